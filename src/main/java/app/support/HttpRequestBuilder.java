package app.support;

import io.netty.handler.codec.http.HttpHeaders;
import io.netty.handler.codec.http.HttpMethod;

/**
 * A whole HTTP request (netty's DefaultFullHttpRequest): the request start of
 * {@link ConfigurableRequest2} with its body and trailing headers. Reference counting goes to the
 * body; copy, duplicate and retainedDuplicate give a request with the same start and copied
 * headers around the derived body.
 */
public class HttpRequestBuilder extends ConfigurableRequest2 implements FullRequest, FullMessage {
    private final ReferenceCountedBuffer2 content;
    private final HttpHeaders trailingHeaders;

    public HttpRequestBuilder(HttpVersion version, HttpMethod method, String uri, ReferenceCountedBuffer2 content) {
        this(version, method, uri, content, TextOptions.getBounded().getSecond(), TextOptions.getUnbounded().getSecond());
    }

    public HttpRequestBuilder(HttpVersion version, HttpMethod method, String uri, ReferenceCountedBuffer2 content,
                              HttpHeaders headers, HttpHeaders trailingHeaders) {
        super(version, method, uri, headers);
        this.content = Preconditions2.checkNotNull(content, "content");
        this.trailingHeaders = Preconditions2.checkNotNull(trailingHeaders, "trailingHeaders");
    }

    @Override
    public HttpHeaders trailingHeaders() {
        return trailingHeaders;
    }

    @Override
    public ReferenceCountedBuffer2 content() {
        return content;
    }

    @Override
    public int refCnt() {
        return content.refCnt();
    }

    @Override
    public HttpRequestBuilder retain() {
        content.retain();
        return this;
    }

    @Override
    public HttpRequestBuilder retain(int increment) {
        content.retain(increment);
        return this;
    }

    @Override
    public HttpRequestBuilder touch() {
        content.touch();
        return this;
    }

    @Override
    public HttpRequestBuilder touch(Object hint) {
        content.touch(hint);
        return this;
    }

    @Override
    public boolean release() {
        return content.release();
    }

    @Override
    public boolean release(int decrement) {
        return content.release(decrement);
    }

    @Override
    public HttpRequestBuilder setRequestData(HttpMethod method) {
        super.setRequestData(method);
        return this;
    }

    @Override
    public HttpRequestBuilder withSettings(HttpVersion version) {
        super.withSettings(version);
        return this;
    }

    @Override
    public HttpRequestBuilder withReference(String uri) {
        super.withReference(uri);
        return this;
    }

    @Override
    public HttpRequestBuilder copy() {
        return replace(content().copy());
    }

    @Override
    public HttpRequestBuilder duplicate() {
        return replace(content().duplicate());
    }

    @Override
    public HttpRequestBuilder retainedDuplicate() {
        return replace(content().retainedDuplicate());
    }

    /** A request with this start, copies of both header sets and the given body. */
    @Override
    public HttpRequestBuilder replace(ReferenceCountedBuffer2 content) {
        HttpRequestBuilder request = new HttpRequestBuilder(getSettings(), getRequestData(), getReference(), content,
                getRequestConfig().copy(), trailingHeaders().copy());
        request.setState(getState());
        return request;
    }

    @Override
    public HttpRequestBuilder withContent(ReferenceCountedBuffer2 content) {
        return replace(content);
    }

    @Override
    public SignalResult getStatus() {
        return getState();
    }

    @Override
    public void setResult(SignalResult result) {
        setState(result);
    }
}
