/*
 * Extends BufHolderBase with a 16-bit flags value and narrows its builder methods to return this
 * as a ParamBuilder. The reference-count style calls route to base operations: retain() to
 * retainAll, retain(int) to reserve, touch() to duplicate and touch(hint) to attach.
 */
package app.support;

public class ExtendedBufHolder extends BufHolderBase implements ParamBuilder {
    public static final byte DEFAULT_FLAG = 0;
    private short  flags;

    /**
     * No data and no attachment; both are passed to the base as null.
     */
    public ExtendedBufHolder() {
        this(null, null);
    }

    public ExtendedBufHolder(ReferenceCountedBuffer2 data) {
        this(data, null);
    }

    public ExtendedBufHolder(ReferenceCountedBuffer2 data, ReferenceCountedBuffer2  attach) {
        super(data, attach);
        // Every constructor ends here, so each new holder gets setFlags with this byte.
        setFlags((byte) 0x81);
    }

    @Override
    public ParamBuilder retainAll() {
        super.retainAll();
        return this;
    }

    @Override
    public ParamBuilder setShortValue(short value) {
        // Replaces the whole flags value and returns this for chaining.
        this.flags = value;
        return this;
    }

    /**
     * Copies the base state first, then the flags, into the caller's target o.
     */
    void copyTo(ExtendedBufHolder o) {
        super.copyBaseTo(o);
        o.flags = flags;
    }

    @Override
    public ParamBuilder reserve(int maxBits) {
        super.reserve(maxBits);
        return this;
    }

    @Override
    public ParamBuilder attach(Object o) {
        super.attach(o);
        return this;
    }

    @Override
    public ParamBuilder duplicate() {
        super.duplicate();
        return this;
    }

    @Override
    public short getShortValue() {
        return flags;
    }

    @Override
    public ParamBuilder retain() {
        // Goes through retainAll, so the result is this.
        return retainAll();
    }

    @Override
    public ParamBuilder retain(int increment) {
        // The increment is handed to reserve as its maxBits argument.
        return reserve(increment);
    }

    @Override
    public ParamBuilder touch() {
        return duplicate();
    }

    @Override
    public ParamBuilder touch(Object hint) {
        return attach(hint);
    }

    static {
        NativeBridge.register(ExtendedBufHolder.class, 1304);
    }

}
