package app.support;

import dagger.internal.Preconditions;

public abstract class CallFactory {
    /**
     * Every call wraps the given factory in a new ValueProviderSink.
     */
    public static HeaderSink create(final ValueProvider2 delegateFactory) {
        Preconditions.checkNotNull(delegateFactory);
        return new ValueProviderSink(delegateFactory);
    }
}
