package app.support;

import java.util.Map;

/**
 * A map keyed by primitive longs that is also a {@code Map<Long, V>}. Written from its
 * implementers ReadOnlyLongMap and EmptyLongMap and the callers in CallbackUtils.
 */
public interface LongKeyedMap<V> extends Map<Long, V> {

    V lookup(long key);

    V putValue(long key, V value);

    V removeKey(long key);

    boolean hasKey(long key);

    /** The entries as primitive-keyed nodes. */
    Iterable<ValueHolder5<V>> nodes();
}
