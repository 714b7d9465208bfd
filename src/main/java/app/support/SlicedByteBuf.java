/*
 * A fixed-size window onto another reference-counted buffer. Indexes the caller passes are shifted
 * by the slice's start offset and forwarded to the underlying root buffer, so reads and writes act
 * directly on its memory. Checked accessors first validate the range against the slice with
 * checkIndex, while the raw variants and put methods only translate the index. Slicing a slice
 * collapses to the innermost root with the offsets added, so access never chains through several
 * views. Capacity cannot change, and search results are mapped back into slice coordinates.
 */
package app.support;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.channels.FileChannel;
import java.nio.channels.GatheringByteChannel;
import java.nio.channels.ScatteringByteChannel;
import java.nio.charset.Charset;

public abstract class SlicedByteBuf extends DeprecatedBuffer {
    /**
     * The root buffer that all access forwards to; it is never itself a SlicedByteBuf, because the
     * constructor unwraps those.
     */
    private final ReferenceCountedBuffer2 buffer;
    /**
     * Start of this slice within the root buffer, in root indices.
     */
    private final int offset;

    public SlicedByteBuf(ReferenceCountedBuffer2 buf, int index, int length) {
        super(length);
        // Bounds are checked against the given buffer before any unwrapping, so the range must fit
        // that buffer's max capacity.
        checkBounds(index, length, buf);
        // Nested slices are flattened: a slice at index 10 of a slice that starts at 4 in its root
        // reads the root directly from offset 14.
        if (buf instanceof SlicedByteBuf) {
            SlicedByteBuf slicedBuf = (SlicedByteBuf) buf;
            this.buffer = slicedBuf.buffer;
            this.offset = slicedBuf.offset + index;
        // netty also unwraps its duplicate view here; no duplicate view stands in this tree.
        } else {
            this.buffer = buf;
            this.offset = index;
        }
        onCapacityChanged(length);
        // The writer index is set to the length, so the whole slice starts out as readable
        // content.
        setWriterIndex(length);
    }

    /**
     * Throws, with the buffer, index and length in the message, when the range falls outside the
     * buffer's max capacity.
     */
    static void checkBounds(int index, int length, ReferenceCountedBuffer2 buffer) {
        if (IntMath.isOutOfBounds(index, length, buffer.maxCapacity())) {
            throw new IndexOutOfBoundsException(buffer + StringTable.decode(62147) + index + StringTable.decode(62148) + length + ")");
        }
    }

    /**
     * Hook that the constructor calls with the slice length; it does nothing here.
     */
    public void onCapacityChanged(int i) {
    }

    @Override
    @Deprecated
    public ByteOrder byteOrder() {
        // Properties of the slice are those of the root buffer, read through unwrap.
        return unwrap().byteOrder();
    }

    @Override
    public int bufferCount() {
        return unwrap().bufferCount();
    }

    @Override
    public Allocator allocator() {
        return unwrap().allocator();
    }

    @Override
    public boolean isDirect() {
        return unwrap().isDirect();
    }

    @Override
    public boolean isReadOnly() {
        return unwrap().isReadOnly();
    }

    @Override
    public ReferenceCountedBuffer2 copy() {
        // Both build from the slice over 0 to maxCapacity, then copy the span from writableOffset
        // to capacityLimit.
        return swapBytes(0, maxCapacity()).copyRange(writableOffset(), capacityLimit());
    }

    @Override
    public ReferenceCountedBuffer2 duplicate() {
        return setBytesUntil(0, maxCapacity()).copyRange(writableOffset(), capacityLimit());
    }

    @Override
    public boolean isContiguous() {
        return unwrap().isContiguous();
    }

    @Override
    public ReferenceCountedBuffer2 rangeSlice(int offset, int length) {
        // The range is checked in slice coordinates and the root is sliced at the shifted start; a
        // request at 2 on a slice starting at 14 slices the root at 16.
        checkIndex(offset, length);
        return unwrap().rangeSlice(offsetIndex(offset), length);
    }

    @Override
    public ByteBuffer nioBufferRange(int offset, int length) {
        checkIndex(offset, length);
        return unwrap().nioBufferRange(offsetIndex(offset), length);
    }

    @Override
    public ByteBuffer[] nioBuffers(int offset, int length) {
        checkIndex(offset, length);
        return unwrap().nioBuffers(offsetIndex(offset), length);
    }

    @Override
    public short getShortLEAt(int index) {
        // Checked reads validate the index against the byte count given to checkIndex, then read
        // at the shifted root index.
        checkIndex(index, 2);
        return unwrap().getShortLEAt(offsetIndex(index));
    }

    @Override
    public int getIntLEAt(int index) {
        checkIndex(index, 4);
        return unwrap().getIntLEAt(offsetIndex(index));
    }

    @Override
    public long getLong(int index) {
        checkIndex(index, 8);
        return unwrap().getLong(offsetIndex(index));
    }

    @Override
    public long getLongAt(int offset) {
        checkIndex(offset, 8);
        return unwrap().getLongAt(offsetIndex(offset));
    }

    @Override
    public byte getByte(int index) {
        // Unchecked: the index is shifted but not tested against the slice bounds, unlike byteAt.
        return unwrap().byteAt(offsetIndex(index));
    }

    @Override
    public byte byteAt(int offset) {
        checkIndex(offset, 1);
        return unwrap().byteAt(offsetIndex(offset));
    }

    @Override
    public short getShort(int index) {
        return unwrap().getShortAt(offsetIndex(index));
    }

    @Override
    public short getShortAt(int offset) {
        checkIndex(offset, 2);
        return unwrap().getShortAt(offsetIndex(offset));
    }

    @Override
    public short getUnsignedByte(int index) {
        checkIndex(index, 1);
        return unwrap().getUnsignedByte(offsetIndex(index));
    }

    @Override
    public int getMedium(int offset) {
        checkIndex(offset, 4);
        return unwrap().getMedium(offsetIndex(offset));
    }

    @Override
    public int getMediumLE(int index) {
        return unwrap().getIntAt(offsetIndex(index));
    }

    @Override
    public int getIntAt(int offset) {
        checkIndex(offset, 3);
        return unwrap().getIntAt(offsetIndex(offset));
    }

    @Override
    public int getMediumBE(int i) {
        // Three unsigned bytes, big-endian.
        int index = offsetIndex(i);
        // Bytes 0x01, 0x02, 0x03 at the shifted index give 0x010203, which is 66051; no checkIndex
        // runs first.
        return unwrap().getUnsignedByte(index) << 16 | unwrap().getUnsignedByte(index + 1) << 8 | unwrap().getUnsignedByte(index + 2);
    }

    @Override
    public int setFromStream(int offset, InputStream inputStream, int length) throws IOException {
        // Bulk transfers check the whole span in slice coordinates before the root call.
        checkIndex(offset, length);
        return unwrap().setFromStream(offsetIndex(offset), inputStream, length);
    }

    @Override
    public int setFromFile(int offset, FileChannel fileChannel, long position, int length) throws IOException {
        checkIndex(offset, length);
        return unwrap().setFromFile(offsetIndex(offset), fileChannel, position, length);
    }

    @Override
    public int getToChannel(int offset, GatheringByteChannel gatheringBuffer, int size) throws IOException {
        checkIndex(offset, size);
        return unwrap().getToChannel(offsetIndex(offset), gatheringBuffer, size);
    }

    @Override
    public int setFromChannel(int offset, ScatteringByteChannel dest, int src) throws IOException {
        checkIndex(offset, src);
        return unwrap().setFromChannel(offsetIndex(offset), dest, src);
    }

    @Override
    public CharSequence getCharSequence(int offset, int length, Charset charset) {
        checkIndex(offset, length);
        return unwrap().getCharSequence(offsetIndex(offset), length, charset);
    }

    @Override
    public ReferenceCountedBuffer2 getStreamAt(int offset, OutputStream target, int size) throws IOException {
        checkIndex(offset, size);
        unwrap().getStreamAt(offsetIndex(offset), target, size);
        // Returns the slice itself rather than the root's result, so chained calls stay in slice
        // coordinates.
        return this;
    }

    @Override
    public ReferenceCountedBuffer2 setBufferSpan(int offset, ReferenceCountedBuffer2 buffer, int length, int length2) {
        // Only the destination span in this slice is checked and shifted; the source buffer's
        // indices pass through unchanged.
        checkIndex(offset, length2);
        unwrap().setBufferSpan(offsetIndex(offset), buffer, length, length2);
        return this;
    }

    @Override
    public ReferenceCountedBuffer2 setBufferSlice(int offset, ReferenceCountedBuffer2 buffer, int length, int length2) {
        checkIndex(offset, length2);
        unwrap().setBufferSlice(offsetIndex(offset), buffer, length, length2);
        return this;
    }

    @Override
    public ReferenceCountedBuffer2 setBytesRange(int index, byte[] buffer, int l, int srcLength) {
        checkIndex(index, srcLength);
        unwrap().setBytesRange(offsetIndex(index), buffer, l, srcLength);
        return this;
    }

    @Override
    public ReferenceCountedBuffer2 setBytesRangeAt(int offset, byte[] buffer, int length, int length2) {
        checkIndex(offset, length2);
        unwrap().setBytesRangeAt(offsetIndex(offset), buffer, length, length2);
        return this;
    }

    @Override
    public ReferenceCountedBuffer2 setNioBuffer(int offset, ByteBuffer buffer) {
        // The span length is the NIO buffer's remaining byte count.
        checkIndex(offset, buffer.remaining());
        unwrap().setNioBuffer(offsetIndex(offset), buffer);
        return this;
    }

    @Override
    public ReferenceCountedBuffer2 setNioBufferAt(int offset, ByteBuffer buffer) {
        checkIndex(offset, buffer.remaining());
        unwrap().setNioBufferAt(offsetIndex(offset), buffer);
        return this;
    }

    @Override
    public int writeFileRange(int offset, FileChannel fileChannel, long position, int length) throws IOException {
        checkIndex(offset, length);
        return unwrap().writeFileRange(offsetIndex(offset), fileChannel, position, length);
    }

    @Override
    public ReferenceCountedBuffer2 setLength(int index, int value) {
        checkIndex(index, 1);
        unwrap().setLength(offsetIndex(index), value);
        return this;
    }

    @Override
    public ReferenceCountedBuffer2 fillRange(int index, int value) {
        checkIndex(index, 3);
        unwrap().fillRange(offsetIndex(index), value);
        return this;
    }

    @Override
    public ReferenceCountedBuffer2 truncate(int offset, int value) {
        checkIndex(offset, 3);
        unwrap().truncate(offsetIndex(offset), value);
        return this;
    }

    @Override
    public ReferenceCountedBuffer2 setShort(int index, int value) {
        checkIndex(index, 2);
        unwrap().setShort(offsetIndex(index), value);
        return this;
    }

    @Override
    public ReferenceCountedBuffer2 repeat(int offset, int value) {
        checkIndex(offset, 2);
        unwrap().repeat(offsetIndex(offset), value);
        return this;
    }

    @Override
    public ReferenceCountedBuffer2 setIndexRange(int offset, int value) {
        checkIndex(offset, 4);
        unwrap().setIndexRange(offsetIndex(offset), value);
        return this;
    }

    @Override
    public ReferenceCountedBuffer2 setInt(int index, int value) {
        checkIndex(index, 4);
        unwrap().setInt(offsetIndex(index), value);
        return this;
    }

    @Override
    public ReferenceCountedBuffer2 setLong(int index, long value) {
        checkIndex(index, 8);
        unwrap().setLong(offsetIndex(index), value);
        return this;
    }

    @Override
    public ReferenceCountedBuffer2 setLongLE(int offset, long value) {
        checkIndex(offset, 8);
        unwrap().setLongLE(offsetIndex(offset), value);
        return this;
    }

    @Override
    public ReferenceCountedBuffer2 setBytesUntil(int offset, int value) {
        // Only the start is shifted; the second value is checked as the span length and passed
        // through.
        checkIndex(offset, value);
        return unwrap().setBytesUntil(offsetIndex(offset), value);
    }

    @Override
    public ReferenceCountedBuffer2 adjustCapacity(int offset) {
        // A slice's size is fixed at construction, so capacity changes are refused with an
        // exception.
        throw new UnsupportedOperationException(StringTable.decode(62149));
    }

    @Override
    public byte[] array() {
        return unwrap().array();
    }

    @Override
    public void setIntRaw(int index, int value) {
        // Raw setters shift the index and write to the root with no bounds check of their own, so
        // callers must have checked the range already.
        unwrap().setIndexRange(offsetIndex(index), value);
    }

    @Override
    public void setShortLE(int index, int value) {
        unwrap().repeat(offsetIndex(index), value);
    }

    public long getLongUnchecked(int index) {
        // Unchecked counterpart of getLong, for callers that have already validated the index.
        return unwrap().getLong(offsetIndex(index));
    }

    /** The little-endian long; the root names it getUnsignedInt, as HeapByteBuf maps it. */
    @Override
    public long getLongLE(int index) {
        return unwrap().getUnsignedInt(offsetIndex(index));
    }

    /** The root's raw read of that name, at the slice's offset (as ShiftedBuffer forwards it). */
    @Override
    public long getUnsignedInt(int index) {
        return unwrap().getUnsignedInt(offsetIndex(index));
    }

    public long getLongAtUnchecked(int offset) {
        return unwrap().getLongAt(offsetIndex(offset));
    }

    @Override
    public int getInt(int index) {
        // Like the raw setters, these reads shift the index and call the root without a slice
        // bounds check.
        return unwrap().getIntLEAt(offsetIndex(index));
    }

    @Override
    public short getShortLE(int offset) {
        return unwrap().getShortLEAt(offsetIndex(offset));
    }

    @Override
    public int getIntLE(int offset) {
        return unwrap().getMedium(offsetIndex(offset));
    }

    @Override
    public void setLongRaw(int offset, long value) {
        unwrap().setLong(offsetIndex(offset), value);
    }

    @Override
    public void setMediumRaw(int offset, int value) {
        unwrap().fillRange(offsetIndex(offset), value);
    }

    @Override
    public void setLongLERaw(int index, long value) {
        unwrap().setLongLE(offsetIndex(index), value);
    }

    @Override
    public void setByteValue(int offset, int value) {
        unwrap().setLength(offsetIndex(offset), value);
    }

    @Override
    public void setMediumLE(int index, int value) {
        unwrap().truncate(offsetIndex(index), value);
    }

    @Override
    public int indexOfBlock(int index, int length, ByteMatcher2 matcher) {
        checkIndex(index, length);
        // Search results come back as root indices and are mapped to the slice: with offset 14, a
        // match at root index 20 becomes 6, and a root result of -1, being below 14, stays -1.
        int indexOfBlock = unwrap().indexOfBlock(offsetIndex(index), length, matcher);
        int i = this.offset;
        return indexOfBlock >= i ? indexOfBlock - i : -1;
    }

    @Override
    public int ensureCapacityValue() {
        // Adds the offset to the root's value, the same way offsetIndex shifts indices.
        return offsetIndex(unwrap().ensureCapacityValue());
    }

    @Override
    public int compareRange(int offset, int length, ByteMatcher2 matcher) {
        checkIndex(offset, length);
        int i = this.offset;
        // Mapped back as in indexOfBlock: a root result before the slice start becomes -1.
        int compareRange = unwrap().compareRange(offsetIndex(offset), length, matcher);
        return compareRange >= i ? compareRange - i : -1;
    }

    @Override
    public void setShortRaw(int offset, int value) {
        unwrap().setShort(offsetIndex(offset), value);
    }

    public int capacityOffset() {
        return maxCapacity();
    }

    @Override
    public void setIntBE(int index, int value) {
        unwrap().setInt(offsetIndex(index), value);
    }

    @Override
    public long memoryAddress() {
        return unwrap().memoryAddress() + offset;
    }

    final int offsetIndex(int index) {
        // Maps a slice index to a root index, so slice index 0 is the slice's start in the root.
        return index + offset;
    }

    @Override
    public ReferenceCountedBuffer2 unwrap() {
        return buffer;
    }

    @Override
    public byte getByteAt(int index) {
        checkIndex(index, 1);
        return unwrap().byteAt(offsetIndex(index));
    }

    /** The slice's capacity is its fixed length. */
    @Override
    public int maxCapacity() {
        return capacityLimit();
    }

    @Override
    public boolean isWritable() {
        return unwrap().isWritable();
    }

    @Override
    public long peekLong() {
        // These take no index and delegate unchanged, so the slice offset plays no part.
        return unwrap().peekLong();
    }

    @Override
    public int readUnsignedMedium() {
        return unwrap().readUnsignedMedium();
    }

    @Override
    public ReferenceCountedBuffer2 putShort(int index, int value) {
        // Put methods only check that the buffer is accessible, then call the unchecked raw setter
        // at the shifted index.
        ensureAccessible();
        setShortRaw(index, value);
        return this;
    }

    @Override
    public ReferenceCountedBuffer2 putShortLE(int index, int value) {
        ensureAccessible();
        setShortLE(index, value);
        return this;
    }

    @Override
    public ReferenceCountedBuffer2 putMediumLE(int index, int value) {
        ensureAccessible();
        setMediumLE(index, value);
        return this;
    }

    @Override
    public ReferenceCountedBuffer2 reset(int index, int value) {
        ensureAccessible();
        setMediumRaw(index, value);
        return this;
    }
}
