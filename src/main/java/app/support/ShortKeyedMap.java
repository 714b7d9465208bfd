package app.support;

import java.util.Map;

// Map keyed by short values with primitive-key convenience methods.
public interface ShortKeyedMap<V> extends Map<Short, V> {

    /**
     * These variants take a primitive short, so callers need not box the key.
     */
    V getValue(short key);

    V putValue(short key, V value);

    V removeValue(short key);

    boolean hasShortKey(short key);

    Iterable<ValueAccessor<V>> entries();
}
