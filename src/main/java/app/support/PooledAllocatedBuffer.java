/*
 * Adapts a reference-counted buffer to Conscrypt's AllocatedBuffer. The NIO view covering the
 * buffer's whole max capacity is made once at construction and returned on every call. retain and
 * release pass straight through to the buffer's reference count.
 */
package app.support;

import java.nio.ByteBuffer;

import org.conscrypt.AllocatedBuffer;

public final class PooledAllocatedBuffer extends AllocatedBuffer {
    private final ReferenceCountedBuffer2 buffer;
    private final ByteBuffer nioView;

    PooledAllocatedBuffer(ReferenceCountedBuffer2 buffer) {
        this.buffer = buffer;
        nioView = buffer.nioBufferRange(0, buffer.maxCapacity());
    }

    @Override
    public ByteBuffer nioBuffer() {
        return nioView;
    }

    @Override
    public AllocatedBuffer release() {
        buffer.release();
        return this;
    }

    @Override
    public AllocatedBuffer retain() {
        buffer.retain();
        return this;
    }
}
