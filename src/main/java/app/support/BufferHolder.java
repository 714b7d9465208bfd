package app.support;

import io.netty.handler.codec.http.HttpHeaders;

/**
 * Frame that keeps its buffer value in the wrapped OptionsBuilder. Every override returns this, so
 * chained calls keep the HandshakeResponse type.
 */
public final class BufferHolder extends WrappedFrame implements HandshakeResponse {
    BufferHolder(OptionsBuilder delegate, ReferenceCountedBuffer2 content, HttpHeaders trailingHeaders) {
        super(delegate, content, trailingHeaders);
    }

    @Override
    public HandshakeResponse copy() {
        // The copy variants differ only in the buffer they pass to copyWith. All other state is
        // carried over there.
        return this.copyWith(this.content().compact());
    }

    @Override
    public WsOpcode getBuffer() {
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
    public HandshakeResponse addListener(HttpMethod2 listener) {
        super.addListener(listener);
        return this;
    }

    @Override
    public HandshakeResponse copyWith(ReferenceCountedBuffer2 content) {
        // The new holder takes the completion source, the current buffer value and both codec
        // settings from this one. Metadata is copied after construction.
        BufferHolderCopy ret = new BufferHolderCopy(this.getCompletionSource(), this.getBuffer(), content, this.getCodec().getSettings(), this.getCodecOrDefault().getSettings());
        ret.setMetadata(this.getMetadata());
        return ret;
    }

    @Override
    public HandshakeResponse setBuffer(WsOpcode buffer) {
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
        return FrameFormatter.format(new StringBuilder(256), this)
                .toString();
    }

    @Override
    public WsOpcode content2() {
        return this.getBuffer();
    }

    @Override
    public BufferWrapper replace(ReferenceCountedBuffer2 content) {
        // Goes through copyWith, so a replacement also keeps the metadata.
        return this.copyWith(content);
    }
}
