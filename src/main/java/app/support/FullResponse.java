package app.support;

import io.netty.handler.codec.http.HttpHeaders;

/**
 * A whole HTTP response (netty's DefaultFullHttpResponse): the response start of
 * {@link MarkerMessage2} with its body and trailing headers. Reference counting goes to the body;
 * copy, duplicate and retainedDuplicate give a response with the same start and copied headers
 * around the derived body.
 */
public class FullResponse extends MarkerMessage2 implements HandshakeResponse, FullMessage {
    private final ReferenceCountedBuffer2 content;
    private final HttpHeaders trailingHeaders;

    public FullResponse(HttpVersion version, HttpResponseStatus status, ReferenceCountedBuffer2 content) {
        this(version, status, content, TextOptions.getBounded().getSecond(), TextOptions.getUnbounded().getSecond());
    }

    public FullResponse(HttpVersion version, HttpResponseStatus status, ReferenceCountedBuffer2 content,
                        HttpHeaders headers, HttpHeaders trailingHeaders) {
        super(version, status, headers);
        this.content = Preconditions2.checkNotNull(content, "content");
        this.trailingHeaders = Preconditions2.checkNotNull(trailingHeaders, "trailingHeaders");
    }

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
    public FullResponse retain() {
        content.retain();
        return this;
    }

    @Override
    public FullResponse retain(int increment) {
        content.retain(increment);
        return this;
    }

    @Override
    public FullResponse touch() {
        content.touch();
        return this;
    }

    @Override
    public FullResponse touch(Object hint) {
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
    public FullResponse withSettings(HttpVersion version) {
        super.withSettings(version);
        return this;
    }

    @Override
    public FullResponse withOptions(HttpResponseStatus status) {
        super.withOptions(status);
        return this;
    }

    @Override
    public FullResponse copy() {
        return replace(content().copy());
    }

    @Override
    public FullResponse duplicate() {
        return replace(content().duplicate());
    }

    @Override
    public FullResponse retainedDuplicate() {
        return replace(content().retainedDuplicate());
    }

    /** A response with this start, copies of both header sets and the given body. */
    @Override
    public FullResponse replace(ReferenceCountedBuffer2 content) {
        FullResponse response = new FullResponse(getSettings(), getConfig(), content,
                getRequestConfig().copy(), trailingHeaders().copy());
        response.setState(getState());
        return response;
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
