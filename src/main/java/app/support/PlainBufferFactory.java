package app.support;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.ByteBuffer;

/**
 * The pooled direct buffer (netty's PooledDirectByteBuf): a region of a direct arena chunk,
 * read and written through the chunk's ByteBuffer at offset + index. Instances come from the
 * recycler through create.
 */
class PlainBufferFactory extends PooledByteBuf2<ByteBuffer> {
    private static final ValueHolder2<PlainBufferFactory> RECYCLER =
            ValueHolder2.fromSource((Sink2<PlainBufferFactory> handle) -> new PlainBufferFactory(handle, 0));

    PlainBufferFactory(Sink2<? extends PlainBufferFactory> recyclerHandle, int maxCapacity) {
        super(recyclerHandle, maxCapacity);
    }

    static PlainBufferFactory create(int maxCapacity) {
        PlainBufferFactory buf = RECYCLER.get();
        buf.reuse(maxCapacity);
        return buf;
    }

    @Override
    public final ByteBuffer newNioBuffer(ByteBuffer memory) {
        return memory.duplicate();
    }

    /** Direct memory (netty's isDirect). */
    @Override
    public final boolean isReadOnly() {
        return true;
    }

    /** No backing array (netty's hasArray). */
    @Override
    public final boolean isContiguous() {
        return false;
    }

    @Override
    public final byte[] array() {
        throw new UnsupportedOperationException("direct buffer");
    }

    @Override
    public final int ensureCapacityValue() {
        throw new UnsupportedOperationException("direct buffer");
    }

    /** No address is used here (netty's hasMemoryAddress). */
    @Override
    public boolean isWritable() {
        return false;
    }

    @Override
    public long peekLong() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final byte getByte(int index) {
        return memory.get(idx(index));
    }

    @Override
    public final short getShort(int index) {
        return memory.getShort(idx(index));
    }

    @Override
    public final short getShortLE(int index) {
        return Short.reverseBytes(memory.getShort(idx(index)));
    }

    @Override
    public final int getMediumBE(int index) {
        index = idx(index);
        return (memory.get(index) & 0xff) << 16 | (memory.get(index + 1) & 0xff) << 8 | memory.get(index + 2) & 0xff;
    }

    @Override
    public final int getMediumLE(int index) {
        index = idx(index);
        return memory.get(index) & 0xff | (memory.get(index + 1) & 0xff) << 8 | (memory.get(index + 2) & 0xff) << 16;
    }

    @Override
    public final int getInt(int index) {
        return memory.getInt(idx(index));
    }

    @Override
    public final int getIntLE(int index) {
        return Integer.reverseBytes(memory.getInt(idx(index)));
    }

    @Override
    public final long getLong(int index) {
        return memory.getLong(idx(index));
    }

    @Override
    public final long getLongLE(int index) {
        return Long.reverseBytes(memory.getLong(idx(index)));
    }

    @Override
    public final void setByteValue(int index, int value) {
        memory.put(idx(index), (byte) value);
    }

    @Override
    public final void setShortRaw(int index, int value) {
        memory.putShort(idx(index), (short) value);
    }

    @Override
    public final void setShortLE(int index, int value) {
        memory.putShort(idx(index), Short.reverseBytes((short) value));
    }

    @Override
    public final void setMediumRaw(int index, int value) {
        index = idx(index);
        memory.put(index, (byte) (value >>> 16));
        memory.put(index + 1, (byte) (value >>> 8));
        memory.put(index + 2, (byte) value);
    }

    @Override
    public final void setMediumLE(int index, int value) {
        index = idx(index);
        memory.put(index, (byte) value);
        memory.put(index + 1, (byte) (value >>> 8));
        memory.put(index + 2, (byte) (value >>> 16));
    }

    @Override
    public final void setIntBE(int index, int value) {
        memory.putInt(idx(index), value);
    }

    @Override
    public final void setIntRaw(int index, int value) {
        memory.putInt(idx(index), Integer.reverseBytes(value));
    }

    @Override
    public final void setLongRaw(int index, long value) {
        memory.putLong(idx(index), value);
    }

    @Override
    public final void setLongLERaw(int index, long value) {
        memory.putLong(idx(index), Long.reverseBytes(value));
    }

    /** Copies length bytes of src from srcIndex in at index (netty's setBytes(int, ByteBuf, int, int)). */
    @Override
    public final ReferenceCountedBuffer2 setBufferSpan(int index, ReferenceCountedBuffer2 src, int srcIndex, int length) {
        checkBounds(index, length, srcIndex, src.capacity());
        if (src.isContiguous()) {
            setBytesRangeAt(index, src.array(), src.arrayOffset() + srcIndex, length);
        } else if (src.bufferCount() > 0) {
            for (ByteBuffer bb : src.nioBuffers(srcIndex, length)) {
                int bbLen = bb.remaining();
                setNioBufferAt(index, bb);
                index += bbLen;
            }
        } else {
            src.setBufferSlice(srcIndex, this, index, length);
        }
        return this;
    }

    /** Copies length bytes out from index into dst at dstIndex (netty's getBytes(int, ByteBuf, int, int)). */
    @Override
    public final ReferenceCountedBuffer2 setBufferSlice(int index, ReferenceCountedBuffer2 dst, int dstIndex, int length) {
        checkRange(index, length, dstIndex, dst.capacity());
        if (dst.isContiguous()) {
            setBytesRange(index, dst.array(), dst.arrayOffset() + dstIndex, length);
        } else if (dst.bufferCount() > 0) {
            for (ByteBuffer bb : dst.nioBuffers(dstIndex, length)) {
                int bbLen = bb.remaining();
                setNioBuffer(index, bb);
                index += bbLen;
            }
        } else {
            dst.setBufferSpan(dstIndex, this, index, length);
        }
        return this;
    }

    /** Copies out into dst (netty's getBytes(int, byte[], int, int)). */
    @Override
    public final ReferenceCountedBuffer2 setBytesRange(int index, byte[] dst, int dstIndex, int length) {
        checkRange(index, length, dstIndex, dst.length);
        nioBufferAt(index, length, true).get(dst, dstIndex, length);
        return this;
    }

    /** Copies src in (netty's setBytes(int, byte[], int, int)). */
    @Override
    public final ReferenceCountedBuffer2 setBytesRangeAt(int index, byte[] src, int srcIndex, int length) {
        checkBounds(index, length, srcIndex, src.length);
        nioBufferAt(index, length, false).put(src, srcIndex, length);
        return this;
    }

    /** Fills dst's remaining bytes from index (netty's getBytes(int, ByteBuffer)). */
    @Override
    public final ReferenceCountedBuffer2 setNioBuffer(int index, ByteBuffer dst) {
        int length = dst.remaining();
        checkIndex(index, length);
        dst.put(nioBufferAt(index, length, true));
        return this;
    }

    /** Writes src's remaining bytes at index (netty's setBytes(int, ByteBuffer)). */
    @Override
    public final ReferenceCountedBuffer2 setNioBufferAt(int index, ByteBuffer src) {
        int length = src.remaining();
        checkIndex(index, length);
        ByteBuffer tmp = nioBufferAt(index, length, false);
        if (src == tmp) {
            src = src.duplicate();
        }
        tmp.put(src);
        return this;
    }

    @Override
    public final int setFromStream(int index, InputStream in, int length) throws IOException {
        checkIndex(index, length);
        byte[] tmp = new byte[length];
        int readBytes = in.read(tmp, 0, length);
        if (readBytes <= 0) {
            return readBytes;
        }
        nioBufferAt(index, readBytes, false).put(tmp, 0, readBytes);
        return readBytes;
    }

    @Override
    public final ReferenceCountedBuffer2 getStreamAt(int index, OutputStream out, int length) throws IOException {
        checkIndex(index, length);
        if (length == 0) {
            return this;
        }
        byte[] tmp = new byte[length];
        nioBufferAt(index, length, true).get(tmp);
        out.write(tmp);
        return this;
    }

    /** A copy of the range in a new direct buffer of the allocator (netty's copy(int, int)). */
    @Override
    public final ReferenceCountedBuffer2 rangeSlice(int index, int length) {
        checkIndex(index, length);
        ReferenceCountedBuffer2 copy = allocator().directBuffer(length, maxCapacity());
        return copy.writeBytes(this, index, length);
    }
}
