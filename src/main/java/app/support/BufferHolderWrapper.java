/*
 * Holds one ReferenceCountedBuffer2 and forwards reference counting and touch calls to it,
 * returning itself for chaining. copy, duplicate and retainedDuplicate derive a buffer from the
 * content and wrap it through replace, so a subclass that overrides replace decides the type of
 * all three results. Equality and hash code come from the content, and equals also requires the
 * same runtime class.
 */
package app.support;

public class BufferHolderWrapper implements RetainableContentHolder {

    private final ReferenceCountedBuffer2 content;

    public BufferHolderWrapper(ReferenceCountedBuffer2 content) {
        // A null buffer fails here, which lets every later call use the field without checks.
        this.content = Preconditions2.checkNotNull(content, StringTable.decode(74789));
    }

    @Override
    public ReferenceCountedBuffer2 content() {
        // Only this accessor goes through AsciiUtil.ensureAccessible; the forwarding methods,
        // equals and contentString read the field directly.
        return AsciiUtil.ensureAccessible(content);
    }

    @Override
    public RetainableContentHolder copy() {
        return replace(content.compact());
    }

    @Override
    public RetainableContentHolder duplicate() {
        return replace(content.resetAll());
    }

    @SuppressWarnings("EqualsWhichDoesntCheckParameterClass")
    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        return (o != null) && (getClass() == o.getClass()) && (content.equals(
                ((BufferHolderWrapper) o).content));
    }

    @Override
    public int hashCode() {
        return content.hashCode();
    }

    protected final String contentString() {
        return content.toString();
    }

    @Override
    public int refCnt() {
        return content.refCnt();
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
    public RetainableContentHolder replace(ReferenceCountedBuffer2 buf) {
        return new BufferHolderWrapper(buf);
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
    public RetainableContentHolder retainedDuplicate() {
        return replace(content.retainedDuplicate());
    }

    @Override
    public String toString() {
        return TypeNames.simpleClassName(this) + "(" + contentString() + ")";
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
}
