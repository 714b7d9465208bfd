package app.support;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.channels.FileChannel;
import java.nio.channels.GatheringByteChannel;

/**
 * Base of the buffers that are a view of another buffer (netty's AbstractDerivedByteBuf). A view
 * keeps no count of its own: the reference count, retain, touch and release all go to the
 * unwrapped buffer, and the view itself never frees memory.
 */
@Deprecated
public abstract class DeprecatedBuffer extends AbstractBuffer2 {

    protected DeprecatedBuffer(int maxCapacity) {
        super(maxCapacity);
    }

    @Override
    public int refCnt() {
        return unwrap().refCnt();
    }

    @Override
    public AbstractBuffer2 retain() {
        unwrap().retain();
        return this;
    }

    @Override
    public AbstractBuffer2 retain(int increment) {
        unwrap().retain(increment);
        return this;
    }

    @Override
    public AbstractBuffer2 touch() {
        unwrap().touch();
        return this;
    }

    @Override
    public AbstractBuffer2 touch(Object hint) {
        unwrap().touch(hint);
        return this;
    }

    @Override
    public boolean release() {
        return unwrap().release();
    }

    @Override
    public boolean release(int decrement) {
        return unwrap().release(decrement);
    }

    /** The memory belongs to the unwrapped buffer, which frees it on its own last release. */
    @Override
    public void deallocate() {
    }

    /** Contiguous when the unwrapped buffer is. */
    @Override
    public boolean isContiguousArray() {
        ReferenceCountedBuffer2 buffer = unwrap();
        return buffer instanceof AbstractBuffer2 && ((AbstractBuffer2) buffer).isContiguousArray();
    }

    /** Reads length bytes from the reader index out to the channel (netty's readBytes). */
    @Override
    public int writeToChannel(GatheringByteChannel out, int length) throws IOException {
        checkReadableBytes(length);
        int readBytes = getToChannel(readerIndex, out, length);
        readerIndex += readBytes;
        return readBytes;
    }

    /** A view has no internal buffer of its own: it hands out a fresh one. */
    @Override
    public ByteBuffer nioBuffer(int index, int length) {
        return nioBufferRange(index, length);
    }

    @Override
    public ByteOrder order() {
        return unwrap().byteOrder();
    }

    /** Fills from the file at the writer index (netty's writeBytes(FileChannel, long, int)). */
    @Override
    public int writeFromFile(FileChannel in, long position, int length) throws IOException {
        ensureWritable(length);
        int writtenBytes = setFromFile(writerIndex, in, position, length);
        if (writtenBytes > 0) {
            writerIndex += writtenBytes;
        }
        return writtenBytes;
    }
}
