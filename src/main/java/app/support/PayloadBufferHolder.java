/*
 * Buffer holder whose reference-count and copy methods return RetainableBuffer. retain and touch
 * call the superclass and return this holder. copy, duplicate and retainedDuplicate cast the
 * superclass result, so each cast succeeds only when the superclass returns a RetainableBuffer.
 */
package app.support;

public class PayloadBufferHolder extends AbstractBuffer implements RetainableBuffer {
    public PayloadBufferHolder(ReferenceCountedBuffer2 content) {
        super(content);
    }

    @Override
    public RetainableBuffer replace(ReferenceCountedBuffer2 src) {
        // Wraps the given content in a new holder.
        return new PayloadBufferHolder(src);
    }

    @Override
    public RetainableBuffer touch(Object value) {
        super.touch(value);
        return this;
    }

    @Override
    public RetainableBuffer retain(int duplicates) {
        super.retain(duplicates);
        return this;
    }

    @Override
    public RetainableBuffer copy() {
        return (RetainableBuffer) super.copy();
    }

    @Override
    public RetainableBuffer duplicate() {
        return (RetainableBuffer) super.duplicate();
    }

    @Override
    public RetainableBuffer retain() {
        super.retain();
        return this;
    }

    @Override
    public RetainableBuffer retainedDuplicate() {
        return (RetainableBuffer) super.retainedDuplicate();
    }

    @Override
    public RetainableBuffer touch() {
        super.touch();
        return this;
    }

    @Override
    public String toString() {
        // Prints the simple class name, a label from StringTable and the content, in square
        // brackets.
        return TypeNames.simpleClassName(this) + '[' + StringTable.decode(31924) + content() + ']';
    }
}
