package app.support;

import java.nio.ByteBuffer;

/**
 * One freed region waiting in a WriteBuffer (netty's PoolThreadCache.MemoryRegionCache.Entry):
 * the chunk it belongs to, the chunk's cached NIO buffer, the allocation handle and the
 * normalized length. Instances are recycled through the sink they were made with.
 */
final class PooledItem<T> {
    private final AbstractEventHandler<PooledItem<?>> recyclerHandle;
    PoolChunk<T> block;
    ByteBuffer buffer;
    long offset = -1;
    int length;

    @SuppressWarnings("unchecked")
    PooledItem(Sink2<? extends PooledItem<?>> recyclerHandle) {
        this.recyclerHandle = (AbstractEventHandler) recyclerHandle;
    }

    /**
     * Clears the region and hands the item back to its pool without the ownership check.
     */
    void reset() {
        block = null;
        buffer = null;
        offset = -1;
        recyclerHandle.onEvent(this);
    }

    void recycle() {
        block = null;
        buffer = null;
        offset = -1;
        recyclerHandle.accept(this);
    }
}
