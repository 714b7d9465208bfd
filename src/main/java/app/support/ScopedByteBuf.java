/*
 * Thin wrapper around a ReferenceCountedBuffer2 that narrows the superclass return types to ccN.
 * The reference-count and touch methods delegate to the superclass and return this instance.
 * duplicate, retainedDuplicate and copy cast what the superclass returns.
 */
package app.support;

public class ScopedByteBuf extends WrappedMessage implements ccN {
    public ScopedByteBuf(ReferenceCountedBuffer2 byteBuf) {
        super(byteBuf);
    }

    @Override
    public ccN retain(int increment) {
        super.retain(increment);
        return this;
    }

    @Override
    public ccN replace(ReferenceCountedBuffer2 content) {
        // Builds a new wrapper around the given content and leaves this instance unchanged.
        return new ScopedByteBuf(content);
    }

    @Override
    public ccN touch(Object hint) {
        super.touch(hint);
        return this;
    }

    @Override
    public ccN retainedDuplicate() {
        // The cast relies on the superclass returning a ccN here.
        return (ccN) super.retainedDuplicate();
    }

    @Override
    public ccN touch() {
        super.touch();
        return this;
    }

    @Override
    public ccN duplicate() {
        return (ccN) super.duplicate();
    }

    @Override
    public ccN copy() {
        return (ccN) super.copy();
    }

    @Override
    public ScopedByteBuf retain() {
        super.retain();
        return this;
    }

    @Override
    public String toString() {
        return StringTable.decode(32074) + getState() + "}";
    }
}
