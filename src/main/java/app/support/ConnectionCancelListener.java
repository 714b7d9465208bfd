/*
 * When the connect future is cancelled, cancels any pending timeout task, drops the connect
 * promise and force-closes the owner.
 */
package app.support;

public class ConnectionCancelListener implements CompletionListener2 {
    final WriteTask owner;

    ConnectionCancelListener(WriteTask owner) {
        this.owner = owner;
    }

    @Override
    public void operationComplete(ChannelFutureExt future) {
        if (future.isCancelled()) {
            if (this.owner.connectState.connectTimeoutFuture != null) {
                this.owner.connectState.connectTimeoutFuture.cancel(false);
            }
            // With the promise cleared, a timeout task that still runs finds null and does
            // nothing.
            this.owner.connectState.connectPromise = null;
            this.owner.closeForcibly(this.owner.voidPromise());
        }
    }
}
