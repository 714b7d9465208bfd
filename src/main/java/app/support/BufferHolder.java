/*
 * Wraps a WrappedFrame as a full handshake response: an OptionsBuilder delegate, reference-counted
 * content and trailing headers. The copy family (copy, duplicate, retainedDuplicate and replace)
 * all go through copyWith. copyWith builds a new FullResponse from this object's settings, status,
 * copied request config and copied trailers, uses the content it is given, and carries the result
 * over. The fluent methods call the superclass or the delegate and return this, so calls can chain
 * while keeping the HandshakeResponse type.
 */
package app.support;

import io.netty.handler.codec.http.HttpHeaders;

public final class BufferHolder extends WrappedFrame implements HandshakeResponse {
    BufferHolder(OptionsBuilder delegate, ReferenceCountedBuffer2 content, HttpHeaders trailingHeaders) {
        super(delegate, content, trailingHeaders);
    }

    @Override
    public HandshakeResponse copy() {
        // The three copy methods differ only in which content variant they hand to copyWith:
        // compact() here, resetAll() for duplicate, and retainedDuplicate() for retainedDuplicate.
        return this.copyWith(this.content().compact());
    }

    @Override
    public HttpResponseStatus getConfig() {
        // Status is held by the delegate, not by this object, so it is read through the
        // OptionsBuilder cast.
        return ((OptionsBuilder) this.delegate).getConfig();
    }

    @Override
    public HandshakeResponse duplicate() {
        return this.copyWith(this.content().resetAll());
    }

    @Override
    public HandshakeResponse retainedDuplicate() {
        return this.copyWith(this.content().retainedDuplicate());
    }

    @Override
    public HandshakeResponse withSettings(HttpVersion listener) {
        super.withSettings(listener);
        return this;
    }

    public HandshakeResponse copyWith(ReferenceCountedBuffer2 content) {
        // Trailers go through HttpHeaders.copy, so the new response gets its own header object
        // instead of sharing this one's.
        FullResponse ret = new FullResponse(this.getSettings(), this.getConfig(), content, this.getRequestConfig().copy(), this.trailingHeaders().copy());
        // The result reference is carried over, so the new response reports the same result as
        // this one.
        ret.setResult(this.getResult());
        return ret;
    }

    @Override
    public HandshakeResponse withOptions(HttpResponseStatus buffer) {
        ((OptionsBuilder) this.delegate).withOptions(buffer);
        return this;
    }

    @Override
    public HandshakeResponse retain() {
        super.retain();
        return this;
    }

    @Override
    public HandshakeResponse retain(int increment) {
        super.retain(increment);
        return this;
    }

    @Override
    public HandshakeResponse touch() {
        super.touch();
        return this;
    }

    @Override
    public HandshakeResponse touch(Object hint) {
        super.touch(hint);
        return this;
    }

    @Override
    public String toString() {
        return MessageFormatter.appendFullResponse(new StringBuilder(256), this)
                .toString();
    }

    /**
     * getOptions is an alias for getConfig.
     */
    @Override
    public HttpResponseStatus getOptions() {
        return this.getConfig();
    }

    /**
     * replace does not change this object's content; it returns a new response built by copyWith.
     */
    @Override
    public RetainableContentHolder replace(ReferenceCountedBuffer2 content) {
        return this.copyWith(content);
    }
}
