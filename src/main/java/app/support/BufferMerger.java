/*
 * Combines queued outgoing buffers. composeBoth appends the second buffer into the first when it
 * fits under the subclass's threshold and otherwise falls back to concat. composeSized copies a
 * buffer into a fresh one of the given capacity, direct or heap as chosen at construction.
 */
package app.support;

public abstract class BufferMerger extends BufferQueue {

    static final boolean $assertionsDisabled$ = false;
    private final boolean direct;

    BufferMerger(NetworkChannel2 netChannel, int queueSize, boolean direct) {
        super(netChannel, queueSize);
        this.direct = direct;
    }

    public abstract int getThreshold();

    @Override
    public ReferenceCountedBuffer2 newBuffer() {
        return null;
    }

    @Override
    public ReferenceCountedBuffer2 composeBoth(Allocator allocator, ReferenceCountedBuffer2 first, ReferenceCountedBuffer2 second) {
        if (!BufferMerger.tryMerge(first, second, getThreshold())) {
            return concat(allocator, first, second);
        }
        return first;
    }

    @Override
    public ReferenceCountedBuffer2 composeSized(Allocator allocator, ReferenceCountedBuffer2 buffer, int capacity) {
        // If the copy fails, only the new buffer is released before rethrowing. On success the
        // source is released and the caller owns the new buffer.
        ReferenceCountedBuffer2 newBuffer = direct ? allocator.directBuffer(capacity) : allocator.buffer(capacity);
        try {
            newBuffer.equalsBuffer(buffer);
        } catch (Throwable t) {
            newBuffer.release();
            UnsafeAccess.rethrow(t);
        }
        buffer.release();
        return newBuffer;
    }

    // Appends src into dest when it fits within the soft limit; returns true once src has been consumed and released.
    private static boolean tryMerge(ReferenceCountedBuffer2 dest, ReferenceCountedBuffer2 src, int destSoftLimit) {
        int srcLen = src.writerIndex();
        // An empty source adds nothing, so it is released and counted as merged.
        if (srcLen == 0) {
            src.release();
            return true;
        }
        int destMax = dest.maxCapacity();
        // The source fits when the room left below the soft limit covers srcLen, and dest either
        // passes isAt(srcLen) with a max capacity at or above the limit, or has a max below the
        // limit and ensureWritable succeeds. For example, limit 1024, writerIndex 1000 and srcLen
        // 30 fails the first test.
        if (destSoftLimit - dest.writerIndex() >= srcLen
                && (dest.isAt(srcLen) && destMax >= destSoftLimit
                || destMax < destSoftLimit && WritableCheck.succeeded(dest.ensureWritable(srcLen, false)))) {
            dest.equalsBuffer(src);
            src.release();
            return true;
        }
        return false;
    }
}
