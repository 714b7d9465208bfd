package app.support;

/**
 * Default {@link RefCountedBuffer} implementation.
 */
public class DefaultBufferHolder extends AbstractBuffer implements RefCountedBuffer {

    /**
     * Wraps BufferFactory6.EMPTY_BUFFER when no content is supplied.
     */
    public DefaultBufferHolder() {
        super(BufferFactory6.EMPTY_BUFFER);
    }

    @Override
    public RefCountedBuffer touch(Object hint) {
        super.touch(hint);
        return this;
    }

    public DefaultBufferHolder(ReferenceCountedBuffer2 data) {
        super(data);
    }

    /**
     * Each derived holder is a new DefaultBufferHolder around the given content. Only the returned
     * holder refers to it, and this holder is left as it was.
     */
    @Override
    public RefCountedBuffer replace(ReferenceCountedBuffer2 content) {
        return new DefaultBufferHolder(content);
    }

    @Override
    public RefCountedBuffer retain(int increment) {
        super.retain(increment);
        return this;
    }

    @Override
    public RefCountedBuffer duplicate() {
        return replace(content().duplicate());
    }

    @Override
    public RefCountedBuffer touch() {
        super.touch();
        return this;
    }

    @Override
    public RefCountedBuffer copy() {
        return replace(content().copy());
    }

    @Override
    public RefCountedBuffer retain() {
        super.retain();
        return this;
    }

    @Override
    public RefCountedBuffer retainedDuplicate() {
        return replace(content().retainedDuplicate());
    }
}
