package app.support;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.channels.ClosedChannelException;
import java.nio.channels.FileChannel;
import java.nio.channels.GatheringByteChannel;
import java.nio.channels.ScatteringByteChannel;
import java.util.ArrayList;
import java.util.List;

/**
 * A buffer made of other buffers that can take more of them (netty's CompositeByteBuf). Each
 * component is the readable part of a buffer the composite owns and releases with itself. The raw
 * accessors go through a few bytes copied out of or into the components, packed and unpacked by
 * {@link ByteCodec} as {@link HeapByteBuf} does, so a value may span two components.
 */
public class MutableCompositeBuffer extends AbstractBuffer2 implements CompositeBuffer2 {

    private static final byte[] EMPTY_ARRAY = new byte[0];

    /** A component: bytes [offset, endOffset) of the composite are buf's bytes from srcIndex on. */
    private static final class Component {
        final ReferenceCountedBuffer2 buf;
        final int srcIndex;
        int offset;
        int endOffset;

        Component(ReferenceCountedBuffer2 buf, int srcIndex, int offset, int length) {
            this.buf = buf;
            this.srcIndex = srcIndex;
            this.offset = offset;
            this.endOffset = offset + length;
        }

        int length() {
            return endOffset - offset;
        }

        int idx(int index) {
            return index - offset + srcIndex;
        }
    }

    private final Allocator allocator;
    private final boolean direct;
    private final int maxNumComponents;
    private final List<Component> components = new ArrayList<>();

    public MutableCompositeBuffer(Allocator allocator, boolean direct, int maxNumComponents) {
        super(BaseAllocator.DEFAULT_MAX_CAPACITY);
        if (maxNumComponents < 1) {
            throw new IllegalArgumentException("maxNumComponents: " + maxNumComponents + " (expected: >= 1)");
        }
        this.allocator = Preconditions2.checkNotNull(allocator, "alloc");
        this.direct = direct;
        this.maxNumComponents = maxNumComponents;
    }

    // ---- components ----

    @Override
    public CompositeBuffer2 addComponent(boolean increaseWriterIndex, ReferenceCountedBuffer2 buffer) {
        Preconditions2.checkNotNull(buffer, "buffer");
        addComponent0(increaseWriterIndex, buffer);
        consolidateIfNeeded();
        return this;
    }

    @Override
    public CompositeBuffer2 addComponents(boolean increaseWriterIndex, ReferenceCountedBuffer2... buffers) {
        Preconditions2.checkNotNull(buffers, "buffers");
        for (ReferenceCountedBuffer2 buffer : buffers) {
            if (buffer == null) {
                break;
            }
            addComponent0(increaseWriterIndex, buffer);
        }
        consolidateIfNeeded();
        return this;
    }

    @Override
    public CompositeBuffer2 addComponents(Iterable<ReferenceCountedBuffer2> buffers) {
        Preconditions2.checkNotNull(buffers, "buffers");
        for (ReferenceCountedBuffer2 buffer : buffers) {
            if (buffer == null) {
                break;
            }
            addComponent0(false, buffer);
        }
        consolidateIfNeeded();
        return this;
    }

    /** Sets the capacity (netty's capacity(int)). */
    @Override
    public ReferenceCountedBuffer2 skipTo(int newCapacity) {
        return adjustCapacity(newCapacity);
    }

    @Override
    public int componentCount() {
        return components.size();
    }

    private void addComponent0(boolean increaseWriterIndex, ReferenceCountedBuffer2 buffer) {
        boolean added = false;
        try {
            AsciiUtil.ensureAccessible(buffer);
            int length = buffer.readableBytes();
            components.add(new Component(buffer, buffer.readerIndex(), maxCapacity(), length));
            added = true;
            if (increaseWriterIndex) {
                writerIndex += length;
            }
        } finally {
            if (!added) {
                buffer.release();
            }
        }
    }

    /** Past maxNumComponents, all components are merged into one buffer. */
    private void consolidateIfNeeded() {
        int size = components.size();
        if (size <= maxNumComponents || size <= 1) {
            return;
        }
        int capacity = maxCapacity();
        byte[] bytes = new byte[capacity];
        getBytes0(0, bytes, 0, capacity);
        ReferenceCountedBuffer2 consolidated = allocBuffer(capacity);
        consolidated.writeBytesRange(bytes, 0, capacity);
        releaseComponents();
        components.add(new Component(consolidated, 0, 0, capacity));
    }

    private ReferenceCountedBuffer2 allocBuffer(int capacity) {
        return direct ? allocator.directBuffer(capacity) : allocator.heapBuffer(capacity);
    }

    private void releaseComponents() {
        for (Component c : components) {
            c.buf.release();
        }
        components.clear();
    }

    private Component findComponent(int index) {
        int low = 0;
        int high = components.size() - 1;
        while (low <= high) {
            int mid = (low + high) >>> 1;
            Component c = components.get(mid);
            if (index >= c.endOffset) {
                low = mid + 1;
            } else if (index < c.offset) {
                high = mid - 1;
            } else {
                return c;
            }
        }
        throw new IndexOutOfBoundsException("index: " + index + " (expected: range(0, " + maxCapacity() + "))");
    }

    /** Copies length bytes from index out of the components (no bounds check). */
    private void getBytes0(int index, byte[] dst, int dstIndex, int length) {
        while (length > 0) {
            Component c = findComponent(index);
            int localLength = Math.min(length, c.endOffset - index);
            c.buf.setBytesRange(c.idx(index), dst, dstIndex, localLength);
            index += localLength;
            dstIndex += localLength;
            length -= localLength;
        }
    }

    /** Copies length bytes into the components from index on (no bounds check). */
    private void setBytes0(int index, byte[] src, int srcIndex, int length) {
        while (length > 0) {
            Component c = findComponent(index);
            int localLength = Math.min(length, c.endOffset - index);
            c.buf.setBytesRangeAt(c.idx(index), src, srcIndex, localLength);
            index += localLength;
            srcIndex += localLength;
            length -= localLength;
        }
    }

    private byte[] bytesAt(int index, int length) {
        byte[] bytes = new byte[length];
        getBytes0(index, bytes, 0, length);
        return bytes;
    }

    // ---- kind and capacity ----

    @Override
    public Allocator allocator() {
        return allocator;
    }

    @Override
    public int maxCapacity() {
        int size = components.size();
        return size == 0 ? 0 : components.get(size - 1).endOffset;
    }

    @Override
    public ReferenceCountedBuffer2 adjustCapacity(int newCapacity) {
        checkNewCapacity(newCapacity);
        int oldCapacity = maxCapacity();
        if (newCapacity > oldCapacity) {
            int paddingLength = newCapacity - oldCapacity;
            ReferenceCountedBuffer2 padding = allocBuffer(paddingLength).copyRange(0, paddingLength);
            addComponent0(false, padding);
            consolidateIfNeeded();
        } else if (newCapacity < oldCapacity) {
            trimIndicesToCapacity(newCapacity);
            for (int i = components.size() - 1; i >= 0; i--) {
                Component c = components.get(i);
                if (c.offset >= newCapacity) {
                    c.buf.release();
                    components.remove(i);
                } else {
                    c.endOffset = Math.min(c.endOffset, newCapacity);
                    break;
                }
            }
        }
        return this;
    }

    @Override
    public void deallocate() {
        releaseComponents();
    }

    @Override
    public boolean isContiguousArray() {
        int size = components.size();
        if (size == 0) {
            return true;
        }
        ReferenceCountedBuffer2 buf = components.get(0).buf;
        return size == 1 && buf instanceof AbstractBuffer2 && ((AbstractBuffer2) buf).isContiguousArray();
    }

    /** Backed by one array (netty's hasArray): with no component or with one that is. */
    @Override
    public boolean isContiguous() {
        int size = components.size();
        return size == 0 || size == 1 && components.get(0).buf.isContiguous();
    }

    @Override
    public byte[] array() {
        switch (components.size()) {
            case 0:
                return EMPTY_ARRAY;
            case 1:
                return components.get(0).buf.array();
            default:
                throw new UnsupportedOperationException();
        }
    }

    /** The array offset (netty's arrayOffset). */
    @Override
    public int ensureCapacityValue() {
        switch (components.size()) {
            case 0:
                return 0;
            case 1:
                Component c = components.get(0);
                return c.buf.ensureCapacityValue() + c.idx(0);
            default:
                throw new UnsupportedOperationException();
        }
    }

    /** Has a memory address (netty's hasMemoryAddress): with one component that has. */
    @Override
    public boolean isWritable() {
        return components.size() == 1 && components.get(0).buf.isWritable();
    }

    /** The memory address (netty's memoryAddress). */
    @Override
    public long peekLong() {
        if (components.size() == 1) {
            Component c = components.get(0);
            return c.buf.peekLong() + c.idx(0);
        }
        throw new UnsupportedOperationException();
    }

    /** Direct (netty's isDirect): when every component is, and there is one. */
    @Override
    public boolean isReadOnly() {
        if (components.isEmpty()) {
            return false;
        }
        for (Component c : components) {
            if (!c.buf.isReadOnly()) {
                return false;
            }
        }
        return true;
    }

    /** The NIO buffer count (netty's nioBufferCount). */
    @Override
    public int readUnsignedMedium() {
        switch (components.size()) {
            case 0:
                return 1;
            case 1:
                return components.get(0).buf.readUnsignedMedium();
            default:
                int count = 0;
                for (Component c : components) {
                    count += c.buf.readUnsignedMedium();
                }
                return count;
        }
    }

    @Override
    public ReferenceCountedBuffer2 unwrap() {
        return null;
    }

    // ---- raw accessors ----

    @Override
    public byte getByte(int index) {
        Component c = findComponent(index);
        return c.buf.byteAt(c.idx(index));
    }

    @Override
    public short getShort(int index) {
        return ByteCodec.readShort(bytesAt(index, 2), 0);
    }

    @Override
    public short getShortLE(int index) {
        return ByteCodec.readShortLE(bytesAt(index, 2), 0);
    }

    @Override
    public int getMediumBE(int index) {
        return ByteCodec.readMedium(bytesAt(index, 3), 0);
    }

    @Override
    public int getMediumLE(int index) {
        return ByteCodec.readMediumLE(bytesAt(index, 3), 0);
    }

    @Override
    public int getInt(int index) {
        return ByteCodec.readInt(bytesAt(index, 4), 0);
    }

    @Override
    public int getIntLE(int index) {
        return ByteCodec.readIntLE(bytesAt(index, 4), 0);
    }

    @Override
    public long getLong(int index) {
        return ByteCodec.readLong(bytesAt(index, 8), 0);
    }

    @Override
    public long getLongLE(int index) {
        return ByteCodec.readLongLE(bytesAt(index, 8), 0);
    }

    @Override
    public void setByteValue(int index, int value) {
        Component c = findComponent(index);
        c.buf.setByte(c.idx(index), value);
    }

    @Override
    public void setShortRaw(int index, int value) {
        byte[] bytes = new byte[2];
        ByteCodec.writeShort(bytes, 0, value);
        setBytes0(index, bytes, 0, 2);
    }

    @Override
    public void setShortLE(int index, int value) {
        byte[] bytes = new byte[2];
        ByteCodec.writeShortLE(bytes, 0, value);
        setBytes0(index, bytes, 0, 2);
    }

    @Override
    public void setMediumRaw(int index, int value) {
        byte[] bytes = new byte[3];
        ByteCodec.writeMedium(bytes, 0, value);
        setBytes0(index, bytes, 0, 3);
    }

    @Override
    public void setMediumLE(int index, int value) {
        byte[] bytes = new byte[3];
        ByteCodec.writeMediumLE(bytes, 0, value);
        setBytes0(index, bytes, 0, 3);
    }

    @Override
    public void setIntRaw(int index, int value) {
        byte[] bytes = new byte[4];
        ByteCodec.writeInt(bytes, 0, value);
        setBytes0(index, bytes, 0, 4);
    }

    @Override
    public void setIntBE(int index, int value) {
        byte[] bytes = new byte[4];
        ByteCodec.writeIntBE(bytes, 0, value);
        setBytes0(index, bytes, 0, 4);
    }

    @Override
    public void setLongLERaw(int index, long value) {
        byte[] bytes = new byte[8];
        ByteCodec.writeLongLE(bytes, 0, value);
        setBytes0(index, bytes, 0, 8);
    }

    @Override
    public void setLongRaw(int index, long value) {
        byte[] bytes = new byte[8];
        ByteCodec.writeLong(bytes, 0, value);
        setBytes0(index, bytes, 0, 8);
    }

    // ---- checked writes the contract adds (as HeapByteBuf maps them) ----

    @Override
    public ReferenceCountedBuffer2 setInt(int index, int value) {
        checkIndex(index, 4);
        setIntBE(index, value);
        return this;
    }

    @Override
    public ReferenceCountedBuffer2 setLength(int index, int value) {
        checkIndex(index, 1);
        setByteValue(index, value);
        return this;
    }

    @Override
    public ReferenceCountedBuffer2 setLong(int index, long value) {
        checkIndex(index, 8);
        setLongRaw(index, value);
        return this;
    }

    // ---- bulk transfers ----

    /** Copies into dst (netty's getBytes(int, byte[], int, int)). */
    @Override
    public ReferenceCountedBuffer2 setBytesRange(int index, byte[] dst, int dstIndex, int length) {
        checkRange(index, length, dstIndex, dst.length);
        getBytes0(index, dst, dstIndex, length);
        return this;
    }

    /** Copies from src (netty's setBytes(int, byte[], int, int)). */
    @Override
    public ReferenceCountedBuffer2 setBytesRangeAt(int index, byte[] src, int srcIndex, int length) {
        checkBounds(index, length, srcIndex, src.length);
        setBytes0(index, src, srcIndex, length);
        return this;
    }

    /** Copies from src (netty's setBytes(int, ByteBuf, int, int)). */
    @Override
    public ReferenceCountedBuffer2 setBufferSpan(int index, ReferenceCountedBuffer2 src, int srcIndex, int length) {
        checkBounds(index, length, srcIndex, src.maxCapacity());
        byte[] bytes = new byte[length];
        src.setBytesRange(srcIndex, bytes, 0, length);
        setBytes0(index, bytes, 0, length);
        return this;
    }

    /** Copies into dst (netty's getBytes(int, ByteBuf, int, int)). */
    @Override
    public ReferenceCountedBuffer2 setBufferSlice(int index, ReferenceCountedBuffer2 dst, int dstIndex, int length) {
        checkRange(index, length, dstIndex, dst.maxCapacity());
        dst.setBytesRangeAt(dstIndex, bytesAt(index, length), 0, length);
        return this;
    }

    /** Copies the remaining bytes of src in (netty's setBytes(int, ByteBuffer)). */
    @Override
    public ReferenceCountedBuffer2 setNioBufferAt(int index, ByteBuffer src) {
        int length = src.remaining();
        checkIndex(index, length);
        byte[] bytes = new byte[length];
        src.get(bytes);
        setBytes0(index, bytes, 0, length);
        return this;
    }

    /** Fills the remaining space of dst (netty's getBytes(int, ByteBuffer)). */
    @Override
    public ReferenceCountedBuffer2 setNioBuffer(int index, ByteBuffer dst) {
        int length = dst.remaining();
        checkIndex(index, length);
        dst.put(bytesAt(index, length));
        return this;
    }

    @Override
    public ReferenceCountedBuffer2 getStreamAt(int index, OutputStream out, int length) throws IOException {
        checkIndex(index, length);
        out.write(bytesAt(index, length));
        return this;
    }

    @Override
    public int getToChannel(int index, GatheringByteChannel out, int length) throws IOException {
        checkIndex(index, length);
        if (length == 0) {
            return 0;
        }
        return (int) out.write(nioBuffers(index, length));
    }

    @Override
    public int writeFileRange(int index, FileChannel out, long position, int length) throws IOException {
        checkIndex(index, length);
        if (length == 0) {
            return 0;
        }
        return out.write(nioBufferRange(index, length), position);
    }

    @Override
    public int setFromStream(int index, InputStream in, int length) throws IOException {
        checkIndex(index, length);
        byte[] bytes = new byte[length];
        int read = in.read(bytes, 0, length);
        if (read > 0) {
            setBytes0(index, bytes, 0, read);
        }
        return read;
    }

    @Override
    public int setFromChannel(int index, ScatteringByteChannel in, int length) throws IOException {
        checkIndex(index, length);
        ByteBuffer tmp = ByteBuffer.allocate(length);
        int read;
        try {
            read = in.read(tmp);
        } catch (ClosedChannelException ignored) {
            return -1;
        }
        if (read > 0) {
            tmp.flip();
            setNioBufferAt(index, tmp);
        }
        return read;
    }

    @Override
    public int setFromFile(int index, FileChannel in, long position, int length) throws IOException {
        checkIndex(index, length);
        ByteBuffer tmp = ByteBuffer.allocate(length);
        int read;
        try {
            read = in.read(tmp, position);
        } catch (ClosedChannelException ignored) {
            return -1;
        }
        if (read > 0) {
            tmp.flip();
            setNioBufferAt(index, tmp);
        }
        return read;
    }

    /** A copy of the range in a new buffer from the allocator (netty's copy(int, int)). */
    @Override
    public ReferenceCountedBuffer2 rangeSlice(int index, int length) {
        checkIndex(index, length);
        return allocator().buffer(length, capacityLimit()).writeBytesRange(bytesAt(index, length), 0, length);
    }

    // ---- NIO views ----

    /** The internal NIO buffer (netty's internalNioBuffer): only with one component. */
    @Override
    public ByteBuffer nioBuffer(int index, int length) {
        checkIndex(index, length);
        switch (components.size()) {
            case 0:
                return ByteBuffer.allocate(0);
            case 1:
                Component c = components.get(0);
                return c.buf.nioBuffer(c.idx(index), length);
            default:
                throw new UnsupportedOperationException();
        }
    }

    /** One NIO buffer over the range (netty's nioBuffer): a merged copy when it spans components. */
    @Override
    public ByteBuffer nioBufferRange(int index, int length) {
        checkIndex(index, length);
        if (components.size() == 1) {
            Component c = components.get(0);
            if (c.buf.readUnsignedMedium() == 1) {
                return c.buf.nioBufferRange(c.idx(index), length);
            }
        }
        ByteBuffer merged = ByteBuffer.allocate(length).order(order());
        for (ByteBuffer buf : nioBuffers(index, length)) {
            merged.put(buf);
        }
        merged.flip();
        return merged;
    }

    @Override
    public ByteBuffer[] nioBuffers(int index, int length) {
        checkIndex(index, length);
        if (length == 0) {
            return new ByteBuffer[] {ByteBuffer.allocate(0)};
        }
        List<ByteBuffer> buffers = new ArrayList<>(components.size());
        while (length > 0) {
            Component c = findComponent(index);
            int localLength = Math.min(length, c.endOffset - index);
            int localIndex = c.idx(index);
            if (c.buf.readUnsignedMedium() == 1) {
                buffers.add(c.buf.nioBufferRange(localIndex, localLength));
            } else {
                for (ByteBuffer buf : c.buf.nioBuffers(localIndex, localLength)) {
                    buffers.add(buf);
                }
            }
            index += localLength;
            length -= localLength;
        }
        return buffers.toArray(new ByteBuffer[0]);
    }

    @Override
    public String toString() {
        String result = super.toString();
        return result.substring(0, result.length() - 1) + ", components=" + components.size() + ')';
    }
}
