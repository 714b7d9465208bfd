/*
 * Generic accessor pairing a short code with a readable and writable value.
 */
package app.support;

public interface ValueAccessor<V> {
    short getCode();

    V getValue();

    void setValue(V v);
}
