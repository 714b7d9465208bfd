package app.support;

/**
 * A future failed from the start with the given cause.
 */
public final class FailedPendingFuture<V> extends AbstractTask<V> {
    public FailedPendingFuture(TaskExecutor2 executor, Throwable cause) {
        super(executor);
        setFailure(cause);
    }
}
