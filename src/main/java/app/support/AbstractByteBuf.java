package app.support;

import java.nio.ByteBuffer;

/**
 * Buffer whose reference counting and NIO views are delegated to the buffer
 * returned by {@code az()}.
 */
@Deprecated
abstract class DerivedBuffer extends MemoryBlock {
    public DerivedBuffer(int maxCapacity) {
        super(maxCapacity);
    }

    @Override
    public boolean D() {
        return az().D();
    }

    /**
     * Reference counting is final here. Subclasses change it through the package-private delegate
     * methods instead.
     */
    @Override
    public final int refCnt() {
        return delegateRefCnt();
    }

    @Override
    public final ReferenceCountedBuffer2 retain() {
        return delegateRetain();
    }

    @Override
    public final ReferenceCountedBuffer2 retain(int increment) {
        return delegateRetain(increment);
    }

    @Override
    public final ReferenceCountedBuffer2 touch() {
        return delegateTouch();
    }

    @Override
    public final ReferenceCountedBuffer2 touch(Object hint) {
        return delegateTouch(hint);
    }

    @Override
    public final boolean release() {
        return delegateRelease();
    }

    @Override
    public final boolean release(int decrement) {
        return delegateRelease(decrement);
    }

    int delegateRefCnt() {
        return az().refCnt();
    }

    ReferenceCountedBuffer2 delegateRetain() {
        az().retain();
        // Returns this rather than the underlying buffer, so chained calls stay on the derived
        // view.
        return this;
    }

    ReferenceCountedBuffer2 delegateRetain(int increment) {
        az().retain(increment);
        return this;
    }

    ReferenceCountedBuffer2 delegateTouch() {
        az().touch();
        return this;
    }

    ReferenceCountedBuffer2 delegateTouch(Object hint) {
        az().touch(hint);
        return this;
    }

    boolean delegateRelease() {
        // Returns whatever az() reports; this class keeps no count of its own.
        return az().release();
    }

    boolean delegateRelease(int decrement) {
        return az().release(decrement);
    }

    boolean delegateY() {
        return az().y();
    }

    @Override
    public final boolean y() {
        return delegateY();
    }

    @Override
    public ByteBuffer j(int index, int length) {
        return az().j(index, length);
    }

    @Override
    public ByteBuffer F(int index, int length) {
        // Goes through j, so an override of j also changes what F returns.
        return j(index, length);
    }

    @Override
    public boolean ac() {
        return az().ac();
    }
}
