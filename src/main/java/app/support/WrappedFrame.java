package app.support;

/**
 * Forwards reference counting to the wrapped content and request fields to delegate. Copies and
 * duplicates are left to subclasses.
 */
public abstract class WrappedFrame implements axB {
    private rl cachedCodec;
    private final Ps content;
    protected final RequestOptions2 delegate;

    WrappedFrame(RequestOptions2 requestOptions2, Ps content, rl codec) {
        this.delegate = requestOptions2;
        this.content = content;
        this.cachedCodec = codec;
    }

    @Override
    public abstract axB copy();

    @Override
    public abstract axB duplicate();

    /**
     * Reads the delegate's config, not cachedCodec. Only w() returns the cached value.
     */
    @Override
    public rl C() {
        return this.delegate.getRequestConfig();
    }

    @Override
    public rl w() {
        rl codec = this.cachedCodec;
        // A null cached codec yields cXp.a instead.
        if (codec == null) {
            return cXp.a;
        }
        return codec;
    }

    @Override
    public abstract axB retainedDuplicate();

    @Override
    public void a(ConnectionState connectionState) {
        this.delegate.setConnectionState(connectionState);
    }

    void setCodec(rl codec) {
        this.cachedCodec = codec;
    }

    @Override
    public ConnectionState c() {
        return this.delegate.getConnectionState();
    }

    @Override
    public HttpMethod2 n() {
        return this.delegate.getMethod();
    }

    @Override
    public axB d(HttpMethod2 httpMethod2) {
        this.delegate.withSettings(httpMethod2);
        return this;
    }

    /**
     * Returns the same delegate state as c(). Likewise, z() and n() both return the delegate's
     * method.
     */
    @Override
    public ConnectionState t() {
        return this.delegate.getConnectionState();
    }

    @Override
    public HttpMethod2 z() {
        return this.delegate.getMethod();
    }

    @Override
    public Ps content() {
        return this.content;
    }

    @Override
    public int refCnt() {
        return this.content.refCnt();
    }

    /**
     * Returns this wrapper rather than the content, so calls chain on the frame. The count itself
     * lives only in content.
     */
    @Override
    public axB retain() {
        this.content.retain();
        return this;
    }

    @Override
    public axB retain(int increment) {
        this.content.retain(increment);
        return this;
    }

    @Override
    public axB touch() {
        this.content.touch();
        return this;
    }

    @Override
    public axB touch(Object hint) {
        this.content.touch(hint);
        return this;
    }

    /**
     * Returns whatever content.release reports, since the wrapper keeps no count of its own.
     */
    @Override
    public boolean release() {
        return this.content.release();
    }

    @Override
    public boolean release(int decrement) {
        return this.content.release(decrement);
    }
}
