/*
 * Provides a pooled buffer backed by a plain byte array held in memory. ByteCodec does its
 * fixed-width reads and writes in both byte orders, and bulk copies run to and from other buffers,
 * arrays, NIO buffers and streams. Instances come from a shared ValueHolder2 pool through
 * allocate. Every positioned access turns its index into an array position through idx, and each
 * bulk method runs a bounds check before copying.
 */
package app.support;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.ByteBuffer;

/**
 * Special {@link PooledByteBuf2} for {@code byte[]}
 */
public class ByteArrayBuffer extends PooledByteBuf2<byte[]> {
    /**
     * One pool, fed by a ByteArrayBufferFactory, is shared by all instances; allocate is the route
     * to it.
     */
    private static final ValueHolder2<ByteArrayBuffer> pool = ValueHolder2.fromSource(new ByteArrayBufferFactory());

    public ByteArrayBuffer(Sink2<? extends ByteArrayBuffer> recyclerHandle, int maxCapacity) {
        super(recyclerHandle, maxCapacity);
    }

    /**
     * Takes a buffer from the pool and runs reuse(initialCapacity) on it before returning it.
     */
    static ByteArrayBuffer allocate(int initialCapacity) {
        ByteArrayBuffer buffer = pool.get();
        buffer.reuse(initialCapacity);
        return buffer;
    }

    @Override
    public ByteBuffer newNioBuffer(byte[] buffer) {
        return wrapArray(buffer);
    }

    /**
     * Returns the backing array itself, not a copy, after ensureAccessible, so writes through it
     * change this buffer's contents.
     */
    @Override
    public final byte[] array() {
        ensureAccessible();
        return memory;
    }

    @Override
    public final int ensureCapacityValue() {
        return offset;
    }

    @Override
    public final boolean isWritable() {
        return false;
    }

    /**
     * Always throws UnsupportedOperationException; setBufferSpan and setBufferSlice call peekLong
     * only on a source whose hasMemoryAddress is true.
     */
    @Override
    public final long peekLong() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean isContiguous() {
        return true;
    }

    @Override
    public final boolean isReadOnly() {
        return false;
    }

    /**
     * These accessors pass memory and idx(i) to the matching ByteCodec routine, and the LE names
     * select its little-endian routines. The methods themselves make no bounds check.
     */
    @Override
    public int getInt(int i) {
        return ByteCodec.readInt(memory, idx(i));
    }

    @Override
    public short getShort(int i) {
        return ByteCodec.readShort(memory, idx(i));
    }

    @Override
    public long getLong(int i) {
        return ByteCodec.readLong(memory, idx(i));
    }

    @Override
    public short getShortLE(int i) {
        return ByteCodec.readShortLE(memory, idx(i));
    }

    @Override
    public int getMediumLE(int i) {
        return ByteCodec.readMediumLE(memory, idx(i));
    }

    @Override
    public int getMediumBE(int i) {
        return ByteCodec.readMedium(memory, idx(i));
    }

    @Override
    public int getIntLE(int i) {
        return ByteCodec.readIntLE(memory, idx(i));
    }

    @Override
    public long getLongLE(int i) {
        return ByteCodec.readLongLE(memory, idx(i));
    }

    @Override
    public void setLongRaw(int i, long value) {
        ByteCodec.writeLong(memory, idx(i), value);
    }

    @Override
    public void setIntRaw(int i, int value) {
        ByteCodec.writeInt(memory, idx(i), value);
    }

    @Override
    public void setLongLERaw(int i, long value) {
        ByteCodec.writeLongLE(memory, idx(i), value);
    }

    @Override
    public void setShortRaw(int i, int value) {
        ByteCodec.writeShort(memory, idx(i), value);
    }

    @Override
    public void setShortLE(int i, int value) {
        ByteCodec.writeShortLE(memory, idx(i), value);
    }

    @Override
    public void setMediumRaw(int i, int value) {
        ByteCodec.writeMedium(memory, idx(i), value);
    }

    @Override
    public void setMediumLE(int i, int value) {
        ByteCodec.writeMediumLE(memory, idx(i), value);
    }

    @Override
    public void setIntBE(int i, int value) {
        ByteCodec.writeIntBE(memory, idx(i), value);
    }

    @Override
    public byte getByte(int i) {
        return ByteCodec.readByte(memory, idx(i));
    }

    @Override
    public void setByteValue(int i, int value) {
        ByteCodec.writeByte(memory, idx(i), value);
    }

    /**
     * Copies length bytes from src at srcIndex into this buffer at index, with the path chosen by
     * the kind of source. A native address goes through PlatformDependent.copyMemory, and an
     * array-backed source goes through setBytesRangeAt with its arrayOffset added. Any other
     * source is given memory and the target position through its own setBytesRange.
     */
    @Override
    public final ReferenceCountedBuffer2 setBufferSpan(int index, ReferenceCountedBuffer2 src, int srcIndex, int length) {
        checkBounds(index, length, srcIndex, src.capacity());
        if (src.hasMemoryAddress()) {
            io.netty.util.internal.PlatformDependent.copyMemory(src.peekLong() + srcIndex, memory, idx(index), length);
        } else if (src.isContiguous()) {
            setBytesRangeAt(index, src.array(), src.arrayOffset() + srcIndex, length);
        } else {
            src.setBytesRange(srcIndex, memory, idx(index), length);
        }
        return this;
    }

    /**
     * Copies the other way: length bytes of this buffer at index go into src at srcIndex. The
     * bytes reach src by copyMemory to its address, by setBytesRange into its array, or by its own
     * setBytesRangeAt reading from memory.
     */
    @Override
    public final ReferenceCountedBuffer2 setBufferSlice(int index, ReferenceCountedBuffer2 src, int srcIndex, int length) {
        checkRange(index, length, srcIndex, src.capacity());

        if (src.hasMemoryAddress()) {
            io.netty.util.internal.PlatformDependent.copyMemory(memory, idx(index),
                    srcIndex + src.peekLong(), length);
        } else if (src.isContiguous()) {
            setBytesRange(index, src.array(), src.arrayOffset() + srcIndex, length);
        } else {
            src.setBytesRangeAt(srcIndex, memory, idx(index), length);
        }
        return this;
    }

    /**
     * Checks the range against src.length, then copies from the array src into memory.
     */
    @Override
    public final ReferenceCountedBuffer2 setBytesRangeAt(int index, byte[] src, int srcIndex, int length) {
        checkBounds(index, length, srcIndex, src.length);
        System.arraycopy(src, srcIndex, memory, idx(index), length);
        return this;
    }

    /**
     * Here src receives the bytes: this buffer's bytes at index are copied into it at srcIndex.
     */
    @Override
    public final ReferenceCountedBuffer2 setBytesRange(int index, byte[] src, int srcIndex, int length) {
        checkRange(index, length, srcIndex, src.length);
        System.arraycopy(memory, idx(index), src, srcIndex, length);
        return this;
    }

    /**
     * Fills the ByteBuffer src from memory; the count is src.remaining(), and put advances src's
     * position by that much.
     */
    @Override
    public final ReferenceCountedBuffer2 setNioBuffer(int index, ByteBuffer src) {
        int length = src.remaining();
        checkIndex(index, length);
        src.put(memory, idx(index), length);
        return this;
    }

    /**
     * Reads dst.remaining() bytes out of the ByteBuffer into memory, so dst is the source and its
     * position advances.
     */
    @Override
    public final ReferenceCountedBuffer2 setNioBufferAt(int index, ByteBuffer dst) {
        int length = dst.remaining();
        checkIndex(index, length);
        dst.get(memory, idx(index), length);
        return this;
    }

    /**
     * The result shares memory rather than copying it, and slice() gives it position 0 and
     * capacity length, so writes through it show up in this buffer.
     */
    public final ByteBuffer nioBufferSlice(int index, int length) {
        checkIndex(index, length);
        return ByteBuffer.wrap(memory, idx(index), length).slice();
    }

    /**
     * Returns what InputStream.read returns, which may be fewer than length bytes or -1 at end of
     * stream, so callers must check the count.
     */
    @Override
    public final int setFromStream(int index, InputStream in, int length) throws IOException {
        checkIndex(index, length);
        return in.read(memory, idx(index), length);
    }

    @Override
    public final ReferenceCountedBuffer2 getStreamAt(int index, OutputStream out, int length) throws IOException {
        checkIndex(index, length);
        out.write(memory, idx(index), length);
        return this;
    }

    /**
     * Unlike nioBufferSlice this copies: a new heap buffer from allocator() with the same
     * maxCapacity receives the length bytes at index.
     */
    @Override
    public final ReferenceCountedBuffer2 rangeSlice(int index, int length) {
        checkIndex(index, length);
        return allocator().heapBuffer(length, maxCapacity()).writeBytesRange(memory, idx(index), length);
    }

    /**
     * Wraps the whole array from position 0; newNioBuffer uses this.
     */
    protected final ByteBuffer wrapArray(byte[] array) {
        return ByteBuffer.wrap(array);
    }
}
