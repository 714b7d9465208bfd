package app.support;

public abstract class CallFactory {
    /**
     * Every call wraps the given factory in a new ValueProviderSink.
     */
    public static HeaderSink create(final ValueProvider2 delegateFactory) {
        NullChecks.requireNonNullInstance(delegateFactory);
        return new ValueProviderSink(delegateFactory);
    }
}
