package app.support;

import org.conscrypt.AllocatedBuffer;
import org.conscrypt.BufferAllocator;

/**
 * Adapts Allocator for Conscrypt: each direct buffer comes from pool and is wrapped in a
 * PooledAllocatedBuffer.
 */
public final class DirectBufferAllocator extends BufferAllocator {
    private final Allocator pool;

    DirectBufferAllocator(Allocator pool) {
        this.pool = pool;
    }

    @Override // org.conscrypt.BufferAllocator
    public AllocatedBuffer allocateDirectBuffer(int capacity) {
        return new PooledAllocatedBuffer(this.pool.directBuffer(capacity));
    }
}
