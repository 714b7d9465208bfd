package app.support;

import java.util.concurrent.TimeUnit;

/**
 * The handler WebSocketClientHandler puts before itself (netty's
 * WebSocketClientProtocolHandshakeHandler): it sends the handshake when the channel becomes
 * active, finishes it on the server's response and then leaves the pipeline. errorReporter is the
 * handshake promise; it fails when the channel closes or the timeout passes first.
 */
class ClientHandshakeHandler extends ByteToMessageCodecBase {
    private final ChannelContext2 handshaker;
    private final long handshakeTimeoutMillis;
    private ChannelContext3 ctx;
    ChannelPromise errorReporter;

    ClientHandshakeHandler(ChannelContext2 handshaker, long handshakeTimeoutMillis) {
        this.handshaker = handshaker;
        this.handshakeTimeoutMillis = handshakeTimeoutMillis;
    }

    @Override
    public void handlerAdded(ChannelContext3 ctx) {
        this.ctx = ctx;
        errorReporter = ctx.newPromise();
    }

    @Override
    public void channelActive(ChannelContext3 ctx) throws Exception {
        super.channelActive(ctx);
        handshaker.handshake(ctx.channel()).addListener(new HandshakeEventHandler(this, ctx));
        applyHandshakeTimeout();
    }

    @Override
    public void channelInactive(ChannelContext3 ctx) throws Exception {
        if (!errorReporter.isDone()) {
            errorReporter.tryFailure(new WebSocketClientHandshakeException("channel closed with handshake in progress"));
        }
        super.channelInactive(ctx);
    }

    @Override
    public void channelRead(ChannelContext3 ctx, Object msg) throws Exception {
        if (!(msg instanceof HandshakeResponse)) {
            ctx.fireChannelRead(msg);
            return;
        }
        HandshakeResponse response = (HandshakeResponse) msg;
        try {
            if (handshaker.isHandshakeComplete()) {
                throw new IllegalStateException("WebSocketClientHandshaker should have been non finished yet");
            }
            handshaker.finishHandshake(ctx.channel(), response);
            errorReporter.trySuccess();
            ctx.fireUserEventTriggered(WebSocketClientHandler.ClientHandshakeStateEvent.HANDSHAKE_COMPLETE);
            ctx.pipeline().remove(this);
        } finally {
            response.release();
        }
    }

    private void applyHandshakeTimeout() {
        final ChannelPromise localHandshakePromise = errorReporter;
        if (handshakeTimeoutMillis <= 0 || localHandshakePromise.isDone()) {
            return;
        }
        final ScheduledFuture2<?> timeoutFuture = ctx.executor().schedule(() -> {
            if (!localHandshakePromise.isDone() && localHandshakePromise.tryFailure(
                    new WebSocketClientHandshakeException("handshake timed out"))) {
                ctx.flush().fireUserEventTriggered(WebSocketClientHandler.ClientHandshakeStateEvent.HANDSHAKE_TIMEOUT).close();
            }
        }, handshakeTimeoutMillis, TimeUnit.MILLISECONDS);
        localHandshakePromise.addListener((CompletionListener2) future -> timeoutFuture.cancel(false));
    }
}
