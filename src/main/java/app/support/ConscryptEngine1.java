package app.support;

import java.nio.ByteBuffer;

import org.conscrypt.AllocatedBuffer;
import org.conscrypt.BufferAllocator;

/**
 * Lets Conscrypt take its direct buffers from the channel's allocator.
 */
final class ConscryptEngine1 extends BufferAllocator {
    private final Allocator allocator;

    ConscryptEngine1(Allocator allocator) {
        this.allocator = allocator;
    }

    @Override
    public AllocatedBuffer allocateDirectBuffer(int capacity) {
        return new BufferAdapter(allocator.directBuffer(capacity));
    }

    /**
     * A buffer of the allocator seen through its whole capacity; retain and release go to the
     * buffer.
     */
    private static final class BufferAdapter extends AllocatedBuffer {
        private final ReferenceCountedBuffer2 buffer;
        private final ByteBuffer nioBuffer;

        BufferAdapter(ReferenceCountedBuffer2 buffer) {
            this.buffer = buffer;
            this.nioBuffer = buffer.nioBuffer(0, buffer.capacity());
        }

        @Override
        public ByteBuffer nioBuffer() {
            return nioBuffer;
        }

        @Override
        public AllocatedBuffer retain() {
            buffer.retain();
            return this;
        }

        @Override
        public AllocatedBuffer release() {
            buffer.release();
            return this;
        }
    }
}
