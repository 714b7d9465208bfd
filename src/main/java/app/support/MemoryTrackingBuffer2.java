/*
 * Wraps BufferSlice's allocate, resize and free steps and passes each capacity change to the
 * allocator's addToFirst or addNegativeToFirst.
 */
package app.support;

import java.nio.ByteBuffer;

/**
 * Reports every capacity change of the backing ByteBuffer to the ConfigurableAllocator counter.
 */
public final class MemoryTrackingBuffer2 extends BufferSlice {

    MemoryTrackingBuffer2(ConfigurableAllocator allocator, int length, int maxCapacity) {
        super(allocator, length, maxCapacity);
    }

    @Override
    public ByteBuffer sliceBuffer(ByteBuffer current, int chunkSize) {
        // Capacity is read before the parent resizes, so the reported delta is new minus old:
        // growing from 256 to 512 adds 256, and a smaller result passes a negative delta.
        final int currentCapacity = current.capacity();
        final ByteBuffer newBuffer = super.sliceBuffer(current, chunkSize);
        ((ConfigurableAllocator) allocator()).addToFirst(newBuffer.capacity() - currentCapacity);
        return newBuffer;
    }

    @Override
    public void freeDirect(ByteBuffer buffer) {
        // The capacity is captured before the parent frees the buffer and then passed to
        // addNegativeToFirst.
        final int capacity = buffer.capacity();
        super.freeDirect(buffer);
        ((ConfigurableAllocator) allocator()).addNegativeToFirst(capacity);
    }

    @Override
    public ByteBuffer allocateBuffer(int length) {
        // The buffer's actual capacity, not the requested length, is what gets counted.
        final ByteBuffer buffer = super.allocateBuffer(length);
        ((ConfigurableAllocator) allocator()).addToFirst(buffer.capacity());
        return buffer;
    }
}
