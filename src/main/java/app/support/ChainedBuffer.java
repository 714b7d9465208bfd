/*
 * Full request view that keeps the HTTP method and reference on a PaymentRequestBuilder delegate,
 * while WrappedFrame holds the content buffer and trailing headers. Setters forward to the
 * delegate and return this. The reference-count calls run on the superclass and also return this,
 * so chained calls keep the FullRequest type. Every copying operation goes through withContent,
 * which builds a separate HttpRequestBuilder from this object's version, method, reference, copied
 * headers and result. duplicate, copy and retainedDuplicate differ only in which view of the
 * content buffer they pass.
 */
package app.support;

import io.netty.handler.codec.http.HttpHeaders;
import io.netty.handler.codec.http.HttpMethod;

public final class ChainedBuffer extends WrappedFrame implements FullRequest {

    ChainedBuffer(PaymentRequestBuilder delegate, ReferenceCountedBuffer2 content, HttpHeaders trailingHeaders) {
        super(delegate, content, trailingHeaders);
    }

    @Override
    public HttpMethod getLegacyRequestData() {
        return getRequestData();
    }

    @Override
    public FullRequest withReference(String nameVal) {
        ((PaymentRequestBuilder) delegate).withReference(nameVal);
        return this;
    }

    @Override
    public FullRequest withContent(ReferenceCountedBuffer2 content) {
        // Both header sets are copied, so header edits on the new request do not reach this one,
        // but the content buffer is handed over exactly as passed in.
        HttpRequestBuilder duplicate = new HttpRequestBuilder(getVersion(), getLegacyRequestData(), getLegacyReference(), content, getHeaders().copy(), trailingHeaders().copy());
        // Carries the current result over, since the constructor call above does not take it.
        duplicate.setResult(getResult());
        return duplicate;
    }

    @Override
    public FullRequest setRequestData(HttpMethod method) {
        ((PaymentRequestBuilder) delegate).setRequestData(method);
        return this;
    }

    @Override
    public FullRequest touch(Object hint) {
        super.touch(hint);
        return this;
    }

    @Override
    public FullRequest retain(int increment) {
        super.retain(increment);
        return this;
    }

    @Override
    public FullRequest withSettings(HttpVersion method) {
        super.withSettings(method);
        return this;
    }

    @Override
    public RetainableContentHolder replace(ReferenceCountedBuffer2 content) {
        // Replacing content is the same operation as withContent, so the caller gets a new request
        // rather than this one.
        return withContent(content);
    }

    @Override
    public FullRequest duplicate() {
        // duplicate, copy and retainedDuplicate all build a new request; only the buffer call on
        // content() differs between them.
        return withContent(content().resetAll());
    }

    @Override
    public FullRequest copy() {
        return withContent(content().compact());
    }

    @Override
    public FullRequest retain() {
        super.retain();
        return this;
    }

    @Override
    public FullRequest retainedDuplicate() {
        return withContent(content().retainedDuplicate());
    }

    @Override
    public HttpMethod getRequestData() {
        return ((PaymentRequestBuilder) delegate).getRequestData();
    }

    @Override
    public FullRequest touch() {
        super.touch();
        return this;
    }

    @Override
    public String getLegacyReference() {
        return getReference();
    }

    @Override
    public String getReference() {
        return ((PaymentRequestBuilder) delegate).getReference();
    }

    @Override
    public SignalResult getState() {
        // getState and getSignal both report getStatus, and setState writes through setResult.
        return getStatus();
    }

    @Override
    public SignalResult getSignal() {
        return getStatus();
    }

    @Override
    public void setState(SignalResult state) {
        setResult(state);
    }

    @Override
    public String toString() {
        // Presizes the builder to 256 chars before MessageFormatter appends this request to it.
        return MessageFormatter.appendTo(new StringBuilder(256), this).toString();
    }
}
