package app.support;

import java.nio.ByteBuffer;

public final class MemoryTrackingBuffer extends AbstractBuffer {

    MemoryTrackingBuffer(ConfigurableAllocator allocator, int initialCapacity, int maxCapacity) {
        super(allocator, initialCapacity, maxCapacity);

    }

    @Override
    public void releaseBuffer(ByteBuffer buffer) {
        // The capacity is read before the superclass releases the buffer and is then subtracted,
        // balancing what nioBuffer added.
        int capacity = buffer.capacity();
        super.releaseBuffer(buffer);
        ((ConfigurableAllocator) this.allocator()).addNegativeToFirst(capacity);
    }

    @Override
    public ByteBuffer nioBuffer(int capacity) {
        // Adds buffer.capacity(), not the argument, so a later release subtracts the same amount.
        ByteBuffer buffer = super.nioBuffer(capacity);
        ((ConfigurableAllocator) this.allocator()).addToFirst(buffer.capacity());
        return buffer;
    }

}
