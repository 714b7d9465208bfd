/*
 * Pooled buffer over a run of chunk memory. init binds the chunk, handle, offset and sizes, and
 * accessors shift caller indices by offset into the backing memory. NIO views come either from a
 * cached buffer or from a fresh one. deallocate returns the run to the chunk's arena at most once
 * and then hands this object to the recycler, and reuse resets counts, indices and marks on a
 * recycled object.
 */
package app.support;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.channels.ClosedChannelException;
import java.nio.channels.FileChannel;
import java.nio.channels.GatheringByteChannel;
import java.nio.channels.ScatteringByteChannel;

public abstract class PooledByteBuf2<T> extends AbstractBuffer2 {

    /**
     * Identifies the allocation in its chunk; deallocate sets it to -1 so that later calls do
     * nothing.
     */
    protected long handle;
    protected T memory;
    /**
     * Start of this buffer's region in memory; idx adds it to every caller index.
     */
    protected int offset;
    /**
     * length is the current size, while capacity is the room reserved at init; adjustCapacity can
     * move length within capacity without going to the arena.
     */
    protected int length;
    int capacity;
    /**
     * Cached NIO buffer over memory, created lazily by duplicateNioBuffer and dropped on
     * deallocate.
     */
    ByteBuffer nioBuffer;
    private Allocator allocator;
    protected PoolChunk<T> chunk;
    AllocationPolicy allocation;
    /**
     * Receives this object from deallocate once its memory has been released.
     */
    private final AbstractEventHandler<PooledByteBuf2<T>> recycler;

    public PooledByteBuf2(Sink2<? extends PooledByteBuf2<T>> sink, int maxCapacity) {
        super(maxCapacity);
        recycler = (AbstractEventHandler) sink;
    }

    /**
     * Binds this object to a region of chunk and sets every field the accessors rely on, so no
     * accessor should run before this.
     */
    private void init(PoolChunk<T> chunk, ByteBuffer nioBuffer, long handle, int offset, int length, int maxLength, AllocationPolicy cache) {

        int i = maxLength;
        chunk.markFree(i);

       this.chunk = chunk;
        // memory and allocator come from the chunk and its arena rather than from the arguments.
        memory = chunk.handle;

        this.nioBuffer = nioBuffer;
        allocator = chunk.arena.context;
        allocation = cache;
        this.handle = handle;
        this.offset = offset;
        this.length = length;
        capacity = maxLength;
    }

    @Override
    public final int maxCapacity() {
        return length;
    }

    @Override
    public final int readUnsignedMedium() {
        return 1;
    }

    @Override
    public final ReferenceCountedBuffer2 adjustCapacity(int newLength) {
        // Same size: the method only checks that the buffer is still accessible and changes
        // nothing.
        if (newLength == length) {
            ensureAccessible();
            return this;
        }
        checkNewCapacity(newLength);
        PoolChunk<T> chunk = this.chunk;
        // In-place resizing applies only while chunk.is is false; otherwise, and whenever the
        // rules below don't fit, the arena's trimTo handles the change.
        if (!chunk.is) {
            if (newLength > length) {
                // Growth stays in place within the reserved room: with capacity 1024 and length
                // 600, a new size of 700 just sets length, while 2000 falls through to trimTo.
                if (newLength <= capacity) {
                    length = newLength;
                    return this;
                }
            } else {
                int maxLength = capacity;
                // Shrinking stays in place only above half the capacity. With capacity 1024, any
                // size over 512 is kept. With capacity 256 the size must also exceed 240, so 250
                // stays in place and 200 goes to trimTo.
                if (newLength > maxLength >>> 1) {
                    if (maxLength > 512) {
                        length = newLength;
                        trimIndicesToCapacity(newLength);
                        return this;
                    }
                    maxLength -= 16;
                    if (newLength > maxLength) {
                        length = newLength;
                        trimIndicesToCapacity(newLength);
                        return this;
                    }
                }
            }
        }
        chunk.arena.trimTo(this, newLength);
        return this;
    }

    @Override
    public final ByteBuffer[] nioBuffers(int index, int length) {
        // One buffer covers the whole range, so the array always has a single element.
        return new ByteBuffer[]{nioBufferRange(index, length)};
    }

    @Override
    public final ByteBuffer nioBufferRange(int index, int length) {
        // slice makes the result start at the requested index with position 0, independent of the
        // view it came from.
        return nioBufferView(index, length).slice();
    }

    @Override
    public final Allocator allocator() {
        return allocator;
    }

    @Override
    public final boolean isPooled() {
        return true;
    }

    @Override
    public final ByteBuffer nioBuffer(int index, int length) {
        checkIndex(index, length);
        // Passing false reuses the cached nioBuffer, so the result is shared and changes on the
        // next such call.
        return nioBufferAt(index, length, false);
    }

    @Override
    public final int writeFileRange(int index, FileChannel chan, long position, int length) throws IOException {
        return chan.write(nioBufferView(index, length), position);
    }

    @Override
    public final int setFromFile(int index, FileChannel chan, long position, int length) throws IOException {
        try {
            return chan.read(nioBuffer(index, length), position);
        } catch (ClosedChannelException e) {
            return -1;
        }
    }

    @Override
    public final int getToChannel(int index, GatheringByteChannel chan, int length) throws IOException {
        return chan.write(nioBufferView(index, length));
    }

    @Override
    public final int setFromChannel(int index, ScatteringByteChannel chan, int length) throws IOException {
        try {
            return chan.read(nioBuffer(index, length));
        } catch (ClosedChannelException e) {
            return -1;
        }
    }

    @Override
    public final int writeFromFile(FileChannel chan, long position, int length) throws IOException {
        // Fails before writing if fewer than length bytes are readable; readerIndex then advances
        // by the bytes actually written, which can be fewer.
        checkReadableBytes(length);
        int written = chan.write(nioBufferAt(readerIndex, length, false), position);
        readerIndex += written;
        return written;
    }

    @Override
    public final int writeToChannel(GatheringByteChannel chan, int length) throws IOException {
        checkReadableBytes(length);
        int written = chan.write(nioBufferAt(readerIndex, length, false));
        readerIndex += written;
        return written;
    }

    @Override
    public final ByteOrder byteOrder() {
        return ByteOrder.BIG_ENDIAN;
    }

    /** The region is one piece of one chunk (netty's isContiguous). */
    @Override
    public final boolean isContiguousArray() {
        return true;
    }

    // The checked accessors of the contract, on the subclass's raw ones (netty's AbstractByteBuf).
    @Override
    public final long getUnsignedInt(int index) {
        checkIndex(index, 8);
        return getLongLE(index);
    }

    @Override
    public final long getLongAt(int index) {
        checkIndex(index, 8);
        return getLong(index);
    }

    @Override
    public final int getMedium(int index) {
        checkIndex(index, 4);
        return getIntLE(index);
    }

    @Override
    public final int getIntLEAt(int index) {
        checkIndex(index, 4);
        return getInt(index);
    }

    @Override
    public final int getIntAt(int index) {
        checkIndex(index, 3);
        return getMediumLE(index);
    }

    @Override
    public final short getShortLEAt(int index) {
        checkIndex(index, 2);
        return getShortLE(index);
    }

    @Override
    public final short getShortAt(int index) {
        checkIndex(index, 2);
        return getShort(index);
    }

    @Override
    public final short getUnsignedByte(int index) {
        checkIndex(index, 1);
        // Masking turns a negative byte into its unsigned value, for example -1 into 255.
        return (short) (getByte(index) & 0xFF);
    }

    @Override
    public final ReferenceCountedBuffer2 setIndexRange(int index, int value) {
        checkIndex(index, 4);
        setIntRaw(index, value);
        return this;
    }

    @Override
    public final ReferenceCountedBuffer2 setLength(int index, int value) {
        checkIndex(index, 1);
        setByteValue(index, value);
        return this;
    }

    @Override
    public final ReferenceCountedBuffer2 setInt(int index, int value) {
        checkIndex(index, 4);
        setIntBE(index, value);
        return this;
    }

    @Override
    public final ReferenceCountedBuffer2 setLong(int index, long value) {
        checkIndex(index, 8);
        setLongRaw(index, value);
        return this;
    }

    @Override
    public final ReferenceCountedBuffer2 setLongLE(int index, long value) {
        checkIndex(index, 8);
        setLongLERaw(index, value);
        return this;
    }

    public ByteBuffer nioBufferView(int index, int length) {
        checkIndex(index, length);
        return nioBufferAt(index, length, true);
    }

    final ByteBuffer nioBufferAt(int index, int length, boolean duplicate) {
        // Example: offset 64, index 10 and length 20 give a buffer with position 74 and limit 94
        // in memory.
        index = idx(index);
        // true builds a new buffer over memory each time, while false reuses the cached one.
        ByteBuffer buf = duplicate ? newNioBuffer(memory) : duplicateNioBuffer();
        ((Buffer) buf).limit(index + length).position(index);
        return buf;
    }

    protected final ByteBuffer duplicateNioBuffer() {
        // The first call creates and caches the buffer; later calls clear it so position and limit
        // start again from a full buffer.
        ByteBuffer buffer = nioBuffer;
        if (buffer == null) {
            nioBuffer = buffer = newNioBuffer(memory);
        } else {
            ((Buffer) buffer).clear();
        }
        return buffer;
    }

    public abstract ByteBuffer newNioBuffer(T memory);

    protected final int idx(int index) {
        return offset + index;
    }

    /**
     * Returns a recycled instance to a clean state: a new max capacity, a fresh reference count,
     * reader and writer indices at 0, and no marks.
     */
    final void reuse(int maxCapacity) {
        setMaxCapacity(maxCapacity);
        resetRefCnt();
        setIndexUnchecked(0, 0);
        discardMarks();
    }

    /**
     * Binds with no NIO buffer, handle and offset 0, no allocation policy, and both sizes set to
     * startCapacity.
     */
    public void initEmpty(PoolChunk<T> chunk, int startCapacity) {
        int i = startCapacity;
        init(chunk, null, 0, 0, i, i,null);
    }

    public void reinit(PoolChunk<T> chunk, ByteBuffer nioBuffer, long handle, int offset, int length, int maxLength, AllocationPolicy cache) {
        init(chunk, nioBuffer, handle, offset, length, maxLength, cache);
    }

    @Override
    public final ReferenceCountedBuffer2 unwrap() {
        return null;
    }

    @Override
    public final ReferenceCountedBuffer2 retainedSlice() {
        int start = writableOffset();
        return swapBytes(start, writerIndex() - start);
    }

    @Override
    public final ReferenceCountedBuffer2 swapBytes(int index, int len) {
        return SliceFactory.newInstance(this, this, index, len);
    }

    @Override
    public final ReferenceCountedBuffer2 retainedDuplicate() {
        return PooledDerivedByteBuf.newInstance(this, this, writableOffset(), writerIndex());
    }

    @Override
    public final void deallocate() {
        long handle = this.handle;

        // Only a non-negative handle is released, and it is set to -1 first so that repeated calls
        // stop here.
        if (handle >= 0L) {
            this.handle = -1L;
            memory = null;
            PoolChunk<T> chunk = this.chunk;
            // Fields are copied to locals before they are nulled, because the arena release still
            // needs them.
            ByteBuffer buf =  nioBuffer;
            int cap = capacity;
            AllocationPolicy cache =  allocation;
            chunk.arena.release(chunk, buf, handle, cap, cache);
            nioBuffer = null;
            this.chunk = null;
            allocation = null;
            // The object goes to the recycler last, after its memory and references have been
            // given up.
            recycler.onEvent(this);
        }
    }

    @Override
    public int readableCount() {
        return Math.min(capacity, arrayOffset()) - writerIndex;
    }
}
