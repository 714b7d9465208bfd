/*
 * A deprecated, thin wrapper over a ValueStore. The constructors build the store with or without a
 * capacity, put forwards and returns this for chaining, and getResult forwards to the store.
 */
package app.support;

@Deprecated
public final class ResultWrapper<V> {
    private final ValueStore<V> delegate;
    public ResultWrapper(int capacity, V defaultValue) { delegate = new ValueStore<>(capacity, defaultValue); }
    public ResultWrapper(V defaultValue)               { delegate = new ValueStore<>(defaultValue); }
    public ValueResult<V> getResult()                  { return delegate.getResult(); }
    public ResultWrapper<V> put(String k, V v)         { delegate.put(k, v); return this; }
}
