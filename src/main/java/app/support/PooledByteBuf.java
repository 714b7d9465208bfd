/*
 * Ties a reference count to a KeyManagers buffer. deallocate frees its memory, then closes its
 * leak tracker if there is one; touch records the hint there and returns the buffer, not this.
 */
package app.support;

public class PooledByteBuf extends AbstractRefCounted {
    final KeyManagers buffer;

    PooledByteBuf(KeyManagers pool) {
        this.buffer = pool;
    }

    @Override
    public void deallocate() {
        this.buffer.deallocateMemory();
        if (this.buffer.leakTracker != null) {
            this.buffer.leakTracker.close(this.buffer);
        }
    }
    @Override
    public ReferenceCounted touch(Object hint) {
        if (this.buffer.leakTracker != null) {
            this.buffer.leakTracker.record(hint);
        }
        return buffer;
    }
}
