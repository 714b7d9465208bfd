/*
 * Future task whose ordering, delay and periodic flag all come from the wrapped
 * RunnableScheduledFuture. call2 falls back to the wrapped future's result when its own is null
 * and returnResult is set. run hands one-shot tasks to the superclass, while periodic tasks that
 * are not done call call2 directly and route any failure to tryFailure or, failing that, to the
 * log.
 */
package app.support;

import java.util.concurrent.Delayed;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.RunnableScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * Scheduled {@link ListenableFutureTask} that delegates its scheduling to a wrapped
 * {@link RunnableScheduledFuture}.
 *
 * @param <V>   the return result type
 */
public final class ScheduledFutureTask<V> extends ListenableFutureTask<V> implements RunnableScheduledFuture<V>,
        ScheduledFuture2<V> {

    static final boolean $assertionsDisabled$ = false;
    private final RunnableScheduledFuture<V> future;
    /**
     * Whether a null result from the superclass is replaced by the wrapped future's result.
     */
    private final boolean returnResult;

    ScheduledFutureTask(TaskExecutor2 executor, RunnableScheduledFuture<V> r,
            boolean returnResult) {
        super(executor, r);
        future = r;
        this.returnResult = returnResult;
    }

    @Override
    public int compareTo(Delayed o) {
        return future.compareTo(o);
    }

    @Override
    public V call2() throws Throwable {
        V result = super.call2();
        if (result == null && returnResult) {
            try {
                // get blocks until the wrapped future finishes.
                return future.get();
            } catch (ExecutionException e) {
                // The ExecutionException wrapper is dropped so callers see the task's own failure.
                throw e.getCause();
            }
        }
        return result;
    }

    @Override
    public long getDelay(TimeUnit unit) {
        return future.getDelay(unit);
    }

    @Override
    public boolean isPeriodic() {
        return future.isPeriodic();
    }

    @Override
    public void run() {
        // A periodic task that is already done does nothing.
        if (!isPeriodic()) {
            super.run();
        } else if (!isDone()) {
            try {
                call2();
            } catch (Throwable e) {
                // When tryFailure returns false the throwable is logged instead, so it is not
                // lost.
                if (!tryFailure(e)) {
                    ExecutorLog.logger
                            .warn(StringTable.decode(13363), e);
                }
            }
        }
    }
}
