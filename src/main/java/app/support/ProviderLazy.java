/*
 * Lazy value holder whose get() delegates to a DelegatingResolver2 built from this holder and the
 * given ResultMapper.
 */
package app.support;

public final class ProviderLazy<T> extends ValueHolder2<T> {
  private final PoolConfig<T> delegate;

  ProviderLazy(ResultMapper<T> resultMapper) {
    // Passes this to the resolver during construction, before the constructor returns.
    this.delegate = new DelegatingResolver2(this, resultMapper);
  }

  @Override
  public T get() {
    return delegate.get();
  }
}
