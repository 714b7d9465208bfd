/*
 * Open-addressing hash map from primitive byte keys to values, using linear probing over
 * power-of-two arrays where a null value marks an empty slot. Because null means empty, a caller's
 * null value is stored as the private nullMarker and turned back into null on read through
 * maskNull and unmaskNull. putByKey, findIndex, rehash and removeAt all follow the probe order
 * given by indexFor and probeNext. removeAt shifts later entries back, so a lookup never meets an
 * empty slot before its key. The key, entry, entries and values views are objects constructed
 * around this map.
 */
package app.support;

import java.util.Arrays;
import java.util.Collection;
import java.util.Map;
import java.util.Set;

public class ByteKeyedHashMap<V> implements ByteKeyedMap<V> {

    /**
     * Sentinel stored instead of a null value, so that a null mapping still differs from an empty
     * slot.
     */
    private static final Object nullMarker;
    public static final float ZERO_FACTOR = 0.f;
    public static final int EMPTY_INDEX = 0;
    private final float loadFactor;
    /**
     * Number of occupied slots; it is raised in growIfNeeded and lowered in removeAt.
     */
    int count;
    /**
     * Occupancy above which growIfNeeded doubles the table; see computeThreshold.
     */
    private int threshold;
    /**
     * Table length minus one, used with & to wrap probe indexes into range.
     */
    private int mask;
    byte[] keys;
    V[] values;
    private final Set<Byte> keySetView = new ByteSet(this);
    final Set<Map.Entry<Byte, V>> entrySetView = new WrappedSet(this);
    private final Iterable<ValueStream<V>> entriesIterable = new PassIterable(this);

    static {
        NativeBridge.register(ByteKeyedHashMap.class, 1585);
        nullMarker = new Object();
    }

    public ByteKeyedHashMap() {
        this(8);
    }

    public ByteKeyedHashMap(int capacity) {
        this(capacity, 0.5f);
    }

    public ByteKeyedHashMap(int capacity, float loadFactor) {

        // Only load factors greater than 0 and at most 1 are accepted.
        if (loadFactor <= 0.f || loadFactor > 1.f) {
            throw new IllegalArgumentException(StringTable.decode(34911));
        }

        this.loadFactor = loadFactor;
        // The mask len - 1 reaches every slot only when len is a power of two, which is why the
        // capacity goes through IntMath.saturatedPowerOfTwo.
        int len = IntMath.saturatedPowerOfTwo(capacity);
        this.mask = len - 1;
        this.keys = new byte[len];

        //noinspection unchecked
        this.values = (V[]) new Object[len];
        this.threshold = computeThreshold(len);
    }

    private int indexFor(byte key) {
        return hashOf(key) & mask;
    }

    static <T> T maskNull(T value) {
        return value == null ? (T)nullMarker : value;
    }

    /**
     * Moves every occupied old slot into fresh arrays, re-probing each key from its new home
     * bucket. threshold and mask are set before the loop so that indexFor and probeNext use the
     * new size. Stored values, including null markers, are copied as they are.
     */
    private void rehash(int newCapacity) {

        byte[] oldKeys = keys;
        V[] oldValues = values;

        keys = new byte[newCapacity];

        //noinspection unchecked
        values = (V[]) new Object[newCapacity];

        threshold = computeThreshold(newCapacity);
        mask = newCapacity - 1;

        for (int i = 0; i < oldValues.length; ++i) {

            V value = oldValues[i];
            if (value == null) {
                continue;
            }

            byte key = oldKeys[i];
            int idx = indexFor(key);
            // Linear probe to the first empty slot; keys are already unique here, so no key
            // comparison is needed.
            while (values[idx] != null) {
                idx = probeNext(idx);
            }

            keys[idx] = key;
            values[idx] = value;
        }
    }

    private byte toKey(Object obj) {
        return ((Byte) obj);
    }

    /**
     * Runs after a new key is placed: it counts the insert and doubles the table once count passes
     * threshold. For example, length 8 with factor 0.5 has threshold 4, so the fifth key triggers
     * a rehash to 16.
     */
    private void growIfNeeded() {

        if (++count > threshold) {

            int len = keys.length;
            if (len == Integer.MAX_VALUE) {
                throw new IllegalStateException(StringTable.decode(34912) + count);
            }

            rehash(len << 1);
        }
    }

    /**
     * Clears slot idx, then walks the rest of the cluster. It moves an entry back into the hole
     * whenever the entry's home bucket is not cyclically between the hole and the entry's slot, so
     * findIndex, which stops at an empty slot, can still reach it. Returns true if any entry was
     * moved.
     */
    boolean removeAt(int idx) {

        --count;
        keys[idx] = (byte) 0;
        values[idx] = null;

        int prevIdx = idx;
        int nextIdx = probeNext(idx);
        V value = values[nextIdx];

        while (value != null) {

            byte key = keys[nextIdx];
            // The test below handles wrap-around and keeps an entry in place only when its bucket
            // lies in the cyclic range (prevIdx, nextIdx]. For example, with length 8 and a hole
            // at 6, an entry at 7 with bucket 6 moves, while an entry at 0 with bucket 7 stays.
            int bucket = indexFor(key);

            // Fill in the 'hole'
            if (nextIdx < bucket && (bucket <= prevIdx || prevIdx <= nextIdx) || bucket <= prevIdx && prevIdx <= nextIdx) {
                keys[prevIdx] = key;
                values[prevIdx] = value;

                keys[nextIdx] = (byte) 0;
                values[nextIdx] = null;
                // The slot just vacated becomes the hole for the remainder of the cluster.
                prevIdx = nextIdx;
            }

            value = values[nextIdx = probeNext(nextIdx)];
        }

        return prevIdx != idx;
    }

    /**
     * Probes from the home bucket until it finds the key (returning its index), meets an empty
     * slot, or completes a full lap; the last two return -1.
     */
    private int findIndex(byte key) {

        final int initialIdx = indexFor(key);
        int idx = initialIdx;
        do {
            if (values[idx] == null) {
                return -1;
            }

            if (key == keys[idx]) {
                return idx;
            }

            idx = probeNext(idx);

        } while (idx != initialIdx);

        return -1;
    }

    /**
     * The cap at len - 1 means a completely full table always triggers growth, which leaves an
     * empty slot for the rehash and removeAt loops that stop only on one. For example, len 8 gives
     * 4 at factor 0.5 and 7 at factor 1.
     */
    private int computeThreshold(int len) { 
        return Math.min(len - 1, (int) (len * loadFactor));
    }

    /**
     * The byte value itself serves as the hash; & mask also maps negative keys into range, e.g. -1
     * & 7 = 7.
     */
    private static int hashOf(byte key) {
        return key;
    }

    protected String keyToString(byte key) {
        return Byte.toString(key);
    }

    private int probeNext(int idx) {
        return (idx + 1) & mask;
    }

    static <T> T unmaskNull(T key) {
        return key == nullMarker ? null : key;
    }

    @Override
    public Iterable<ValueStream<V>> entries() {
        return entriesIterable;
    }

    /**
     * An empty slot on the probe path receives the new key and counts toward growth. A matching
     * key has its value replaced, and the old value is returned unmasked. A null result therefore
     * means either a new key or a previous null value.
     */
    @Override
    public V putByKey(byte key, V value) {

        int initialIdx = indexFor(key);
        int idx = initialIdx;
        do {
            V old = values[idx];
            if (old == null) {

                keys[idx] = key;
                values[idx] = maskNull(value);

                growIfNeeded();
                return null;
            }

            if (keys[idx] == key) {
                values[idx] = maskNull(value);
                return unmaskNull(old);
            }

            idx = probeNext(idx);

        } while (idx != initialIdx);

        // Reached only after a full lap finds neither the key nor an empty slot.
        throw new IllegalStateException(StringTable.decode(34913));
    }


    @Override
    public V put(Byte key, V value) {
        return putByKey(toKey(key), value);
    }

    @Override
    public V removeByKey(byte key) {

        int idx = findIndex(key);
        if (idx == -1) {
            return null;
        }

        // Read before removeAt, which may overwrite this slot with a shifted entry.
        V oldValue = values[idx];
        removeAt(idx);

        return unmaskNull(oldValue);
    }

    /**
     * Empties every slot but keeps the current array length and threshold.
     */
    @Override
    public void clear() {
        Arrays.fill(keys, (byte) 0);
        Arrays.fill(values, null);
        count = 0;
    }

    @Override
    public boolean containsKey(Object key) {
        return containsByteKey(toKey(key));
    }

    @Override
    public boolean containsValue(Object value) {
        // Masking lets a search for null match slots holding nullMarker, while the null check
        // below skips empty slots.
        value = maskNull(value);
        for (V val: values) {
            if (val != null && val.equals(value)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean containsByteKey(byte key) {
        return findIndex(key) >= 0;
    }

    @Override
    public Set<Map.Entry<Byte, V>> entrySet() {
        return entrySetView;
    }

    /**
     * Accepts any ByteKeyedMap; sizes must match, then each stored key must map to an equal value
     * in the other map.
     */
    @Override
    public boolean equals(Object obj) {

        if (this == obj) {
            return true;
        }

        if (!(obj instanceof ByteKeyedMap)) {
            return false;
        }

        ByteKeyedMap<?> other = (ByteKeyedMap<?>) obj;
        if (count != other.size()) {
            return false;
        }

        for (int i = 0; i < values.length; ++i) {

            V value = values[i];
            if (value == null) {
                continue;
            }

            Object otherValue = other.getByKey(keys[i]);
            // A stored null counts as equal only when the other map holds this key with a null value.
            if (value == nullMarker) {
                if (otherValue != null || !other.containsByteKey(keys[i])) {
                    return false;
                }
                continue;
            }

            if (!value.equals(otherValue)) {
                return false;
            }
        }

        return true;
    }

    @Override
    public V getByKey(byte key) {
        int idx = findIndex(key);
        return idx == -1 ? null : unmaskNull(values[idx]);
    }

    @Override
    public V get(Object key) {
        return getByKey(toKey(key));
    }

    /**
     * Starts from count and XORs in the key of every slot; empty slots hold key 0, which leaves
     * the result unchanged.
     */
    @Override
    public int hashCode() {

        int result = count;
        for (byte key: keys) {
            result ^= hashOf(key);
        }

        return result;
    }

    @Override
    public boolean isEmpty() {
        return count == 0;
    }

    @Override
    public Set<Byte> keySet() {
        return keySetView;
    }

    /**
     * A ByteKeyedHashMap source is copied slot by slot using its stored values, so its null
     * markers stay markers; other maps are copied through put over their entry set.
     */
    @Override
    public void putAll(Map<? extends Byte, ? extends V> map) {

        if (map instanceof ByteKeyedHashMap) {
            ByteKeyedHashMap<? extends V> other = (ByteKeyedHashMap<? extends V>)map;
            for (int i = 0; i < other.values.length; ++i) {
                V value = other.values[i];
                if (value != null) {
                    putByKey(other.keys[i], value);
                }
            }
            return;
        }

        for (Map.Entry<? extends Byte, ? extends V> entry: map.entrySet()) {
            this.put(entry.getKey(), entry.getValue());
        }
    }

    @Override
    public V remove(Object key) {
        return removeByKey(toKey(key));
    }

    @Override
    public int size() {
        return count;
    }

    @Override
    public String toString() {

        if (isEmpty()) {
            return StringTable.decode(34914);
        }

        // Four characters per entry is only an initial size estimate for the builder.
        StringBuilder sb = new StringBuilder(count * 4);
        sb.append('{');

        boolean first = true;
        for (int i = 0; i < values.length; ++i) {

            V value = values[i];
            if (value == null) {
                continue;
            }

            if (!first) {
                sb.append(StringTable.decode(34915));
            }

            sb.append(keyToString(keys[i]));
            sb.append('=');

            // A value that is this map itself is printed as a fixed string, which avoids infinite
            // recursion.
            sb.append(value == this ? (Object)StringTable.decode(34916) : unmaskNull(value));
            first = false;
        }

        sb.append('}');
        return sb.toString();
    }

    /**
     * Unlike the other views, which are created once per map, a new PoolCollectionView is returned
     * on each call.
     */
    @Override
    public Collection<V> values() {
        return new PoolCollectionView(this);
    }
}
