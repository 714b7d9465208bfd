/*
 * Counts executor completions on a shared batch and completes the batch's termination future when
 * the count reaches the number of executors.
 */
package app.support;

public class CompletionCounter implements ResultFuture<Object> {

    final ShardedExecutorService batch;

    CompletionCounter(ShardedExecutorService terminationBatch) {
        this.batch = terminationBatch;
    }

    // Completes the termination future once every executor has reported back.
    @Override public void operationComplete(PendingFuture<Object> tResultFuture) throws Exception {
        // incrementAndGet is atomic, so only one call sees the exact total; with 3 executors, the
        // third call sees 3 and completes the future.
        if (this.batch.counter.incrementAndGet() == this.batch.executors.length) {
            ((BatchListener)this.batch.terminationFuture).setSuccess(null);
        }
    }
}
