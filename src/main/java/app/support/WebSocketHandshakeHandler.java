/*
 * Outbound pipeline handler that answers ping frames, filters pong frames and runs a close
 * exchange through handshakePromise before closing the channel. close writes a PrefixedStringBuf
 * built from the configured close status, and write turns it into the handshake promise. A timer
 * set by scheduleTimeout fails that promise if it stays pending, and ListenerBinding is attached
 * with the caller's promise. Once the promise exists, every later write is released and failed
 * with ClosedChannelException. Bind, connect, disconnect, deregister and flush pass straight
 * through to the context.
 */
package app.support;

import io.netty.handler.codec.http.websocketx.WebSocketCloseStatus;
import io.netty.handler.codec.http.websocketx.WebSocketHandshakeException;

import java.net.SocketAddress;
import java.nio.channels.ClosedChannelException;
import java.util.List;
import java.util.concurrent.TimeUnit;

public abstract class WebSocketHandshakeHandler extends MessageToMessageEncoderBase<ContentHolderBase> implements HandshakeAware {
    /**
     * Set once the close frame is written. Null means no close exchange has started; non-null
     * makes write reject every later message. It is package-private so the timeout task can read
     * it.
     */
    ChannelPromise handshakePromise;

    /**
     * When true, encode drops pong frames instead of passing them on.
     */
    private final boolean skipEmptyFrames;

    /**
     * Close status used to build the closing frame; when null, close skips the exchange and closes
     * at once.
     */
    private final WebSocketCloseStatus handshaker;
    /**
     * Delay before HandshakeTimeoutTask2 fails the pending promise; a negative value disables the
     * timer.
     */
    private final long handshakeTimeoutMillis;

    /**
     * Defaults to skipping pong frames, with no close status, so close goes straight to the
     * context.
     */
    public WebSocketHandshakeHandler() {
        this(true);
    }

    WebSocketHandshakeHandler(boolean skipClientTerminatingFrames) {
        this(skipClientTerminatingFrames, null, 0);
    }

    WebSocketHandshakeHandler(boolean skipClientTerminatingFrames,
                              WebSocketCloseStatus handshaker, long handshakeTimeoutMillis) {
        this.skipEmptyFrames = skipClientTerminatingFrames;
        this.handshaker = handshaker;
        this.handshakeTimeoutMillis = handshakeTimeoutMillis;
    }

    /**
     * Schedules the timeout on the channel's executor and adds FutureCancelListener3 with that
     * timer future to the promise. It does nothing if the promise has already finished or the
     * delay is negative.
     */
    private void scheduleTimeout(final ChannelContext3 ctx) {
        if (!handshakePromise.isDone() && handshakeTimeoutMillis >= 0) {
            ScheduledFuture2<?> timeoutFuture = ctx.executor().schedule(new HandshakeTimeoutTask2(this),
                    handshakeTimeoutMillis, TimeUnit.MILLISECONDS);

            handshakePromise.addListener(new FutureCancelListener3(this, timeoutFuture));
        }
    }

    /**
     * Calls ctx.next() only while the channel's allocator reports that it is not closed.
     */
    private static void closeUnlessKeepAlive(ChannelContext3 ctx) {
        if (!ctx.channel().allocator().isClosed()) {
            ctx.next();
        }
    }

    @Override
    public void encode(ChannelContext3 ctx, ContentHolderBase msg, List<Object> out) throws Exception {
        // Ping frames are answered with a PongFrame written back to the peer. The extra retain
        // gives the new frame its own reference to the shared content.
        if (msg instanceof PingFrame) {
            msg.content().retain();
            ctx.writeAndFlush(new PongFrame(msg.content()), ctx.voidPromise());
            closeUnlessKeepAlive(ctx);
        } else if (msg instanceof PongFrame && skipEmptyFrames) {
            closeUnlessKeepAlive(ctx);
        } else {
            // retain adds a reference for the message placed in out; pong frames reach this branch
            // only when skipEmptyFrames is false.
            out.add(msg.retain());
        }
    }

    /**
     * Closes directly when there is no close status or the channel is not registered. Otherwise
     * the close frame is written only while handshakePromise is null, then it is flushed, the
     * timeout is set and ListenerBinding is attached with the caller's promise. The order matters
     * because write creates handshakePromise, which scheduleTimeout and addListener both
     * dereference.
     */
    @Override
    public void close(ChannelContext3 ctx, ChannelPromise promise) throws Exception {
        if (handshaker == null || !ctx.channel().isRegistered()) {
            ctx.close(promise);
            return;
        }

        if (handshakePromise == null) {
            WebSocketHandshakeHandler.this.write(ctx, new PrefixedStringBuf(handshaker), ctx.voidPromise());
        }

        flush(ctx);
        scheduleTimeout(ctx);

        handshakePromise.addListener(new ListenerBinding(this, ctx, promise));
    }

    @Override
    public void bind(ChannelContext3 ctx, SocketAddress localAddress, ChannelPromise promise) throws Exception {
        ctx.bind(localAddress, promise);
    }

    @Override
    public void connect(ChannelContext3 ctx, SocketAddress remoteAddress, SocketAddress localAddress, ChannelPromise promise) throws Exception {
        ctx.connect(remoteAddress, localAddress, promise);
    }

    void setHandshakePromise(ChannelPromise promise) {
        this.handshakePromise = promise;
    }

    protected WebSocketHandshakeException newHandshakeException(String reason) {
        return new WebSocketHandshakeException(reason);
    }

    /**
     * After the close exchange starts, messages are released and their promise is failed. A
     * PrefixedStringBuf starts the exchange: a non-void form of its promise is stored, and
     * FutureCallbacks links the sendEvent result to it. Anything else is written unchanged.
     */
    @Override
    public void write(ChannelContext3 ctx, Object msg, ChannelPromise promise) throws Exception {
        if (handshakePromise != null) {
            ReferenceCountUtil.release3(msg);
            promise.setFailure(new ClosedChannelException());
        } else if (msg instanceof PrefixedStringBuf) {
            setHandshakePromise(promise.unvoid());

            ctx.sendEvent(msg).addListener(new FutureCallbacks<>(false, new Promise[]{handshakePromise}));
        } else {
            ctx.write(msg, promise);
        }
    }

    @Override
    public void deregister(ChannelContext3 ctx, ChannelPromise promise) throws Exception {
        ctx.deregister(promise);
    }

    @Override
    public void disconnect(ChannelContext3 ctx, ChannelPromise promise) throws Exception {
        ctx.disconnect(promise);
    }

    @Override
    public void exceptionCaught(ChannelContext3 ctx, Throwable cause) throws Exception {
        // fail(cause) only builds a failed future that nothing reads, so the cause goes no further
        // than this handler; the channel is then closed.
        ctx.fail(cause);
        ctx.close(ctx.voidPromise());
    }

    @Override
    public void flush(ChannelContext3 ctx) throws Exception {
        ctx.flush();
    }

    @Override
    public void read(ChannelContext3 ctx) throws Exception {
        ctx.next();
    }
}
