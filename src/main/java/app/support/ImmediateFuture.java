package app.support;

/**
 * A future that has already succeeded with a fixed value.
 */
public final class ImmediateFuture<V> extends AbstractTask<V> {

    private final V value;

    public ImmediateFuture(TaskExecutor2 executor, V result) {
        super(executor);
        this.value = result;
        setSuccess(result);
    }

    @Override
    public V getNow() {
        // Returns the stored value, which may be null. Success is fixed at true and the cause at
        // null.
        return value;
    }

    @Override
    public boolean isSuccess() {
        return true;
    }

    @Override
    public Throwable cause() {
        return null;
    }
}
