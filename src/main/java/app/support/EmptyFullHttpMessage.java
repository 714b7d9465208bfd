package app.support;

import io.netty.handler.codec.http.HttpHeaders;

/**
 * Full message whose body is always the shared empty buffer. Reference counting does nothing:
 * refCnt is always 1, release returns false, and retain and touch return this.
 */
public final class EmptyFullHttpMessage implements FullMessage {
   private final HttpHeaders headers;
    private SignalResult trailer;

    EmptyFullHttpMessage(HttpHeaders headers) {
        this.headers = headers;
    }

    EmptyFullHttpMessage(HttpHeaders headers, SignalResult trailingHeaders){
        this(headers);
        this.trailer = trailingHeaders;
    }
    @Override
    public FullMessage retainedDuplicate() {
        // Gives a new message with empty content, not this instance.
        return copy();
    }

    @Override
    public FullMessage retain() {
        return this;
    }

    @Override
    public FullMessage retain(int increment) {
        return this;
    }

    @Override
    public FullMessage touch(Object hint) {
        return this;
    }

    @Override
    public void setResult(SignalResult result) {
        this.trailer = result;
    }

    @Override
    public SignalResult getResult() {
        // Returns the trailer, the same value as getStatus.
        return this.getStatus();
    }

    @Override
    public ReferenceCountedBuffer2 content() {
        return BufferFactory6.EMPTY_BUFFER;
    }

    @Override
    public FullMessage replace(ReferenceCountedBuffer2 content) {
        FullMessage msg = new DefaultFullMessage(content);

        // The headers are added to the new message, while copy sets them.
        msg.getHeaders().add(this.getHeaders());

        return msg;
    }



    @Override
    public FullMessage touch() {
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
    public FullMessage copy() {
        FullMessage msg = new DefaultFullMessage(BufferFactory6.EMPTY_BUFFER);

        msg.getHeaders().set(this.getHeaders());

        return msg;
    }

    @Override
    public FullMessage duplicate() {
        return copy();
    }

    @Override
    public HttpHeaders getHeaders() {
        return headers;
    }
}
