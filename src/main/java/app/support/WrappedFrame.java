/*
 * A full message that pairs a RequestOptions2 delegate with a reference-counted content buffer and
 * optional trailing headers. Request settings and state go to the delegate; state access casts it
 * to ProtocolMessage. Reference counting goes to the content buffer, while the chaining methods
 * return this wrapper. Subclasses supply copy, duplicate and retainedDuplicate.
 */
package app.support;

import io.netty.handler.codec.http.EmptyHttpHeaders;
import io.netty.handler.codec.http.HttpHeaders;

public abstract class WrappedFrame implements FullMessage {
    private HttpHeaders cachedCodec;
    private final ReferenceCountedBuffer2 content;
    protected final RequestOptions2 delegate;

    /**
     * Stores the content as given without retaining it, so refCnt reports the buffer's own count.
     */
    WrappedFrame(RequestOptions2 requestOptions2, ReferenceCountedBuffer2 content, HttpHeaders codec) {
        this.delegate = requestOptions2;
        this.content = content;
        this.cachedCodec = codec;
    }

    @Override
    public abstract RetainableContentHolder copy();

    @Override
    public abstract RetainableContentHolder duplicate();

    /**
     * Reads the delegate's config, not cachedCodec. Only trailingHeaders() returns the cached value.
     */
    @Override
    public HttpHeaders getRequestConfig() {
        return this.delegate.getRequestConfig();
    }

    @Override
    public HttpHeaders trailingHeaders() {
        HttpHeaders codec = this.cachedCodec;
        // A null cached codec yields EmptyHttpHeaders.INSTANCE instead.
        if (codec == null) {
            return EmptyHttpHeaders.INSTANCE;
        }
        return codec;
    }

    @Override
    public abstract RetainableContentHolder retainedDuplicate();

    /**
     * Casts the delegate to ProtocolMessage; a delegate of another type throws ClassCastException
     * here and in getStatus and getResult.
     */
    @Override
    public void setResult(SignalResult connectionState) {
        ((ProtocolMessage) this.delegate).setState(connectionState);
    }

    /**
     * Replaces the cached trailers; passing null makes trailingHeaders return the empty instance.
     */
    void setCodec(HttpHeaders codec) {
        this.cachedCodec = codec;
    }

    @Override
    public SignalResult getStatus() {
        return ((ProtocolMessage) this.delegate).getState();
    }

    @Override
    public HttpVersion getSettings() {
        return this.delegate.getSettings();
    }

    @Override
    public RequestOptions2 withSettings(HttpVersion httpMethod2) {
        this.delegate.withSettings(httpMethod2);
        return this;
    }

    /**
     * Returns the same delegate state as getStatus(). Likewise, getLegacySettings() and getSettings() both return the delegate's
     * method.
     */
    @Override
    public SignalResult getResult() {
        return ((ProtocolMessage) this.delegate).getState();
    }

    @Override
    public HttpVersion getLegacySettings() {
        return this.delegate.getSettings();
    }

    @Override
    public ReferenceCountedBuffer2 content() {
        return this.content;
    }

    @Override
    public int refCnt() {
        return this.content.refCnt();
    }

    @Override
    public RetainableContentHolder retain() {
        this.content.retain();
        return this;
    }

    @Override
    public RetainableContentHolder retain(int increment) {
        this.content.retain(increment);
        return this;
    }

    @Override
    public RetainableContentHolder touch() {
        this.content.touch();
        return this;
    }

    @Override
    public RetainableContentHolder touch(Object hint) {
        this.content.touch(hint);
        return this;
    }

    @Override
    public boolean release() {
        return this.content.release();
    }

    @Override
    public boolean release(int decrement) {
        return this.content.release(decrement);
    }
}
