package app.support;

import java.nio.ByteBuffer;

public final class MemoryTrackingBuffer extends UnpooledDirectBuffer {

    MemoryTrackingBuffer(ConfigurableAllocator allocator, int initialCapacity, int maxCapacity) {
        super(allocator, initialCapacity, maxCapacity);

    }

    @Override
    public void freeDirect(ByteBuffer buffer) {
        // The capacity is read before the superclass releases the buffer and is then subtracted,
        // balancing what allocateBuffer added.
        int capacity = buffer.capacity();
        super.freeDirect(buffer);
        ((ConfigurableAllocator) this.allocator()).addNegativeToFirst(capacity);
    }

    @Override
    public ByteBuffer allocateBuffer(int capacity) {
        // Adds buffer.capacity(), not the argument, so a later release subtracts the same amount.
        ByteBuffer buffer = super.allocateBuffer(capacity);
        ((ConfigurableAllocator) this.allocator()).addToFirst(buffer.capacity());
        return buffer;
    }

}
