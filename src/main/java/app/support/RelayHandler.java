/*
 * Collects the HTTP response to a WebSocket client handshake and passes it to the handshaker,
 * which completes or fails the given promise. A response that arrives whole is passed on at once.
 * One that arrives as a head and then a trailer is rebuilt into one request with an empty body and
 * held in frame between the two reads. The handler removes itself before the handshake and frees
 * any held frame when it is removed or the channel goes inactive.
 */
package app.support;

import io.netty.handler.codec.http.HttpHeaders;
import java.nio.channels.ClosedChannelException;

public class RelayHandler extends ByteToMessageCodecBase {

    final WebSocketClientHandshaker2 bridge;
    final ChannelPromise promise;
    final NetworkChannel2 channel;
    final HttpHeaders headers;
    private FullRequest frame;


    RelayHandler(WebSocketClientHandshaker2 bridge, ChannelPromise promise, NetworkChannel2 channel, HttpHeaders headers) {
        this.bridge = bridge;
        this.promise = promise;
        this.channel = channel;
        this.headers = headers;
    }


    private void releaseFrame() {
        if (frame != null) {
            frame.release();
            frame = null;
        }
    }


    private void handleFrame(ChannelContext3 ctx, LegacyProvider msg) {
        if (msg instanceof FullRequest) {
            ctx.pipeline().remove(RelayHandler.this);
            bridge.handshake(channel, (FullRequest) msg, headers, promise);
        } else if (msg instanceof TrailingContent) {
            FullRequest aggregatedWsFrame = frame;
            // The field is cleared before removal because removal calls handlerRemoved, which
            // would otherwise release the frame the handshake still needs; the finally block
            // releases it exactly once.
            frame = null;
            try {
                ctx.pipeline().remove(RelayHandler.this);
                bridge.handshake(channel, aggregatedWsFrame, headers, promise);
            } finally {
                aggregatedWsFrame.release();
            }
        } else if (msg instanceof PaymentRequestBuilder) {
            PaymentRequestBuilder wsFrame = (PaymentRequestBuilder) msg;
            // Only the head's version, request data, reference and headers are kept; the body is
            // an empty buffer and the trailing headers are empty.
            frame = new HttpRequestBuilder(wsFrame.getVersion(), wsFrame.getRequestData(), wsFrame.getReference(), BufferFactory6.EMPTY_BUFFER, wsFrame.getHeaders(), EmptyHeaders.INSTANCE);
            if (wsFrame.getState().isFailure()) {
                frame.setState(wsFrame.getState());
            }
        }
    }


    @Override
    public void channelRead(ChannelContext3 ctx, Object msg) throws Exception {
        if (msg instanceof LegacyProvider) {
            try {
                handleFrame(ctx, (LegacyProvider) msg);
            } finally {
                // Each message of this type is released after handling, including those that no
                // branch uses.
                ReferenceCountUtil.release3(msg);
            }
        } else {
            super.channelRead(ctx, msg);
        }
    }


    @Override
    public void channelInactive(ChannelContext3 ctx) throws Exception {
        try {
            if (!promise.isDone()) {
                promise.setFailure(new ClosedChannelException());
            }
            ctx.fireChannelInactive();
        } finally {
            releaseFrame();
        }
    }


    @Override
    public void exceptionCaught(ChannelContext3 ctx, Throwable cause) throws Exception {
        // Removing the handler also frees any held frame through handlerRemoved.
        ctx.pipeline().remove(this);
        if (!promise.isDone()) {
            promise.setFailure(cause);
        }
        ctx.fireExceptionCaught(cause);
    }


    @Override
    public void handlerRemoved(ChannelContext3 ctx) throws Exception {
        releaseFrame();
    }
}
