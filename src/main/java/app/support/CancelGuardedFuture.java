/*
 * Completion callback that stays silent when both the stored future and the completed result are
 * cancelled, and otherwise notifies the base callbacks.
 */
package app.support;

public final class CancelGuardedFuture extends FutureCallbacks {
    final BatchListener future;
    final PendingFuture listener;

    CancelGuardedFuture(boolean logEnabled, BatchListener[] callbacks, BatchListener future, PendingFuture listener) {
        super(logEnabled, callbacks);
        this.future = future;
        this.listener = listener;
    }

    @Override
    public void operationComplete(PendingFuture result) throws Exception {
        if (future.isCancelled() && result.isCancelled()) {
            return;
        }
        // Passes the stored listener to the parent handler, not the completed result.
        super.operationComplete(listener);
    }
}
