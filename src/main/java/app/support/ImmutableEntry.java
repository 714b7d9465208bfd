/*
 * Read-only Map.Entry whose key and value are fixed at construction; setValue always throws
 * UnsupportedOperationException.
 */
package app.support;

import java.util.Map;

/**
 * An immutable key-value map entity.
 */
public final class ImmutableEntry<K, V> implements Map.Entry<K, V> {
    private final K key;
    private final V value;

    ImmutableEntry (K key, V value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public K getKey () {
        return key;
    }

    @Override
    public V getValue () {
        return value;
    }

    @Override
    public V setValue (V value) {
        // Throws rather than changing the value, so the entry keeps what it was built with.
        throw new UnsupportedOperationException(StringTable.decode(44994));
    }
}
