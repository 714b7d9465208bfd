/*
 * When the watched close future completes, cancels the tracked future with interruption allowed,
 * then closes pool with promise unless that promise is already done.
 */
package app.support;

public final class FutureCancelListener implements CompletionListener2 {
    final PendingFuture future;
    final ChannelPromise promise;
    final ChannelContext3 pool;

    FutureCancelListener(PendingFuture future, ChannelPromise promise, ChannelContext3 pool) {
        this.future = future;
        this.promise = promise;
        this.pool = pool;
    }

    @Override
    public void operationComplete(ChannelFutureExt closeFuture) {
        this.future.cancel(true);
        if (!this.promise.isDone()) {
            this.pool.close(this.promise);
        }
    }

}
