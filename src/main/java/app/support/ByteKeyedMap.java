package app.support;

import java.util.Map;

/**
 * A map keyed by primitive bytes that is also a {@code Map<Byte, V>}. Written from its
 * implementer ByteKeyedHashMap.
 */
public interface ByteKeyedMap<V> extends Map<Byte, V> {

    V getByKey(byte key);

    V putByKey(byte key, V value);

    V removeByKey(byte key);

    boolean containsByteKey(byte key);

    /** The entries as primitive-keyed views. */
    Iterable<ValueStream<V>> entries();
}
