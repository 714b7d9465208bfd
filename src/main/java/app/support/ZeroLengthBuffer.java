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
 * A buffer with capacity and maximum capacity 0. Reads and fixed-width writes throw
 * IndexOutOfBoundsException, as does any bulk operation on a non-empty range; operations on an
 * empty range do nothing. It is never released: refCnt stays 1 and release returns false.
 */
final class ZeroLengthBuffer implements ReferenceCountedBuffer2 {

    private static final byte[] EMPTY_BYTES = {};

    private static final ByteBuffer EMPTY_NIO_BUFFER = ByteBuffer.allocate(0);

    private final ByteOrder order;

    ZeroLengthBuffer(ByteOrder order) {
        this.order = order;
    }

    /** Throws unless every index, length or size given is 0. */
    private static void checkEmpty(int... values) {
        for (int value : values) {
            if (value != 0) {
                throw new IndexOutOfBoundsException();
            }
        }
    }

    @Override
    public Allocator allocator() {
        throw new UnsupportedOperationException();
    }

    @Override
    public ReferenceCountedBuffer2 appendBuffer(ReferenceCountedBuffer2 referenceCountedBuffer2) {
        checkEmpty(referenceCountedBuffer2.isReadable() ? 1 : 0);
        return this;
    }

    @Override
    public byte[] array() {
        return EMPTY_BYTES;
    }

    @Override
    public int arrayLength() {
        return 0;
    }

    @Override
    public int arrayOffset() {
        return 0;
    }

    @Override
    public ByteBuffer asNioBuffer() {
        return EMPTY_NIO_BUFFER;
    }

    @Override
    public ReferenceCountedBuffer2 asReadOnly(int value) {
        checkEmpty(value);
        return this;
    }

    @Override
    public int bufferCount() {
        return 1;
    }

    @Override
    public byte byteAt(int value) {
        throw new IndexOutOfBoundsException();
    }

    @Override
    public ByteOrder byteOrder() {
        return order;
    }

    @Override
    public int capacity() {
        return 0;
    }

    @Override
    public int capacityLimit() {
        return 0;
    }

    @Override
    public ReferenceCountedBuffer2 compact() {
        return this;
    }

    @Override
    public int compareRange(int index, int length, ByteMatcher2 byteMatcher2) {
        checkEmpty(index, length);
        return -1;
    }

    @Override
    public ReferenceCountedBuffer2 copy() {
        return this;
    }

    @Override
    public ReferenceCountedBuffer2 copyRange(int index, int length) {
        checkEmpty(index, length);
        return this;
    }

    @Override
    public ReferenceCountedBuffer2 discardReadBytes() {
        return this;
    }

    @Override
    public ReferenceCountedBuffer2 duplicate() {
        return this;
    }

    @Override
    public int ensureCapacityValue() {
        return 0;
    }

    @Override
    public ReferenceCountedBuffer2 ensureMin(int value) {
        checkEmpty(value);
        return this;
    }

    @Override
    public ReferenceCountedBuffer2 ensureWritable(int value) {
        checkEmpty(value);
        return this;
    }

    @Override
    public int ensureWritable(int minWritableBytes, boolean force) {
        if (minWritableBytes < 0) {
            throw new IllegalArgumentException("minWritableBytes: " + minWritableBytes + " (expected: >= 0)");
        }
        return minWritableBytes == 0 ? 0 : 1;
    }

    @Override
    public ReferenceCountedBuffer2 equalsBuffer(ReferenceCountedBuffer2 referenceCountedBuffer2) {
        checkEmpty(referenceCountedBuffer2.isReadable() ? 1 : 0);
        return this;
    }

    @Override
    public ReferenceCountedBuffer2 fillRange(int index, int length) {
        checkEmpty(index, length);
        return this;
    }

    @Override
    public ReferenceCountedBuffer2 fillZeros(int index, int length) {
        checkEmpty(index, length);
        return this;
    }

    @Override
    public ReferenceCountedBuffer2 flush() {
        return this;
    }

    @Override
    public int forEachByte(io.netty.util.ByteProcessor byteProcessor) {
        return -1;
    }

    @Override
    public CharSequence getCharSequence(int index, int length, Charset charset) {
        checkEmpty(index, length);
        return "";
    }

    @Override
    public int getInt() {
        throw new IndexOutOfBoundsException();
    }

    @Override
    public int getIntAt(int value) {
        throw new IndexOutOfBoundsException();
    }

    @Override
    public int getIntLEAt(int value) {
        throw new IndexOutOfBoundsException();
    }

    @Override
    public long getLong(int value) {
        throw new IndexOutOfBoundsException();
    }

    @Override
    public long getLongAt(int value) {
        throw new IndexOutOfBoundsException();
    }

    @Override
    public int getMedium(int value) {
        throw new IndexOutOfBoundsException();
    }

    @Override
    public int getMediumLE(int value) {
        throw new IndexOutOfBoundsException();
    }

    @Override
    public short getShort(int value) {
        throw new IndexOutOfBoundsException();
    }

    @Override
    public short getShortAt(int value) {
        throw new IndexOutOfBoundsException();
    }

    @Override
    public short getShortLE() {
        throw new IndexOutOfBoundsException();
    }

    @Override
    public short getShortLEAt(int value) {
        throw new IndexOutOfBoundsException();
    }

    @Override
    public ReferenceCountedBuffer2 getStreamAt(int index, OutputStream outputStream, int length) {
        checkEmpty(index, length);
        return this;
    }

    @Override
    public String getStringAt(int index, int length, Charset charset) {
        checkEmpty(index, length);
        return "";
    }

    @Override
    public int getToChannel(int index, GatheringByteChannel gatheringByteChannel, int length) {
        checkEmpty(index, length);
        return 0;
    }

    @Override
    public short getUnsignedByte(int value) {
        throw new IndexOutOfBoundsException();
    }

    @Override
    public long getUnsignedInt(int value) {
        throw new IndexOutOfBoundsException();
    }

    @Override
    public long getUnsignedIntLE(int value) {
        throw new IndexOutOfBoundsException();
    }

    @Override
    public int getUnsignedShort(int value) {
        throw new IndexOutOfBoundsException();
    }

    @Override
    public boolean hasMemoryAddress() {
        return false;
    }

    @Override
    public int indexOfBlock(int index, int length, ByteMatcher2 byteMatcher2) {
        checkEmpty(index, length);
        return -1;
    }

    @Override
    public int indexOfByte(int index, int length, int value) {
        checkEmpty(index, length, value);
        return -1;
    }

    @Override
    public int indexOfFirst(int value) {
        throw new IndexOutOfBoundsException();
    }

    @Override
    public boolean isAt(int value) {
        return false;
    }

    @Override
    public boolean isContiguous() {
        return true;
    }

    @Override
    public boolean isDirect() {
        return false;
    }

    @Override
    public boolean isLittleEndian() {
        return order == ByteOrder.LITTLE_ENDIAN;
    }

    @Override
    public boolean isPooled() {
        return false;
    }

    @Override
    public boolean isReadOnly() {
        return false;
    }

    @Override
    public boolean isReadable() {
        return false;
    }

    @Override
    public boolean isWritable() {
        return false;
    }

    @Override
    public int maxCapacity() {
        return 0;
    }

    @Override
    public long memoryAddress() {
        throw new UnsupportedOperationException();
    }

    @Override
    public ReferenceCountedBuffer2 moveTo(int value) {
        checkEmpty(value);
        return this;
    }

    @Override
    public ByteBuffer nioBuffer(int index, int length) {
        checkEmpty(index, length);
        return EMPTY_NIO_BUFFER;
    }

    @Override
    public ByteBuffer nioBufferRange(int index, int length) {
        checkEmpty(index, length);
        return EMPTY_NIO_BUFFER;
    }

    @Override
    public ByteBuffer[] nioBuffers(int index, int length) {
        checkEmpty(index, length);
        return new ByteBuffer[] {EMPTY_NIO_BUFFER};
    }

    @Override
    public ByteBuffer[] nioBuffersAll() {
        return new ByteBuffer[] {EMPTY_NIO_BUFFER};
    }

    @Override
    public long peekLong() {
        throw new UnsupportedOperationException();
    }

    @Override
    public ReferenceCountedBuffer2 putHeader(int value) {
        checkEmpty(value);
        return this;
    }

    @Override
    public ReferenceCountedBuffer2 putLength(int value) {
        checkEmpty(value);
        return this;
    }

    @Override
    public ReferenceCountedBuffer2 rangeSlice(int index, int length) {
        checkEmpty(index, length);
        return this;
    }

    @Override
    public byte readByte() {
        throw new IndexOutOfBoundsException();
    }

    @Override
    public char readChar() {
        throw new IndexOutOfBoundsException();
    }

    @Override
    public long readLongLE() {
        throw new IndexOutOfBoundsException();
    }

    @Override
    public short readShortLE() {
        throw new IndexOutOfBoundsException();
    }

    @Override
    public ReferenceCountedBuffer2 readSlice(int value) {
        checkEmpty(value);
        return this;
    }

    @Override
    public long readUnsignedInt() {
        throw new IndexOutOfBoundsException();
    }

    @Override
    public int readUnsignedMedium() {
        throw new IndexOutOfBoundsException();
    }

    @Override
    public int readableBytes() {
        return 0;
    }

    @Override
    public int readableCount() {
        return 0;
    }

    @Override
    public int readableEnd() {
        return 0;
    }

    @Override
    public int readerIndex() {
        return 0;
    }

    @Override
    public int refCnt() {
        return 1;
    }

    @Override
    public boolean release() {
        return false;
    }

    @Override
    public boolean release(int value) {
        return false;
    }

    @Override
    public ReferenceCountedBuffer2 repeat(int index, int length) {
        checkEmpty(index, length);
        return this;
    }

    @Override
    public ReferenceCountedBuffer2 reserve(int value) {
        checkEmpty(value);
        return this;
    }

    @Override
    public ReferenceCountedBuffer2 resetAll() {
        return this;
    }

    @Override
    public ReferenceCountedBuffer2 retain() {
        return this;
    }

    @Override
    public ReferenceCountedBuffer2 retain(int value) {
        return this;
    }

    @Override
    public ReferenceCountedBuffer2 retainedDuplicate() {
        return this;
    }

    @Override
    public ReferenceCountedBuffer2 retainedSliceAt(int value) {
        checkEmpty(value);
        return this;
    }

    @Override
    public ReferenceCountedBuffer2 setBoolean(int index, boolean value) {
        throw new IndexOutOfBoundsException();
    }

    @Override
    public ReferenceCountedBuffer2 setBufferSlice(int index, ReferenceCountedBuffer2 referenceCountedBuffer2, int length, int value) {
        checkEmpty(index, value);
        return this;
    }

    @Override
    public ReferenceCountedBuffer2 setBufferSpan(int index, ReferenceCountedBuffer2 referenceCountedBuffer2, int length, int value) {
        checkEmpty(index, value);
        return this;
    }

    @Override
    public ReferenceCountedBuffer2 setByte(int index, int length) {
        throw new IndexOutOfBoundsException();
    }

    @Override
    public ReferenceCountedBuffer2 setBytesAt(int index, byte[] bytes) {
        checkEmpty(index, bytes.length);
        return this;
    }

    @Override
    public ReferenceCountedBuffer2 setBytesRange(int index, byte[] bytes, int length, int value) {
        checkEmpty(index, value);
        return this;
    }

    @Override
    public ReferenceCountedBuffer2 setBytesRangeAt(int index, byte[] bytes, int length, int value) {
        checkEmpty(index, value);
        return this;
    }

    @Override
    public ReferenceCountedBuffer2 setBytesUntil(int index, int length) {
        checkEmpty(index, length);
        return this;
    }

    @Override
    public int setCharSequence(int index, CharSequence charSequence, Charset charset) {
        checkEmpty(index, charSequence.length());
        return 0;
    }

    @Override
    public int setFromChannel(int index, ScatteringByteChannel scatteringByteChannel, int length) {
        checkEmpty(index, length);
        return 0;
    }

    @Override
    public int setFromFile(int index, FileChannel fileChannel, long position, int length) {
        checkEmpty(index, length);
        return 0;
    }

    @Override
    public int setFromStream(int index, InputStream inputStream, int length) {
        checkEmpty(index, length);
        return 0;
    }

    @Override
    public ReferenceCountedBuffer2 setIndexRange(int index, int length) {
        checkEmpty(index, length);
        return this;
    }

    @Override
    public ReferenceCountedBuffer2 setInt(int index, int length) {
        throw new IndexOutOfBoundsException();
    }

    @Override
    public ReferenceCountedBuffer2 setLength(int index, int length) {
        checkEmpty(index, length);
        return this;
    }

    @Override
    public ReferenceCountedBuffer2 setLong(int index, long value) {
        throw new IndexOutOfBoundsException();
    }

    @Override
    public ReferenceCountedBuffer2 setLongLE(int index, long value) {
        throw new IndexOutOfBoundsException();
    }

    @Override
    public ReferenceCountedBuffer2 setMedium(int index, int length) {
        throw new IndexOutOfBoundsException();
    }

    @Override
    public ReferenceCountedBuffer2 setNioBuffer(int index, ByteBuffer byteBuffer) {
        checkEmpty(index, byteBuffer.remaining());
        return this;
    }

    @Override
    public ReferenceCountedBuffer2 setNioBufferAt(int index, ByteBuffer byteBuffer) {
        checkEmpty(index, byteBuffer.remaining());
        return this;
    }

    @Override
    public ReferenceCountedBuffer2 setShort(int index, int length) {
        throw new IndexOutOfBoundsException();
    }

    @Override
    public ReferenceCountedBuffer2 setWriterIndex(int value) {
        checkEmpty(value);
        return this;
    }

    @Override
    public ReferenceCountedBuffer2 shrink(int value) {
        checkEmpty(value);
        return this;
    }

    @Override
    public ReferenceCountedBuffer2 trim() {
        return this;
    }

    @Override
    public ReferenceCountedBuffer2 flip() {
        return this;
    }

    @Override
    public ReferenceCountedBuffer2 skipBytes(int value) {
        checkEmpty(value);
        return this;
    }

    @Override
    public ReferenceCountedBuffer2 slice(int value) {
        checkEmpty(value);
        return this;
    }

    @Override
    public ReferenceCountedBuffer2 swapBytes(int index, int length) {
        checkEmpty(index, length);
        return this;
    }

    @Override
    public String toStringWith(Charset charset) {
        return "";
    }

    @Override
    public ReferenceCountedBuffer2 touch() {
        return this;
    }

    @Override
    public ReferenceCountedBuffer2 touch(Object hint) {
        return this;
    }

    @Override
    public ReferenceCountedBuffer2 truncate(int index, int length) {
        checkEmpty(index, length);
        return this;
    }

    @Override
    public ReferenceCountedBuffer2 unwrap() {
        return null;
    }

    @Override
    public ReferenceCountedBuffer2 withByteOrder(ByteOrder byteOrder) {
        if (Preconditions2.checkNotNull(byteOrder, "byteOrder") == order) {
            return this;
        }
        return new ZeroLengthBuffer(byteOrder);
    }

    @Override
    public int writableOffset() {
        return 0;
    }

    @Override
    public int writableOffsetValue() {
        return 0;
    }

    @Override
    public ReferenceCountedBuffer2 writeArray(byte[] bytes) {
        checkEmpty(bytes.length);
        return this;
    }

    @Override
    public ReferenceCountedBuffer2 writeArrayRange(byte[] bytes, int index, int length) {
        checkEmpty(length);
        return this;
    }

    @Override
    public ReferenceCountedBuffer2 writeBuffer(ReferenceCountedBuffer2 referenceCountedBuffer2, int value) {
        checkEmpty(value);
        return this;
    }

    @Override
    public ReferenceCountedBuffer2 writeByte(int value) {
        throw new IndexOutOfBoundsException();
    }

    @Override
    public ReferenceCountedBuffer2 writeBytes(ReferenceCountedBuffer2 referenceCountedBuffer2) {
        checkEmpty(referenceCountedBuffer2.isReadable() ? 1 : 0);
        return this;
    }

    @Override
    public ReferenceCountedBuffer2 writeBytes(ReferenceCountedBuffer2 referenceCountedBuffer2, int index, int length) {
        checkEmpty(length);
        return this;
    }

    @Override
    public ReferenceCountedBuffer2 writeBytesRange(byte[] bytes, int index, int length) {
        checkEmpty(length);
        return this;
    }

    @Override
    public int writeCharSequence(CharSequence charSequence, Charset charset) {
        checkEmpty(charSequence.length());
        return 0;
    }

    @Override
    public int writeFileRange(int index, FileChannel fileChannel, long position, int length) {
        checkEmpty(index, length);
        return 0;
    }

    @Override
    public int writeFromChannel(ScatteringByteChannel scatteringByteChannel, int value) {
        checkEmpty(value);
        return 0;
    }

    @Override
    public int writeFromStream(InputStream inputStream, int value) {
        checkEmpty(value);
        return 0;
    }

    @Override
    public ReferenceCountedBuffer2 writeInt(int value) {
        throw new IndexOutOfBoundsException();
    }

    @Override
    public ReferenceCountedBuffer2 writeLong(long value) {
        throw new IndexOutOfBoundsException();
    }

    @Override
    public ReferenceCountedBuffer2 writeNioBufferLE(ByteBuffer byteBuffer) {
        checkEmpty(byteBuffer.remaining());
        return this;
    }

    @Override
    public int writeSegment(ByteMatcher2 byteMatcher2) {
        return -1;
    }

    @Override
    public ReferenceCountedBuffer2 writeShort(int value) {
        throw new IndexOutOfBoundsException();
    }

    @Override
    public ReferenceCountedBuffer2 writeSlice(ReferenceCountedBuffer2 referenceCountedBuffer2, int index, int length) {
        checkEmpty(length);
        return this;
    }

    @Override
    public int writeToChannel(GatheringByteChannel gatheringByteChannel, int value) {
        checkEmpty(value);
        return 0;
    }

    @Override
    public int writerIndex() {
        return 0;
    }

    @Override
    public String toString() {
        return TypeNames.simpleClassName(this);
    }
}
