package app.support;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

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

    /** A view has no internal buffer of its own: it hands out a fresh one. */
    @Override
    public ByteBuffer nioBuffer(int index, int length) {
        return nioBufferRange(index, length);
    }

    @Override
    public ByteOrder order() {
        return unwrap().byteOrder();
    }
}
