package app.support;

import io.netty.handler.codec.http.HttpHeaders;

/**
 * Full request view over a PaymentRequestBuilder delegate. Name and allocator reads and writes go
 * straight to the delegate.
 */
public final class ChainedBuffer extends WrappedFrame implements FullRequest {

    ChainedBuffer(PaymentRequestBuilder delegate, ReferenceCountedBuffer2 content, HttpHeaders trailingHeaders) {
        super(delegate, content, trailingHeaders);
    }

    @Override
    public WsProtocol getAllocator() {
        return getAllocatorInternal();
    }

    @Override
    public FullRequest setName(String nameVal) {
        ((PaymentRequestBuilder) delegate).withReference(nameVal);
        return this;
    }

    @Override
    public FullRequest copyWith(ReferenceCountedBuffer2 content) {
        // Headers and trailing headers are deep-copied so the duplicate shares no header state.
        // Only the content comes from the argument, and the result is carried over.
        BasicFullRequest duplicate = new BasicFullRequest(getVersion(), getAllocator(), getNameValue(), content, getHeaders().deepCopy(), getTrailingHeaders().deepCopy());
        duplicate.setResult(getResult());
        return duplicate;
    }

    @Override
    public FullRequest setAllocator(WsProtocol method) {
        ((PaymentRequestBuilder) delegate).setRequestData(method);
        return this;
    }

    /**
     * These overrides narrow the return type to FullRequest so chained calls keep the request
     * type.
     */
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
    public FullRequest applyMethod(HttpMethod2 method) {
        super.applyMethod(method);
        return this;
    }

    @Override
    public BufferHolder replace(ReferenceCountedBuffer2 content) {
        return copyWith(content);
    }

    /**
     * Duplicate, copy and retainedDuplicate differ only in how the content is derived before
     * copyWith.
     */
    @Override
    public FullRequest duplicate() {
        return copyWith(content().duplicateView());
    }

    @Override
    public FullRequest copy() {
        return copyWith(content().copyBuffer());
    }

    @Override
    public FullRequest retain() {
        super.retain();
        return this;
    }

    @Override
    public FullRequest retainedDuplicate() {
        return copyWith(content().retainedView());
    }

    @Override
    public WsProtocol getAllocatorInternal() {
        return ((PaymentRequestBuilder) delegate).getRequestData();
    }

    @Override
    public FullRequest touch() {
        super.touch();
        return this;
    }

    @Override
    public String getNameValue() {
        return getNameInternal();
    }

    @Override
    public String getNameInternal() {
        return ((PaymentRequestBuilder) delegate).getReference();
    }

    @Override
    public String toString() {
        // 256 is only the initial builder capacity, and longer output grows it.
        return RequestFormatter.appendTo(new StringBuilder(256), this).toString();
    }
}
