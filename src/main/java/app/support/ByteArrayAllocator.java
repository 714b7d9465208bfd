package app.support;

/**
 * Arena of the pooled allocator whose chunks are byte arrays (netty's HeapArena). Chunks need no
 * release: the garbage collector takes them.
 */
final class ByteArrayAllocator extends AbstractBufferPool<byte[]> {

    ByteArrayAllocator(PooledBufferAllocator parent, ArenaMetrics settings) {
        super(parent, settings);
    }

    private static byte[] newByteArray(int size) {
        return UnsafeAccess.allocateBytes(size);
    }

    @Override
    public boolean isFull() {
        return false;
    }

    @Override
    public PoolChunk<byte[]> createBlockWithBounds(int pageSize, int maxPageIdx, int pageShifts, int chunkSize) {
        return new PoolChunk<>(this, null, newByteArray(chunkSize), pageSize, pageShifts, chunkSize, maxPageIdx);
    }

    @Override
    public PoolChunk<byte[]> createBlock(int capacity) {
        return new PoolChunk<>(this, null, newByteArray(capacity), capacity);
    }

    @Override
    public void releaseBlock(PoolChunk<byte[]> chunk) {
        // Rely on GC.
    }

    @Override
    public PooledByteBuf2<byte[]> newHandle(int maxCapacity) {
        return ByteArrayBuffer.allocate(maxCapacity);
    }

    @Override
    protected void copyBuffer(byte[] src, int srcOffset, PooledByteBuf2<byte[]> dst, int length) {
        if (length == 0) {
            return;
        }
        System.arraycopy(src, srcOffset, dst.memory, dst.offset, length);
    }
}
