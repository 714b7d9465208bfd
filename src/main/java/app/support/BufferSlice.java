/*
 * Direct buffer whose memory is allocated, freed and sliced through UnsafeAccess; changing the
 * capacity re-slices the existing NIO buffer instead of allocating a new one.
 */
package app.support;

import java.nio.ByteBuffer;

public class BufferSlice extends UnsafeDirectBuffer {
    public BufferSlice(Allocator allocator, int initialCapacity, int maxCapacity) {
        super(allocator, initialCapacity, maxCapacity);
    }

    @Override
    public ReferenceCountedBuffer2 adjustCapacity(int maxCapacity) {
        checkNewCapacity(maxCapacity);

        int prevMaxCapacity = maxCapacity();

        // Only a different capacity rebuilds the view; trimIndicesToCapacity runs first, before
        // initFromNio gets a slice of the current buffer at the new length.
        if (maxCapacity != prevMaxCapacity) {
            trimIndicesToCapacity(maxCapacity);

            initFromNio(sliceBuffer(this.nioBuffer, maxCapacity), false);
        }

        return this;
    }

    @Override
    public void freeDirect(ByteBuffer buffer) {
        UnsafeAccess.freeUnsafe(buffer);
    }

    @Override
    public ByteBuffer allocateBuffer(int initialCapacity) {
        return UnsafeAccess.allocateUnsafe(initialCapacity);
    }

    public ByteBuffer sliceBuffer(ByteBuffer buffer, int length) {
        return UnsafeAccess.sliceOf(buffer, length);
    }
}
