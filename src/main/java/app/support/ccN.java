package app.support;

/**
 * The last content part of a decoded message (as {@link EmptyByteBuf2}, {@link ScopedByteBuf}
 * and {@link ReferenceCountedBufferHolder} use it): a {@link ReferenceCountedBuf} whose chained
 * calls keep this type, with {@link #a} the shared empty last part. Its implementers name the
 * decode-result accessors either {@code getState}/{@code setState} or {@code t}/{@code a}; each
 * pair reaches the other, so an implementer writes one of them.
 */
public interface ccN extends ReferenceCountedBuf {

    /** The shared empty last part. */
    ccN a = new EmptyByteBuf2();

    /** The decode result, under the short name. */
    default SignalResult t() {
        return getState();
    }

    /** Sets the decode result, under the short name. */
    default void a(SignalResult result) {
        setState(result);
    }

    @Override
    default SignalResult getState() {
        return t();
    }

    @Override
    default void setState(SignalResult state) {
        a(state);
    }

    @Override
    ccN touch();

    @Override
    ccN touch(Object hint);

    @Override
    ccN retain();

    @Override
    ccN retain(int increment);

    @Override
    ccN replace(ReferenceCountedBuffer2 buf);

    @Override
    ccN duplicate();

    @Override
    ccN retainedDuplicate();

    @Override
    ccN copy();
}
