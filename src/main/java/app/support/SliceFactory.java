package app.support;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.nio.channels.GatheringByteChannel;
import java.nio.channels.ScatteringByteChannel;

/**
 * The recycled retained slice of a pooled buffer (netty's PooledSlicedByteBuf): length bytes of
 * the unwrapped buffer from adjustment on, where index i of the slice is index adjustment + i
 * there. Its capacity is fixed; every access is checked against it, then forwarded.
 */
final class SliceFactory extends PooledDerivedBuf {
    private static final ValueHolder2<SliceFactory> RECYCLER =
            ValueHolder2.fromSource((Sink2<SliceFactory> handle) -> new SliceFactory(handle));

    private int adjustment;

    private SliceFactory(Sink2<SliceFactory> handle) {
        super(handle);
    }

    /** A slice of length bytes of unwrapped from index, holding a reference of wrapped. */
    static SliceFactory newInstance(AbstractBuffer2 unwrapped, ReferenceCountedBuffer2 wrapped, int index, int length) {
        if (index < 0 || length < 0 || index + length < 0 || index + length > unwrapped.capacity()) {
            throw new IndexOutOfBoundsException(unwrapped + ".slice(" + index + ", " + length + ')');
        }
        return newInstance0(unwrapped, wrapped, index, length);
    }

    private static SliceFactory newInstance0(AbstractBuffer2 unwrapped, ReferenceCountedBuffer2 wrapped, int adjustment,
                                             int length) {
        SliceFactory slice = RECYCLER.get();
        slice.init(unwrapped, wrapped, 0, length, length);
        slice.discardMarks();
        slice.adjustment = adjustment;
        return slice;
    }

    private int idx(int index) {
        return index + adjustment;
    }

    /** The capacity is the slice's length (its limit). */
    @Override
    public int maxCapacity() {
        return capacityLimit();
    }

    @Override
    public ReferenceCountedBuffer2 adjustCapacity(int newCapacity) {
        throw new UnsupportedOperationException("sliced buffer");
    }

    @Override
    public int ensureCapacityValue() {
        return idx(getDelegate().ensureCapacityValue());
    }

    @Override
    public long peekLong() {
        return getDelegate().peekLong() + adjustment;
    }

    @Override
    public ReferenceCountedBuffer2 swapBytes(int index, int length) {
        checkIndex(index, length);
        return newInstance0(getDelegate(), this, idx(index), length);
    }

    @Override
    public ReferenceCountedBuffer2 retainedDuplicate() {
        return PooledDerivedByteBuf.newInstance(getDelegate(), this, idx(readerIndex), idx(writerIndex));
    }

    @Override
    public ReferenceCountedBuffer2 duplicate() {
        return getDelegate().duplicate().copyRange(idx(readerIndex), idx(writerIndex));
    }

    @Override
    public int indexOfBlock(int index, int length, ByteMatcher2 matcher) {
        checkIndex(index, length);
        int ret = getDelegate().indexOfBlock(idx(index), length, matcher);
        return ret >= adjustment ? ret - adjustment : -1;
    }

    @Override
    public int compareRange(int index, int length, ByteMatcher2 matcher) {
        checkIndex(index, length);
        int ret = getDelegate().compareRange(idx(index), length, matcher);
        return ret >= adjustment ? ret - adjustment : -1;
    }

    @Override
    public long getLong(int index) {
        return getDelegate().getLong(idx(index));
    }

    @Override
    public long getUnsignedInt(int index) {
        checkIndex(index, 8);
        return getDelegate().getUnsignedInt(idx(index));
    }

    @Override
    public int getMediumBE(int index) {
        return getDelegate().getMediumBE(idx(index));
    }

    @Override
    public ByteBuffer[] nioBuffers(int index, int length) {
        checkIndex(index, length);
        return getDelegate().nioBuffers(idx(index), length);
    }

    @Override
    public void setIntRaw(int index, int value) {
        getDelegate().setIntRaw(idx(index), value);
    }

    @Override
    public short getShort(int index) {
        return getDelegate().getShort(idx(index));
    }

    @Override
    public void setByteValue(int index, int value) {
        getDelegate().setByteValue(idx(index), value);
    }

    @Override
    public ReferenceCountedBuffer2 fillZeros(int index, int length) {
        checkIndex(index, length);
        getDelegate().fillZeros(idx(index), length);
        return this;
    }

    @Override
    public int getMediumLE(int index) {
        return getDelegate().getMediumLE(idx(index));
    }

    @Override
    public short getUnsignedByte(int index) {
        checkIndex(index, 1);
        return getDelegate().getUnsignedByte(idx(index));
    }

    @Override
    public int getMedium(int index) {
        checkIndex(index, 4);
        return getDelegate().getMedium(idx(index));
    }

    @Override
    public byte getByte(int index) {
        return getDelegate().getByte(idx(index));
    }

    @Override
    public int getIntAt(int index) {
        checkIndex(index, 3);
        return getDelegate().getIntAt(idx(index));
    }

    @Override
    public int getIntLE(int index) {
        return getDelegate().getIntLE(idx(index));
    }

    @Override
    public int setFromStream(int index, InputStream in, int length) throws IOException {
        checkIndex(index, length);
        return getDelegate().setFromStream(idx(index), in, length);
    }

    @Override
    public int setFromFile(int index, FileChannel in, long position, int length) throws IOException {
        checkIndex(index, length);
        return getDelegate().setFromFile(idx(index), in, position, length);
    }

    @Override
    public int getToChannel(int index, GatheringByteChannel out, int length) throws IOException {
        checkIndex(index, length);
        return getDelegate().getToChannel(idx(index), out, length);
    }

    @Override
    public int setFromChannel(int index, ScatteringByteChannel in, int length) throws IOException {
        checkIndex(index, length);
        return getDelegate().setFromChannel(idx(index), in, length);
    }

    @Override
    public ReferenceCountedBuffer2 setBufferSpan(int index, ReferenceCountedBuffer2 src, int srcIndex, int length) {
        checkIndex(index, length);
        getDelegate().setBufferSpan(idx(index), src, srcIndex, length);
        return this;
    }

    @Override
    public long getLongAt(int index) {
        checkIndex(index, 8);
        return getDelegate().getLongAt(idx(index));
    }

    @Override
    public long getLongLE(int index) {
        return getDelegate().getLongLE(idx(index));
    }

    @Override
    public byte byteAt(int index) {
        checkIndex(index, 1);
        return getDelegate().byteAt(idx(index));
    }

    @Override
    public int getIntLEAt(int index) {
        checkIndex(index, 4);
        return getDelegate().getIntLEAt(idx(index));
    }

    @Override
    public short getShortLE(int index) {
        return getDelegate().getShortLE(idx(index));
    }

    @Override
    public int getInt(int index) {
        return getDelegate().getInt(idx(index));
    }

    @Override
    public short getShortAt(int index) {
        checkIndex(index, 2);
        return getDelegate().getShortAt(idx(index));
    }

    @Override
    public int writeFileRange(int index, FileChannel out, long position, int length) throws IOException {
        checkIndex(index, length);
        return getDelegate().writeFileRange(idx(index), out, position, length);
    }

    @Override
    public ReferenceCountedBuffer2 setLong(int index, long value) {
        checkIndex(index, 8);
        getDelegate().setLong(idx(index), value);
        return this;
    }

    @Override
    public ReferenceCountedBuffer2 getStreamAt(int index, OutputStream out, int length) throws IOException {
        checkIndex(index, length);
        getDelegate().getStreamAt(idx(index), out, length);
        return this;
    }

    @Override
    public ReferenceCountedBuffer2 setNioBuffer(int index, ByteBuffer buffer) {
        checkIndex(index, buffer.remaining());
        getDelegate().setNioBuffer(idx(index), buffer);
        return this;
    }

    @Override
    public ReferenceCountedBuffer2 setBytesRange(int index, byte[] src, int srcIndex, int length) {
        checkIndex(index, length);
        getDelegate().setBytesRange(idx(index), src, srcIndex, length);
        return this;
    }

    @Override
    public ReferenceCountedBuffer2 setNioBufferAt(int index, ByteBuffer src) {
        checkIndex(index, src.remaining());
        getDelegate().setNioBufferAt(idx(index), src);
        return this;
    }

    @Override
    public void setLongRaw(int index, long value) {
        getDelegate().setLongRaw(idx(index), value);
    }

    @Override
    public ReferenceCountedBuffer2 setInt(int index, int value) {
        checkIndex(index, 4);
        getDelegate().setInt(idx(index), value);
        return this;
    }

    @Override
    public ReferenceCountedBuffer2 setLongLE(int index, long value) {
        checkIndex(index, 8);
        getDelegate().setLongLE(idx(index), value);
        return this;
    }

    @Override
    public ReferenceCountedBuffer2 setBufferSlice(int index, ReferenceCountedBuffer2 src, int srcIndex, int length) {
        checkIndex(index, length);
        getDelegate().setBufferSlice(idx(index), src, srcIndex, length);
        return this;
    }

    @Override
    public ReferenceCountedBuffer2 setBytesRangeAt(int index, byte[] src, int srcIndex, int length) {
        checkIndex(index, length);
        getDelegate().setBytesRangeAt(idx(index), src, srcIndex, length);
        return this;
    }

    @Override
    public short getShortLEAt(int index) {
        checkIndex(index, 2);
        return getDelegate().getShortLEAt(idx(index));
    }

    @Override
    public void setShortRaw(int index, int value) {
        getDelegate().setShortRaw(idx(index), value);
    }

    @Override
    public void setLongLERaw(int index, long value) {
        getDelegate().setLongLE(idx(index), value);
    }

    @Override
    public long getUnsignedIntLE(int index) {
        checkIndex(index, 4);
        return getDelegate().getUnsignedIntLE(idx(index));
    }

    @Override
    public ReferenceCountedBuffer2 setLength(int fromIndex, int length) {
        checkIndex(fromIndex, 1);
        getDelegate().setLength(idx(fromIndex), length);
        return this;
    }

    @Override
    public void setShortLE(int index, int value) {
        getDelegate().setShortLE(idx(index), value);
    }

    @Override
    public ByteBuffer nioBufferRange(int fromIndex, int length) {
        checkIndex(fromIndex, length);
        return getDelegate().nioBufferRange(idx(fromIndex), length);
    }

    @Override
    public void setMediumRaw(int index, int value) {
        getDelegate().setMediumRaw(idx(index), value);
    }

    @Override
    public ReferenceCountedBuffer2 fillRange(int fromIndex, int length) {
        checkIndex(fromIndex, 3);
        getDelegate().fillRange(idx(fromIndex), length);
        return this;
    }

    @Override
    public void setMediumLE(int index, int value) {
        getDelegate().setMediumLE(idx(index), value);
    }

    @Override
    public ReferenceCountedBuffer2 repeat(int fromIndex, int length) {
        checkIndex(fromIndex, 2);
        getDelegate().repeat(idx(fromIndex), length);
        return this;
    }

    @Override
    public ReferenceCountedBuffer2 rangeSlice(int fromIndex, int length) {
        checkIndex(fromIndex, length);
        return getDelegate().rangeSlice(idx(fromIndex), length);
    }

    @Override
    public ReferenceCountedBuffer2 truncate(int fromIndex, int length) {
        checkIndex(fromIndex, 3);
        getDelegate().truncate(idx(fromIndex), length);
        return this;
    }

    @Override
    public ReferenceCountedBuffer2 setIndexRange(int capacityLimit, int capacityMax) {
        checkIndex(capacityLimit, 4);
        getDelegate().setIndexRange(idx(capacityLimit), capacityMax);
        return this;
    }

    @Override
    public void setIntBE(int index, int value) {
        getDelegate().setIntBE(idx(index), value);
    }
}
