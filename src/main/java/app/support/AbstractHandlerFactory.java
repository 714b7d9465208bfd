package app.support;

import io.netty.handler.codec.MessageAggregationException;
import io.netty.handler.codec.TooLongFrameException;

// netty's MessageAggregator, written from its callers
public abstract class AbstractHandlerFactory<I, S extends I, C extends RetainableContentHolder, O extends RetainableContentHolder>
        extends ProtoMessageHandler<I> {
    private final int maxContentLength;
    private O current;

    protected AbstractHandlerFactory(int maxContentLength) {
        if (maxContentLength < 0) {
            throw new IllegalArgumentException("maxContentLength: " + maxContentLength + " (expected: >= 0)");
        }
        this.maxContentLength = maxContentLength;
    }

    protected abstract boolean acceptsLimit(I msg) throws Exception;

    protected abstract boolean isRetainableLimit(I msg) throws Exception;

    protected abstract boolean isCompositeBuffer(C msg) throws Exception;

    protected abstract boolean isPlainBuffer(I msg) throws Exception;

    protected abstract boolean isWithinLimit(S start, int maxContentLength) throws Exception;

    protected abstract Object createPlaceholder(S start, int maxContentLength, Pipeline pipeline) throws Exception;

    public abstract boolean matchesAny(Object msg) throws Exception;

    public abstract boolean matchesOther(Object msg) throws Exception;

    protected abstract O createBuffer(S start, ReferenceCountedBuffer2 content) throws Exception;

    @Override
    @SuppressWarnings("unchecked")
    protected boolean acceptsMessage(Object msg) throws Exception {
        if (!super.acceptsMessage(msg)) {
            return false;
        }
        I in = (I) msg;
        return !isPlainBuffer(in) && (acceptsLimit(in) || isRetainableLimit(in));
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void handleMessage(ChannelContext3 ctx, I msg) throws Exception {
        if (acceptsLimit(msg)) {
            if (current != null) {
                releaseCurrent();
                throw new MessageAggregationException();
            }
            S start = (S) msg;
            Object reply = createPlaceholder(start, maxContentLength, ctx.pipeline());
            if (reply != null) {
                boolean close = matchesAny(reply);
                boolean ignore = matchesOther(reply);
                ChannelFutureExt f = ctx.writeAndFlush(reply);
                if (close) {
                    f.addListener(CompletionListener2.CLOSE);
                    return;
                }
                if (ignore) {
                    return;
                }
            } else if (isWithinLimit(start, maxContentLength)) {
                tooLong(ctx);
                return;
            }
            CompositeBuffer2 content = ctx.alloc().compositeBuffer(1024);
            if (start instanceof RetainableContentHolder) {
                append(content, ((RetainableContentHolder) start).content());
            }
            current = createBuffer(start, content);
        } else if (isRetainableLimit(msg)) {
            if (current == null) {
                return;
            }
            C part = (C) msg;
            CompositeBuffer2 content = (CompositeBuffer2) current.content();
            if (content.readableBytes() > maxContentLength - part.content().readableBytes()) {
                tooLong(ctx);
                return;
            }
            append(content, part.content());
            if (isCompositeBuffer(part)) {
                O done = current;
                current = null;
                ctx.fireChannelRead(done);
            }
        } else {
            throw new MessageAggregationException();
        }
    }

    private static void append(CompositeBuffer2 content, ReferenceCountedBuffer2 part) {
        if (part.isReadable()) {
            content.addComponent(true, part.retain());
        }
    }

    private void tooLong(ChannelContext3 ctx) {
        releaseCurrent();
        ctx.fireExceptionCaught(new TooLongFrameException("content length exceeded " + maxContentLength + " bytes."));
    }

    @Override
    public void channelInactive(ChannelContext3 ctx) throws Exception {
        try {
            super.channelInactive(ctx);
        } finally {
            releaseCurrent();
        }
    }

    @Override
    public void handlerRemoved(ChannelContext3 ctx) throws Exception {
        try {
            super.handlerRemoved(ctx);
        } finally {
            releaseCurrent();
        }
    }

    private void releaseCurrent() {
        if (current != null) {
            current.release();
            current = null;
        }
    }
}
