/*
 * Read-only view of another ValueAccessor. getValue and getCode ask the source on each call, so
 * later changes to the source show through, while setValue always throws
 * UnsupportedOperationException.
 */
package app.support;

public class ReadOnlyValueWrapper implements ValueAccessor {
    private final ValueAccessor source;
    final ReadOnlyShortMap delegate;

    ReadOnlyValueWrapper(
        ReadOnlyShortMap delegate,
        ValueAccessor source) {
        this.delegate = delegate;
        this.source = source;
    }

    @Override
    public void setValue(Object value) {
        throw new UnsupportedOperationException(StringTable.decode(68039));
    }

    @Override
    public Object getValue() {
        return this.source.getValue();
    }

    @Override
    public short getCode() {
        return this.source.getCode();
    }
}
