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
 * Base of the buffers that wrap another buffer (netty's WrappedByteBuf): every buffer method goes
 * to the wrapped buffer. Where the wrapped buffer hands back itself, the wrapper hands back itself,
 * so chained calls stay on the wrapper; other results (copies, slices, duplicates) are the wrapped
 * buffer's.
 */
public class ReadOnlyBufferBase implements ReferenceCountedBuffer2 {

    protected final ReferenceCountedBuffer2 delegate;

    protected ReadOnlyBufferBase(ReferenceCountedBuffer2 delegate) {
        this.delegate = Preconditions2.checkNotNull(delegate, "buf");
    }

    private ReferenceCountedBuffer2 self(ReferenceCountedBuffer2 result) {
        return result == delegate ? this : result;
    }

    @Override
    public ReferenceCountedBuffer2 trim() {
        return self(delegate.trim());
    }

    @Override
    public ReferenceCountedBuffer2 flip() {
        return self(delegate.flip());
    }

    @Override
    public Allocator allocator() {
        return delegate.allocator();
    }

    @Override
    public ReferenceCountedBuffer2 appendBuffer(ReferenceCountedBuffer2 referenceCountedBuffer2) {
        return self(delegate.appendBuffer(referenceCountedBuffer2));
    }

    @Override
    public byte[] array() {
        return delegate.array();
    }

    @Override
    public int arrayLength() {
        return delegate.arrayLength();
    }

    @Override
    public int arrayOffset() {
        return delegate.arrayOffset();
    }

    @Override
    public ByteBuffer asNioBuffer() {
        return delegate.asNioBuffer();
    }

    @Override
    public ReferenceCountedBuffer2 asReadOnly(int value) {
        return self(delegate.asReadOnly(value));
    }

    @Override
    public int bufferCount() {
        return delegate.bufferCount();
    }

    @Override
    public byte byteAt(int value) {
        return delegate.byteAt(value);
    }

    @Override
    public ByteOrder byteOrder() {
        return delegate.byteOrder();
    }

    @Override
    public int capacity() {
        return delegate.capacity();
    }

    @Override
    public int capacityLimit() {
        return delegate.capacityLimit();
    }

    @Override
    public ReferenceCountedBuffer2 compact() {
        return self(delegate.compact());
    }

    @Override
    public int compareRange(int index, int length, ByteMatcher2 byteMatcher2) {
        return delegate.compareRange(index, length, byteMatcher2);
    }

    @Override
    public ReferenceCountedBuffer2 copy() {
        return self(delegate.copy());
    }

    @Override
    public ReferenceCountedBuffer2 copyRange(int index, int length) {
        return self(delegate.copyRange(index, length));
    }

    @Override
    public ReferenceCountedBuffer2 discardReadBytes() {
        return self(delegate.discardReadBytes());
    }

    @Override
    public ReferenceCountedBuffer2 duplicate() {
        return self(delegate.duplicate());
    }

    @Override
    public int ensureCapacityValue() {
        return delegate.ensureCapacityValue();
    }

    @Override
    public ReferenceCountedBuffer2 ensureMin(int value) {
        return self(delegate.ensureMin(value));
    }

    @Override
    public ReferenceCountedBuffer2 ensureWritable(int value) {
        return self(delegate.ensureWritable(value));
    }

    @Override
    public int ensureWritable(int minWritableBytes, boolean force) {
        return delegate.ensureWritable(minWritableBytes, force);
    }

    @Override
    public ReferenceCountedBuffer2 equalsBuffer(ReferenceCountedBuffer2 referenceCountedBuffer2) {
        return self(delegate.equalsBuffer(referenceCountedBuffer2));
    }

    @Override
    public ReferenceCountedBuffer2 fillRange(int index, int length) {
        return self(delegate.fillRange(index, length));
    }

    @Override
    public ReferenceCountedBuffer2 fillZeros(int index, int length) {
        return self(delegate.fillZeros(index, length));
    }

    @Override
    public ReferenceCountedBuffer2 flush() {
        return self(delegate.flush());
    }

    @Override
    public int forEachByte(io.netty.util.ByteProcessor byteProcessor) {
        return delegate.forEachByte(byteProcessor);
    }

    @Override
    public CharSequence getCharSequence(int index, int length, Charset charset) {
        return delegate.getCharSequence(index, length, charset);
    }

    @Override
    public int getInt() {
        return delegate.getInt();
    }

    @Override
    public int getIntAt(int value) {
        return delegate.getIntAt(value);
    }

    @Override
    public int getIntLEAt(int value) {
        return delegate.getIntLEAt(value);
    }

    @Override
    public long getLong(int value) {
        return delegate.getLong(value);
    }

    @Override
    public long getLongAt(int value) {
        return delegate.getLongAt(value);
    }

    @Override
    public int getMedium(int value) {
        return delegate.getMedium(value);
    }

    @Override
    public int getMediumLE(int value) {
        return delegate.getMediumLE(value);
    }

    @Override
    public short getShort(int value) {
        return delegate.getShort(value);
    }

    @Override
    public short getShortAt(int value) {
        return delegate.getShortAt(value);
    }

    @Override
    public short getShortLE() {
        return delegate.getShortLE();
    }

    @Override
    public short getShortLEAt(int value) {
        return delegate.getShortLEAt(value);
    }

    @Override
    public ReferenceCountedBuffer2 getStreamAt(int index, OutputStream outputStream, int length) throws java.io.IOException {
        return self(delegate.getStreamAt(index, outputStream, length));
    }

    @Override
    public String getStringAt(int index, int length, Charset charset) {
        return delegate.getStringAt(index, length, charset);
    }

    @Override
    public int getToChannel(int index, GatheringByteChannel gatheringByteChannel, int length) throws java.io.IOException {
        return delegate.getToChannel(index, gatheringByteChannel, length);
    }

    @Override
    public short getUnsignedByte(int value) {
        return delegate.getUnsignedByte(value);
    }

    @Override
    public long getUnsignedInt(int value) {
        return delegate.getUnsignedInt(value);
    }

    @Override
    public long getUnsignedIntLE(int value) {
        return delegate.getUnsignedIntLE(value);
    }

    @Override
    public int getUnsignedShort(int value) {
        return delegate.getUnsignedShort(value);
    }

    @Override
    public boolean hasMemoryAddress() {
        return delegate.hasMemoryAddress();
    }

    @Override
    public int indexOfBlock(int index, int length, ByteMatcher2 byteMatcher2) {
        return delegate.indexOfBlock(index, length, byteMatcher2);
    }

    @Override
    public int indexOfByte(int index, int length, int value) {
        return delegate.indexOfByte(index, length, value);
    }

    @Override
    public int indexOfFirst(int value) {
        return delegate.indexOfFirst(value);
    }

    @Override
    public boolean isAt(int value) {
        return delegate.isAt(value);
    }

    @Override
    public boolean isContiguous() {
        return delegate.isContiguous();
    }

    @Override
    public boolean isDirect() {
        return delegate.isDirect();
    }

    @Override
    public boolean isLittleEndian() {
        return delegate.isLittleEndian();
    }

    @Override
    public boolean isPooled() {
        return delegate.isPooled();
    }

    @Override
    public boolean isReadOnly() {
        return delegate.isReadOnly();
    }

    @Override
    public boolean isReadable() {
        return delegate.isReadable();
    }

    @Override
    public boolean isWritable() {
        return delegate.isWritable();
    }

    @Override
    public int maxCapacity() {
        return delegate.maxCapacity();
    }

    @Override
    public long memoryAddress() {
        return delegate.memoryAddress();
    }

    @Override
    public ReferenceCountedBuffer2 moveTo(int value) {
        return self(delegate.moveTo(value));
    }

    @Override
    public ByteBuffer nioBuffer(int index, int length) {
        return delegate.nioBuffer(index, length);
    }

    @Override
    public ByteBuffer nioBufferRange(int index, int length) {
        return delegate.nioBufferRange(index, length);
    }

    @Override
    public ByteBuffer[] nioBuffers(int index, int length) {
        return delegate.nioBuffers(index, length);
    }

    @Override
    public ByteBuffer[] nioBuffersAll() {
        return delegate.nioBuffersAll();
    }

    @Override
    public long peekLong() {
        return delegate.peekLong();
    }

    @Override
    public ReferenceCountedBuffer2 putHeader(int value) {
        return self(delegate.putHeader(value));
    }

    @Override
    public ReferenceCountedBuffer2 putLength(int value) {
        return self(delegate.putLength(value));
    }

    @Override
    public ReferenceCountedBuffer2 rangeSlice(int index, int length) {
        return self(delegate.rangeSlice(index, length));
    }

    @Override
    public byte readByte() {
        return delegate.readByte();
    }

    @Override
    public char readChar() {
        return delegate.readChar();
    }

    @Override
    public long readLongLE() {
        return delegate.readLongLE();
    }

    @Override
    public short readShortLE() {
        return delegate.readShortLE();
    }

    @Override
    public ReferenceCountedBuffer2 readSlice(int value) {
        return self(delegate.readSlice(value));
    }

    @Override
    public long readUnsignedInt() {
        return delegate.readUnsignedInt();
    }

    @Override
    public int readUnsignedMedium() {
        return delegate.readUnsignedMedium();
    }

    @Override
    public int readableBytes() {
        return delegate.readableBytes();
    }

    @Override
    public int readableCount() {
        return delegate.readableCount();
    }

    @Override
    public int readableEnd() {
        return delegate.readableEnd();
    }

    @Override
    public int readerIndex() {
        return delegate.readerIndex();
    }

    @Override
    public int refCnt() {
        return delegate.refCnt();
    }

    @Override
    public boolean release() {
        return delegate.release();
    }

    @Override
    public boolean release(int value) {
        return delegate.release(value);
    }

    @Override
    public ReferenceCountedBuffer2 repeat(int index, int length) {
        return self(delegate.repeat(index, length));
    }

    @Override
    public ReferenceCountedBuffer2 reserve(int value) {
        return self(delegate.reserve(value));
    }

    @Override
    public ReferenceCountedBuffer2 resetAll() {
        return self(delegate.resetAll());
    }

    @Override
    public ReferenceCountedBuffer2 retain() {
        return self(delegate.retain());
    }

    @Override
    public ReferenceCountedBuffer2 retain(int value) {
        return self(delegate.retain(value));
    }

    @Override
    public ReferenceCountedBuffer2 retainedDuplicate() {
        return self(delegate.retainedDuplicate());
    }

    @Override
    public ReferenceCountedBuffer2 retainedSliceAt(int value) {
        return self(delegate.retainedSliceAt(value));
    }

    @Override
    public ReferenceCountedBuffer2 setBoolean(int index, boolean value) {
        return self(delegate.setBoolean(index, value));
    }

    @Override
    public ReferenceCountedBuffer2 setBufferSlice(int index, ReferenceCountedBuffer2 referenceCountedBuffer2, int length, int value) {
        return self(delegate.setBufferSlice(index, referenceCountedBuffer2, length, value));
    }

    @Override
    public ReferenceCountedBuffer2 setBufferSpan(int index, ReferenceCountedBuffer2 referenceCountedBuffer2, int length, int value) {
        return self(delegate.setBufferSpan(index, referenceCountedBuffer2, length, value));
    }

    @Override
    public ReferenceCountedBuffer2 setByte(int index, int length) {
        return self(delegate.setByte(index, length));
    }

    @Override
    public ReferenceCountedBuffer2 setBytesAt(int index, byte[] bytes) {
        return self(delegate.setBytesAt(index, bytes));
    }

    @Override
    public ReferenceCountedBuffer2 setBytesRange(int index, byte[] bytes, int length, int value) {
        return self(delegate.setBytesRange(index, bytes, length, value));
    }

    @Override
    public ReferenceCountedBuffer2 setBytesRangeAt(int index, byte[] bytes, int length, int value) {
        return self(delegate.setBytesRangeAt(index, bytes, length, value));
    }

    @Override
    public ReferenceCountedBuffer2 setBytesUntil(int index, int length) {
        return self(delegate.setBytesUntil(index, length));
    }

    @Override
    public int setCharSequence(int index, CharSequence charSequence, Charset charset) {
        return delegate.setCharSequence(index, charSequence, charset);
    }

    @Override
    public int setFromChannel(int index, ScatteringByteChannel scatteringByteChannel, int length) throws java.io.IOException {
        return delegate.setFromChannel(index, scatteringByteChannel, length);
    }

    @Override
    public int setFromFile(int index, FileChannel fileChannel, long position, int length) throws java.io.IOException {
        return delegate.setFromFile(index, fileChannel, position, length);
    }

    @Override
    public int setFromStream(int index, InputStream inputStream, int length) throws java.io.IOException {
        return delegate.setFromStream(index, inputStream, length);
    }

    @Override
    public ReferenceCountedBuffer2 setIndexRange(int index, int length) {
        return self(delegate.setIndexRange(index, length));
    }

    @Override
    public ReferenceCountedBuffer2 setInt(int index, int length) {
        return self(delegate.setInt(index, length));
    }

    @Override
    public ReferenceCountedBuffer2 setLength(int index, int length) {
        return self(delegate.setLength(index, length));
    }

    @Override
    public ReferenceCountedBuffer2 setLong(int index, long value) {
        return self(delegate.setLong(index, value));
    }

    @Override
    public ReferenceCountedBuffer2 setLongLE(int index, long value) {
        return self(delegate.setLongLE(index, value));
    }

    @Override
    public ReferenceCountedBuffer2 setMedium(int index, int length) {
        return self(delegate.setMedium(index, length));
    }

    @Override
    public ReferenceCountedBuffer2 setNioBuffer(int index, ByteBuffer byteBuffer) {
        return self(delegate.setNioBuffer(index, byteBuffer));
    }

    @Override
    public ReferenceCountedBuffer2 setNioBufferAt(int index, ByteBuffer byteBuffer) {
        return self(delegate.setNioBufferAt(index, byteBuffer));
    }

    @Override
    public ReferenceCountedBuffer2 setShort(int index, int length) {
        return self(delegate.setShort(index, length));
    }

    @Override
    public ReferenceCountedBuffer2 setWriterIndex(int value) {
        return self(delegate.setWriterIndex(value));
    }

    @Override
    public ReferenceCountedBuffer2 shrink(int value) {
        return self(delegate.shrink(value));
    }

    @Override
    public ReferenceCountedBuffer2 skipBytes(int value) {
        return self(delegate.skipBytes(value));
    }

    @Override
    public ReferenceCountedBuffer2 slice(int value) {
        return self(delegate.slice(value));
    }

    @Override
    public ReferenceCountedBuffer2 swapBytes(int index, int length) {
        return self(delegate.swapBytes(index, length));
    }

    @Override
    public String toStringWith(Charset charset) {
        return delegate.toStringWith(charset);
    }

    @Override
    public ReferenceCountedBuffer2 touch() {
        return self(delegate.touch());
    }

    @Override
    public ReferenceCountedBuffer2 touch(Object hint) {
        return self(delegate.touch(hint));
    }

    @Override
    public ReferenceCountedBuffer2 truncate(int index, int length) {
        return self(delegate.truncate(index, length));
    }

    @Override
    public ReferenceCountedBuffer2 unwrap() {
        return delegate;
    }

    @Override
    public ReferenceCountedBuffer2 withByteOrder(ByteOrder byteOrder) {
        return self(delegate.withByteOrder(byteOrder));
    }

    @Override
    public int writableOffset() {
        return delegate.writableOffset();
    }

    @Override
    public int writableOffsetValue() {
        return delegate.writableOffsetValue();
    }

    @Override
    public ReferenceCountedBuffer2 writeArray(byte[] bytes) {
        return self(delegate.writeArray(bytes));
    }

    @Override
    public ReferenceCountedBuffer2 writeArrayRange(byte[] bytes, int index, int length) {
        return self(delegate.writeArrayRange(bytes, index, length));
    }

    @Override
    public ReferenceCountedBuffer2 writeBuffer(ReferenceCountedBuffer2 referenceCountedBuffer2, int value) {
        return self(delegate.writeBuffer(referenceCountedBuffer2, value));
    }

    @Override
    public ReferenceCountedBuffer2 writeByte(int value) {
        return self(delegate.writeByte(value));
    }

    @Override
    public ReferenceCountedBuffer2 writeBytes(ReferenceCountedBuffer2 referenceCountedBuffer2) {
        return self(delegate.writeBytes(referenceCountedBuffer2));
    }

    @Override
    public ReferenceCountedBuffer2 writeBytes(ReferenceCountedBuffer2 referenceCountedBuffer2, int index, int length) {
        return self(delegate.writeBytes(referenceCountedBuffer2, index, length));
    }

    @Override
    public ReferenceCountedBuffer2 writeBytesRange(byte[] bytes, int index, int length) {
        return self(delegate.writeBytesRange(bytes, index, length));
    }

    @Override
    public int writeCharSequence(CharSequence charSequence, Charset charset) {
        return delegate.writeCharSequence(charSequence, charset);
    }

    @Override
    public int writeFileRange(int index, FileChannel fileChannel, long position, int length) throws java.io.IOException {
        return delegate.writeFileRange(index, fileChannel, position, length);
    }

    @Override
    public int writeFromChannel(ScatteringByteChannel scatteringByteChannel, int value) throws java.io.IOException {
        return delegate.writeFromChannel(scatteringByteChannel, value);
    }

    @Override
    public int writeFromStream(InputStream inputStream, int value) throws java.io.IOException {
        return delegate.writeFromStream(inputStream, value);
    }

    @Override
    public ReferenceCountedBuffer2 writeInt(int value) {
        return self(delegate.writeInt(value));
    }

    @Override
    public ReferenceCountedBuffer2 writeLong(long value) {
        return self(delegate.writeLong(value));
    }

    @Override
    public ReferenceCountedBuffer2 writeNioBufferLE(ByteBuffer byteBuffer) {
        return self(delegate.writeNioBufferLE(byteBuffer));
    }

    @Override
    public int writeSegment(ByteMatcher2 byteMatcher2) {
        return delegate.writeSegment(byteMatcher2);
    }

    @Override
    public ReferenceCountedBuffer2 writeShort(int value) {
        return self(delegate.writeShort(value));
    }

    @Override
    public ReferenceCountedBuffer2 writeSlice(ReferenceCountedBuffer2 referenceCountedBuffer2, int index, int length) {
        return self(delegate.writeSlice(referenceCountedBuffer2, index, length));
    }

    @Override
    public int writeToChannel(GatheringByteChannel gatheringByteChannel, int value) throws java.io.IOException {
        return delegate.writeToChannel(gatheringByteChannel, value);
    }

    @Override
    public int writerIndex() {
        return delegate.writerIndex();
    }

    @Override
    public String toString() {
        return TypeNames.simpleClassName(this) + '(' + delegate + ')';
    }
}
