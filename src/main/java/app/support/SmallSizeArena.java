package app.support;

import java.nio.ByteBuffer;

/**
 * The per-thread cache queue of one small size (netty's SubPageMemoryRegionCache): a cached
 * region is a subpage element, so the chunk initializes the buffer through its subpage.
 */
final class SmallSizeArena<T> extends WriteBuffer<T> {

    SmallSizeArena(int size) {
        super(size, AbstractBufferPool.SizeClass.Small);
    }

    @Override
    public void write(PoolChunk<T> chunk, ByteBuffer nioBuffer, long handle, PooledByteBuf2<T> buf, int reqCapacity, AllocationPolicy cache) {
        chunk.initSubpage(buf, nioBuffer, handle, reqCapacity, cache);
    }
}
