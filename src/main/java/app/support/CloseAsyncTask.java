package app.support;

/**
 * Runs the pool's close on its executor and completes closeComplete with the outcome.
 */
public class CloseAsyncTask implements Runnable, ResultFuture<Void> {

    final BoundedChannelPool pool;
    final BatchListener<Void> closeComplete;

    CloseAsyncTask(BoundedChannelPool pool, BatchListener<Void> closeComplete) {
        this.pool = pool;
        this.closeComplete = closeComplete;
    }

    @Override
    public void run() {
        pool.closePending().addListener(this);
    }

    @Override
    public void operationComplete(PendingFuture<Void> future) {
        if (future.isSuccess()) {
            closeComplete.setSuccess(null);
        } else {
            closeComplete.setFailure(future.cause());
        }
    }
}
