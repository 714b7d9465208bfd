package app.support;

/**
 * A writable future whose setters return itself.
 */
public interface Promise<V> extends BatchListener<V> {
    @Override
    Promise<V> setSuccess(V result);

    @Override
    Promise<V> setFailure(Throwable cause);
}
