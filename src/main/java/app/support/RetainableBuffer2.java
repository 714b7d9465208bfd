/*
 * Holder for a reference-counted buffer whose methods narrow their return type to
 * RetainableContent. Reference counting and copying are done by PayloadBufferHolder. This class
 * only keeps the static type for call chains.
 */
package app.support;

public final class RetainableBuffer2 extends PayloadBufferHolder implements RetainableContent {

    public RetainableBuffer2(ReferenceCountedBuffer2 content) {
        super(content);
    }

    /**
     * copy, duplicate and retainedDuplicate cast what the superclass returns, so they rely on
     * PayloadBufferHolder producing a RetainableContent.
     */
    @Override
    public RetainableContent copy() {
        return (RetainableContent) super.copy();
    }

    /**
     * Wraps the given buffer in a new holder and leaves this one unchanged.
     */
    @Override
    public RetainableContent replace(ReferenceCountedBuffer2 content) {
        return new RetainableBuffer2(content);
    }

    /**
     * The touch and retain overrides return this, so chained calls keep the narrower type.
     */
    @Override
    public RetainableContent touch(Object hint) {
        super.touch(hint);
        return this;
    }

    @Override
    public RetainableContent touch() {
        super.touch();
        return this;
    }

    @Override
    public RetainableContent retain(int increment) {
        super.retain(increment);
        return this;
    }

    @Override
    public RetainableContent retainedDuplicate() {
        return (RetainableContent) super.retainedDuplicate();
    }

    @Override
    public RetainableContent retain() {
        super.retain();
        return this;
    }

    @Override
    public RetainableContent duplicate() {
        return (RetainableContent) super.duplicate();
    }
}
