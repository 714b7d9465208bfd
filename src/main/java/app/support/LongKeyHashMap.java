package app.support;

import java.util.Arrays;

/**
 * Map from primitive long keys to values in two parallel arrays, found by linear probing from the
 * key's hash. A null value is stored as a marker, so an empty slot is one whose value is null.
 */
public class LongKeyHashMap<V> {

    private static final Object NULL_VALUE = new Object();

    long[] keys;

    V[] values;

    int size;

    private final int mask;

    @SuppressWarnings("unchecked")
    public LongKeyHashMap(int initialCapacity) {
        int capacity = PowerOfTwoMath.roundUpToPowerOfTwo(Math.max(initialCapacity, 2));
        keys = new long[capacity];
        values = (V[]) new Object[capacity];
        mask = capacity - 1;
    }

    static Object maskNull(Object value) {
        return value == null ? NULL_VALUE : value;
    }

    static Object unmaskNull(Object value) {
        return value == NULL_VALUE ? null : value;
    }

    public int size() {
        return size;
    }

    public void clear() {
        Arrays.fill(keys, 0);
        Arrays.fill(values, null);
        size = 0;
    }

    public boolean containsKey(Object key) {
        return indexOf((Long) key) >= 0;
    }

    @SuppressWarnings("unchecked")
    public V remove(Object key) {
        int index = indexOf((Long) key);
        if (index == -1) {
            return null;
        }
        Object prev = values[index];
        removeAt(this, index);
        return (V) unmaskNull(prev);
    }

    public Iterable entries() {
        return new ChainIterable(this);
    }

    private int hashIndex(long key) {
        return (int) (key ^ (key >>> 32)) & mask;
    }

    private int indexOf(long key) {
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
    static boolean removeAt(LongKeyHashMap<?> map, int index) {
        long[] keys = map.keys;
        Object[] values = map.values;
        --map.size;
        keys[index] = 0;
        values[index] = null;
        int nextFree = index;
        int i = (index + 1) & map.mask;
        for (Object value = values[i]; value != null; value = values[i = (i + 1) & map.mask]) {
            long key = keys[i];
            int bucket = map.hashIndex(key);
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
