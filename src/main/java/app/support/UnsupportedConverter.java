/*
 * Provides one shared ValueConverter whose every conversion throws UnsupportedOperationException,
 * so any code handed it fails on its first conversion instead of returning a value.
 */
package app.support;

/**
 * Value converter that supports no conversion; every method throws {@link UnsupportedOperationException}.
 */
public final class UnsupportedConverter<V>
        implements ValueConverter<V> {

    /**
     * A single raw-typed instance serves every V, which works because no method ever produces or
     * reads a V.
     */
    private static final UnsupportedConverter INSTANCE = new UnsupportedConverter();

    /**
     * The private constructor keeps INSTANCE the only object of this class.
     */
    private UnsupportedConverter() { }

    @SuppressWarnings("unchecked")
    public static <V> UnsupportedConverter<V> getInstance() {
        return INSTANCE;
    }

    @Override
    public boolean toBoolean(V value) {
        // Each to* method, which reads a V into a primitive, throws before looking at its
        // argument, so even a null value gets UnsupportedOperationException.
        throw new UnsupportedOperationException();
    }

    @Override
    public byte toByte(V value) {
        throw new UnsupportedOperationException();
    }

    @Override
    public short toShort(V value) {
        throw new UnsupportedOperationException();
    }

    @Override
    public char toChar(V value) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int toInt(V value) {
        throw new UnsupportedOperationException();
    }

    @Override
    public float toFloat(V value) {
        throw new UnsupportedOperationException();
    }

    @Override
    public double toDouble(V value) {
        throw new UnsupportedOperationException();
    }

    @Override
    public long toLong(V value) {
        throw new UnsupportedOperationException();
    }

    @Override
    public V boxLong(long value) {
        // boxLong, like the from* methods that build a V from a primitive or an Object, throws
        // before producing anything, so no V ever escapes this class.
        throw new UnsupportedOperationException();
    }

    @Override
    public V fromInt(int value) {
        throw new UnsupportedOperationException();
    }

    @Override
    public V fromChar(char value) {
        throw new UnsupportedOperationException();
    }

    @Override
    public V fromDouble(double value) {
        throw new UnsupportedOperationException();
    }

    @Override
    public V fromFloat(float value) {
        throw new UnsupportedOperationException();
    }

    @Override
    public V fromBoolean(boolean value) {
        throw new UnsupportedOperationException();
    }

    @Override
    public V fromByte(byte value) {
        throw new UnsupportedOperationException();
    }

    @Override
    public V fromLong(long value) {
        throw new UnsupportedOperationException();
    }

    @Override
    public V fromShort(short value) {
        throw new UnsupportedOperationException();
    }

    @Override
    public V fromObject(Object value) {
        throw new UnsupportedOperationException();
    }

    @Override
    public long toLongValue(V value) {
        throw new UnsupportedOperationException();
    }
}
