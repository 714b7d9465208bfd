package app.support;

import java.util.Map;

/**
 * A {@code Map.Entry} view of one slot of a {@link ByteKeyedHashMap}; reads and writes go to the
 * map's arrays at that index.
 */
final class ByteKeyedMapEntry<V> implements Map.Entry<Byte, V> {

    final ByteKeyedHashMap<V> map;
    private final int index;

    ByteKeyedMapEntry(ByteKeyedHashMap<V> map, int index) {
        this.map = map;
        this.index = index;
    }

    @Override
    public Byte getKey() {
        verifyExists();
        return map.keys[index];
    }

    @Override
    public V getValue() {
        verifyExists();
        return ByteKeyedHashMap.unmaskNull(map.values[index]);
    }

    @Override
    public V setValue(V value) {
        verifyExists();
        V old = ByteKeyedHashMap.unmaskNull(map.values[index]);
        map.values[index] = ByteKeyedHashMap.maskNull(value);
        return old;
    }

    // An empty slot means the entry was removed from the map after this view was made.
    private void verifyExists() {
        if (map.values[index] == null) {
            throw new IllegalStateException();
        }
    }
}
