/*
 * Deprecated wrapper around a ReferenceCountedBuffer2 whose overrides only narrow the return type
 * to WrappedBuffer, leaving all work to AbstractBuffer.
 */
package app.support;

@Deprecated
public final class WrappedBuffer extends AbstractBuffer {
    public WrappedBuffer(ReferenceCountedBuffer2 buffer) {
        super(buffer);
    }

    @Override
    public WrappedBuffer touch() {
        super.touch();
        return this;
    }

    @Override
    public WrappedBuffer touch(Object hint) {
        super.touch(hint);
        return this;
    }

    @Override
    public WrappedBuffer retainedDuplicate() {
        // This cast and the ones in duplicate and copy need the superclass to return a
        // WrappedBuffer, and any other type throws ClassCastException.
        return (WrappedBuffer)super.retainedDuplicate();
    }

    @Override
    public WrappedBuffer duplicate() {
        return (WrappedBuffer)super.duplicate();
    }

    @Override
    public WrappedBuffer copy() {
        return (WrappedBuffer)super.copy();
    }

    @Override
    public WrappedBuffer retain() {
        super.retain();
        return this;
    }

    @Override
    public WrappedBuffer retain(int increment) {
        super.retain(increment);
        return this;
    }

    @Override
    public WrappedBuffer replace(ReferenceCountedBuffer2 newBuf) {
        // Wraps newBuf in a fresh WrappedBuffer and leaves this one as it was.
        return new WrappedBuffer(newBuf);
    }

}
