/*
 * Wraps a reference-counted buffer and narrows the return types of the retain, touch and copy
 * methods to RetainableBuffer.
 */
package app.support;

public class RetainableBuffer3 extends AbstractBuffer implements RetainableBuffer {

    /**
     * Creates a new instance
     */
    public RetainableBuffer3(ReferenceCountedBuffer2 buffer) {
        super(buffer);
    }

    @Override
    public RetainableBuffer retain() {
        // The count change is done by the base class; returning this keeps chained calls typed as
        // RetainableBuffer.
        super.retain();
        return this;
    }

    @Override
    public RetainableBuffer replace(ReferenceCountedBuffer2 buffer) {
        // Builds a new wrapper around the given buffer and leaves this one unchanged.
        return new RetainableBuffer3(buffer);
    }

    @Override
    public RetainableBuffer touch() {
        super.touch();
        return this;

    }

    @Override
    public RetainableBuffer retain(int increment) {
        super.retain(increment);
        return this;
    }

    @Override
    public RetainableBuffer touch(Object hint) {
        super.touch(hint);
        return this;
    }

    @Override
    public RetainableBuffer copy() {
        // The cast requires the base class to return a RetainableBuffer; any other type throws
        // ClassCastException.
        return (RetainableBuffer) super.copy();
    }

    @Override
    public RetainableBuffer duplicate() {
        return (RetainableBuffer) super.duplicate();
    }

    @Override
    public RetainableBuffer retainedDuplicate() {
        return (RetainableBuffer) super.retainedDuplicate();
    }
}
