package app.support;

import java.util.Queue;

// netty's AdaptivePoolingAllocator, written from its callers
final class BufferSource {
    static final int queueCapacity = 1024;
    static final Object NONE = Boolean.TRUE;

    final GridFactory allocator;
    final Queue<PooledRefCounted> bufferQueue;
    final PooledBufferCache[] buckets;

    BufferSource(GridFactory allocator) {
        this.allocator = allocator;
        bufferQueue = UnsafeAccess.newQueue(queueCapacity);
        buckets = new PooledBufferCache[4];
        for (int i = 0; i < buckets.length; i++) {
            buckets[i] = new PooledBufferCache(this);
        }
    }

    void allocate(int size, int maxCapacity, SlicedBuffer into) {
        PooledBufferCache magazine = into.holder.magazine;
        if (!magazine.write(size, AdaptiveFrequencyModel.bucketOf(size), maxCapacity, into)) {
            PooledRefCounted chunk = new PooledRefCounted(allocator.create(size, maxCapacity), magazine, false);
            try {
                chunk.transferTo(into, size, maxCapacity);
            } finally {
                chunk.release();
            }
        }
    }
}
