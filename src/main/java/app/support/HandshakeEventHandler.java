package app.support;

public class HandshakeEventHandler implements CompletionListener2 {
    final ChannelContext3 context;
    final ChannelContext3 channel;

    HandshakeEventHandler(ChannelContext3 context, ChannelContext3 ctx) {
        this.context = context;
        this.channel = ctx;
    }

    @Override
    public void operationComplete(ChannelFutureExt future) throws Exception {
        // On failure the cause is reported and also fired down the channel; HANDSHAKE_ISSUED is
        // fired only on success.
        if (!future.isSuccess()) {
            context.errorReporter.report(future.cause());
            channel.fireExceptionCaught(future.cause());
            return;
        }

        channel.fireUserEventTriggered(WebSocketClientHandler.ClientHandshakeStateEvent.HANDSHAKE_ISSUED);
    }
}
