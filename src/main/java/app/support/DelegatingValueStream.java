/*
 * Read-only ValueStream view: readByte and readValue go straight to the wrapped stream, and
 * writeValue always throws UnsupportedOperationException. The UnmodifiableByteMap the view was
 * built for is kept in parent.
 */
package app.support;

public class DelegatingValueStream implements ValueStream {

    final UnmodifiableByteMap parent;
    private final ValueStream delegate;

    DelegatingValueStream(UnmodifiableByteMap unmodifiableByteMap, ValueStream fromValueStream) {
        this.parent = unmodifiableByteMap;
        this.delegate = fromValueStream;
    }

    @Override
    public byte readByte() {
        return delegate.readByte();
    }

    @Override
    public void writeValue(Object value) {
        throw new UnsupportedOperationException(StringTable.decode(81778));
    }

    @Override
    public Object readValue() {
        return delegate.readValue();
    }
}
