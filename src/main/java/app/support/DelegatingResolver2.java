/*
 * PoolConfig whose resolve passes its argument straight to the ResultMapper's apply and returns
 * that result unchanged.
 */
package app.support;

public class DelegatingResolver2 extends PoolConfig {
    final ProviderLazy resolver;
    final ResultMapper delegate;

    DelegatingResolver2(ProviderLazy resolver, ResultMapper delegate) {
        this.resolver = resolver;
        this.delegate = delegate;
    }

    @Override
    public Object resolve(ResultListener2 value) {
        return delegate.apply(value);
    }
}
