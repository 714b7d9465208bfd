/*
 * Heap-backed byte buffer that keeps its bytes in a plain Java array and performs buffer
 * operations by copying into and out of that array. Values are read and written by ByteCodec
 * helpers at absolute indices, while the public accessor wrappers call ensureAccessible first. A
 * ByteBuffer wrapper over the array is created lazily and cached, and setArray drops it whenever
 * it installs a new array, so resizing never leaves the wrapper over the old array. Channel and
 * stream transfers use either that cached wrapper or a fresh one, and the two channel-reading
 * paths report -1 for a closed channel instead of throwing.
 */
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

public class HeapByteBuf extends AbstractBuffer2 {


    /**
     * Backing storage, replaced as a whole on resize and set to a shared empty array by
     * deallocate; anyone holding a reference from array() keeps the old array.
     */
    byte[]        array;

    /**
     * Lazily created wrapper over array, reused by the internal paths; null means it must be
     * rebuilt from the current array.
     */
    private ByteBuffer nioBuffer;

    private final Allocator       allocator;

    /**
     * Allocates a fresh array of initialCapacity bytes through newArray; an initialCapacity above
     * maxCapacity is rejected before any allocation, and a null allocator is rejected next.
     */
    public HeapByteBuf(Allocator allocator,int initialCapacity, int maxCapacity) {
        super(maxCapacity);
        if (initialCapacity > maxCapacity) {
            throw new IllegalArgumentException(String.format(StringTable.decode(61296),
                    initialCapacity, maxCapacity));
        }
        this.allocator = Preconditions2.checkNotNull(allocator,StringTable.decode(61295));
        setArray(newArray(initialCapacity));
        copyRange(0,0);
    }

    @Override
    public void deallocate() {
        deallocateArray(array);
        array = io.netty.util.internal.EmptyArrays.EMPTY_BYTES;
    }

    /**
     * Allocation hook used by the constructor and adjustCapacity; it is public and non-final, so a
     * subclass can override it together with deallocateArray.
     */
    public byte[] newArray(int initialCapacity) {
        return new byte[initialCapacity];
    }

    /**
     * Release hook, empty here; it is called with each array that adjustCapacity or deallocate
     * discards.
     */
    public void deallocateArray(byte[] array) {
    }

    /**
     * Adopts initialArray as the backing store without copying it, so writes through this buffer
     * are visible to anyone else holding the array. A null allocator, a null array, and an array
     * longer than maxCapacity are rejected, in that order.
     */
    protected HeapByteBuf(Allocator allocator, byte[] initialArray, int maxCapacity) {
        super(maxCapacity);

        Preconditions2.checkNotNull(allocator,StringTable.decode(61297));
        Preconditions2.checkNotNull(initialArray,StringTable.decode(61298));
        if (initialArray.length > maxCapacity) {
            throw new IllegalArgumentException(String.format(StringTable.decode(61299),
                    initialArray.length, maxCapacity));
        }

        this.allocator = allocator;
        setArray(initialArray);
        copyRange(0,array.length);
    }

    @Override
    public boolean isContiguous() {
        return true;
    }

    @Override
    public final boolean isContiguousArray() {
        return true;
    }

    @Override
    public Allocator allocator() {
        return allocator;
    }

    @Override
    public int maxCapacity() {
        return array.length;
    }

    @Override
    public ReferenceCountedBuffer2 adjustCapacity(int newCapacity) {
        checkNewCapacity(newCapacity);
        byte[] oldArray = this.array;
        int bytesToCopy = oldArray.length;
        if (newCapacity == bytesToCopy) {
            return this;
        }
        if (newCapacity <= bytesToCopy) {
            trimIndicesToCapacity(newCapacity);
            bytesToCopy = newCapacity;
        }
        byte[] resized = newArray(newCapacity);
        System.arraycopy(oldArray, 0, resized, 0, bytesToCopy);
        setArray(resized);
        deallocateArray(oldArray);
        return this;
    }

    @Override
    public byte[] array() {
        // Returns the live backing array, not a copy; it stays current only until the next resize
        // or deallocate.
        ensureAccessible();
        return array;
    }

    @Override
    public boolean isReadOnly() {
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
    public ByteOrder order() {
        return ByteOrder.BIG_ENDIAN;
    }

    @Override
    public ReferenceCountedBuffer2 unwrap() {
        return null;
    }

    @Override
    public long getUnsignedInt(int index) {
        ensureAccessible();
        return getLongLE(index);
    }

    @Override
    public long getLongAt(int index) {
        ensureAccessible();
        return getLong(index);
    }

    @Override
    public int getMedium(int index) {
        ensureAccessible();
        return getIntLE(index);
    }

    @Override
    public boolean isWritable() {
        return false;
    }

    @Override
    public int ensureCapacityValue() {
        return 0;
    }

    @Override
    public int getIntLEAt(int index) {
        ensureAccessible();
        return getInt(index);
    }

    @Override
    public int getIntAt(int index) {
        ensureAccessible();
        return getMediumLE(index);
    }

    /**
     * Raw accessor with no accessibility check; the ByteCodec helper reads straight from the array
     * at the given index, and the other plain get methods below follow the same pattern.
     */
    @Override
    public int getIntLE(int index) {
        return ByteCodec.readIntLE(array, index);
    }

    @Override
    public long getLongLE(int index) {
        return ByteCodec.readLongLE(array, index);
    }

    /**
     * Masking with 0xFF maps the signed byte to 0..255; for example, byte -1 becomes 255.
     */
    @Override
    public short getUnsignedByte(int index) {
        ensureAccessible();
        return (short) (getByte(index) & 0xFF);
    }

    @Override
    public byte getByteAt(int index) {
        ensureAccessible();
        return getByte(index);
    }

    @Override
    public short getShortLEAt(int index) {
        ensureAccessible();
        return getShortLE(index);
    }

    @Override
    public short getShortAt(int index) {
        ensureAccessible();
        return getShort(index);
    }

    @Override
    public int getMediumLE(int index) {
        return ByteCodec.readMediumLE(array, index);
    }

    @Override
    public int setFromStream(int index, InputStream in, int length) throws IOException {
        ensureAccessible();
        return in.read(array, index, length);
    }

    @Override
    public int setFromFile(int index, FileChannel in, long position, int length) throws IOException {
        ensureAccessible();
        try {
            // The Buffer cast keeps the chained clear, position and limit calls valid on runtimes
            // where ByteBuffer does not override them; the result is cast back to ByteBuffer.
            return in.read((ByteBuffer) ((Buffer) wrapArray()).clear().position(index).limit(index + length), position);
        } catch (ClosedChannelException ignored) {
            return -1;
        }
    }

    @Override
    public int getToChannel(int index, GatheringByteChannel out, int length)
            throws IOException {
        ensureAccessible();
        return writeToGatheringChannel(index, out, length, false);
    }

    /**
     * A true internal flag selects the cached wrapper; otherwise a fresh wrapper is built, so the
     * cached one's position and limit are left as they were. Either way, the window is set to
     * index..index+length before writing, and the result is the byte count the channel accepted.
     */
    private int writeToGatheringChannel(int index, GatheringByteChannel out, int length, boolean internal) throws IOException {
        ensureAccessible();
        return out.write((ByteBuffer) ((Buffer) (internal ? wrapArray() : ByteBuffer.wrap(array)))
                .clear().position(index).limit(index + length));
    }

    /**
     * Uses the same windowing as the gathering variant, but writes at an absolute file position,
     * so the channel's own position does not move.
     */
    private int writeToFileChannel(int index, FileChannel out, long position, int length, boolean internal) throws IOException {
        ensureAccessible();
        return out.write((ByteBuffer) ((Buffer) (internal ? wrapArray() : ByteBuffer.wrap(array)))
                .clear().position(index).limit(index + length), position);
    }

    @Override
    public int setFromChannel(int index, ScatteringByteChannel in, int length)
            throws IOException {
        ensureAccessible();
        try {
            // Fills index..index+length from the channel through the cached wrapper; the count may
            // be short of length.
            return in.read((ByteBuffer) ((Buffer) wrapArray()).clear().position(index).limit(index + length));
        } catch (ClosedChannelException ignored) {
            return -1;
        }
    }

    @Override
    public int writeFromFile(FileChannel in, long position, int length) throws IOException {
        // ensureWritable runs before the transfer, and writerIndex then advances by the count
        // actually transferred, which can be less than length.
        ensureWritable(length);
        int written = writeToFileChannel(writerIndex, in, position, length, true);
        writerIndex += written;
        return written;
    }

    @Override
    public int writeToChannel(GatheringByteChannel out, int length)
            throws IOException {
        ensureWritable(length);
        int written = writeToGatheringChannel(writerIndex, out, length, true);
        writerIndex += written;
        return written;
    }

    @Override
    public int writeFileRange(int index, FileChannel out, long position, int length) throws IOException {
        ensureAccessible();
        return writeToFileChannel(index, out, position, length, false);
    }

    /**
     * Replacing the array here clears the cached wrapper, so wrapArray rebuilds it over the new
     * array rather than the old one.
     */
    private void setArray(byte[] initialArray) {
        array = initialArray;
        nioBuffer = null;
    }

    /**
     * Reads the field once into a local, creates the wrapper only when it is missing, and returns
     * the shared instance. Callers reset its position and limit each time, because earlier calls
     * leave them changed.
     */
    private ByteBuffer wrapArray() {
        ByteBuffer nioBuffer = this.nioBuffer;
        if (nioBuffer == null) {
            this.nioBuffer = nioBuffer = ByteBuffer.wrap(array);
        }
        return nioBuffer;
    }

    @Override
    public ReferenceCountedBuffer2 setBufferSpan(int index, ReferenceCountedBuffer2 src, int srcIndex, int length) {
        checkBounds(index, length, srcIndex, src.maxCapacity());
        if (src.isWritable()) {
            // Direct buffer for src
            io.netty.util.internal.PlatformDependent.copyMemory(src.peekLong() + srcIndex, array,
                    index, length);
        } else if (src.isContiguous()) {
            // Heap buffer for src
            setBytesRangeAt(index, src
                            .array(), src.ensureCapacityValue() + srcIndex,
                    length);
        } else {
            // Otherwise let src copy into the array itself
            src.setBytesRange(srcIndex, array,
                    index, length);
        }
        return this;
    }

    @Override
    public ReferenceCountedBuffer2 setBufferSlice(int index, ReferenceCountedBuffer2 src, int srcIndex, int length) {
        checkRange(index, length, srcIndex, src.maxCapacity());
        if (src.isWritable()) {
            // Direct buffer for src
            io.netty.util.internal.PlatformDependent.copyMemory(array, index,
                    src.peekLong() + srcIndex, length);
        } else if (src.isContiguous()) {
            // Heap buffer for src
            setBytesRange(index, src.array(),
                    src.ensureCapacityValue() + srcIndex, length);
        } else {
            // Otherwise let src copy from the array itself
            src.setBytesRangeAt(srcIndex, array, index, length);
        }
        return this;
    }

    @Override
    public ReferenceCountedBuffer2 rangeSlice(int index, int length) {
        checkIndex(index, length);
        return allocator().buffer(length, capacityLimit()).writeBytesRange(array, index, length);
    }

    @Override
    public ReferenceCountedBuffer2 setBytesRangeAt(int index, byte[] src, int srcIndex, int length) {
        // Copies from src into this array; System.arraycopy also throws if the window falls
        // outside either array.
        checkBounds(index, length, srcIndex, src.length);
        System.arraycopy(src, srcIndex, array, index, length);
        return this;
    }

    @Override
    public ReferenceCountedBuffer2 setBytesRange(int index, byte[] dst, int dstIndex, int length) {
        // Reverse copy, from this array into dst.
        checkRange(index, length, dstIndex, dst.length);
        System.arraycopy(array, index, dst, dstIndex, length);
        return this;
    }

    @Override
    public ReferenceCountedBuffer2 setNioBufferAt(int index, ByteBuffer src) {
        // Copies every remaining byte of src into the array starting at index and advances src's
        // position to its limit, so src.remaining() bytes must fit from index onward.
        ensureAccessible();
        src.get(array, index, src.remaining());
        return this;
    }

    @Override
    public ReferenceCountedBuffer2 setNioBuffer(int index, ByteBuffer dst) {
        // Fills dst's remaining space from the array starting at index, advancing dst's position
        // to its limit.
        ensureAccessible();
        dst.put(array, index, dst.remaining());
        return this;
    }

    @Override
    public ByteBuffer nioBuffer(int index, int length) {
        checkIndex(index, length);
        return (ByteBuffer) ((Buffer) wrapArray()).clear().position(index).limit(index + length);
    }

    @Override
    public ByteBuffer[] nioBuffers(int index, int length) {
        // A heap buffer is one contiguous array, so a single-element array covers the whole range.
        return new ByteBuffer[] { nioBufferRange(index, length) };
    }

    @Override
    public ByteBuffer nioBufferRange(int index, int length) {
        // slice() gives a separate buffer whose position 0 maps to index and whose capacity is
        // length, while still sharing its bytes with this array.
        ensureAccessible();
        return ByteBuffer.wrap(array, index, length).slice();
    }


    @Override
    public ReferenceCountedBuffer2 getStreamAt(int index, OutputStream out, int length) throws IOException {
        ensureAccessible();
        out.write(array, index, length);
        return this;
    }

    @Override
    public byte getByte(int index) {
        return ByteCodec.readByte(array, index);
    }

    @Override
    public short getShort(int index) {
        return ByteCodec.readShort(array, index);
    }

    @Override
    public short getShortLE(int index) {
        return ByteCodec.readShortLE(array, index);
    }

    @Override
    public int getInt(int index) {
        return ByteCodec.readInt(array, index);
    }

    @Override
    public int getMediumBE(int index) {
        return ByteCodec.readMedium(array, index);
    }

    @Override
    public long getLong(int index) {
        return ByteCodec.readLong(array, index);
    }

    /**
     * The checked setter wrappers call ensureAccessible, then delegate to a raw writer, and return
     * this for chaining.
     */
    @Override
    public ReferenceCountedBuffer2 setIndexRange(int index, int i) {
        ensureAccessible();
        setIntRaw(index, i);
        return this;
    }

    @Override
    public ReferenceCountedBuffer2 setLength(int index, int i) {
        ensureAccessible();
        setByteValue(index, i);
        return this;
    }

    @Override
    public ReferenceCountedBuffer2 putShort(int index, int value) {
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
    public ReferenceCountedBuffer2 setInt(int index, int i) {
        ensureAccessible();
        setIntBE(index, i);
        return this;
    }

    @Override
    public ReferenceCountedBuffer2 setLong(int index, long i) {
        ensureAccessible();
        setLongRaw(index, i);
        return this;
    }

    @Override
    public ReferenceCountedBuffer2 setLongLE(int index, long value) {
        ensureAccessible();
        setLongLERaw(index, value);
        return this;
    }

    @Override
    public ReferenceCountedBuffer2 reset(int index, int length) {
        ensureAccessible();
        setMediumRaw(index, length);
        return this;
    }

    /**
     * Raw writer with no accessibility check; ByteCodec stores the value into the array at index,
     * and the raw writers below work the same way.
     */
    @Override
    public void setByteValue(int index, int value) {
        ByteCodec.writeByte(array, index, value);
    }

    @Override
    public void setShortRaw(int index, int value) {
        ByteCodec.writeShort(array, index, value);
    }

    @Override
    public void setShortLE(int index, int value) {
        ByteCodec.writeShortLE(array, index, value);
    }

    @Override
    public void setMediumRaw(int index, int value) {
        ByteCodec.writeMedium(array, index, value);
    }

    @Override
    public void setMediumLE(int index, int value) {
        ByteCodec.writeMediumLE(array, index, value);
    }

    @Override
    public void setIntRaw(int index, int value) {
        ByteCodec.writeInt(array, index, value);
    }

    @Override
    public void setIntBE(int index, int value) {
        ByteCodec.writeIntBE(array, index, value);
    }

    @Override
    public void setLongLERaw(int index, long value) {
        ByteCodec.writeLongLE(array, index, value);
    }

    @Override
    public void setLongRaw(int index, long value) {
        ByteCodec.writeLong(array, index, value);
    }
}
