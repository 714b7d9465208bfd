/*
 * A content holder whose payload is a ReferenceCountedBuffer2. Its constructors accept either a
 * buffer or a String encoded with CharsetCoders.charsetFour, and asString decodes with the same
 * charset. The retain and touch overrides delegate to ContentHolderBase and return this, so
 * chained calls keep the StringByteBuf type. duplicate, retainedDuplicate and copy cast the base
 * result, and replace builds a new holder.
 */
package app.support;

public class StringByteBuf extends ContentHolderBase {
    public StringByteBuf() {
        super(BufferFactory6.buffer(0));
    }

    public StringByteBuf(ReferenceCountedBuffer2 content) {
        super(content);
    }

    public StringByteBuf(String content) {
        super(encodeString(content));
    }

    public StringByteBuf(boolean releaseOnNull, int sizeIfNull, ReferenceCountedBuffer2 nullContent) {
        super(releaseOnNull, sizeIfNull, nullContent);
    }

    public StringByteBuf(boolean releaseOnNull, int sizeIfNull, String nullContent) {
        super(releaseOnNull, sizeIfNull, encodeString(nullContent));
    }

    /**
     * A null or empty string maps to the shared EMPTY_BUFFER instead of a new buffer; any other
     * string is copied into a fresh buffer.
     */
    private static ReferenceCountedBuffer2 encodeString(String s) {
        return  (s == null || s.isEmpty())?
                BufferFactory6.EMPTY_BUFFER :
                BufferFactory6.copiedBuffer(s, CharsetCoders.charsetFour);
    }

    @Override
    public StringByteBuf touch() {
        super.touch();
        return this;
    }

    @Override
    public StringByteBuf retain(int increment) {
        super.retain(increment);
        return this;
    }

    @Override
    public StringByteBuf replace(ReferenceCountedBuffer2 content) {
        // The new holder keeps this one's auto-release and size-hint values and wraps the given
        // content.
        return new StringByteBuf(getAutoRelease(), getSizeHint(), content);
    }

    @Override
    public StringByteBuf touch(Object hint) {
        super.touch(hint);
        return this;
    }

    @Override
    public StringByteBuf retain() {
        super.retain();
        return this;
    }

    @Override
    public StringByteBuf duplicate() {
        return (StringByteBuf) super.duplicate();
    }

    @Override
    public StringByteBuf retainedDuplicate() {
        return (StringByteBuf) super.retainedDuplicate();
    }

    @Override
    public StringByteBuf copy() {
        return (StringByteBuf) super.copy();
    }

    public String asString() {
        return content().toStringWith(CharsetCoders.charsetFour);
    }
}
