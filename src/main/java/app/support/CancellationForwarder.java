/*
 * Forwards cancellation from one future to another: when the observed future completes cancelled,
 * the wrapped future is cancelled with false, and any other completion leaves it untouched.
 */
package app.support;

public final class CancellationForwarder implements ResultFuture<Object> {
    final PendingFuture future;

    CancellationForwarder(PendingFuture pendingFuture) {
        this.future = pendingFuture;
    }

    @Override // app.support.ResultFuture
    public void operationComplete(PendingFuture pendingFuture) {
        if (pendingFuture.isCancelled()) {
            this.future.cancel(false);
        }
    }
}
