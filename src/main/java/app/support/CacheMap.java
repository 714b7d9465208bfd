package app.support;

import java.util.AbstractMap;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Set;

/**
 * IntKeyedMap held in two parallel arrays (keys and values) and found by linear probing from the
 * key's hash. A null value is stored as a marker, so an empty slot is one whose value is null. The
 * arrays double when the map is half full.
 */
public class CacheMap<V> extends AbstractMap<Integer, V> implements IntKeyedMap<V> {

    private static final int DEFAULT_CAPACITY = 8;

    private static final Object NULL_VALUE = new Object();

    int[] keys;

    Object[] values;

    private int size;

    private int mask;

    private int maxSize;

    public CacheMap() {
        this(DEFAULT_CAPACITY);
    }

    public CacheMap(int initialCapacity) {
        int capacity = PowerOfTwoMath.roundUpToPowerOfTwo(Math.max(initialCapacity, 2));
        keys = new int[capacity];
        values = new Object[capacity];
        mask = capacity - 1;
        maxSize = capacity / 2;
    }

    static Object toStorage(Object value) {
        return value == null ? NULL_VALUE : value;
    }

    static Object fromStorage(Object value) {
        return value == NULL_VALUE ? null : value;
    }

    @Override
    @SuppressWarnings("unchecked")
    public V get(int key) {
        int index = indexOf(key);
        return index == -1 ? null : (V) fromStorage(values[index]);
    }

    @Override
    @SuppressWarnings("unchecked")
    public V put(int key, V value) {
        int startIndex = hashIndex(key);
        int index = startIndex;
        for (;;) {
            if (values[index] == null) {
                keys[index] = key;
                values[index] = toStorage(value);
                growIfFull();
                return null;
            }
            if (keys[index] == key) {
                Object previous = values[index];
                values[index] = toStorage(value);
                return (V) fromStorage(previous);
            }
            if ((index = probeNext(index)) == startIndex) {
                throw new IllegalStateException();
            }
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public V remove(int key) {
        int index = indexOf(key);
        if (index == -1) {
            return null;
        }
        Object previous = values[index];
        removeAt(index);
        return (V) fromStorage(previous);
    }

    @Override
    public boolean containsKey(int key) {
        return indexOf(key) >= 0;
    }

    @Override
    public Iterable<MapEntryWrapper<V>> entries() {
        return new Iterable<MapEntryWrapper<V>>() {
            @Override
            @SuppressWarnings("unchecked")
            public Iterator<MapEntryWrapper<V>> iterator() {
                return new CacheCursor(CacheMap.this);
            }
        };
    }

    @Override
    public V get(Object key) {
        return get(((Integer) key).intValue());
    }

    @Override
    public V put(Integer key, V value) {
        return put(key.intValue(), value);
    }

    @Override
    public V remove(Object key) {
        return remove(((Integer) key).intValue());
    }

    @Override
    public boolean containsKey(Object key) {
        return containsKey(((Integer) key).intValue());
    }

    @Override
    public int size() {
        return size;
    }

    @Override
    public void clear() {
        Arrays.fill(keys, 0);
        Arrays.fill(values, null);
        size = 0;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Set<Integer> keySet() {
        return new IntKeySet(this);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Set<Entry<Integer, V>> entrySet() {
        return (Set) new MapKeySetView(this);
    }

    private int hashIndex(int key) {
        return key & mask;
    }

    private int probeNext(int index) {
        return (index + 1) & mask;
    }

    private int indexOf(int key) {
        int startIndex = hashIndex(key);
        int index = startIndex;
        for (;;) {
            if (values[index] == null) {
                return -1;
            }
            if (key == keys[index]) {
                return index;
            }
            if ((index = probeNext(index)) == startIndex) {
                return -1;
            }
        }
    }

    private void growIfFull() {
        size++;
        if (size > maxSize) {
            int[] oldKeys = keys;
            Object[] oldValues = values;
            int capacity = oldKeys.length << 1;
            keys = new int[capacity];
            values = new Object[capacity];
            mask = capacity - 1;
            maxSize = capacity / 2;
            for (int i = 0; i < oldValues.length; i++) {
                Object value = oldValues[i];
                if (value != null) {
                    int index = hashIndex(oldKeys[i]);
                    while (values[index] != null) {
                        index = probeNext(index);
                    }
                    keys[index] = oldKeys[i];
                    values[index] = value;
                }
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
        int i = probeNext(index);
        for (Object value = values[i]; value != null; value = values[i = probeNext(i)]) {
            int key = keys[i];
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
