package app.support;

import io.netty.util.ByteProcessor;
import io.netty.util.IllegalReferenceCountException;
import io.netty.util.internal.PlatformDependent;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.channels.ScatteringByteChannel;
import java.nio.charset.Charset;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

/**
 * Base of the buffers: the reader and writer indexes, bounds checks, the reference count (through
 * CounterUpdater), and the relative reads and writes, built on the subclass's absolute accessors
 * (getByte, getShort, getInt, getLong, getMediumBE ... and the raw setters setByteValue,
 * setShortRaw, setIntBE, setLongRaw ...). maxCapacity() is the current capacity (the subclass
 * gives it); capacityLimit() is the limit the buffer may grow to.
 * Views that share content (duplicate, slices, read-only or swapped views) have no class in the
 * tree yet, so those members throw UnsupportedOperationException.
 */
public abstract class AbstractBuffer2 implements ReferenceCountedBuffer2, ReferenceCounted {

    static final long REF_COUNT_OFFSET = ReferenceCountUpdater.fieldOffset(AbstractBuffer2.class, "refCnt");

    static final AtomicIntegerFieldUpdater<AbstractBuffer2> REF_COUNT_UPDATER =
            AtomicIntegerFieldUpdater.newUpdater(AbstractBuffer2.class, "refCnt");

    private static final CounterUpdater UPDATER = new CounterUpdater();

    /** The leak registry of the buffers (netty's AbstractByteBuf.leakDetector). */
    static final ClassRegistry<ReferenceCountedBuffer2> LEAK_REGISTRY =
            new ClassRegistry<>(ReferenceCountedBuffer2.class, ClassRegistry.DEFAULT_BUFFER_SIZE);

    @SuppressWarnings("unused")
    private volatile int refCnt = UPDATER.getInitialCount();

    int readerIndex;

    int writerIndex;

    private int markedReaderIndex;

    private int maxCapacityLimit;

    protected AbstractBuffer2(int maxCapacity) {
        if (maxCapacity < 0) {
            throw new IllegalArgumentException("maxCapacity: " + maxCapacity + " (expected: >= 0)");
        }
        this.maxCapacityLimit = maxCapacity;
    }

    // ---- hooks of the subclass ----

    /** Frees the memory once the count reaches 0. */
    public abstract void deallocate();

    public abstract boolean isContiguousArray();

    /** Sets the current capacity, copying the content that fits. */
    public abstract ReferenceCountedBuffer2 adjustCapacity(int newCapacity);

    public abstract byte getByte(int index);

    public abstract int getInt(int index);

    public abstract int getIntLE(int index);

    public abstract long getLongLE(int index);

    public abstract int getMediumBE(int index);

    public abstract short getShortLE(int index);

    /** Fills from the file at the writer index (netty's writeBytes(FileChannel, long, int)). */
    public int writeFromFile(java.nio.channels.FileChannel in, long position, int length) throws IOException {
        ensureWritable(length);
        int writtenBytes = setFromFile(writerIndex, in, position, length);
        if (writtenBytes > 0) {
            writerIndex += writtenBytes;
        }
        return writtenBytes;
    }

    /** Reads length bytes from the reader index out to the channel (netty's readBytes). */
    @Override
    public int writeToChannel(java.nio.channels.GatheringByteChannel out, int length) throws IOException {
        checkReadableBytes(length);
        int readBytes = getToChannel(readerIndex, out, length);
        readerIndex += readBytes;
        return readBytes;
    }

    public abstract void setByteValue(int index, int value);

    public abstract void setShortRaw(int index, int value);

    public abstract void setShortLE(int index, int value);

    public abstract void setMediumRaw(int index, int value);

    public abstract void setMediumLE(int index, int value);

    public abstract void setIntRaw(int index, int value);

    public abstract void setIntBE(int index, int value);

    public abstract void setLongLERaw(int index, long value);

    public abstract void setLongRaw(int index, long value);

    public ByteOrder order() {
        return ByteOrder.BIG_ENDIAN;
    }

    // ---- the checked accessors on the raw ones (netty's AbstractByteBuf) ----

    public byte getByteAt(int index) {
        checkIndex(index, 1);
        return getByte(index);
    }

    public ReferenceCountedBuffer2 putShort(int index, int value) {
        checkIndex(index, 2);
        setShortRaw(index, value);
        return this;
    }

    public ReferenceCountedBuffer2 putShortLE(int index, int value) {
        checkIndex(index, 2);
        setShortLE(index, value);
        return this;
    }

    public ReferenceCountedBuffer2 putMediumLE(int index, int value) {
        checkIndex(index, 3);
        setMediumLE(index, value);
        return this;
    }

    /** Writes a 3-byte big-endian value at index. */
    public ReferenceCountedBuffer2 reset(int index, int value) {
        checkIndex(index, 3);
        setMediumRaw(index, value);
        return this;
    }

    // ---- reference count ----

    @Override
    public int refCnt() {
        return UPDATER.getRefCount(this);
    }

    @Override
    public AbstractBuffer2 retain() {
        return UPDATER.retain(this, 1);
    }

    @Override
    public AbstractBuffer2 retain(int increment) {
        return UPDATER.retain(this, increment);
    }

    @Override
    public AbstractBuffer2 touch() {
        return this;
    }

    @Override
    public AbstractBuffer2 touch(Object hint) {
        return this;
    }

    @Override
    public boolean release() {
        return handleRelease(UPDATER.release(this));
    }

    @Override
    public boolean release(int decrement) {
        return handleRelease(UPDATER.releaseBy(this, decrement));
    }

    private boolean handleRelease(boolean result) {
        if (result) {
            deallocate();
        }
        return result;
    }

    /** Throws once the buffer has been released. */
    protected final void ensureAccessible() {
        if (refCnt() == 0) {
            throw new IllegalReferenceCountException(0);
        }
    }

    // ---- capacity and bounds ----

    @Override
    public int capacity() {
        return maxCapacity();
    }

    @Override
    public int capacityLimit() {
        return maxCapacityLimit;
    }

    protected final void checkNewCapacity(int newCapacity) {
        ensureAccessible();
        if (newCapacity < 0 || newCapacity > capacityLimit()) {
            throw new IllegalArgumentException("newCapacity: " + newCapacity
                    + " (expected: 0-" + capacityLimit() + ')');
        }
    }

    /** Pulls the indexes back inside a capacity that shrinks to newCapacity. */
    protected final void trimIndicesToCapacity(int newCapacity) {
        if (writerIndex > newCapacity) {
            readerIndex = Math.min(readerIndex, newCapacity);
            writerIndex = newCapacity;
        }
    }

    /** Sets the limit the capacity may grow to; a pooled buffer gets a new one when reused. */
    protected final void setMaxCapacity(int maxCapacity) {
        this.maxCapacityLimit = maxCapacity;
    }

    /** Sets the count back to 1 for a pooled buffer that is handed out again. */
    protected final void resetRefCnt() {
        UPDATER.initializeRelaxed(this);
    }

    /** Sets both indexes without checks. */
    final void setIndexUnchecked(int readerIndex, int writerIndex) {
        this.readerIndex = readerIndex;
        this.writerIndex = writerIndex;
    }

    /** Drops the marked reader index. */
    final void discardMarks() {
        markedReaderIndex = 0;
    }

    private static boolean isOutOfBounds(int index, int length, int capacity) {
        return (index | length | (index + length) | (capacity - (index + length))) < 0;
    }

    protected final void checkIndex(int index, int length) {
        ensureAccessible();
        if (isOutOfBounds(index, length, maxCapacity())) {
            throw new IndexOutOfBoundsException(String.format(
                    "index: %d, length: %d (expected: range(0, %d))", index, length, maxCapacity()));
        }
    }

    /** Bounds of a copy into this buffer from a source of srcCapacity bytes. */
    protected final void checkBounds(int index, int length, int srcIndex, int srcCapacity) {
        checkIndex(index, length);
        if (isOutOfBounds(srcIndex, length, srcCapacity)) {
            throw new IndexOutOfBoundsException(String.format(
                    "srcIndex: %d, length: %d (expected: range(0, %d))", srcIndex, length, srcCapacity));
        }
    }

    /** Bounds of a copy out of this buffer into a destination of dstCapacity bytes. */
    protected final void checkRange(int index, int length, int dstIndex, int dstCapacity) {
        checkIndex(index, length);
        if (isOutOfBounds(dstIndex, length, dstCapacity)) {
            throw new IndexOutOfBoundsException(String.format(
                    "dstIndex: %d, length: %d (expected: range(0, %d))", dstIndex, length, dstCapacity));
        }
    }

    final void checkReadableBytes(int minimumReadableBytes) {
        ensureAccessible();
        if (minimumReadableBytes < 0) {
            throw new IllegalArgumentException("minimumReadableBytes: " + minimumReadableBytes + " (expected: >= 0)");
        }
        if (readerIndex > writerIndex - minimumReadableBytes) {
            throw new IndexOutOfBoundsException(String.format(
                    "readerIndex(%d) + length(%d) exceeds writerIndex(%d): %s",
                    readerIndex, minimumReadableBytes, writerIndex, this));
        }
    }

    @Override
    public ReferenceCountedBuffer2 ensureWritable(int minWritableBytes) {
        ensureAccessible();
        if (minWritableBytes < 0) {
            throw new IllegalArgumentException("minWritableBytes: " + minWritableBytes + " (expected: >= 0)");
        }
        if (minWritableBytes <= maxCapacity() - writerIndex) {
            return this;
        }
        if (minWritableBytes > capacityLimit() - writerIndex) {
            throw new IndexOutOfBoundsException(String.format(
                    "writerIndex(%d) + minWritableBytes(%d) exceeds maxCapacity(%d): %s",
                    writerIndex, minWritableBytes, capacityLimit(), this));
        }
        adjustCapacity(allocator().calculateNewCapacity(writerIndex + minWritableBytes, capacityLimit()));
        return this;
    }

    @Override
    public int ensureWritable(int minWritableBytes, boolean force) {
        ensureAccessible();
        if (minWritableBytes < 0) {
            throw new IllegalArgumentException("minWritableBytes: " + minWritableBytes + " (expected: >= 0)");
        }
        if (minWritableBytes <= maxCapacity() - writerIndex) {
            return 0;
        }
        if (minWritableBytes > capacityLimit() - writerIndex) {
            if (!force || maxCapacity() == capacityLimit()) {
                return 1;
            }
            adjustCapacity(capacityLimit());
            return 3;
        }
        adjustCapacity(allocator().calculateNewCapacity(writerIndex + minWritableBytes, capacityLimit()));
        return 2;
    }

    @Override
    public ReferenceCountedBuffer2 reserve(int minWritableBytes) {
        return ensureWritable(minWritableBytes);
    }

    @Override
    public ReferenceCountedBuffer2 shrink(int minWritableBytes) {
        return ensureWritable(minWritableBytes);
    }

    // ---- indexes ----

    @Override
    public int readerIndex() {
        return readerIndex;
    }

    @Override
    public int writableOffset() {
        return readerIndex;
    }

    @Override
    public int writerIndex() {
        return writerIndex;
    }

    @Override
    public ReferenceCountedBuffer2 setWriterIndex(int writerIndex) {
        if (writerIndex < readerIndex || writerIndex > maxCapacity()) {
            throw new IndexOutOfBoundsException(String.format(
                    "writerIndex: %d (expected: readerIndex(%d) <= writerIndex <= capacity(%d))",
                    writerIndex, readerIndex, maxCapacity()));
        }
        this.writerIndex = writerIndex;
        return this;
    }

    /** Sets both indexes: the reader index first, then the writer index. */
    @Override
    public ReferenceCountedBuffer2 copyRange(int readerIndex, int writerIndex) {
        if (readerIndex < 0 || readerIndex > writerIndex || writerIndex > maxCapacity()) {
            throw new IndexOutOfBoundsException(String.format(
                    "readerIndex: %d, writerIndex: %d (expected: 0 <= readerIndex <= writerIndex <= capacity(%d))",
                    readerIndex, writerIndex, maxCapacity()));
        }
        this.readerIndex = readerIndex;
        this.writerIndex = writerIndex;
        return this;
    }

    @Override
    public ReferenceCountedBuffer2 trim() {
        markedReaderIndex = readerIndex;
        return this;
    }

    @Override
    public ReferenceCountedBuffer2 flip() {
        if (markedReaderIndex > writerIndex) {
            throw new IndexOutOfBoundsException(String.format(
                    "readerIndex: %d (expected: 0 <= readerIndex <= writerIndex(%d))", markedReaderIndex, writerIndex));
        }
        readerIndex = markedReaderIndex;
        return this;
    }

    @Override
    public ReferenceCountedBuffer2 resetAll() {
        readerIndex = writerIndex = 0;
        return this;
    }

    @Override
    public int readableBytes() {
        return writerIndex - readerIndex;
    }

    @Override
    public int readableCount() {
        return writerIndex - readerIndex;
    }

    /** Reads a 2-byte big-endian unsigned value. */
    @Override
    public int writableOffsetValue() {
        checkReadableBytes(2);
        int v = getShort(readerIndex) & 0xFFFF;
        readerIndex += 2;
        return v;
    }

    @Override
    public boolean isReadable() {
        return writerIndex > readerIndex;
    }

    /** Whether numBytes more bytes fit before the current capacity. */
    @Override
    public boolean isAt(int numBytes) {
        return maxCapacity() - writerIndex >= numBytes;
    }

    @Override
    public ReferenceCountedBuffer2 skipBytes(int length) {
        checkReadableBytes(length);
        readerIndex += length;
        return this;
    }

    @Override
    public ReferenceCountedBuffer2 putLength(int length) {
        return skipBytes(length);
    }

    /** Moves the readable bytes to index 0. */
    @Override
    public ReferenceCountedBuffer2 discardReadBytes() {
        if (readerIndex == 0) {
            ensureAccessible();
            return this;
        }
        if (readerIndex != writerIndex) {
            setBufferSpan(0, this, readerIndex, writerIndex - readerIndex);
            writerIndex -= readerIndex;
            readerIndex = 0;
        } else {
            ensureAccessible();
            readerIndex = writerIndex = 0;
        }
        return this;
    }

    @Override
    public ReferenceCountedBuffer2 flush() {
        return discardReadBytes();
    }

    // ---- absolute reads ----

    @Override
    public byte byteAt(int index) {
        checkIndex(index, 1);
        return getByte(index);
    }

    @Override
    public int getUnsignedShort(int index) {
        checkIndex(index, 2);
        return getShort(index) & 0xFFFF;
    }

    @Override
    public int indexOfFirst(int index) {
        return getUnsignedShort(index);
    }

    @Override
    public long getUnsignedIntLE(int index) {
        checkIndex(index, 4);
        return getIntLE(index) & 0xFFFFFFFFL;
    }

    // The checked accessors (netty's AbstractByteBuf getShort(index) and the like), over the
    // hooks HeapByteBuf pairs them with; the concrete buffers that override them keep their own.
    @Override
    public short getShortAt(int index) {
        checkIndex(index, 2);
        return getShort(index);
    }

    @Override
    public short getShortLEAt(int index) {
        checkIndex(index, 2);
        return getShortLE(index);
    }

    @Override
    public short getUnsignedByte(int index) {
        checkIndex(index, 1);
        return (short) (getByte(index) & 0xFF);
    }

    @Override
    public int getIntAt(int index) {
        checkIndex(index, 3);
        return getMediumLE(index);
    }

    @Override
    public int getMedium(int index) {
        checkIndex(index, 4);
        return getIntLE(index);
    }

    @Override
    public int getIntLEAt(int index) {
        checkIndex(index, 4);
        return getInt(index);
    }

    @Override
    public long getLongAt(int index) {
        checkIndex(index, 8);
        return getLong(index);
    }

    @Override
    public long getUnsignedInt(int index) {
        checkIndex(index, 8);
        return getLongLE(index);
    }

    @Override
    public ReferenceCountedBuffer2 setIndexRange(int index, int value) {
        checkIndex(index, 4);
        setIntRaw(index, value);
        return this;
    }

    @Override
    public ReferenceCountedBuffer2 setLongLE(int index, long value) {
        checkIndex(index, 8);
        setLongLERaw(index, value);
        return this;
    }

    @Override
    public String getStringAt(int index, int length, Charset charset) {
        byte[] bytes = new byte[length];
        setBytesRange(index, bytes, 0, length);
        return new String(bytes, charset);
    }

    @Override
    public CharSequence getCharSequence(int index, int length, Charset charset) {
        return getStringAt(index, length, charset);
    }

    @Override
    public String toStringWith(Charset charset) {
        return getStringAt(readerIndex, readableBytes(), charset);
    }

    @Override
    public ReferenceCountedBuffer2 setBytesAt(int index, byte[] dst) {
        return setBytesRange(index, dst, 0, dst.length);
    }

    // ---- relative reads ----

    @Override
    public byte readByte() {
        checkReadableBytes(1);
        return getByte(readerIndex++);
    }

    @Override
    public char readChar() {
        checkReadableBytes(2);
        char v = (char) getShort(readerIndex);
        readerIndex += 2;
        return v;
    }

    @Override
    public short readShortLE() {
        checkReadableBytes(2);
        short v = getShortLE(readerIndex);
        readerIndex += 2;
        return v;
    }

    /** Reads one unsigned byte. */
    @Override
    public short getShortLE() {
        checkReadableBytes(1);
        return (short) (getByte(readerIndex++) & 0xFF);
    }

    @Override
    public int getInt() {
        checkReadableBytes(4);
        int v = getInt(readerIndex);
        readerIndex += 4;
        return v;
    }

    @Override
    public long readUnsignedInt() {
        return getInt() & 0xFFFFFFFFL;
    }

    /** Reads a 3-byte big-endian unsigned value. */
    @Override
    public int readableEnd() {
        checkReadableBytes(3);
        int v = getMediumBE(readerIndex);
        readerIndex += 3;
        return v;
    }

    /** Reads a 4-byte big-endian unsigned value. */
    @Override
    public long readLongLE() {
        return readUnsignedInt();
    }

    // ---- absolute writes ----

    @Override
    public ReferenceCountedBuffer2 setByte(int index, int value) {
        checkIndex(index, 1);
        setByteValue(index, value);
        return this;
    }

    @Override
    public ReferenceCountedBuffer2 setBoolean(int index, boolean value) {
        return setByte(index, value ? 1 : 0);
    }

    @Override
    public ReferenceCountedBuffer2 setShort(int index, int value) {
        checkIndex(index, 2);
        return putShort(index, value);
    }

    @Override
    public ReferenceCountedBuffer2 setMedium(int index, int value) {
        checkIndex(index, 3);
        return reset(index, value);
    }

    @Override
    public ReferenceCountedBuffer2 fillRange(int index, int value) {
        return setMedium(index, value);
    }

    @Override
    public ReferenceCountedBuffer2 repeat(int index, int value) {
        checkIndex(index, 2);
        return putShortLE(index, value);
    }

    @Override
    public ReferenceCountedBuffer2 truncate(int index, int value) {
        checkIndex(index, 3);
        return putMediumLE(index, value);
    }

    /** Writes length zero bytes from index. */
    @Override
    public ReferenceCountedBuffer2 fillZeros(int index, int length) {
        if (length == 0) {
            return this;
        }
        checkIndex(index, length);
        for (int i = 0; i < length; i++) {
            setByteValue(index + i, 0);
        }
        return this;
    }

    @Override
    public int setCharSequence(int index, CharSequence sequence, Charset charset) {
        byte[] bytes = sequence.toString().getBytes(charset);
        setBytesRangeAt(index, bytes, 0, bytes.length);
        return bytes.length;
    }

    // ---- relative writes ----

    @Override
    public ReferenceCountedBuffer2 writeByte(int value) {
        ensureWritable(1);
        setByteValue(writerIndex++, value);
        return this;
    }

    @Override
    public ReferenceCountedBuffer2 moveTo(int value) {
        return writeShort(value);
    }

    @Override
    public ReferenceCountedBuffer2 writeShort(int value) {
        ensureWritable(2);
        setShortRaw(writerIndex, value);
        writerIndex += 2;
        return this;
    }

    @Override
    public ReferenceCountedBuffer2 writeInt(int value) {
        ensureWritable(4);
        setIntBE(writerIndex, value);
        writerIndex += 4;
        return this;
    }

    @Override
    public ReferenceCountedBuffer2 ensureMin(int value) {
        return writeByte(value);
    }

    @Override
    public ReferenceCountedBuffer2 putHeader(int value) {
        return writeInt(value);
    }

    @Override
    public ReferenceCountedBuffer2 writeLong(long value) {
        ensureWritable(8);
        setLongRaw(writerIndex, value);
        writerIndex += 8;
        return this;
    }

    @Override
    public ReferenceCountedBuffer2 writeBytesRange(byte[] src, int srcIndex, int length) {
        ensureWritable(length);
        setBytesRangeAt(writerIndex, src, srcIndex, length);
        writerIndex += length;
        return this;
    }

    @Override
    public ReferenceCountedBuffer2 writeArrayRange(byte[] src, int srcIndex, int length) {
        return writeBytesRange(src, srcIndex, length);
    }

    @Override
    public ReferenceCountedBuffer2 writeArray(byte[] src) {
        return writeBytesRange(src, 0, src.length);
    }

    /** Copies length bytes of src from srcIndex; src's indexes stay as they are. */
    @Override
    public ReferenceCountedBuffer2 writeBytes(ReferenceCountedBuffer2 src, int srcIndex, int length) {
        ensureWritable(length);
        setBufferSpan(writerIndex, src, srcIndex, length);
        writerIndex += length;
        return this;
    }

    @Override
    public ReferenceCountedBuffer2 writeSlice(ReferenceCountedBuffer2 src, int srcIndex, int length) {
        return writeBytes(src, srcIndex, length);
    }

    /** Copies length readable bytes of src and moves src's reader index past them. */
    @Override
    public ReferenceCountedBuffer2 writeBuffer(ReferenceCountedBuffer2 src, int length) {
        if (length > src.readableBytes()) {
            throw new IndexOutOfBoundsException(String.format(
                    "length(%d) exceeds src.readableBytes(%d) where src is: %s", length, src.readableBytes(), src));
        }
        writeBytes(src, src.readerIndex(), length);
        src.skipBytes(length);
        return this;
    }

    @Override
    public ReferenceCountedBuffer2 writeBytes(ReferenceCountedBuffer2 src) {
        return writeBuffer(src, src.readableBytes());
    }

    @Override
    public ReferenceCountedBuffer2 appendBuffer(ReferenceCountedBuffer2 src) {
        return writeBytes(src);
    }

    @Override
    public ReferenceCountedBuffer2 equalsBuffer(ReferenceCountedBuffer2 src) {
        return writeBytes(src);
    }

    /** Copies src's remaining bytes and moves its position to its limit. */
    @Override
    public ReferenceCountedBuffer2 writeNioBufferLE(ByteBuffer src) {
        int length = src.remaining();
        ensureWritable(length);
        setNioBufferAt(writerIndex, src);
        writerIndex += length;
        return this;
    }

    @Override
    public int writeCharSequence(CharSequence sequence, Charset charset) {
        byte[] bytes = sequence.toString().getBytes(charset);
        writeBytesRange(bytes, 0, bytes.length);
        return bytes.length;
    }

    @Override
    public int writeFromStream(InputStream in, int length) throws IOException {
        ensureWritable(length);
        int writtenBytes = setFromStream(writerIndex, in, length);
        if (writtenBytes > 0) {
            writerIndex += writtenBytes;
        }
        return writtenBytes;
    }

    @Override
    public int writeFromChannel(ScatteringByteChannel in, int length) throws IOException {
        ensureWritable(length);
        int writtenBytes = setFromChannel(writerIndex, in, length);
        if (writtenBytes > 0) {
            writerIndex += writtenBytes;
        }
        return writtenBytes;
    }

    // ---- search ----

    private int forEachByteAsc(int start, int end, ByteProcessor processor) {
        try {
            for (int i = start; i < end; i++) {
                if (!processor.process(getByte(i))) {
                    return i;
                }
            }
        } catch (Exception e) {
            PlatformDependent.throwException(e);
        }
        return -1;
    }

    private int forEachByteDesc(int start, int end, ByteProcessor processor) {
        try {
            for (int i = end - 1; i >= start; i--) {
                if (!processor.process(getByte(i))) {
                    return i;
                }
            }
        } catch (Exception e) {
            PlatformDependent.throwException(e);
        }
        return -1;
    }

    /** The first readable index where the processor returns false, or -1. */
    @Override
    public int forEachByte(ByteProcessor processor) {
        ensureAccessible();
        return forEachByteAsc(readerIndex, writerIndex, processor);
    }

    @Override
    public int writeSegment(ByteMatcher2 matcher) {
        ensureAccessible();
        return forEachByteAsc(readerIndex, writerIndex, matcher::matches);
    }

    /** The first index in [index, index + length) where the matcher returns false, or -1. */
    @Override
    public int compareRange(int index, int length, ByteMatcher2 matcher) {
        checkIndex(index, length);
        return forEachByteAsc(index, index + length, matcher::matches);
    }

    /** As compareRange, searching from the end of the range. */
    @Override
    public int indexOfBlock(int index, int length, ByteMatcher2 matcher) {
        checkIndex(index, length);
        return forEachByteDesc(index, index + length, matcher::matches);
    }

    /** The first index of value from fromIndex towards toIndex (either direction), or -1. */
    @Override
    public int indexOfByte(int fromIndex, int toIndex, int value) {
        byte b = (byte) value;
        if (fromIndex <= toIndex) {
            fromIndex = Math.max(fromIndex, 0);
            toIndex = Math.min(toIndex, maxCapacity());
            if (fromIndex >= toIndex) {
                return -1;
            }
            checkIndex(fromIndex, toIndex - fromIndex);
            return forEachByteAsc(fromIndex, toIndex, v -> v != b);
        }
        fromIndex = Math.min(fromIndex, maxCapacity());
        toIndex = Math.max(toIndex, 0);
        if (fromIndex <= toIndex) {
            return -1;
        }
        checkIndex(toIndex, fromIndex - toIndex);
        return forEachByteDesc(toIndex, fromIndex, v -> v != b);
    }

    // ---- copies ----

    @Override
    public ReferenceCountedBuffer2 copy() {
        return rangeSlice(readerIndex, readableBytes());
    }

    @Override
    public ReferenceCountedBuffer2 compact() {
        return copy();
    }

    // ---- kind and memory ----

    @Override
    public int arrayOffset() {
        return ensureCapacityValue();
    }

    /** Reads a 4-byte big-endian value. */
    @Override
    public int arrayLength() {
        return getInt();
    }

    @Override
    public boolean hasMemoryAddress() {
        return isWritable();
    }

    @Override
    public long memoryAddress() {
        return peekLong();
    }

    /** The read-only test (netty's isReadOnly): false here; the read-only views say true. */
    @Override
    public boolean isDirect() {
        return false;
    }

    @Override
    public boolean isPooled() {
        return false;
    }

    @Override
    public ByteOrder byteOrder() {
        return order();
    }

    @Override
    public boolean isLittleEndian() {
        return order() == ByteOrder.LITTLE_ENDIAN;
    }

    /** One NIO buffer covers the content. */
    @Override
    public int bufferCount() {
        return 1;
    }

    @Override
    public ByteBuffer asNioBuffer() {
        return nioBufferRange(readerIndex, readableBytes());
    }

    @Override
    public ByteBuffer[] nioBuffersAll() {
        return nioBuffers(readerIndex, readableBytes());
    }

    // ---- views ----

    @Override
    public ReferenceCountedBuffer2 withByteOrder(ByteOrder byteOrder) {
        if (byteOrder == order()) {
            return this;
        }
        return newSwappedBuffer();
    }

    /** The view of the other byte order that withByteOrder gives (netty's newSwappedByteBuf). */
    @Deprecated
    protected BufferView newSwappedBuffer() {
        return new BufferView(this);
    }

    @Override
    public ReferenceCountedBuffer2 duplicate() {
        throw new UnsupportedOperationException("no view buffer");
    }

    @Override
    public ReferenceCountedBuffer2 retainedDuplicate() {
        throw new UnsupportedOperationException("no view buffer");
    }

    @Override
    public ReferenceCountedBuffer2 slice(int length) {
        return skipBytes(length);
    }

    /** A slice of the next length readable bytes; the reader index moves past them. */
    @Override
    public ReferenceCountedBuffer2 readSlice(int length) {
        checkReadableBytes(length);
        ReferenceCountedBuffer2 slice = setBytesUntil(readerIndex, length);
        readerIndex += length;
        return slice;
    }

    @Override
    public ReferenceCountedBuffer2 retainedSliceAt(int length) {
        throw new UnsupportedOperationException("no view buffer");
    }

    /** Sets the reader index. */
    @Override
    public ReferenceCountedBuffer2 asReadOnly(int readerIndex) {
        if (readerIndex < 0 || readerIndex > writerIndex) {
            throw new IndexOutOfBoundsException(String.format(
                    "readerIndex: %d (expected: 0 <= readerIndex <= writerIndex(%d))", readerIndex, writerIndex));
        }
        this.readerIndex = readerIndex;
        return this;
    }

    @Override
    public ReferenceCountedBuffer2 swapBytes(int index, int length) {
        throw new UnsupportedOperationException("no view buffer");
    }

    /** A view of length bytes from index (netty's slice(int, int)), sharing this buffer's content. */
    @Override
    public ReferenceCountedBuffer2 setBytesUntil(int index, int length) {
        ensureAccessible();
        return new ShiftedBuffer(this, index, length);
    }

    @Override
    public String toString() {
        if (refCnt() == 0) {
            return TypeNames.simpleClassName(this) + "(freed)";
        }
        return TypeNames.simpleClassName(this) + "(ridx: " + readerIndex + ", widx: " + writerIndex
                + ", cap: " + maxCapacity() + '/' + capacityLimit() + ')';
    }
}
