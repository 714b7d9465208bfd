/*
 * Fills the KeyedCache by building a new SocketOption2 from each requested id and key.
 */
package app.support;

public final class ObjectPoolFactory2 extends KeyedCache<SocketOption2<Object>> {
    @Override
    protected SocketOption2<Object> create(int id, String key) {
        return new SocketOption2<Object>(id, key);
    }
}
