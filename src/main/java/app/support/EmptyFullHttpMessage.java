/*
 * Last message part with an empty body, holding trailing headers and an optional SignalResult.
 * copy, duplicate and retainedDuplicate each build a new DefaultFullMessage on the empty buffer,
 * and that message takes over these headers. replace builds one around the given content instead.
 * getResult and getStatus both return the same stored trailer.
 */
package app.support;

import io.netty.handler.codec.http.HttpHeaders;

/**
 * Last body part whose body is always the shared empty buffer. Reference counting does nothing:
 * refCnt is always 1, release returns false, and retain and touch return this.
 */
public final class EmptyFullHttpMessage implements TrailingContent {
   private final HttpHeaders headers;
    private SignalResult trailer;

    EmptyFullHttpMessage(HttpHeaders headers) {
        this.headers = headers;
    }

    /**
     * With the one-argument constructor the trailer stays null until setResult is called.
     */
    EmptyFullHttpMessage(HttpHeaders headers, SignalResult trailingHeaders){
        this(headers);
        this.trailer = trailingHeaders;
    }
    @Override
    public TrailingContent retainedDuplicate() {
        // Returns a new message rather than this, unlike retain and touch.
        return copy();
    }

    @Override
    public TrailingContent retain() {
        return this;
    }

    @Override
    public TrailingContent retain(int increment) {
        return this;
    }

    @Override
    public TrailingContent touch(Object hint) {
        return this;
    }

    @Override
    public void setResult(SignalResult result) {
        this.trailer = result;
    }

    @Override
    public SignalResult getResult() {
        // Goes through getStatus, so both getters always agree on the trailer set by the
        // constructor or by setResult.
        return this.getStatus();
    }

    @Override
    public ReferenceCountedBuffer2 content() {
        return BufferFactory6.EMPTY_BUFFER;
    }

    @Override
    public TrailingContent replace(ReferenceCountedBuffer2 content) {
        // The new message wraps the given content, so unlike copy it can carry a body. The headers
        // are added to its trailing headers, where copy uses set to replace them.
        TrailingContent msg = new DefaultFullMessage(content);

        msg.trailingHeaders().add(this.trailingHeaders());

        return msg;
    }



    @Override
    public TrailingContent touch() {
        return this;
    }

    @Override
    public int refCnt() {
        return 1;
    }

    @Override
    public boolean release() {
        return false;
    }

    @Override
    public boolean release(int decrement) {
        return false;
    }

    @Override
    public SignalResult getStatus() {
        return this.trailer;
    }

    @Override
    public TrailingContent copy() {
        TrailingContent msg = new DefaultFullMessage(BufferFactory6.EMPTY_BUFFER);

        msg.trailingHeaders().set(this.trailingHeaders());

        return msg;
    }

    @Override
    public TrailingContent duplicate() {
        return copy();
    }

    @Override
    public HttpHeaders trailingHeaders() {
        return headers;
    }
}
