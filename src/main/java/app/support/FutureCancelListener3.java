/*
 * Cancels the owning PendingFuture, passing false, each time operationComplete is called, without
 * checking whether the operation succeeded.
 */
package app.support;

public class FutureCancelListener3 implements CompletionListener2 {
    final WebSocketHandshakeHandler future;
    final PendingFuture owner;

    FutureCancelListener3(WebSocketHandshakeHandler streamHandler, PendingFuture owner) {
        this.future = streamHandler;
        this.owner = owner;
    }

    @Override
    public void operationComplete(ChannelFutureExt channelFuture) {
        this.owner.cancel(false);
    }
}
