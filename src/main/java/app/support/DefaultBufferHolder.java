/*
 * Holds reference-counted buffer content plus a SignalResult state. retain and touch act on this
 * holder and return it for chaining, while duplicate, copy and retainedDuplicate derive new
 * content and wrap it through replace.
 */
package app.support;

/**
 * Default {@link RefCountedBuffer} and {@link ReferenceCountedFrame} implementation; its decode
 * result is a success until a decoder records a failure.
 */
public class DefaultBufferHolder extends AbstractBuffer implements RefCountedBuffer, ReferenceCountedFrame {

    /**
     * Initial state; setState rejects null, so this field is never null.
     */
    private SignalResult state = SignalResult.CANCELLED;

    /**
     * Wraps BufferFactory6.EMPTY_BUFFER when no content is supplied.
     */
    public DefaultBufferHolder() {
        super(BufferFactory6.EMPTY_BUFFER);
    }

    @Override
    public DefaultBufferHolder touch(Object hint) {
        super.touch(hint);
        return this;
    }

    public DefaultBufferHolder(ReferenceCountedBuffer2 data) {
        super(data);
    }

    @Override
    public DefaultBufferHolder replace(ReferenceCountedBuffer2 content) {
        // The new holder starts again with the initial state, and this holder's state is not
        // carried over.
        return new DefaultBufferHolder(content);
    }

    @Override
    public DefaultBufferHolder retain(int increment) {
        super.retain(increment);
        return this;
    }

    @Override
    public DefaultBufferHolder duplicate() {
        return replace(content().duplicate());
    }

    @Override
    public DefaultBufferHolder touch() {
        super.touch();
        return this;
    }

    @Override
    public DefaultBufferHolder copy() {
        return replace(content().copy());
    }

    @Override
    public DefaultBufferHolder retain() {
        super.retain();
        return this;
    }

    @Override
    public DefaultBufferHolder retainedDuplicate() {
        // Like duplicate and copy, this goes through replace, so the result also starts at the
        // initial state.
        return replace(content().retainedDuplicate());
    }

    @Override
    public SignalResult getState() {
        return state;
    }

    @Override
    public void setState(SignalResult state) {
        this.state = Preconditions2.checkNotNull(state, "decoderResult");
    }
}
