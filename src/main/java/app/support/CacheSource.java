package app.support;

import java.util.Arrays;

/**
 * Map from primitive short keys to values in two parallel arrays, found by linear probing from the
 * key. A null value is stored as a marker, so an empty slot is one whose value is null.
 */
public class CacheSource {

    private static final Object NULL_VALUE = new Object();

    short[] keys;

    Object[] values;

    private int size;

    private final int mask;

    /** The entries as a set of Map.Entry, read by the key iterator. */
    final KeySetView entries = new KeySetView(this);

    public CacheSource(int initialCapacity) {
        int capacity = PowerOfTwoMath.roundUpToPowerOfTwo(Math.max(initialCapacity, 2));
        keys = new short[capacity];
        values = new Object[capacity];
        mask = capacity - 1;
    }

    static Object toInternal(Object value) {
        return value == null ? NULL_VALUE : value;
    }

    static Object toExternal(Object value) {
        return value == NULL_VALUE ? null : value;
    }

    public int size() {
        return size;
    }

    public void clear() {
        Arrays.fill(keys, (short) 0);
        Arrays.fill(values, null);
        size = 0;
    }

    public boolean containsKey(Object key) {
        return indexOf((Short) key) >= 0;
    }

    public Object remove(Object key) {
        int index = indexOf((Short) key);
        if (index == -1) {
            return null;
        }
        Object prev = values[index];
        removeAt(index);
        return toExternal(prev);
    }

    public Iterable entries() {
        return new Iterable() {
            @Override
            public java.util.Iterator iterator() {
                return new EntryIterator5(CacheSource.this);
            }
        };
    }

    private int hashIndex(short key) {
        return key & mask;
    }

    private int indexOf(short key) {
        int startIndex = hashIndex(key);
        int index = startIndex;
        for (;;) {
            if (values[index] == null) {
                return -1;
            }
            if (key == keys[index]) {
                return index;
            }
            if ((index = (index + 1) & mask) == startIndex) {
                return -1;
            }
        }
    }

    /**
     * Empties the slot at index and moves later entries of the same probe run back into the gap.
     * Returns true when an entry was moved into index, so an iterator must look at it again.
     */
    boolean removeAt(int index) {
        --size;
        keys[index] = 0;
        values[index] = null;
        int nextFree = index;
        int i = (index + 1) & mask;
        for (Object value = values[i]; value != null; value = values[i = (i + 1) & mask]) {
            short key = keys[i];
            int bucket = hashIndex(key);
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
