/*
 * Maps a range of a larger logical buffer onto a source buffer and a target buffer. [start, end)
 * is in the logical buffer's coordinates, and each side's offset is stored so that adding it to a
 * logical index gives that buffer's index. setStart moves the range without changing which bytes
 * it covers, and the source slice is cached until releaseSource drops it.
 */
package app.support;

import java.nio.ByteBuffer;

public final class BufferSegment {
    final ReferenceCountedBuffer2 source;
    final ReferenceCountedBuffer2 target;
    int sourceOffset;
    int targetOffset;
    int start;
    int end;
    ReferenceCountedBuffer2 cached;

    BufferSegment(ReferenceCountedBuffer2 source, int sourceOffset, ReferenceCountedBuffer2 target, int targetOffset,
                  int segmentOffset, int segmentSize, ReferenceCountedBuffer2 duplicate) {
        this.source = source;
        // Stored relative to the segment start: sourceOffset 10 with segmentOffset 4 stores 6, so
        // toSourceIndex(4) gives 10 again.
        this.sourceOffset = sourceOffset - segmentOffset;
        this.target = target;
        this.targetOffset = targetOffset - segmentOffset;
        this.start = segmentOffset;
        this.end = segmentOffset + segmentSize;
        this.cached = duplicate;
    }

    int readableBytes() {
        return end - start;
    }

    int toSourceIndex(int index) {
        return index + sourceOffset;
    }

    int toTargetIndex(int index) {
        return index + targetOffset;
    }

    ByteBuffer nioBuffer(int index, int len) {
        return source.nioBufferRange(toSourceIndex(index), len);
    }

    /**
     * Copies this range from the target buffer into buffer, then releases the source and clears
     * the cached slice.
     */
    void transferTo(ReferenceCountedBuffer2 buffer) {
        buffer.writeSlice(target, toTargetIndex(start), readableBytes());
        releaseSource();
    }

    ReferenceCountedBuffer2 sourceSlice() {
        return source.resetAll();
    }

    /**
     * Shifts the range and keeps its length and bytes. From start 4 to 10, diff is 6, end grows by
     * 6 and both offsets drop by 6, so toSourceIndex(10) equals the old toSourceIndex(4).
     */
    void setStart(int index) {
        int diff = index - this.start;
        end += diff;
        sourceOffset -= diff;
        targetOffset -= diff;
        this.start = index;
    }

    /**
     * Builds the source slice on the first call and returns that same object until releaseSource
     * clears it.
     */
    ReferenceCountedBuffer2 retainedSlice() {
        ReferenceCountedBuffer2 slice = cached;
        if (slice == null) {
            cached = slice = source.rangeSlice(toSourceIndex(start), readableBytes());
        }
        return slice;
    }

    void releaseSource() {
        cached = null;
        source.release();
    }
}
