/*
 * Listener on a connect future that acts only on cancellation: it cancels the owner's pending
 * timeout without interrupting it, clears the stored connect future and closes the owner with its
 * void promise.
 */
package app.support;

public class ConnectFutureCancelListener implements CompletionListener2 {
    final ChannelUnsafe owner;

    ConnectFutureCancelListener(ChannelUnsafe enclosing) {
        this.owner = enclosing;
    }

    @Override
    public void operationComplete(ChannelFutureExt future) {
        if (future.isCancelled()) {
            if (this.owner.connectState.timeoutFuture != null) {
                this.owner.connectState.timeoutFuture.cancel(false);
            }

            this.owner.connectState.connectFuture = null;
            this.owner.close(this.owner.voidPromise());
        }
    }
}
