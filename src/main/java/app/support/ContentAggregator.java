package app.support;

import io.netty.handler.codec.MessageAggregationException;
import io.netty.handler.codec.TooLongFrameException;

/**
 * Joins a memcache message and the content that follows it into one full message (netty's
 * MessageAggregator with AbstractMemcacheObjectAggregator). The start is held until its content
 * comes; {@link RecordReader} sends the value whole, as one last content, so that content is the
 * aggregated one. A content longer than maxContent is refused.
 */
public abstract class ContentAggregator<H extends MessageBuilder> extends ProtoMessageHandler<ProtocolMessage> {
    private final int maxContent;
    private H currentStart;

    protected ContentAggregator(int maxContent) {
        super(ProtocolMessage.class);
        if (maxContent < 0) {
            throw new IllegalArgumentException("maxContentLength: " + maxContent + " (expected: >= 0)");
        }
        this.maxContent = maxContent;
    }

    public final int maxContentLength() {
        return maxContent;
    }

    protected abstract boolean isStartMessage(ProtocolMessage message) throws Exception;

    protected abstract RetainableBuffer4 beginAggregation(H start, ReferenceCountedBuffer2 content) throws Exception;

    /** Starts and contents are taken; a message that is already whole goes on. */
    @Override
    protected boolean acceptsMessage(Object msg) throws Exception {
        if (!super.acceptsMessage(msg) || msg instanceof RetainableBuffer4) {
            return false;
        }
        ProtocolMessage message = (ProtocolMessage) msg;
        return isStartMessage(message) || message instanceof ReferenceCountedFrame;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void handleMessage(ChannelContext3 ctx, ProtocolMessage msg) throws Exception {
        if (isStartMessage(msg)) {
            if (currentStart != null) {
                releaseCurrent();
                throw new MessageAggregationException();
            }
            H start = (H) msg;
            if (start.getState().isFailure()) {
                // A start that failed to decode goes on at once, with no content.
                RetainableBuffer4 aggregated = beginAggregation(start, BufferFactory6.EMPTY_BUFFER);
                aggregated.setState(start.getState());
                ctx.fireChannelRead(aggregated);
                return;
            }
            // The handler releases the start after this call; it is held until its content comes.
            start.retain();
            currentStart = start;
        } else {
            if (currentStart == null) {
                // No start to join this content to: it is dropped.
                return;
            }
            ReferenceCountedBuffer2 content = ((ReferenceCountedFrame) msg).content();
            if (content.readableBytes() > maxContent) {
                releaseCurrent();
                throw new TooLongFrameException("content length exceeded " + maxContent + " bytes.");
            }
            H start = currentStart;
            currentStart = null;
            RetainableBuffer4 aggregated;
            try {
                aggregated = beginAggregation(start, content.retain());
            } finally {
                start.release();
            }
            if (msg.getState().isFailure()) {
                aggregated.setState(msg.getState());
            }
            ctx.fireChannelRead(aggregated);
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
        if (currentStart != null) {
            currentStart.release();
            currentStart = null;
        }
    }
}
