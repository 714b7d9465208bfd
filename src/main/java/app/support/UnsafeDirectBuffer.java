/*
 * A direct buffer that reads and writes memory through MemoryAccess at its NIO buffer's base
 * address plus an index. initFromNio records that base address and offsetAddress adds the index to
 * it, so every accessor depends on initFromNio having run for the current buffer. The raw get and
 * set methods do no bounds checks of their own. setInt, setLong, putShort and fillRange first call
 * checkIndex with their width and then delegate to a raw setter. The bulk copies to and from
 * streams, arrays and other buffers pass both the absolute address and the index to MemoryAccess.
 */
package app.support;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.ByteBuffer;

public class UnsafeDirectBuffer extends UnpooledDirectBuffer {

    /**
     * Base native address of the wrapped NIO buffer; all positions are byte offsets from it.
     */
    long address;

    public UnsafeDirectBuffer(Allocator allocator, int initialCapacity, int maxCapacity) {
        super(allocator, initialCapacity, maxCapacity);
    }

    public UnsafeDirectBuffer(Allocator allocator, ByteBuffer initialBuffer, int maxCapacity) {
        super(allocator, initialBuffer, maxCapacity, false, true);
    }

    UnsafeDirectBuffer(Allocator allocator, ByteBuffer initialBuffer, int maxCapacity, boolean duplicate) {
        super(allocator, initialBuffer, maxCapacity, duplicate, false);
    }

    @Override
    public void setIntBE(int index, int value) {
        // No bounds check here; setInt supplies one before calling this.
        MemoryAccess.putIntBE(offsetAddress(index), value);
    }

    @Override
    public void setMediumRaw(int index, int value) {
        MemoryAccess.putMedium(offsetAddress(index), value);
    }

    @Override
    public int getMediumBE(int index) {
        return MemoryAccess.getMediumRaw(offsetAddress(index));
    }

    @Override
    public void setShortRaw(int index, int value) {
        MemoryAccess.putShort(offsetAddress(index), value);
    }

    @Override
    public long getUnsignedInt(int index) {
        checkIndex(index, 8);
        return getLongLE(index);
    }

    @Override
    public int getIntLE(int index) {
        return MemoryAccess.getIntLE(offsetAddress(index));
    }

    @Override
    public int getInt(int index) {
        return MemoryAccess.getIntBE(offsetAddress(index));
    }

    @Override
    protected BufferView newSwappedBuffer() {
        // Uses UnsafeAccessor when UnsafeAccess reports itself available, otherwise the
        // superclass's swapped view.
        if(UnsafeAccess.isAvailable()) {
            return new UnsafeAccessor(this);
        }

        return super.newSwappedBuffer();
    }

    @Override
    public short getShort(int index) {
        return MemoryAccess.getShort(offsetAddress(index));
    }

    @Override
    public short getShortLE(int index) {
        return MemoryAccess.getShortLE(offsetAddress(index));
    }

    @Override
    public void setShortLE(int index, int value) {
        MemoryAccess.putShortLE(offsetAddress(index), value);
    }

    @Override
    public void setByteValue(int index, int value) {
        MemoryAccess.putByte(offsetAddress(index), value);
    }

    @Override
    public void setMediumLE(int index, int value) {
        MemoryAccess.putMediumLE(offsetAddress(index), value);
    }

    @Override
    public final void initFromNio(ByteBuffer buffer, boolean readOnly) {
        super.initFromNio(buffer, readOnly);
        // Read after super.initFromNio so that the address belongs to the buffer just installed; a
        // stale value would make every offsetAddress call point into the old memory.
        address = UnsafeAccess.addressOf(buffer);
    }

    @Override
    public ReferenceCountedBuffer2 setInt(int index, int value) {
        // With index 10, checkIndex covers bytes 10 to 13, and the write then goes to address +
        // 10.
        checkIndex(index, 4);
        setIntBE(index, value);
        return this;
    }

    @Override
    public ReferenceCountedBuffer2 setLength(int index, int value) {
        // Only the single byte at index is checked, as readable, before setByteValue writes it.
        checkReadableIndex(index);
        setByteValue(index, value);
        return this;
    }

    @Override
    public ReferenceCountedBuffer2 putShort(int index, int value) {
        checkIndex(index, 2);
        setShortRaw(index, value);
        return this;
    }

    @Override
    public ReferenceCountedBuffer2 fillZeros(int index, int value) {
        // Here value is a byte count: checkIndex covers the whole span, and setRange receives its
        // start address and that count.
        checkIndex(index, value);
        MemoryAccess.setRange(offsetAddress(index), value);
        return this;
    }

    @Override
    public ReferenceCountedBuffer2 fillRange(int index, int value) {
        // Checks the three bytes of a medium value before writing it.
        checkIndex(index, 3);
        setMediumRaw(index, value);
        return this;
    }

    @Override
    public ReferenceCountedBuffer2 markAt(int value) {
        // ensureWritable runs first so that the span past writerIndex exists before memory is
        // touched.
        ensureWritable(value);
        int writerIndex = this.writerIndex;
        int nextWriterIndex = writerIndex + value;
        // With writerIndex 20 and value 5, the range starts at address + 20, and writerIndex
        // becomes 25 afterwards.
        MemoryAccess.setRange(offsetAddress(writerIndex), value);
        this.writerIndex = nextWriterIndex;
        return this;
    }

    @Override
    public long getLongLE(int index) {
        return MemoryAccess.getLongLE(offsetAddress(index));
    }

    @Override
    public long getLong(int index) {
        return MemoryAccess.getLongBE(offsetAddress(index));
    }

    @Override
    public void setLongRaw(int index, long value) {
        MemoryAccess.putLongBE(offsetAddress(index), value);
    }

    @Override
    public void setIntRaw(int index, int value) {
        MemoryAccess.putIntLE(offsetAddress(index), value);
    }

    @Override
    public void setLongLERaw(int index, long value) {
        MemoryAccess.putLongLE(offsetAddress(index), value);
    }

    @Override
    public int getIntLEAt(int index) {
        checkIndex(index, 4);
        return getInt(index);
    }

    @Override
    public short getUnsignedByte(int index) {
        checkIndex(index, 1);
        // Masking widens the signed byte to 0..255; a stored byte of -1 is returned as 255.
        return (short) (getByte(index) & 0xFF);
    }

    final long offsetAddress(int index) {
        // Plain addition with no range check; callers must have validated index against capacity.
        return address + index;
    }

    @Override
    public int getMediumLE(int index) {
        return MemoryAccess.getMediumLE(offsetAddress(index));
    }

    @Override
    public byte byteAt(int index) {
        // Unlike getByte, this checks that index is readable first.
        checkReadableIndex(index);
        return getByte(index);
    }

    @Override
    public byte getByte(int index) {
        return MemoryAccess.getByte(offsetAddress(index));
    }

    @Override
    public long peekLong() {
        // Returns the base address, but only after ensureAccessible has passed.
        ensureAccessible();
        return address;
    }

    @Override
    public short getShortLEAt(int index) {
        checkIndex(index, 2);
        return getShortLE(index);
    }

    @Override
    public boolean isWritable() {
        // Returns true unconditionally for this class.
        return true;
    }

    @Override
    public int setFromStream(int index, InputStream source, int length) throws IOException {
        // Returns whatever count MemoryAccess reports for the stream copy.
        return MemoryAccess.setFromStream(this, offsetAddress(index), index, source, length);
    }

    @Override
    public ReferenceCountedBuffer2 setBufferSpan(int index, ReferenceCountedBuffer2 source, int sourceIndex, int length) {
        MemoryAccess.setBufferSpan(this, offsetAddress(index), index, source, sourceIndex, length);
        return this;
    }

    @Override
    public ReferenceCountedBuffer2 setLong(int index, long value) {
        checkIndex(index, 8);
        setLongRaw(index, value);
        return this;
    }

    @Override
    public ReferenceCountedBuffer2 setNioBufferAt(int index, ByteBuffer source) {
        MemoryAccess.setNioBufferAt(this, offsetAddress(index), index, source);
        return this;
    }

    @Override
    public void getToStream(int index, OutputStream dst, int length, boolean release) throws IOException {
        MemoryAccess.getToStream(this, offsetAddress(index), index, dst, length);
    }
    @Override
    public void setNioBufferFlag(int index, ByteBuffer source, boolean release) {
        MemoryAccess.setNioBuffer(this, offsetAddress(index), index, source);
    }
    @Override
    public void setBytesRangeFlag(int index, byte[] destination, int offset, int length, boolean release) {
        MemoryAccess.setBytesRange(this, offsetAddress(index), index, destination, offset, length);
    }

    @Override
    public ReferenceCountedBuffer2 setBufferSlice(int index, ReferenceCountedBuffer2 source, int sourceIndex, int length) {
        MemoryAccess.setBufferSlice(this, offsetAddress(index), index, source, sourceIndex, length);
        return this;
    }
    @Override
    public ReferenceCountedBuffer2 setBytesRangeAt(int index, byte[] destination, int offset, int length) {
        MemoryAccess.setBytesRangeAt(this, offsetAddress(index), index, destination, offset, length);
        return this;
    }
    @Override
    public ReferenceCountedBuffer2 rangeSlice(int index, int length) {
        // The slice object comes from MemoryAccess, built from this buffer, the absolute address
        // and the span length.
        return MemoryAccess.rangeSlice(this, offsetAddress(index), index, length);
    }
}
