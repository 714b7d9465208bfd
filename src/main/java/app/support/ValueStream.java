package app.support;

/**
 * One entry of a {@link ByteKeyedMap}: its byte key and its value, which can be replaced.
 * Written from EntryIterator2 and DelegatingValueStream.
 */
public interface ValueStream<V> {

    byte readByte();

    V readValue();

    void writeValue(V value);
}
