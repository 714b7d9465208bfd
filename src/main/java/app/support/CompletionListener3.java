/*
 * Counts finished futures for a FutureCombiner and records the first failure cause it sees. Once
 * the count reaches the expected total and the aggregate future exists, it asks the owner to
 * complete. Counting always runs on the owner's event loop; a call from another thread is handed
 * there through CallbackTask.
 */
package app.support;

public class CompletionListener3 implements FutureListenerRef<PendingFuture<?>> {
    final FutureCombiner owner;

    CompletionListener3(FutureCombiner owner) {
        this.owner = owner;
    }

    final void countCompleted(PendingFuture<?> pendingFuture) {
        ++owner.addedCount;
        if (!pendingFuture.isSuccess() && owner.failure == null) {
            owner.failure = pendingFuture.cause();
        }

        if (owner.expectedCount == owner.addedCount && owner.aggregateFuture != null) {
            owner.tryComplete();
        }
    }

    @Override
    public void operationComplete(final PendingFuture<?> future) {
        if (owner.context.inEventLoop()) {
            countCompleted(future);
        } else {
            owner.context.execute(new CallbackTask(this, future));
        }
    }
}
