package app.support;

/**
 * Holds one buffer as its content: reference counting goes to that buffer, and copy, duplicate
 * and retainedDuplicate make a holder of the same kind (through replace) around the derived buffer.
 */
public class AbstractBuffer implements RetainableContentHolder {

    private final ReferenceCountedBuffer2 content;

    public AbstractBuffer(ReferenceCountedBuffer2 content) {
        this.content = Preconditions2.checkNotNull(content, "content");
    }

    /** The held buffer; throws once it has been released. */
    @Override
    public ReferenceCountedBuffer2 content() {
        return AsciiUtil.ensureAccessible(content);
    }

    @Override
    public RetainableContentHolder copy() {
        return replace(content().copy());
    }

    @Override
    public RetainableContentHolder duplicate() {
        return replace(content().duplicate());
    }

    @Override
    public RetainableContentHolder retainedDuplicate() {
        return replace(content().retainedDuplicate());
    }

    /** A holder of the same kind around the given buffer; subclasses return their own type. */
    @Override
    public RetainableContentHolder replace(ReferenceCountedBuffer2 content) {
        return new AbstractBuffer(content);
    }

    @Override
    public int refCnt() {
        return content.refCnt();
    }

    @Override
    public RetainableContentHolder retain() {
        content.retain();
        return this;
    }

    @Override
    public RetainableContentHolder retain(int increment) {
        content.retain(increment);
        return this;
    }

    @Override
    public RetainableContentHolder touch() {
        content.touch();
        return this;
    }

    @Override
    public RetainableContentHolder touch(Object hint) {
        content.touch(hint);
        return this;
    }

    @Override
    public boolean release() {
        return content.release();
    }

    @Override
    public boolean release(int decrement) {
        return content.release(decrement);
    }

    @Override
    public String toString() {
        return TypeNames.simpleClassName(this) + '(' + content + ')';
    }
}
