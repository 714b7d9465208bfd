/*
 * Reacts to a handshake operation finishing. On failure it fails the promise and fires the cause
 * as an error on the channel context. On success it completes the promise, fires the
 * handshake-complete state event, then fires a ResultHolder carrying the request reference, its
 * headers and the selected subprotocol.
 */
package app.support;

public class HandshakeListener2 implements CompletionListener2 {
    final PrefixAuthHandler holder;
    final ChannelContext3 channel;
    final WebSocketClientHandshaker2 clock;
    final ChannelPromise context;
    final PaymentRequestBuilder sessionInfo;

    HandshakeListener2(PrefixAuthHandler holder, ChannelPromise context, ChannelContext3 channel, PaymentRequestBuilder sessionInfo, WebSocketClientHandshaker2 clock) {
        this.holder = holder;
        this.context = context;
        this.channel = channel;
        this.sessionInfo = sessionInfo;
        this.clock = clock;
    }

    @Override
    public void operationComplete(ChannelFutureExt future) {
        if (!future.isSuccess()) {
            context.fail(future.cause());
            this.channel.fireError(future.cause());
        } else {
            context.trySuccess();
            channel.fireEvent(WebSocketServerProtocolHandler.ServerHandshakeStateEvent.HANDSHAKE_COMPLETE);
            // Fired after HANDSHAKE_COMPLETE, so handlers see the state event before these
            // details.
            channel.fireEvent(new ResultHolder(sessionInfo.getReference(),
                    sessionInfo.headers(), clock.getSelectedSubprotocol()));
        }
    }
}
