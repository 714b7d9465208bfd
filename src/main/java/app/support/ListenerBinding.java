/*
 * Completion listener that closes the stored channel context with the stored promise as soon as
 * the watched future completes. The future's result is never examined, so the close happens after
 * success or failure alike.
 */
package app.support;

public class ListenerBinding implements CompletionListener2 {
    final WebSocketHandshakeHandler context;
    final ChannelContext3 owner;
    final ChannelPromise callback;

    ListenerBinding(WebSocketHandshakeHandler webSocketHandshakeHandler, ChannelContext3 context, ChannelPromise promise) {
        this.context = webSocketHandshakeHandler;
        this.owner = context;
        this.callback = promise;
    }

    @Override
    public void operationComplete(ChannelFutureExt future) {
        this.owner.close(this.callback);
    }
}
