package app.support;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.channels.ClosedChannelException;
import java.nio.channels.FileChannel;
import java.nio.channels.GatheringByteChannel;
import java.nio.channels.ScatteringByteChannel;

/**
 * Buffer over a direct NIO buffer (netty's UnpooledDirectByteBuf), with the contract's names as
 * {@link HeapByteBuf} gives them. The first-commit subclasses call it AbstractBuffer, a name the
 * content holder took. allocateBuffer/freeDirect are the allocation hooks, initFromNio installs a
 * new NIO buffer.
 */
public class UnpooledDirectBuffer extends AbstractBuffer2 {

    private final Allocator allocator;

    ByteBuffer nioBuffer;

    private ByteBuffer tmpNioBuf;

    private int capacity;

    private boolean doNotFree;

    public UnpooledDirectBuffer(Allocator allocator, int initialCapacity, int maxCapacity) {
        super(maxCapacity);
        Preconditions2.checkNotNull(allocator, "alloc");
        Preconditions2.checkPositiveOrZero(initialCapacity, "initialCapacity");
        Preconditions2.checkPositiveOrZero(maxCapacity, "maxCapacity");
        if (initialCapacity > maxCapacity) {
            throw new IllegalArgumentException(String.format(
                    "initialCapacity(%d) > maxCapacity(%d)", initialCapacity, maxCapacity));
        }
        this.allocator = allocator;
        initFromNio(allocateBuffer(initialCapacity), false);
    }

    /** Adopts initialBuffer (a slice of it when slice is set); it is freed only when doFree is set. */
    protected UnpooledDirectBuffer(Allocator allocator, ByteBuffer initialBuffer, int maxCapacity,
                                   boolean doFree, boolean slice) {
        super(maxCapacity);
        Preconditions2.checkNotNull(allocator, "alloc");
        Preconditions2.checkNotNull(initialBuffer, "initialBuffer");
        if (!initialBuffer.isDirect()) {
            throw new IllegalArgumentException("initialBuffer is not a direct buffer.");
        }
        if (initialBuffer.isReadOnly()) {
            throw new IllegalArgumentException("initialBuffer is a read-only buffer.");
        }
        int initialCapacity = initialBuffer.remaining();
        if (initialCapacity > maxCapacity) {
            throw new IllegalArgumentException(String.format(
                    "initialCapacity(%d) > maxCapacity(%d)", initialCapacity, maxCapacity));
        }
        this.allocator = allocator;
        doNotFree = !doFree;
        initFromNio((slice ? initialBuffer.slice() : initialBuffer).order(ByteOrder.BIG_ENDIAN), false);
        setIndexUnchecked(0, initialCapacity);
    }

    /** Allocates a new direct buffer of the given capacity. */
    public ByteBuffer allocateBuffer(int initialCapacity) {
        return ByteBuffer.allocateDirect(initialCapacity);
    }

    /** Frees a direct buffer this buffer allocated. */
    public void freeDirect(ByteBuffer buffer) {
        UnsafeAccess.freeDirect(buffer);
    }

    /** Installs buffer as the backing memory, freeing the old one when tryFree is set. */
    public void initFromNio(ByteBuffer buffer, boolean tryFree) {
        if (tryFree) {
            ByteBuffer oldBuffer = this.nioBuffer;
            if (oldBuffer != null) {
                if (doNotFree) {
                    doNotFree = false;
                } else {
                    freeDirect(oldBuffer);
                }
            }
        }
        this.nioBuffer = buffer;
        tmpNioBuf = null;
        capacity = buffer.remaining();
    }

    /** The one-byte index check (netty's checkIndex(int)). */
    final void checkReadableIndex(int index) {
        checkIndex(index, 1);
    }

    @Override
    public boolean isContiguous() {
        return false;
    }

    @Override
    public boolean isContiguousArray() {
        return true;
    }

    @Override
    public Allocator allocator() {
        return allocator;
    }

    @Override
    public int maxCapacity() {
        return capacity;
    }

    @Override
    public ReferenceCountedBuffer2 adjustCapacity(int newCapacity) {
        checkNewCapacity(newCapacity);
        int oldCapacity = capacity;
        if (newCapacity == oldCapacity) {
            return this;
        }
        int bytesToCopy;
        if (newCapacity > oldCapacity) {
            bytesToCopy = oldCapacity;
        } else {
            trimIndicesToCapacity(newCapacity);
            bytesToCopy = newCapacity;
        }
        ByteBuffer oldBuffer = nioBuffer;
        ByteBuffer newBuffer = allocateBuffer(newCapacity);
        ((Buffer) oldBuffer).position(0).limit(bytesToCopy);
        ((Buffer) newBuffer).position(0).limit(bytesToCopy);
        newBuffer.put(oldBuffer).clear();
        initFromNio(newBuffer, true);
        return this;
    }

    @Override
    public byte[] array() {
        throw new UnsupportedOperationException("direct buffer");
    }

    @Override
    public int ensureCapacityValue() {
        throw new UnsupportedOperationException("direct buffer");
    }

    /** Direct memory (netty's isDirect). */
    @Override
    public boolean isReadOnly() {
        return true;
    }

    @Override
    public boolean isWritable() {
        return false;
    }

    @Override
    public long peekLong() {
        throw new UnsupportedOperationException();
    }

    @Override
    public int readUnsignedMedium() {
        return 1;
    }

    @Override
    public ReferenceCountedBuffer2 unwrap() {
        return null;
    }

    @Override
    public byte getByte(int index) {
        return nioBuffer.get(index);
    }

    @Override
    public short getShort(int index) {
        return nioBuffer.getShort(index);
    }

    @Override
    public short getShortLE(int index) {
        return Short.reverseBytes(nioBuffer.getShort(index));
    }

    @Override
    public int getMediumBE(int index) {
        return (getByte(index) & 0xff) << 16 | (getByte(index + 1) & 0xff) << 8 | getByte(index + 2) & 0xff;
    }

    @Override
    public int getMediumLE(int index) {
        return getByte(index) & 0xff | (getByte(index + 1) & 0xff) << 8 | (getByte(index + 2) & 0xff) << 16;
    }

    @Override
    public int getInt(int index) {
        return nioBuffer.getInt(index);
    }

    @Override
    public int getIntLE(int index) {
        return Integer.reverseBytes(nioBuffer.getInt(index));
    }

    @Override
    public long getLong(int index) {
        return nioBuffer.getLong(index);
    }

    @Override
    public long getLongLE(int index) {
        return Long.reverseBytes(nioBuffer.getLong(index));
    }

    @Override
    public void setByteValue(int index, int value) {
        nioBuffer.put(index, (byte) value);
    }

    @Override
    public void setShortRaw(int index, int value) {
        nioBuffer.putShort(index, (short) value);
    }

    @Override
    public void setShortLE(int index, int value) {
        nioBuffer.putShort(index, Short.reverseBytes((short) value));
    }

    @Override
    public void setMediumRaw(int index, int value) {
        setByteValue(index, (byte) (value >>> 16));
        setByteValue(index + 1, (byte) (value >>> 8));
        setByteValue(index + 2, (byte) value);
    }

    @Override
    public void setMediumLE(int index, int value) {
        setByteValue(index, (byte) value);
        setByteValue(index + 1, (byte) (value >>> 8));
        setByteValue(index + 2, (byte) (value >>> 16));
    }

    @Override
    public void setIntRaw(int index, int value) {
        nioBuffer.putInt(index, Integer.reverseBytes(value));
    }

    @Override
    public void setIntBE(int index, int value) {
        nioBuffer.putInt(index, value);
    }

    @Override
    public void setLongLERaw(int index, long value) {
        nioBuffer.putLong(index, Long.reverseBytes(value));
    }

    @Override
    public void setLongRaw(int index, long value) {
        nioBuffer.putLong(index, value);
    }

    @Override
    public ReferenceCountedBuffer2 setLength(int index, int value) {
        checkReadableIndex(index);
        setByteValue(index, value);
        return this;
    }

    @Override
    public ReferenceCountedBuffer2 setInt(int index, int value) {
        checkIndex(index, 4);
        setIntBE(index, value);
        return this;
    }

    @Override
    public ReferenceCountedBuffer2 setLong(int index, long value) {
        checkIndex(index, 8);
        setLongRaw(index, value);
        return this;
    }

    @Override
    public ReferenceCountedBuffer2 setBufferSlice(int index, ReferenceCountedBuffer2 dst, int dstIndex, int length) {
        checkRange(index, length, dstIndex, dst.maxCapacity());
        if (dst.isContiguous()) {
            setBytesRange(index, dst.array(), dst.ensureCapacityValue() + dstIndex, length);
        } else if (dst.readUnsignedMedium() > 0) {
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

    @Override
    public ReferenceCountedBuffer2 setBytesRange(int index, byte[] dst, int dstIndex, int length) {
        setBytesRangeFlag(index, dst, dstIndex, length, false);
        return this;
    }

    /** Copies into dst; internal reuses the shared NIO view (netty's getBytes(..., internal)). */
    public void setBytesRangeFlag(int index, byte[] dst, int dstIndex, int length, boolean internal) {
        checkRange(index, length, dstIndex, dst.length);
        ByteBuffer tmpBuf = internal ? internalNioBuffer() : nioBuffer.duplicate();
        ((Buffer) tmpBuf).clear().position(index).limit(index + length);
        tmpBuf.get(dst, dstIndex, length);
    }

    @Override
    public ReferenceCountedBuffer2 setNioBuffer(int index, ByteBuffer dst) {
        setNioBufferFlag(index, dst, false);
        return this;
    }

    /** Copies into dst up to its remaining bytes (netty's getBytes(int, ByteBuffer, internal)). */
    public void setNioBufferFlag(int index, ByteBuffer dst, boolean internal) {
        checkIndex(index, dst.remaining());
        ByteBuffer tmpBuf = internal ? internalNioBuffer() : nioBuffer.duplicate();
        ((Buffer) tmpBuf).clear().position(index).limit(index + dst.remaining());
        dst.put(tmpBuf);
    }

    @Override
    public ReferenceCountedBuffer2 setBufferSpan(int index, ReferenceCountedBuffer2 src, int srcIndex, int length) {
        checkBounds(index, length, srcIndex, src.maxCapacity());
        if (src.readUnsignedMedium() > 0) {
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

    @Override
    public ReferenceCountedBuffer2 setBytesRangeAt(int index, byte[] src, int srcIndex, int length) {
        checkBounds(index, length, srcIndex, src.length);
        ByteBuffer tmpBuf = internalNioBuffer();
        ((Buffer) tmpBuf).clear().position(index).limit(index + length);
        tmpBuf.put(src, srcIndex, length);
        return this;
    }

    @Override
    public ReferenceCountedBuffer2 setNioBufferAt(int index, ByteBuffer src) {
        ensureAccessible();
        ByteBuffer tmpBuf = internalNioBuffer();
        if (src == tmpBuf) {
            src = src.duplicate();
        }
        ((Buffer) tmpBuf).clear().position(index).limit(index + src.remaining());
        tmpBuf.put(src);
        return this;
    }

    @Override
    public ReferenceCountedBuffer2 getStreamAt(int index, OutputStream out, int length) throws IOException {
        getToStream(index, out, length, false);
        return this;
    }

    /** Writes length bytes to out (netty's getBytes(int, OutputStream, int, internal)). */
    public void getToStream(int index, OutputStream out, int length, boolean internal) throws IOException {
        ensureAccessible();
        if (length == 0) {
            return;
        }
        byte[] tmp = new byte[length];
        setBytesRangeFlag(index, tmp, 0, length, internal);
        out.write(tmp);
    }

    @Override
    public int getToChannel(int index, GatheringByteChannel out, int length) throws IOException {
        ensureAccessible();
        if (length == 0) {
            return 0;
        }
        ByteBuffer tmpBuf = nioBuffer.duplicate();
        ((Buffer) tmpBuf).clear().position(index).limit(index + length);
        return out.write(tmpBuf);
    }

    @Override
    public int writeFileRange(int index, FileChannel out, long position, int length) throws IOException {
        ensureAccessible();
        if (length == 0) {
            return 0;
        }
        ByteBuffer tmpBuf = nioBuffer.duplicate();
        ((Buffer) tmpBuf).clear().position(index).limit(index + length);
        return out.write(tmpBuf, position);
    }

    @Override
    public int setFromStream(int index, InputStream in, int length) throws IOException {
        ensureAccessible();
        byte[] tmp = new byte[length];
        int readBytes = in.read(tmp, 0, length);
        if (readBytes > 0) {
            setBytesRangeAt(index, tmp, 0, readBytes);
        }
        return readBytes;
    }

    @Override
    public int setFromChannel(int index, ScatteringByteChannel in, int length) throws IOException {
        ensureAccessible();
        ByteBuffer tmpBuf = internalNioBuffer();
        ((Buffer) tmpBuf).clear().position(index).limit(index + length);
        try {
            return in.read(tmpBuf);
        } catch (ClosedChannelException ignored) {
            return -1;
        }
    }

    @Override
    public int setFromFile(int index, FileChannel in, long position, int length) throws IOException {
        ensureAccessible();
        ByteBuffer tmpBuf = internalNioBuffer();
        ((Buffer) tmpBuf).clear().position(index).limit(index + length);
        try {
            return in.read(tmpBuf, position);
        } catch (ClosedChannelException ignored) {
            return -1;
        }
    }

    @Override
    public ReferenceCountedBuffer2 rangeSlice(int index, int length) {
        checkIndex(index, length);
        byte[] tmp = new byte[length];
        setBytesRangeFlag(index, tmp, 0, length, false);
        return allocator().directBuffer(length, capacityLimit()).writeBytesRange(tmp, 0, length);
    }

    @Override
    public ByteBuffer nioBuffer(int index, int length) {
        checkIndex(index, length);
        return (ByteBuffer) ((Buffer) internalNioBuffer()).clear().position(index).limit(index + length);
    }

    @Override
    public ByteBuffer nioBufferRange(int index, int length) {
        checkIndex(index, length);
        return nioBuffer.duplicate().position(index).limit(index + length).slice();
    }

    @Override
    public ByteBuffer[] nioBuffers(int index, int length) {
        return new ByteBuffer[] { nioBufferRange(index, length) };
    }

    private ByteBuffer internalNioBuffer() {
        ByteBuffer tmpNioBuf = this.tmpNioBuf;
        if (tmpNioBuf == null) {
            this.tmpNioBuf = tmpNioBuf = nioBuffer.duplicate();
        }
        return tmpNioBuf;
    }

    @Override
    public void deallocate() {
        ByteBuffer buffer = this.nioBuffer;
        if (buffer == null) {
            return;
        }
        this.nioBuffer = null;
        if (!doNotFree) {
            freeDirect(buffer);
        }
    }
}
