package app.support;

import java.nio.ByteBuffer;

public final class TrackedBuffer2 extends UnsafeDirectBuffer {

    TrackedBuffer2(ConfigurableAllocator tracker, int disposition, int length) {
        super(tracker, disposition, length);
    }

    @Override
    public void freeDirect(ByteBuffer buffer) {
        // Capacity is read before the release so the tracker is reduced by the same amount
        // allocateBuffer added.
        int capacity = buffer.capacity();
        super.freeDirect(buffer);
        ((ConfigurableAllocator) allocator()).addNegativeToFirst(capacity);
    }

    @Override
    public ByteBuffer allocateBuffer(int capacity) {
        // Counts the buffer's actual capacity, not the requested one, to match release.
        ByteBuffer buffer = super.allocateBuffer(capacity);
        ((ConfigurableAllocator) allocator()).addToFirst(buffer.capacity());
        return buffer;
    }
}
