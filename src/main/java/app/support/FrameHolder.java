package app.support;

import io.netty.handler.codec.DecoderResult;
import io.netty.handler.codec.stomp.DefaultStompHeaders;
import io.netty.handler.codec.stomp.StompCommand;
import io.netty.handler.codec.stomp.StompHeaders;

// netty's DefaultStompFrame, written from its callers
public class FrameHolder extends ScopedByteBuf implements ReferenceCountedBufferHolder {
    private final StompCommand command;
    private final StompHeaders headers = new DefaultStompHeaders();
    private DecoderResult decoderResult = DecoderResult.SUCCESS;

    public FrameHolder(StompCommand command, ReferenceCountedBuffer2 content) {
        super(content);
        this.command = Preconditions2.checkNotNull(command, "command");
    }

    @Override
    public StompCommand getCommand() {
        return command;
    }

    @Override
    public StompHeaders getBody() {
        return headers;
    }

    @Override
    public DecoderResult decoderResult() {
        return decoderResult;
    }

    @Override
    public void setDecoderResult(DecoderResult decoderResult) {
        this.decoderResult = decoderResult;
    }

    @Override
    public FrameHolder copy() {
        return replace(content().copy());
    }

    @Override
    public FrameHolder duplicate() {
        return replace(content().duplicate());
    }

    @Override
    public FrameHolder retainedDuplicate() {
        return replace(content().retainedDuplicate());
    }

    @Override
    public FrameHolder replace(ReferenceCountedBuffer2 content) {
        FrameHolder frame = new FrameHolder(command, content);
        frame.headers.setAll(headers);
        return frame;
    }

    @Override
    public FrameHolder retain() {
        super.retain();
        return this;
    }

    @Override
    public FrameHolder retain(int increment) {
        super.retain(increment);
        return this;
    }

    @Override
    public FrameHolder touch() {
        super.touch();
        return this;
    }

    @Override
    public FrameHolder touch(Object hint) {
        super.touch(hint);
        return this;
    }

    @Override
    public String toString() {
        return "FrameHolder{command=" + command + ", headers=" + headers + ", content=" + content() + '}';
    }
}
