/*
 * Collects PendingFutures and completes a single aggregate BatchListener once all of them have
 * finished, failing it if a failure was recorded. Futures are added through add or addAll before
 * setAggregateFuture, which accepts only one aggregate. Each add raises expectedCount and
 * registers the shared CompletionListener3, which is built around this combiner.
 */
package app.support;

import dagger.internal.Preconditions;

public final class FutureCombiner {

    /**
     * When non-null, tryComplete fails the aggregate with this throwable instead of reporting
     * success.
     */
    Throwable failure;
    /**
     * Count of finished futures, compared with expectedCount to decide whether completion can
     * happen.
     */
    int addedCount;
    int expectedCount;
    BatchListener<Void> aggregateFuture;
    private final FutureListenerRef<PendingFuture<?>> listener = new CompletionListener3(this);
    final TaskExecutor2 context;

    /** @deprecated Use {@link #FutureCombiner(TaskExecutor2)} instead. */
    @Deprecated
    public FutureCombiner() {
        this(ImmediateEventExecutor.INSTANCE);
    }

    public FutureCombiner(TaskExecutor2 executor) {
        this.context = Preconditions.checkNotNull(executor, StringTable.decode(20429));
    }

    /**
     * Returns whatever trySuccess or tryFailure reports on the aggregate.
     */
    boolean tryComplete() {
        Throwable throwable = failure;
        return throwable == null ? aggregateFuture.trySuccess(null) : aggregateFuture.tryFailure(throwable);
    }

    private void checkNotStarted() {
        if (aggregateFuture != null) {
            throw new IllegalStateException(StringTable.decode(20430));
        }
    }

    private void checkScopeActive() {
        if (!context.isShuttingDown()) {
            throw new IllegalStateException(StringTable.decode(20431));
        }
    }

    public void add(PendingFuture future) {
        checkNotStarted();
        checkScopeActive();
        ++expectedCount;
        future.addListener(listener);
    }

    public void setAggregateFuture(BatchListener<Void> batchListener) {

        Preconditions.checkNotNull(batchListener, StringTable.decode(20432));
        checkScopeActive();

        if (aggregateFuture != null) {
            throw new IllegalStateException(StringTable.decode(20433));
        }

        aggregateFuture = batchListener;

        // If every added future has already finished, including when none were added, completion
        // is triggered here, because no later listener call will do it.
        if (expectedCount == addedCount) {
            tryComplete();
        }
    }

    public void addAll(PendingFuture... futures) {
        for (PendingFuture f: futures) {
            add(f);
        }
    }

    /**
     * Casts to PendingFuture and follows the same checks as the main add.
     */
    @Deprecated
    public void add(BatchListener future) {
        add((PendingFuture<?>)future);
    }

    @Deprecated
    public void addAll(BatchListener... futures) {
        addAll((PendingFuture<?>[])futures);
    }
}
