package app.support;

/**
 * A future whose outcome is set by its owner: success with a value, or failure with a cause.
 */
public interface BatchListener<V> extends PendingFuture<V> {
    BatchListener<V> setSuccess(V result);

    boolean trySuccess(V result);

    BatchListener<V> setFailure(Throwable cause);

    boolean tryFailure(Throwable cause);

    boolean setUncancellable();

    /** The name the resolvers' listeners give {@link #setSuccess}. */
    default BatchListener<V> onSuccess(V result) {
        return setSuccess(result);
    }

    /** The name the resolvers' listeners give {@link #setFailure}. */
    default BatchListener<V> onFailure(Throwable cause) {
        return setFailure(cause);
    }
}
