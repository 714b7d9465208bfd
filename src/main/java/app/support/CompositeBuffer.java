/*
 * Presents an array of component buffers as one buffer whose indices run through the components in
 * order. The constructor sums the components' counts and writer indices once. findComponent maps a
 * global index to a component and that component's start offset, and caches the answer by
 * replacing the array slot with a CompositeComponent wrapper, so the components array is shared
 * state that lookups change. Multi-byte reads take a fast path when the value lies inside one
 * component, and otherwise build it from smaller reads. Copies and output walk forward from the
 * component that findComponent returns, and the setters other than setBufferSlice, setBytesRange
 * and setNioBuffer throw ReadOnlyBufferException.
 */
package app.support;

import io.netty.util.internal.EmptyArrays;
import io.netty.util.internal.RecyclableArrayList;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.ReadOnlyBufferException;
import java.nio.channels.FileChannel;
import java.nio.channels.GatheringByteChannel;
import java.nio.channels.ScatteringByteChannel;
import java.util.Collections;

public final class CompositeBuffer extends AbstractBuffer2 {

    /**
     * This is the caller's varargs array itself, not a copy. Its slots may later hold
     * CompositeComponent wrappers, so read them through component(i) or findComponent.
     */
    private final ReferenceCountedBuffer2[] components;
    private final Allocator allocator;
    private final ByteOrder order;
    /**
     * Sum of every component's writerIndex() at construction. capacity() and maxCapacity() both
     * report it.
     */
    private final int capacityTotal;
    /**
     * Returned by isReadOnly(). It starts true and becomes false as soon as a component after the
     * first reports isReadOnly() false; the first component is not checked. With no components it
     * copies the empty buffer's isReadOnly().
     */
    private final boolean direct;
    /**
     * Sum of every component's readUnsignedMedium(). Channel and file output use it to choose
     * between one ByteBuffer and several.
     */
    private final int nioBufferCount;
    /**
     * Used when no components are passed, so components.length is then 1 and every method sees a
     * single empty buffer.
     */
    private static final ReferenceCountedBuffer2[] EMPTY = { BufferFactory6.EMPTY };

    /**
     * Every component must have the first component's byte order. deallocate later releases each
     * component once.
     */
    CompositeBuffer(Allocator allocator, ReferenceCountedBuffer2... args) {
        super(Integer.MAX_VALUE);
        if (args.length == 0) {
            components = EMPTY;
            order = ByteOrder.BIG_ENDIAN;
            nioBufferCount = 1;
            capacityTotal = 0;
            direct = BufferFactory6.EMPTY.isReadOnly();
        } else {
            ReferenceCountedBuffer2 component = args[0];
            components = args;
            int count = component.readUnsignedMedium();
            order = component.byteOrder();
            int size = component.writerIndex();
            boolean writable = true;
            // Starts at 1 because the first component's count, size and order were taken above. A
            // component with a different order aborts construction with IllegalArgumentException.
            for (int i = 1; i < components.length; i++) {
                component = components[i];
                if (component.byteOrder() != order) {
                    throw new IllegalArgumentException(StringTable.decode(75695));
                }
                count += component.readUnsignedMedium();
                size += component.writerIndex();
                if (!component.isReadOnly()) {
                    writable = false;
                }
            }
            nioBufferCount = count;
            capacityTotal = size;
            direct = writable;
        }
        // maxCapacity() reads capacityTotal, so this call has to stay after that field is
        // assigned.
        copyRange(0, maxCapacity());
        this.allocator = allocator;
    }

    @Override
    public Allocator allocator() {
        return allocator;
    }

    @Override
    public ReferenceCountedBuffer2 unwrap() {
        return null;
    }

    @Override
    public boolean isReadOnly() {

        return direct;
    }

    /**
     * Only a single-component buffer exposes a backing array, which is its component's array. Two
     * or more components throw.
     */
    @Override
    public byte[] array() {
        int size = components.length;
        if (size == 0) {
            return EmptyArrays.EMPTY_BYTES;
        } else if (size != 1) {
            throw new UnsupportedOperationException();
        } else {
            return component(0).array();
        }
    }

    @Override
    public long peekLong() {
        int size = components.length;
        if (size == 0) {
            return BufferFactory6.EMPTY.memoryAddress();
        } else if (size != 1) {
            throw new UnsupportedOperationException();
        } else {
            return component(0).memoryAddress();
        }
    }

    /**
     * Unwraps a CompositeComponent that findComponent left in the slot, so callers always get the
     * underlying buffer.
     */
    private ReferenceCountedBuffer2 component(int index) {
        ReferenceCountedBuffer2 b = components[index];
        if (b instanceof CompositeComponent) {
            return ((CompositeComponent) b).buffer;
        }
        return b;
    }

    /**
     * If there is one component with a count of 1, the call goes straight to it. Otherwise the
     * pieces from nioBuffers are copied into a new heap buffer. For example, with components of 3
     * and 5 bytes, index 1 and length 6 copy 2 bytes and then 4 bytes.
     */
    @Override
    public ByteBuffer nioBufferRange(int index, int length) {
        checkIndex(index, length);

        if (components.length == 1) {
            ReferenceCountedBuffer2 component = component(0);
            if (component.readUnsignedMedium() == 1) {
                return component.nioBufferRange(index, length);
            }
        }

        // The merged buffer takes this composite's byte order, so its multi-byte reads match the
        // composite's.
        ByteBuffer merged = ByteBuffer.allocate(length).order(byteOrder());
        ByteBuffer[] buffers = nioBuffers(index, length);

        for (int i = 0; i < buffers.length; i++) {
            merged.put(buffers[i]);
        }

        ((Buffer) merged).flip();
        return merged;
    }

    /**
     * Walks the components starting from the one that holds index. For example, with three 4-byte
     * components, index 6 and len 5: component 1 starts at 4, so 2 bytes are taken from local
     * index 2; then component 2 gives 3 bytes from local index 0, which yields two ByteBuffers.
     */
    @Override
    public ByteBuffer[] nioBuffers(int index, int len) {
        checkIndex(index, len);

        // Returns before findComponent, which throws IllegalStateException for an index at or past
        // the end.
        if (len == 0) {
            return EmptyArrays.EMPTY_BYTE_BUFFERS;
        }

        // The list is recycled in finally even when a component throws. toArray copies the
        // elements out before that happens.
        RecyclableArrayList buffers = RecyclableArrayList.newInstance(components.length);
        try {
            CompositeComponent c = findComponent(index);
            int i = c.componentIndex;
            int adjustment = c.offset;
            ReferenceCountedBuffer2 buf = c.buffer;
            for (;;) {
                int localLimit = buf.writerIndex();
                int relativeIndex = index - adjustment;
                // The piece is the smaller of what is left to take and what is left in this
                // component after relativeIndex.
                int offset = Math.min(len, localLimit - relativeIndex);
                // A component with count 0 makes the whole call fail. A component with a count
                // above 1 contributes all of its own buffers.
                int bufCount = buf.readUnsignedMedium();
                if (bufCount == 0) {
                    throw new UnsupportedOperationException();
                } else if (bufCount == 1) {
                    buffers.add(buf.nioBufferRange(relativeIndex, offset));
                } else {
                    ByteBuffer[] nioBufs = buf.nioBuffers(relativeIndex, offset);
                    Collections.addAll(buffers, nioBufs);
                }
                index += offset;
                len -= offset;
                adjustment += buf.writerIndex();

                if (len > 0) {
                    i++;
                    buf = component(i);
                } else {
                    return buffers.toArray(EmptyArrays.EMPTY_BYTE_BUFFERS);
                }
            }
        } finally {
            buffers.recycle();
        }
    }

    @Override
    public boolean isWritable() {
        int size = components.length;
        if (size == 0) {
            return BufferFactory6.EMPTY.isWritable();
        } else if (size != 1) {
            return false;
        } else {
            return component(0).isWritable();
        }
    }

    @Override
    public int ensureCapacityValue() {
        int size = components.length;
        if (size == 0) {
            return 0;
        } else if (size != 1) {
            throw new UnsupportedOperationException();
        } else {
            return component(0).ensureCapacityValue();
        }
    }

    /**
     * Only a single component can supply the view. Any other count throws, even when
     * readUnsignedMedium() is 1.
     */
    @Override
    public ByteBuffer nioBuffer(int index, int length) {
        if (components.length != 1) {
            throw new UnsupportedOperationException();
        }
        return component(0).nioBuffer(index, length);
    }

    /** Never one contiguous array (netty's ByteBuf.isContiguous, which the fixed composite keeps false). */
    @Override
    public boolean isContiguousArray() {
        return false;
    }

    @Override
    public boolean isContiguous() {
        int size = components.length;
        if (size == 0) {
            return true;
        } else if (size != 1) {
            return false;
        } else {
            return component(0).isContiguous();
        }
    }

    /**
     * Reads no bytes. It returns the component-count total that the constructor computed.
     */
    @Override
    public int readUnsignedMedium() {
        return nioBufferCount;
    }

    /**
     * Drops the last character of the superclass text, then appends a StringTable string, the
     * component count and ')'.
     */
    @Override
    public String toString() {
        String s = super.toString();
        return s.substring(0, s.length() - 1) + StringTable.decode(75696) + components.length + ')';
    }

    @Override
    public boolean isAt(int index) {
        return false;
    }

    @Override
    public ByteOrder byteOrder() {
        return order;
    }

    @Override
    public boolean isLittleEndian() {
        return false;
    }

    @Override
    public int capacity() {
        return capacityTotal;
    }

    @Override
    public int maxCapacity() {
        return capacityTotal;
    }

    @Override
    public ReferenceCountedBuffer2 adjustCapacity(int index) {
        throw new ReadOnlyBufferException();
    }

    @Override
    public ReferenceCountedBuffer2 discardReadBytes() {
        throw new ReadOnlyBufferException();
    }

    @Override
    public ReferenceCountedBuffer2 fillZeros(int div, int mod) {
        throw new ReadOnlyBufferException();
    }

    /**
     * For example, with components of 4 and 6 bytes, getByte(7) finds component 1 at offset 4 and
     * reads its local byte 3.
     */
    @Override
    public byte getByte(int index) {
        CompositeComponent component = findComponent(index);
        return component.buffer.byteAt(index - component.offset);
    }

    @Override
    public byte byteAt(int index) {
        return getByte(index);
    }

    @Override
    public void setByteValue(int index, int length) {
        throw new ReadOnlyBufferException();
    }

    @Override
    public ReferenceCountedBuffer2 fillRange(int index, int length) {
        throw new ReadOnlyBufferException();
    }

    /**
     * The value is built from a two-byte read at index and one byte at index + 2, which may come
     * from different components.
     */
    @Override
    public int getMediumLE(int index) {
        // For example, with short 0x1234 and byte 0x56, big-endian order gives 0x123456 and the
        // other order gives 0x561234.
        if (byteOrder() == ByteOrder.BIG_ENDIAN) {
            return (getShortLE(index) & 0xffff) << 8 | getByte(index + 2) & 0xff;
        }
        return (getShortLE(index) & 0xffff) | (getByte(index + 2) & 0xff) << 16;
    }

    @Override
    public int getMediumBE(int index) {
        // When all 3 bytes fall in one component, it delegates to that component's getIntAt at the
        // local index. Otherwise, in big-endian order, short 0x1234 and byte 0x56 give 0x561234,
        // and in the other order they give 0x123456.
        CompositeComponent component = findComponent(index);
        if (index + 3 <= component.endOffset) {
            return component.buffer.getIntAt(index - component.offset);
        }
        if (byteOrder() == ByteOrder.BIG_ENDIAN) {
            return (getShort(index) & 0xffff) | (getByte(index + 2) & 0xff) << 16;
        }
        return (getShort(index) & 0xffff) << 8 | getByte(index + 2) & 0xff;
    }

    @Override
    public short getShortLE(int index) {
        // The fast path needs both bytes in one component. When the bytes 0x12 and 0x34 straddle
        // two components, big-endian order gives 0x1234 and the other order gives 0x3412.
        CompositeComponent component = findComponent(index);
        if (index + 2 <= component.endOffset) {
            return component.buffer.getShortLEAt(index - component.offset);
        }
        if (byteOrder() == ByteOrder.BIG_ENDIAN) {
            return (short) ((getByte(index) & 0xff) << 8 | getByte(index + 1) & 0xff);
        }
        return (short) (getByte(index) & 0xff | (getByte(index + 1) & 0xff) << 8);
    }

    @Override
    public short getShort(int index) {
        // When the bytes straddle two components, bytes 0x12 and 0x34 give 0x3412 in big-endian
        // order and 0x1234 otherwise. Inside one component it delegates to getShortAt.
        CompositeComponent component = findComponent(index);
        if (index + 2 <= component.endOffset) {
            return component.buffer.getShortAt(index - component.offset);
        }
        if (byteOrder() == ByteOrder.BIG_ENDIAN) {
            return (short) ((getByte(index) & 0xff) | (getByte(index + 1) & 0xff) << 8);
        }
        return (short) ((getByte(index) & 0xff) << 8 | getByte(index + 1) & 0xff);
    }

    @Override
    public long getLongLE(int index) {
        // Inside one component it uses getLongAt. Across a boundary, big-endian order puts the
        // first getIntLE in the high 32 bits, and the other order puts it in the low 32 bits.
        CompositeComponent component = findComponent(index);
        if (index + 8 <= component.endOffset) {
            return component.buffer.getLongAt(index - component.offset);
        }
        if (byteOrder() == ByteOrder.BIG_ENDIAN) {
            return (getIntLE(index) & 0xffffffffL) << 32 | (getIntLE(index + 4) & 0xffffffffL);
        }
        return getIntLE(index) & 0xffffffffL | (getIntLE(index + 4) & 0xffffffffL) << 32;
    }

    @Override
    public long getLong(int index) {
        // Inside one component it returns the component's getUnsignedInt at the local index,
        // widened to long. Across a boundary, big-endian order puts the first getInt in the low 32
        // bits.
        CompositeComponent component = findComponent(index);
        if (index + 8 <= component.endOffset) {
            return component.buffer.getUnsignedInt(index - component.offset);
        }
        if (byteOrder() == ByteOrder.BIG_ENDIAN) {
            return getInt(index) & 0xffffffffL | (getInt(index + 4) & 0xffffffffL) << 32;
        }
        return (getInt(index) & 0xffffffffL) << 32 | getInt(index + 4) & 0xffffffffL;
    }

    @Override
    public ReferenceCountedBuffer2 setLong(int index, long value) {
        throw new ReadOnlyBufferException();
    }

    @Override
    public void setLongRaw(int index, long value) {
        throw new ReadOnlyBufferException();
    }

    @Override
    public ReferenceCountedBuffer2 setBufferSpan(int i, ReferenceCountedBuffer2 src, int from, int l) {
        throw new ReadOnlyBufferException();
    }

    @Override
    public void setShortLE(int index, int value) {
        throw new ReadOnlyBufferException();
    }

    @Override
    public void setIntRaw(int index, int length) {
        throw new ReadOnlyBufferException();
    }

    @Override
    public void setMediumRaw(int index, int length) {
        throw new ReadOnlyBufferException();
    }

    @Override
    public void setMediumLE(int index, int value) {
        throw new ReadOnlyBufferException();
    }

    @Override
    public ReferenceCountedBuffer2 setInt(int index, int value) {
        throw new ReadOnlyBufferException();
    }

    @Override
    public void setShortRaw(int index, int value) {
        throw new ReadOnlyBufferException();
    }

    /**
     * Checks the range against dst's maxCapacity, then for each component calls its setBufferSlice
     * with that component's local index, the running dst index and the piece length.
     */
    @Override
    public ReferenceCountedBuffer2 setBufferSlice(int src, ReferenceCountedBuffer2 dst, int dstIndex, int length) {
        checkRange(src, length, dstIndex, dst.maxCapacity());
        if (length == 0) {
            return this;
        }

        // Keeps the source index, dst index and remaining length together, and each piece advances
        // all three. For example, with 4-byte components, src 2 and length 5 give pieces of 2 and
        // 3 bytes, the second starting at dstIndex + 2.
        int[] values = { src, dstIndex, length };

        CompositeComponent component = findComponent(values[0]);
        int componentIndex = component.componentIndex;
        int initialValue = component.offset;
        ReferenceCountedBuffer2 buffer = component.buffer;
        for (;;) {
            int bufferEndIndex = buffer.writerIndex();
            int relativeIndex = values[0] - initialValue;
            int preferredLen = Math.min(values[2], bufferEndIndex - relativeIndex);
            buffer.setBufferSlice(relativeIndex, dst, values[1], preferredLen);
            values[0] += preferredLen;
            values[1] += preferredLen;
            values[2] -= preferredLen;
            initialValue += buffer.writerIndex();
            if (values[2] <= 0) {
                break;
            }
            buffer = component(++componentIndex);
        }

        return this;
    }

    @Override
    public void setLongLERaw(int index, long value) {
        throw new ReadOnlyBufferException();
    }

    @Override
    public ReferenceCountedBuffer2 setLength(int index, int length) {
        throw new ReadOnlyBufferException();
    }

    @Override
    public int getIntLE(int index) {
        // Inside one component it uses getIntLEAt. Across a boundary, big-endian order places the
        // first getShortLE in the high 16 bits.
        CompositeComponent component = findComponent(index);
        if (index + 4 <= component.endOffset) {
            return component.buffer.getIntLEAt(index - component.offset);
        }
        if (byteOrder() == ByteOrder.BIG_ENDIAN) {
            return (getShortLE(index) & 0xffff) << 16 | getShortLE(index + 2) & 0xffff;
        }
        return getShortLE(index) & 0xffff | (getShortLE(index + 2) & 0xffff) << 16;
    }

    @Override
    public int getInt(int index) {
        // Inside one component it uses the component's getMedium at the local index. Across a
        // boundary, big-endian order places the first getShort in the low 16 bits.
        CompositeComponent component = findComponent(index);
        if (index + 4 <= component.endOffset) {
            return component.buffer.getMedium(index - component.offset);
        }
        if (byteOrder() == ByteOrder.BIG_ENDIAN) {
            return (getShort(index) & 0xffff) | (getShort(index + 2) & 0xffff) << 16;
        }
        return (getShort(index) & 0xffff) << 16 | getShort(index + 2) & 0xffff;
    }

    /**
     * The channel may write fewer bytes than length, and the return value is what it reports. A
     * gathering write returns a long, so the result is capped at Integer.MAX_VALUE.
     */
    @Override
    public int getToChannel(int index, GatheringByteChannel out, int length) throws IOException {

        int count = readUnsignedMedium();
        if (count == 1) {
            return out.write(nioBuffer(index, length));
        } else {
            long written = out.write(nioBuffers(index, length));
            if (written > Integer.MAX_VALUE) {
                return Integer.MAX_VALUE;
            } else {
                return (int) written;
            }
        }

    }

    @Override
    public int setFromChannel(int index, ScatteringByteChannel channel, int length) {
        throw new ReadOnlyBufferException();
    }

    @Override
    public int setFromFile(int index, FileChannel channel, long originPosition, int offset) {
        throw new ReadOnlyBufferException();
    }

    @Override
    public int setFromStream(int index, InputStream in, int length) {
        throw new ReadOnlyBufferException();
    }

    /**
     * Streams length bytes in component order, and each component writes its own piece to out.
     * Length 0 returns before any lookup.
     */
    @Override
    public ReferenceCountedBuffer2 getStreamAt(int i, OutputStream out, int length) throws IOException {
        checkIndex(i, length);
        if (length == 0) {
            return this;
        }

        int[] values = { i, length };

        CompositeComponent component = findComponent(values[0]);
        int componentIndex = component.componentIndex;
        int initialValue = component.offset;
        ReferenceCountedBuffer2 buffer = component.buffer;
        for (;;) {
            int lastIndex = buffer.writerIndex();
            int relativeIndex = values[0] - initialValue;
            int preferredLen = Math.min(values[1], lastIndex - relativeIndex);
            buffer.getStreamAt(relativeIndex, out, preferredLen);
            values[0] += preferredLen;
            values[1] -= preferredLen;
            initialValue += buffer.writerIndex();
            if (values[1] <= 0) {
                break;
            }
            buffer = component(++componentIndex);
        }

        return this;
    }

    /**
     * Each piece is written at offset plus the bytes written so far, so the pieces land back to
     * back in the file. The total is capped at Integer.MAX_VALUE.
     */
    @Override
    public int writeFileRange(int index, FileChannel out, long offset, int length) throws IOException {
        int count = readUnsignedMedium();
        if (count == 1) {
            ByteBuffer buf = nioBuffer(index, length);
            return out.write(buf, offset);
        } else {
            ByteBuffer[] buffers = nioBuffers(index, length);
            long written = 0;
            for (ByteBuffer buf : buffers) {
                written += out.write(buf, offset + written);
            }
            if (written > Integer.MAX_VALUE) {
                return Integer.MAX_VALUE;
            } else {
                return (int) written;
            }
        }
    }

    /**
     * Splits the copy between src and the components. The array holds the global index, the src
     * offset and the remaining length, and each piece advances them by the same amount.
     */
    @Override
    public ReferenceCountedBuffer2 setBytesRange(int i, byte[] src, int offset, int length) {
        int[] array = { i, offset, length };

        checkRange(array[0], array[2], array[1], src.length);
        if (array[2] == 0) {
            return this;
        }

        CompositeComponent component = findComponent(array[0]);
        int componentIndex = component.componentIndex;
        int initialValue = component.offset;
        ReferenceCountedBuffer2 buffer = component.buffer;
        for (;;) {
            int componentEndIndex = buffer.writerIndex();
            int relativeIndex = array[0] - initialValue;
            int preferredLen = Math.min(array[2], componentEndIndex - relativeIndex);
            buffer.setBytesRange(relativeIndex, src, array[1], preferredLen);
            array[0] += preferredLen;
            array[1] += preferredLen;
            array[2] -= preferredLen;
            initialValue += buffer.writerIndex();
            if (array[2] <= 0) {
                break;
            }
            buffer = component(++componentIndex);
        }

        return this;
    }

    @Override
    public ReferenceCountedBuffer2 setBytesRangeAt(int index, byte[] src, int srcIndex, int length) {
        throw new ReadOnlyBufferException();
    }

    /**
     * Copies src.remaining() bytes starting at index, piece by piece, into successive components.
     */
    @Override
    public ReferenceCountedBuffer2 setNioBuffer(int index, ByteBuffer src) {

        int limit = src.limit();

        int[] locations = { index, src.remaining() };

        checkIndex(locations[0], locations[1]);
        if (locations[1] == 0) {
            return this;
        }

        // The finally block puts src's limit back as it was, even if a component throws.
        try {
            CompositeComponent component = findComponent(locations[0]);
            int componentIndex = component.componentIndex;
            int initialValue = component.offset;
            ReferenceCountedBuffer2 buffer = component.buffer;
            for (;;) {
                int componentEndIndex = buffer.writerIndex();
                int relativeIndex = locations[0] - initialValue;
                int preferredLen = Math.min(locations[1], componentEndIndex - relativeIndex);
                ((Buffer) src).limit(src.position() + preferredLen);
                buffer.setNioBuffer(relativeIndex, src);
                locations[0] += preferredLen;
                locations[1] -= preferredLen;
                initialValue += buffer.writerIndex();
                if (locations[1] <= 0) {
                    break;
                }
                buffer = component(++componentIndex);
            }
        } finally {
            ((Buffer) src).limit(limit);
        }

        return this;
    }

    @Override
    public ReferenceCountedBuffer2 setNioBufferAt(int i, ByteBuffer src) {
        throw new ReadOnlyBufferException();
    }

    @Override
    public void setIntBE(int index, int length) {
        throw new ReadOnlyBufferException();
    }

    /**
     * Returns a new buffer from the allocator that holds a copy of the range, and the caller owns
     * it.
     */
    @Override
    public ReferenceCountedBuffer2 rangeSlice(int index, int length) {
        checkIndex(index, length);
        ReferenceCountedBuffer2 slice = allocator().buffer(length);
        try {
            slice.writeSlice(this, index, length);
        } catch (Throwable cause) {
            slice.release();
            throw cause;
        }
        return slice;
    }

    /**
     * Scans linearly and adds up writer indices until x is below the running sum. For example,
     * with sizes 4, 0 and 6, x=4 gives component 2 at offset 4, so zero-length components are
     * never chosen. A negative x returns the first component that has bytes, and x at or beyond
     * the total throws IllegalStateException.
     */
    private CompositeComponent findComponent(int x) {
        int i = 0;
        int r = 0;
        while (i < components.length) {
            ReferenceCountedBuffer2 b = components[i];
            CompositeComponent c = null;
            if (b instanceof CompositeComponent) {
                c = (CompositeComponent) b;
                b = c.buffer;
            }
            r += b.writerIndex();
            if (x < r) {
                if (c != null) {
                    return c;
                } else {
                    // The wrapper records the start offset at first lookup and replaces the slot,
                    // so later lookups reuse it; the scan stays linear.
                    c = new CompositeComponent(i, r - b.writerIndex(), b);

                    components[i] = c;
                    return c;
                }
            }
            i++;
        }
        throw new IllegalStateException();
    }

    /**
     * Releases each underlying buffer once, unwrapping any cached CompositeComponent.
     */
    @Override
    public void deallocate() {
        for (int i = 0; i < components.length; i++) {
            component(i).release();
        }
    }

}
