/*
 * Full HTTP request that takes its request line from the builder base class, and its body,
 * trailing headers and reference count from a wrapped content message. Setters return this so call
 * chains keep the FullRequest type. copy, duplicate, retainedDuplicate and replace all go through
 * withContent, which builds a separate HttpRequestBuilder.
 */
package app.support;

import io.netty.handler.codec.http.HttpMethod;

import io.netty.handler.codec.http.HttpHeaders;

public final class ForwardingByteBuf extends DelegatingBuilder implements FullRequest {

    private final ContentMessage delegate;

    ForwardingByteBuf(PaymentRequestBuilder request, ContentMessage delegate) {
        super(request);
        this.delegate = delegate;
    }

    @Override
    public FullRequest withReference(String s) {
        super.withReference( s );
        return this;
    }

    @Override
    public FullRequest setRequestData(HttpMethod data) {
        super.setRequestData(data);
        return this;
    }

    @Override
    public FullRequest withSettings(HttpVersion version) {
        super.withSettings(version);
        return this;
    }

    @Override
    public ReferenceCountedBuffer2 content() {
        return delegate.content();
    }

    @Override
    public HttpHeaders trailingHeaders() {
        // A content message without trailing headers yields the shared empty header set.
        return delegate instanceof TrailingContent ? ((TrailingContent) delegate).trailingHeaders() : EmptyHeaders.INSTANCE;
    }

    @Override
    public FullRequest copy() {
        return withContent(content().compact());
    }

    @Override
    public FullRequest duplicate() {
        return withContent(content().resetAll());
    }

    @Override
    public FullRequest retainedDuplicate() {
        return withContent(content().retainedDuplicate());
    }

    @Override
    public FullRequest replace(ReferenceCountedBuffer2 content) {
        return withContent(content);
     }

    @Override
    public FullRequest withContent(ReferenceCountedBuffer2 content) {
        // The result doesn't forward to delegate: its body is exactly the content passed in, with
        // this request's headers and trailing headers set onto it.
        HttpRequestBuilder copy = new HttpRequestBuilder(version(), method(), getReference(), content);
        copy.headers().set(headers());
        copy.trailingHeaders().set(trailingHeaders());
        return copy;
    }

    @Override
    public int refCnt() {
        // Reference counting belongs to the delegate: each retain, touch and release here goes to
        // it, and the retain and touch forms return this wrapper rather than the delegate.
        return delegate.refCnt();
    }

    @Override
    public FullRequest retain() {
        delegate.retain();
        return this;
    }

    @Override
    public FullRequest retain(int increment) {
        delegate.retain(increment);
        return this;
    }

    @Override
    public FullRequest touch() {
        delegate.touch();
        return this;
    }

    @Override
    public FullRequest touch(Object hint) {
        delegate.touch(hint);
        return this;
    }

    @Override
    public boolean release() {
        return delegate.release();
    }

    @Override
    public boolean release(int decrement) {
        return delegate.release(decrement);
    }
}
