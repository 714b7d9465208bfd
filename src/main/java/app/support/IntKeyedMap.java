package app.support;

import java.util.Map;

/**
 * Map keyed by primitive ints, with int forms of get, put, remove and containsKey, and entries()
 * to walk the entries without boxing the keys.
 */
public interface IntKeyedMap<V> extends Map<Integer, V> {

    V get(int key);

    V put(int key, V value);

    V remove(int key);

    boolean containsKey(int key);

    Iterable<MapEntryWrapper<V>> entries();
}
