package app.support;

/**
 * A read-only view of a {@link ValueHolder5}; setting the value is not supported.
 */
public class ReadOnlyDelegate implements ValueHolder5 {
    final ReadOnlyLongMap context;
    private final ValueHolder5 delegate;

    ReadOnlyDelegate(ReadOnlyLongMap context, ValueHolder5 delegate) {
        this.context = context;
        this.delegate = delegate;
    }

    @Override
    public Object getValue() {
        return delegate.getValue();
    }

    @Override
    public void setValue(Object value) {
        // Always throws, so writes fail loudly rather than being ignored. Reads and getDelay still
        // go to the delegate.
        throw new UnsupportedOperationException(StringTable.decode(32289));
    }

    @Override
    public long getDelay() {
        return delegate.getDelay();
    }
}
