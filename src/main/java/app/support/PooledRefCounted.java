package app.support;

// netty's AdaptivePoolingAllocator.Chunk, written from its callers
final class PooledRefCounted extends AbstractRefCounted {
    final AbstractBuffer2 delegate;
    final BufferSource arena;
    private final int capacity;
    private final boolean pooled;
    PooledBufferCache magazine;
    private int allocatedBytes;

    PooledRefCounted() {
        delegate = null;
        arena = null;
        capacity = 0;
        pooled = false;
    }

    PooledRefCounted(AbstractBuffer2 delegate, PooledBufferCache magazine, boolean pooled) {
        this.delegate = delegate;
        this.pooled = pooled;
        capacity = delegate.capacity();
        arena = magazine.owner;
        attach(magazine);
    }

    void attach(PooledBufferCache magazine) {
        this.magazine = magazine;
        magazine.bytesCount.getAndAdd(capacity);
    }

    private void detach() {
        if (magazine != null) {
            magazine.bytesCount.getAndAdd(-capacity);
            magazine = null;
        }
    }

    int readableBytes() {
        return capacity - allocatedBytes;
    }

    void transferTo(SlicedBuffer buf, int size, int maxCapacity) {
        int startIndex = allocatedBytes;
        allocatedBytes = startIndex + size;
        retain();
        boolean done = false;
        try {
            buf.init(delegate, this, 0, 0, startIndex, size, maxCapacity);
            done = true;
        } finally {
            if (!done) {
                release();
            }
        }
    }

    @Override
    public void deallocate() {
        PooledBufferCache mag = magazine;
        int chunkSize = mag.getLimit();
        if (!pooled || capacity < chunkSize || capacity > chunkSize + (chunkSize >> 1)) {
            detach();
            delegate.release();
            return;
        }
        setRefCnt(1);
        delegate.setIndexUnchecked(0, 0);
        allocatedBytes = 0;
        if (!mag.compareSetBuffer(this)) {
            detach();
            if (!arena.bufferQueue.offer(this)) {
                setRefCnt(0);
                delegate.release();
            }
        }
    }

    @Override
    public ReferenceCounted touch(Object hint) {
        return this;
    }
}
