/*
 * Forwards reference counting, accessibility, read-only status, contiguity and NIO views to the
 * buffer that unwrap() returns, and adds no state beyond what the superclass holds. The public
 * counting and accessibility methods are final and route through package-private delegate methods.
 * A subclass in this package can therefore change the forwarding by overriding those hooks, while
 * outside code cannot bypass it.
 */
package app.support;

import java.nio.ByteBuffer;

/**
 * Buffer whose reference counting and NIO views are delegated to the buffer
 * returned by {@code unwrap()}.
 */
@Deprecated
abstract class DerivedBuffer extends AbstractBuffer2 {
    /**
     * maxCapacity goes only to the superclass; this class adds no fields of its own.
     */
    public DerivedBuffer(int maxCapacity) {
        super(maxCapacity);
    }

    @Override
    public boolean isReadOnly() {
        return unwrap().isReadOnly();
    }

    @Override
    public final int refCnt() {
        return delegateRefCnt();
    }

    @Override
    public final AbstractBuffer2 retain() {
        return delegateRetain();
    }

    @Override
    public final AbstractBuffer2 retain(int increment) {
        return delegateRetain(increment);
    }

    @Override
    public final AbstractBuffer2 touch() {
        return delegateTouch();
    }

    @Override
    public final AbstractBuffer2 touch(Object hint) {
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
        return unwrap().refCnt();
    }

    AbstractBuffer2 delegateRetain() {
        // Retain and touch act on the wrapped buffer but return this, so chained calls stay on the
        // derived view.
        unwrap().retain();
        return this;
    }

    AbstractBuffer2 delegateRetain(int increment) {
        unwrap().retain(increment);
        return this;
    }

    AbstractBuffer2 delegateTouch() {
        unwrap().touch();
        return this;
    }

    AbstractBuffer2 delegateTouch(Object hint) {
        unwrap().touch(hint);
        return this;
    }

    boolean delegateRelease() {
        // Returns whatever unwrap() reports; this class keeps no count of its own.
        return unwrap().release();
    }

    boolean delegateRelease(int decrement) {
        return unwrap().release(decrement);
    }

    boolean delegateY() {
        return unwrap().isAccessible();
    }

    @Override
    public final boolean isAccessible() {
        return delegateY();
    }

    @Override
    public ByteBuffer nioBufferRange(int index, int length) {
        return unwrap().nioBufferRange(index, length);
    }

    @Override
    public ByteBuffer nioBuffer(int index, int length) {
        // This is routed through nioBufferRange, so overriding that one method changes both views.
        return nioBufferRange(index, length);
    }

    @Override
    public boolean isContiguous() {
        return unwrap().isContiguous();
    }
}
