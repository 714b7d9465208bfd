package app.support;

/**
 * Map from primitive char keys to values in two parallel arrays, the char-keyed counterpart of
 * {@link CacheSource}. A null value is stored as a marker, so an empty slot is one whose value is
 * null; {@link CharEntry} reads and writes the slots through these arrays.
 */
public class CharHashMap {

    private static final Object NULL_VALUE = new Object();

    char[] keys;

    Object[] values;

    public CharHashMap(int initialCapacity) {
        int capacity = PowerOfTwoMath.roundUpToPowerOfTwo(Math.max(initialCapacity, 2));
        keys = new char[capacity];
        values = new Object[capacity];
    }

    static Object toInternal(Object value) {
        return value == null ? NULL_VALUE : value;
    }

    static Object toExternal(Object value) {
        return value == NULL_VALUE ? null : value;
    }
}
