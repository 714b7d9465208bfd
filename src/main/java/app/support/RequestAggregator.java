package app.support;

import io.netty.handler.codec.http.HttpHeaderNames;

// netty's HttpObjectAggregator (for requests), written from its callers
public class RequestAggregator extends ByteToMessageCodecBase {
    private final int maxContentLength;
    private FullRequest current;

    public RequestAggregator(int maxContentLength) {
        this.maxContentLength = Preconditions2.checkPositiveOrZero(maxContentLength, "maxContentLength");
    }

    @Override
    public void channelRead(ChannelContext3 ctx, Object msg) throws Exception {
        if (msg instanceof FullRequest || !(msg instanceof PaymentRequestBuilder || msg instanceof ContentMessage)) {
            ctx.fireChannelRead(msg);
        } else if (msg instanceof PaymentRequestBuilder) {
            PaymentRequestBuilder start = (PaymentRequestBuilder) msg;
            releaseCurrent();
            current = new HttpRequestBuilder(start.version(), start.getRequestData(), start.getReference(),
                    ctx.alloc().buffer(0), start.headers(), TextOptions.getUnbounded().getSecond());
            current.setState(start.getState());
            ReferenceCountUtil.release3(msg);
            if (TransferEncodingUtil.isChunked(current)) {
                current.headers().remove(HttpHeaderNames.TRANSFER_ENCODING);
            }
            if (start.getState().isFailure()) {
                fireCurrent(ctx);
            }
        } else {
            ContentMessage chunk = (ContentMessage) msg;
            try {
                if (current == null) {
                    return;
                }
                if (current.content().readableBytes() > maxContentLength - chunk.content().readableBytes()) {
                    releaseCurrent();
                    ctx.writeAndFlush(new FullResponse(HttpVersion.HTTP_1_1, HttpResponseStatus.REQUEST_ENTITY_TOO_LARGE,
                            BufferFactory6.EMPTY_BUFFER)).addListener(CompletionListener2.CLOSE);
                    return;
                }
                current.content().writeBytes(chunk.content());
                if (chunk.getStatus().isFailure()) {
                    current.setState(chunk.getStatus());
                    fireCurrent(ctx);
                } else if (chunk instanceof TrailingContent) {
                    current.trailingHeaders().add(((TrailingContent) chunk).trailingHeaders());
                    if (!TransferEncodingUtil.hasContentLength(current)) {
                        current.headers().set(HttpHeaderNames.CONTENT_LENGTH, String.valueOf(current.content().readableBytes()));
                    }
                    fireCurrent(ctx);
                }
            } finally {
                ReferenceCountUtil.release3(msg);
            }
        }
    }

    private void fireCurrent(ChannelContext3 ctx) {
        FullRequest aggregated = current;
        current = null;
        ctx.fireChannelRead(aggregated);
    }

    private void releaseCurrent() {
        if (current != null) {
            current.release();
            current = null;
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
        super.handlerRemoved(ctx);
        releaseCurrent();
    }
}
