/*
 * A stateless holder that ignores reference counting: the count stays 1, retain, touch and
 * duplicate return the same instance, and release frees nothing. Its state always reads CANCELLED
 * and cannot be changed, and its content is the shared BufferFactory6.EMPTY buffer.
 */
package app.support;

public final class EmptyByteBuf implements ReferenceCountedFrame {
    @Override
    public int refCnt() {
        return 1;
    }

    @Override
    public ReferenceCountedFrame retain() {
        return this;
    }

    @Override
    public ReferenceCountedFrame retain(int increment) {
        return this;
    }

    @Override
    public ReferenceCountedFrame retainedDuplicate() {
        return this;
    }

    @Override
    public ReferenceCountedFrame touch() {
        return this;
    }

    @Override
    public ReferenceCountedFrame touch(Object hint) {
        return this;
    }

    @Override
    public boolean release() {
        // Returns false because nothing is deallocated, so callers never see the count reach zero.
        return false;
    }

    @Override
    public boolean release(int decrement) {
        return false;
    }

    @Override
    public SignalResult getState() {
        return SignalResult.CANCELLED;
    }

    @Override
    public void setState(final SignalResult cause) {
        // Any attempt to set the state throws, which keeps the CANCELLED answer fixed.
        throw new UnsupportedOperationException(StringTable.decode(80853));
    }

    @Override
    public ReferenceCountedFrame copy() {
        return EMPTY;
    }

    @Override
    public ReferenceCountedFrame duplicate() {
        return this;
    }

    @Override
    public ReferenceCountedFrame replace(final ReferenceCountedBuffer2 content) {
        // Unlike the other methods, replace builds a new holder around the given content.
        return new DefaultBufferHolder(content);
    }

    @Override
    public ReferenceCountedBuffer2 content() {
        return BufferFactory6.EMPTY;
    }

    EmptyByteBuf() {
    }
}
