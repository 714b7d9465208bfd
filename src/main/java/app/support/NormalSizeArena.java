/*
 * Write step for the Normal size class: the constructor passes sizeClass up with Normal, and write
 * hands every argument to chunk.initRun.
 */
package app.support;

import java.nio.ByteBuffer;

public final class NormalSizeArena<T> extends WriteBuffer<T> {

    NormalSizeArena(int sizeClass) {
        super(sizeClass, AbstractBufferPool.SizeClass.Normal);
    }

    @Override
    public void write(PoolChunk<T> chunk, ByteBuffer nioBuffer, long handle, PooledByteBuf2<T> buf, int normaliser, AllocationPolicy cache) {
        chunk.initRun(buf, nioBuffer, handle, normaliser, cache);
    }
}
