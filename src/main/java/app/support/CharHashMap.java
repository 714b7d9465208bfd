package app.support;

import java.util.AbstractSet;
import java.util.Iterator;

/**
 * Map from primitive char keys to values in two parallel arrays, the char-keyed counterpart of
 * {@link CacheSource}. A null value is stored as a marker, so an empty slot is one whose value is
 * null; {@link CharEntry} reads and writes the slots through these arrays.
 */
public class CharHashMap {

    private static final Object NULL_VALUE = new Object();

    char[] keys;

    Object[] values;

    int size;

    private final int mask;

    final AbstractSet entries = new AbstractSet() {
        @Override
        public Iterator iterator() {
            return new ElementSourceIterator(CharHashMap.this);
        }

        @Override
        public int size() {
            return size;
        }
    };

    public CharHashMap(int initialCapacity) {
        int capacity = PowerOfTwoMath.roundUpToPowerOfTwo(Math.max(initialCapacity, 2));
        keys = new char[capacity];
        values = new Object[capacity];
        mask = capacity - 1;
    }

    static Object toInternal(Object value) {
        return value == null ? NULL_VALUE : value;
    }

    static Object toExternal(Object value) {
        return value == NULL_VALUE ? null : value;
    }

    boolean removeAt(int index) {
        --size;
        keys[index] = 0;
        values[index] = null;
        int nextFree = index;
        int i = (index + 1) & mask;
        for (Object value = values[i]; value != null; value = values[i = (i + 1) & mask]) {
            char key = keys[i];
            int bucket = key & mask;
            if (i < bucket && (bucket <= nextFree || nextFree <= i) || bucket <= nextFree && nextFree <= i) {
                keys[nextFree] = key;
                values[nextFree] = value;
                keys[i] = 0;
                values[i] = null;
                nextFree = i;
            }
        }
        return nextFree != index;
    }
}
