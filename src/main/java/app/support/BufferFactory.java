/*
 * Creates each new PooledItem bound to the recycler handle it is given.
 */
package app.support;

public final class BufferFactory implements ResultMapper<PooledItem> {
    BufferFactory() { }

    @Override
    public PooledItem apply(Sink2<PooledItem> recyclerHandle) {
        return new PooledItem<>((Sink2) recyclerHandle);
    }
}
