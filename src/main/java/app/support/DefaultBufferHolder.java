package app.support;

import app.support.Ps;

/**
 * Default {@link BufferHolder} implementation.
 */
public class DefaultBufferHolder extends AbstractBufferHolder implements BufferHolder {

    /**
     * Wraps the buffer returned by Buffers.defaultBuffer() when no content is supplied.
     */
    public DefaultBufferHolder() {
        super(Buffers.defaultBuffer());
    }

    @Override
    public BufferHolder touch(Object hint) {
        super.touch(hint);
        return this;
    }

    public DefaultBufferHolder(Ps data) {
        super(data);
    }

    /**
     * Each derived holder is a new DefaultBufferHolder around the given content. Only the returned
     * holder refers to it, and this holder is left as it was.
     */
    @Override
    public BufferHolder replace(Ps content) {
        return new DefaultBufferHolder(content);
    }

    @Override
    public BufferHolder retain(int increment) {
        super.retain(increment);
        return this;
    }

    @Override
    public BufferHolder duplicate() {
        return replace(content().x());
    }

    @Override
    public BufferHolder touch() {
        super.touch();
        return this;
    }

    @Override
    public BufferHolder copy() {
        return replace(content().T());
    }

    @Override
    public BufferHolder retain() {
        super.retain();
        return this;
    }

    @Override
    public BufferHolder retainedDuplicate() {
        return replace(content().w());
    }
}
