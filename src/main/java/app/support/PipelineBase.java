package app.support;

import io.netty.handler.codec.DecoderResultProvider;
import io.netty.handler.codec.MessageAggregationException;
import io.netty.handler.codec.TooLongFrameException;

// netty's MessageAggregator, written from its callers
public abstract class PipelineBase<I, S, C extends RetainableContentHolder, O extends RetainableContentHolder>
        extends ProtoMessageHandler<I> {
    private final int maxContentLength;
    private O currentMessage;
    private boolean handlingOversizedMessage;

    protected PipelineBase(int maxContentLength) {
        if (maxContentLength < 0) {
            throw new IllegalArgumentException("maxContentLength: " + maxContentLength + " (expected: >= 0)");
        }
        this.maxContentLength = maxContentLength;
    }

    protected abstract boolean acceptsPayload(I msg) throws Exception;

    protected abstract boolean acceptsRequest(I msg) throws Exception;

    protected abstract boolean acceptsSession(C msg) throws Exception;

    protected abstract boolean acceptsResult(I msg) throws Exception;

    protected abstract boolean exceedsLimit(S start, int maxContentLength) throws Exception;

    protected abstract Object createEmptyResult(S start, int maxContentLength, Pipeline pipeline) throws Exception;

    public abstract boolean submitUnsupported(Object msg) throws Exception;

    public abstract boolean sendUnsupported(Object msg) throws Exception;

    protected abstract O createSession(S start, ReferenceCountedBuffer2 content) throws Exception;

    @Override
    @SuppressWarnings("unchecked")
    protected boolean acceptsMessage(Object msg) throws Exception {
        if (!super.acceptsMessage(msg)) {
            return false;
        }
        I in = (I) msg;
        if (acceptsResult(in)) {
            return false;
        }
        return acceptsPayload(in) || (currentMessage != null || handlingOversizedMessage) && acceptsRequest(in);
    }

    private static boolean failed(Object m) {
        return m instanceof DecoderResultProvider && !((DecoderResultProvider) m).decoderResult().isSuccess()
                || m instanceof ProtocolMessage && ((ProtocolMessage) m).getState().isFailure();
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void handleMessage(ChannelContext3 ctx, I msg) throws Exception {
        if (acceptsPayload(msg)) {
            handlingOversizedMessage = false;
            if (currentMessage != null) {
                currentMessage.release();
                currentMessage = null;
                throw new MessageAggregationException();
            }
            S m = (S) msg;
            Object continueResponse = createEmptyResult(m, maxContentLength, ctx.pipeline());
            if (continueResponse != null) {
                boolean closeAfterWrite = submitUnsupported(continueResponse);
                handlingOversizedMessage = sendUnsupported(continueResponse);
                ChannelFutureExt future = ctx.writeAndFlush(continueResponse);
                if (closeAfterWrite) {
                    future.addListener(CompletionListener2.CLOSE);
                    return;
                }
                if (handlingOversizedMessage) {
                    return;
                }
            } else if (exceedsLimit(m, maxContentLength)) {
                oversized(ctx, m);
                return;
            }
            if (failed(m)) {
                O aggregated = createSession(m, m instanceof RetainableContentHolder
                        ? ((RetainableContentHolder) m).content().retain() : BufferFactory6.EMPTY_BUFFER);
                ctx.fireChannelRead(aggregated);
                return;
            }
            CompositeBuffer2 content = ctx.alloc().compositeBuffer(1024);
            if (m instanceof RetainableContentHolder) {
                append(content, ((RetainableContentHolder) m).content());
            }
            currentMessage = createSession(m, content);
        } else if (acceptsRequest(msg)) {
            if (currentMessage == null) {
                return;
            }
            C c = (C) msg;
            CompositeBuffer2 content = (CompositeBuffer2) currentMessage.content();
            if (content.readableBytes() > maxContentLength - c.content().readableBytes()) {
                oversized(ctx, currentMessage);
                return;
            }
            append(content, c.content());
            boolean last = failed(c) || acceptsSession(c);
            if (last) {
                O aggregated = currentMessage;
                currentMessage = null;
                ctx.fireChannelRead(aggregated);
            }
        } else {
            throw new MessageAggregationException();
        }
    }

    private static void append(CompositeBuffer2 content, ReferenceCountedBuffer2 partial) {
        if (partial.isReadable()) {
            content.addComponent(true, partial.retain());
        }
    }

    private void oversized(ChannelContext3 ctx, Object oversized) {
        handlingOversizedMessage = true;
        currentMessage = null;
        try {
            ctx.fireExceptionCaught(new TooLongFrameException("content length exceeded " + maxContentLength + " bytes."));
        } finally {
            ReferenceCountUtil.release3(oversized);
        }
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
        if (currentMessage != null) {
            currentMessage.release();
            currentMessage = null;
        }
    }
}
