package app.support;

import org.conscrypt.AllocatedBuffer;
import org.conscrypt.BufferAllocator;

/**
 * Adapts BufferAllocator2 for Conscrypt: each direct buffer comes from pool and is wrapped in a
 * PooledAllocatedBuffer.
 */
public final class DirectBufferAllocator extends BufferAllocator {
    private final BufferAllocator2 pool;

    DirectBufferAllocator(BufferAllocator2 pool) {
        this.pool = pool;
    }

    @Override // org.conscrypt.BufferAllocator
    public AllocatedBuffer allocateDirectBuffer(int capacity) {
        return new PooledAllocatedBuffer(this.pool.allocateDirect(capacity));
    }
}
