package app.support;

import javax.inject.Provider;

/**
 * A Hilt-graph provider over a plain supplier, written from CallFactory.create: each get asks the supplier.
 */
final class ValueProviderSink implements Provider {

    private final ValueProvider2 delegate;

    ValueProviderSink(ValueProvider2 delegate) {
        this.delegate = delegate;
    }

    @Override
    public Object get() {
        return delegate.get();
    }
}
