package app.support;

import java.nio.ByteBuffer;

public final class TrackedBuffer2 extends UnsafeDirectBuffer {

    TrackedBuffer2(TrackingAllocator tracker, int disposition, int length) {
        super(tracker, disposition, length);
    }

    @Override
    public void release(ByteBuffer buffer) {
        // Capacity is read before the release so the tracker is reduced by the same amount
        // allocate added.
        int capacity = buffer.capacity();
        super.release(buffer);
        ((TrackingAllocator) allocator()).addNegativeToFirst(capacity);
    }

    @Override
    public ByteBuffer allocate(int capacity) {
        // Counts the buffer's actual capacity, not the requested one, to match release.
        ByteBuffer buffer = super.allocate(capacity);
        ((TrackingAllocator) allocator()).addToFirst(buffer.capacity());
        return buffer;
    }
}
