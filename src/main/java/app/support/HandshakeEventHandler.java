/*
 * Handles completion of a handshake write. A success fires the HANDSHAKE_ISSUED user event, while
 * a failure is reported and propagated.
 */
package app.support;

public class HandshakeEventHandler implements CompletionListener2 {
    final ClientHandshakeHandler context;
    final ChannelContext3 channel;

    HandshakeEventHandler(ClientHandshakeHandler context, ChannelContext3 ctx) {
        this.context = context;
        this.channel = ctx;
    }

    @Override
    public void operationComplete(ChannelFutureExt future) throws Exception {
        if (!future.isSuccess()) {
            // The cause first fails the handshake's error reporter and then goes down the pipeline
            // as an exception.
            context.errorReporter.tryFailure(future.cause());
            channel.fireExceptionCaught(future.cause());
            return;
        }

        channel.fireUserEventTriggered(WebSocketClientHandler.ClientHandshakeStateEvent.HANDSHAKE_ISSUED);
    }
}
