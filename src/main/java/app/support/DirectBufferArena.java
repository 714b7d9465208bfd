/*
 * Pool arena whose chunks live in direct NIO memory. createBlock and createBlockWithBounds
 * allocate a region, optionally aligned. releaseBlock frees it, and copyBuffer moves bytes into
 * pooled buffers. Allocation and freeing both branch on UnsafeAccess.isAvailable(), using the
 * Unsafe path when it is available and the plain JDK direct-buffer path otherwise.
 */
package app.support;

import java.nio.Buffer;
import java.nio.ByteBuffer;

/**
 * Arena allocator for direct (NIO) ByteBuffers.
 */
public final class DirectBufferArena extends AbstractBufferPool<ByteBuffer> {

    public DirectBufferArena(PooledBufferAllocator parent, ArenaMetrics metric) {
        super(parent, metric);
    }

    private static ByteBuffer allocateDirectBuffer(int capacity) {
        return UnsafeAccess.isAvailable() ? UnsafeAccess.allocateUnsafe(capacity) : ByteBuffer.allocateDirect(capacity);
    }

    @Override
    public boolean isFull() {
        return true;
    }

    @Override
    public PoolChunk<ByteBuffer> createBlock(int segmentSize) {
        int alignment = settings.alignment;

        // With no alignment, one buffer serves both as the chunk's base memory and as its usable
        // memory.
        if (alignment == 0) {
            final ByteBuffer memory = allocateDirectBuffer(segmentSize);
            return new PoolChunk<>(this, memory, memory, segmentSize);
        }

        // Over-allocates by the alignment so that an aligned slice of segmentSize bytes still
        // fits; for example, segmentSize 8192 with alignment 64 allocates 8256 bytes.
        final ByteBuffer memory = allocateDirectBuffer(segmentSize + alignment);
        final ByteBuffer aligned = UnsafeAccess.alignedSlice(memory, settings.alignment);
        return new PoolChunk<>(this, memory, aligned, segmentSize);
    }

    @Override
    public PoolChunk<ByteBuffer> createBlockWithBounds(int level, int slotIndex, int elements, int segmentSize) {
        int alignment = settings.alignment;

        if (alignment == 0) {
            final ByteBuffer memory = allocateDirectBuffer(segmentSize);
            return new PoolChunk<>(this, memory, memory, level, elements, segmentSize, slotIndex);
        }

        // Same over-allocation as createBlock: the base buffer and the aligned slice are both
        // handed to the chunk.
        final ByteBuffer base = allocateDirectBuffer(segmentSize + alignment);
        final ByteBuffer memory = UnsafeAccess.alignedSlice(base, settings.alignment);
        return new PoolChunk<>(this, base, memory, level, elements, segmentSize, slotIndex);
    }

    @Override
    public void releaseBlock(PoolChunk<ByteBuffer> chunk) {
        // Freeing must match allocation; allocateDirectBuffer takes the same isAvailable branch,
        // so a buffer from allocateUnsafe is released with freeUnsafe.
        if (UnsafeAccess.isAvailable()) {
            UnsafeAccess.freeUnsafe((ByteBuffer) chunk.memory);
        } else {
            UnsafeAccess.freeDirect((ByteBuffer) chunk.memory);
        }
    }

    @Override
    protected void copyBuffer(ByteBuffer src, int srcOffset, PooledByteBuf2<ByteBuffer> dst, int len) {
        // A zero-length copy returns before touching either buffer.
        if (len == 0) {
            return;
        }

        if (AbstractBufferPool.debug) {
            // Debug mode copies raw memory by address, from the source address plus srcOffset to
            // the destination address plus dst.offset.
            io.netty.util.internal.PlatformDependent.copyMemory(UnsafeAccess.address(src) + srcOffset,
                    UnsafeAccess.address(dst.memory) + dst.offset, len);
        } else {
            // The source is duplicated so that the position and limit set below leave the caller's
            // buffer indexes unchanged.
            final ByteBuffer srcBuf = src.duplicate();
            final ByteBuffer dstBuf = dst.duplicateNioBuffer();
            ((Buffer) srcBuf).position(srcOffset).limit(srcOffset + len);
            ((Buffer) dstBuf).position(dst.offset);
            // Copies exactly len bytes: the source window runs from srcOffset up to srcOffset +
            // len, so srcOffset 16 and len 32 copy bytes 16 through 47.
            dstBuf.put(srcBuf);
        }
    }

    @Override
    public PooledByteBuf2<ByteBuffer> newHandle(int maxCapacity) {
        // Debug mode hands out checked buffers from CheckedBufferFactory, and normal mode hands
        // out plain ones.
        if (AbstractBufferPool.debug) {
            return CheckedBufferFactory.create(maxCapacity);
        }
        return PlainBufferFactory.create(maxCapacity);
    }
}
