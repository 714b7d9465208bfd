package app.support;

import java.io.InputStream;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.channels.FileChannel;
import java.nio.channels.GatheringByteChannel;
import java.nio.channels.ScatteringByteChannel;
import java.nio.charset.Charset;

/**
 * A byte buffer with separate reader and writer indexes and a reference count: the members its
 * callers use, absolute (at an index) and relative (at the reader or writer index).
 */
public interface ReferenceCountedBuffer2 extends ReferenceCounted {
    Allocator allocator();

    ReferenceCountedBuffer2 appendBuffer(ReferenceCountedBuffer2 referenceCountedBuffer2);

    byte[] array();

    int arrayLength();

    int arrayOffset();

    ByteBuffer asNioBuffer();

    ReferenceCountedBuffer2 asReadOnly(int value);

    int bufferCount();

    byte byteAt(int value);

    ByteOrder byteOrder();

    int capacity();

    int capacityLimit();

    ReferenceCountedBuffer2 compact();

    int compareRange(int index, int length, ByteMatcher2 byteMatcher2);

    ReferenceCountedBuffer2 copy();

    ReferenceCountedBuffer2 copyRange(int index, int length);

    ReferenceCountedBuffer2 discardReadBytes();

    ReferenceCountedBuffer2 duplicate();

    int ensureCapacityValue();

    ReferenceCountedBuffer2 ensureMin(int value);

    ReferenceCountedBuffer2 ensureWritable(int value);

    /**
     * Makes room for minWritableBytes more bytes without throwing when it cannot: 0 when there was
     * room, 1 when there is not and the capacity stays, 2 when the capacity grew to fit, 3 when
     * force grew it to the maximum and it still does not fit.
     */
    int ensureWritable(int minWritableBytes, boolean force);

    ReferenceCountedBuffer2 equalsBuffer(ReferenceCountedBuffer2 referenceCountedBuffer2);

    ReferenceCountedBuffer2 fillRange(int index, int length);

    ReferenceCountedBuffer2 fillZeros(int index, int length);

    ReferenceCountedBuffer2 flush();

    int forEachByte(io.netty.util.ByteProcessor byteProcessor);

    CharSequence getCharSequence(int index, int length, Charset charset);

    int getInt();

    int getIntAt(int value);

    int getIntLEAt(int value);

    long getLong(int value);

    long getLongAt(int value);

    int getMedium(int value);

    int getMediumLE(int value);

    short getShort(int value);

    short getShortAt(int value);

    short getShortLE();

    short getShortLEAt(int value);

    ReferenceCountedBuffer2 getStreamAt(int index, OutputStream outputStream, int length) throws java.io.IOException;

    String getStringAt(int index, int length, Charset charset);

    int getToChannel(int index, GatheringByteChannel gatheringByteChannel, int length) throws java.io.IOException;

    short getUnsignedByte(int value);

    long getUnsignedInt(int value);

    long getUnsignedIntLE(int value);

    int getUnsignedShort(int value);

    boolean hasMemoryAddress();

    int indexOfBlock(int index, int length, ByteMatcher2 byteMatcher2);

    int indexOfByte(int index, int length, int value);

    int indexOfFirst(int value);

    boolean isAt(int value);

    boolean isContiguous();

    boolean isDirect();

    boolean isLittleEndian();

    boolean isPooled();

    boolean isReadOnly();

    boolean isReadable();

    /** Whether at least numBytes bytes are readable. */
    default boolean isReadableAt(int numBytes) {
        return readableBytes() >= numBytes;
    }

    boolean isWritable();

    int maxCapacity();

    long memoryAddress();

    ReferenceCountedBuffer2 moveTo(int value);

    ByteBuffer nioBuffer(int index, int length);

    ByteBuffer nioBufferRange(int index, int length);

    ByteBuffer[] nioBuffers(int index, int length);

    ByteBuffer[] nioBuffersAll();

    long peekLong();

    ReferenceCountedBuffer2 putHeader(int value);

    ReferenceCountedBuffer2 putLength(int value);

    ReferenceCountedBuffer2 rangeSlice(int index, int length);

    byte readByte();

    char readChar();

    long readLongLE();

    short readShortLE();

    ReferenceCountedBuffer2 readSlice(int value);

    long readUnsignedInt();

    int readUnsignedMedium();

    int readableBytes();

    int readableCount();

    int readableEnd();

    int readerIndex();

    int refCnt();

    boolean release();

    boolean release(int value);

    ReferenceCountedBuffer2 repeat(int index, int length);

    ReferenceCountedBuffer2 reserve(int value);

    ReferenceCountedBuffer2 resetAll();

    ReferenceCountedBuffer2 retain();

    ReferenceCountedBuffer2 retain(int value);

    ReferenceCountedBuffer2 retainedDuplicate();

    ReferenceCountedBuffer2 retainedSliceAt(int value);

    ReferenceCountedBuffer2 setBoolean(int index, boolean value);

    ReferenceCountedBuffer2 setBufferSlice(int index, ReferenceCountedBuffer2 referenceCountedBuffer2, int length, int value);

    ReferenceCountedBuffer2 setBufferSpan(int index, ReferenceCountedBuffer2 referenceCountedBuffer2, int length, int value);

    ReferenceCountedBuffer2 setByte(int index, int length);

    ReferenceCountedBuffer2 setBytesAt(int index, byte[] bytes);

    ReferenceCountedBuffer2 setBytesRange(int index, byte[] bytes, int length, int value);

    ReferenceCountedBuffer2 setBytesRangeAt(int index, byte[] bytes, int length, int value);

    ReferenceCountedBuffer2 setBytesUntil(int index, int length);

    int setCharSequence(int index, CharSequence charSequence, Charset charset);

    int setFromChannel(int index, ScatteringByteChannel scatteringByteChannel, int length) throws java.io.IOException;

    int setFromFile(int index, FileChannel fileChannel, long position, int length) throws java.io.IOException;

    int setFromStream(int index, InputStream inputStream, int length) throws java.io.IOException;

    ReferenceCountedBuffer2 setIndexRange(int index, int length);

    ReferenceCountedBuffer2 setInt(int index, int length);

    ReferenceCountedBuffer2 setLength(int index, int length);

    ReferenceCountedBuffer2 setLong(int index, long value);

    ReferenceCountedBuffer2 setLongLE(int index, long value);

    ReferenceCountedBuffer2 setMedium(int index, int length);

    ReferenceCountedBuffer2 setNioBuffer(int index, ByteBuffer byteBuffer);

    ReferenceCountedBuffer2 setNioBufferAt(int index, ByteBuffer byteBuffer);

    ReferenceCountedBuffer2 setShort(int index, int length);

    ReferenceCountedBuffer2 setWriterIndex(int value);

    ReferenceCountedBuffer2 shrink(int value);

    ReferenceCountedBuffer2 skipBytes(int value);

    ReferenceCountedBuffer2 slice(int value);

    ReferenceCountedBuffer2 swapBytes(int index, int length);

    String toStringWith(Charset charset);

    ReferenceCountedBuffer2 touch();

    ReferenceCountedBuffer2 touch(Object hint);

    ReferenceCountedBuffer2 truncate(int index, int length);

    ReferenceCountedBuffer2 unwrap();

    ReferenceCountedBuffer2 withByteOrder(ByteOrder byteOrder);

    int writableOffset();

    int writableOffsetValue();

    ReferenceCountedBuffer2 writeArray(byte[] bytes);

    ReferenceCountedBuffer2 writeArrayRange(byte[] bytes, int index, int length);

    ReferenceCountedBuffer2 writeBuffer(ReferenceCountedBuffer2 referenceCountedBuffer2, int value);

    ReferenceCountedBuffer2 writeByte(int value);

    ReferenceCountedBuffer2 writeBytes(ReferenceCountedBuffer2 referenceCountedBuffer2);

    ReferenceCountedBuffer2 writeBytes(ReferenceCountedBuffer2 referenceCountedBuffer2, int index, int length);

    ReferenceCountedBuffer2 writeBytesRange(byte[] bytes, int index, int length);

    int writeCharSequence(CharSequence charSequence, Charset charset);

    int writeFileRange(int index, FileChannel fileChannel, long position, int length) throws java.io.IOException;

    int writeFromChannel(ScatteringByteChannel scatteringByteChannel, int value) throws java.io.IOException;

    int writeFromStream(InputStream inputStream, int value) throws java.io.IOException;

    ReferenceCountedBuffer2 writeInt(int value);

    ReferenceCountedBuffer2 writeLong(long value);

    ReferenceCountedBuffer2 writeNioBufferLE(ByteBuffer byteBuffer);

    int writeSegment(ByteMatcher2 byteMatcher2);

    ReferenceCountedBuffer2 writeShort(int value);

    ReferenceCountedBuffer2 writeSlice(ReferenceCountedBuffer2 referenceCountedBuffer2, int index, int length);

    int writeToChannel(GatheringByteChannel gatheringByteChannel, int value) throws java.io.IOException;

    int writerIndex();

    /** Reads length bytes into dst at its writer index; both indexes advance by length. */
    default ReferenceCountedBuffer2 equalsBufferAt(ReferenceCountedBuffer2 dst, int length) {
        dst.writeBuffer(this, length);
        return this;
    }

    /** Writes value little-endian at the writer index and advances it by 4. */
    default ReferenceCountedBuffer2 setInt(int value) {
        return writeInt(Integer.reverseBytes(value));
    }

    /** Writes length zero bytes at the writer index and advances it. */
    default ReferenceCountedBuffer2 markAt(int length) {
        ensureWritable(length);
        int writerIndex = writerIndex();
        fillZeros(writerIndex, length);
        return setWriterIndex(writerIndex + length);
    }

    /** Marks the reader index (netty's markReaderIndex); flip() goes back to it. */
    default ReferenceCountedBuffer2 trim() {
        throw new UnsupportedOperationException("no reader mark");
    }

    /** Sets the reader index back to the one trim() marked (netty's resetReaderIndex). */
    default ReferenceCountedBuffer2 flip() {
        throw new UnsupportedOperationException("no reader mark");
    }

    /**
     * A read-only view of this buffer (netty's asReadOnly): a read-only buffer is its own view.
     * isDirect() is the read-only test here, as ReadOnlyByteBuf and the merge cumulator use it.
     */
    default ReferenceCountedBuffer2 toReadOnly() {
        return isDirect() ? this : new ReadOnlyByteBuf(this);
    }

    /** A view of the readable bytes (netty's slice()), sharing this buffer's content. */
    default ReferenceCountedBuffer2 slice() {
        return setBytesUntil(readerIndex(), readableBytes());
    }

    /** As slice(), counting one more reference (netty's retainedSlice()). */
    default ReferenceCountedBuffer2 retainedSlice() {
        return slice().retain();
    }

    /** As setBytesUntil(index, length), counting one more reference (netty's retainedSlice(int, int)). */
    default ReferenceCountedBuffer2 retainedSlice(int index, int length) {
        return setBytesUntil(index, length).retain();
    }

    /**
     * Writes length bytes from the reader index to the stream and advances the reader index by
     * length (netty's readBytes(OutputStream, int)).
     */
    default ReferenceCountedBuffer2 writeToStream(java.io.OutputStream out, int length) throws java.io.IOException {
        getStreamAt(readerIndex(), out, length);
        return skipBytes(length);
    }

    /** Whether the buffer may still be used (netty's isAccessible): its count is not 0. */
    default boolean isAccessible() {
        return refCnt() != 0;
    }
    /** The bytes that fit between the writer index and the current capacity. */
    default int writableBytes() {
        return capacity() - writerIndex();
    }
}
