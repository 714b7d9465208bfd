package app.support;

import io.netty.handler.proxy.ProxyConnectException;

import io.netty.util.internal.logging.InternalLogger;
import java.net.SocketAddress;
import java.nio.channels.ConnectionPendingException;
import java.util.concurrent.TimeUnit;

/**
 * Base handler that connects to a remote address through a proxy server.
 */
public abstract class AbstractProxyHandler extends DuplexChannelHandler {

    static final String protocolName = null;

    private static final long serialVersion = 0L;

    private static final InternalLogger logger;

    static {
        ClassRegistry.register(AbstractProxyHandler.class, 741);
        logger = LoggerFactory2.getLogger(AbstractProxyHandler.class);
    }

    private final SocketAddress proxyAddress;
    private volatile SocketAddress remoteAddress;

    /**
     * The default is 10 seconds, and 0 disables the timeout.
     */
    private volatile long connectTimeoutMillis = 10000;

    /**
     * Set in handlerAdded and used by the write helpers, which take no context argument.
     */
    volatile ChannelContext3 ctx;

    private HeldWriteQueue pendingWrites;

    /**
     * True while a proxy response is being handled before connect. The next flush() consumes it
     * and requests a read instead.
     */
    private boolean writing;

    private boolean connected;

    /**
     * Records that channelReadComplete happened before the connection was up, so the success path
     * flushes once.
     */
    private boolean inboundClosed;

    private PendingFuture<?> timeoutFuture;

    final ChildAdapter connectPromise = new ChildAdapter(this);

    private final CompletionListener2 writeListener = new ProxyWriteListener(this);

    /**
     * Creates a new instance.
     *
     * @param proxyAddress the address of the proxy server
     */
    public AbstractProxyHandler(SocketAddress proxyAddress) {
        this.proxyAddress = Preconditions2.checkNotNull(proxyAddress, StringTable.decode(1213));
    }

    /**
     * Returns the address of the proxy server.
     */
    @SuppressWarnings("unchecked")
    public final <T extends SocketAddress> T getProxyAddress() {
        return (T) proxyAddress;
    }

    /**
     * Returns the address of the remote peer or {@code null} if it was or is not connected yet.
     */
    @SuppressWarnings("unchecked")
    public final <T extends SocketAddress> T getRemoteAddress() {
        return (T) remoteAddress;
    }

    public abstract String getProxyType();

    public abstract String getHost();

    /**
     * Sets the maximum time (in milliseconds) to wait for the connection to be established.
     * The default value is <code>10000</code> (10 seconds).  Specify <code>0</code> to disable.
     *
     * @param connectTimeoutMillis set a timeout for the connection to be established
     */
    public final void setConnectTimeoutMillis(long connectTimeoutMillis) {
        // Any value of 0 or below is stored as 0, which means no timeout.
        if (connectTimeoutMillis <= 0) {
            connectTimeoutMillis = 0;
        }

        this.connectTimeoutMillis = connectTimeoutMillis;
    }

    /**
     * Returns the maximum time (in milliseconds) to wait for the connection to be established.
     * The default value is <code>10000</code> (10 seconds).
     */
    public final long getConnectTimeoutMillis() {
        return connectTimeoutMillis;
    }

    /**
     * Returns {@code true} if and only if the connection to the destination has been established successfully.
     */
    public final boolean isConnectDone() {
        return connectPromise.isSuccess();
    }

    /**
     * Joins host, proxy type, proxy address and remote address, and appends the message only when
     * it is non-empty. A null message is replaced first.
     */
    protected final String describe(String message) {
        if (message == null) {
            message = StringTable.decode(1218);
        }

        StringBuilder buf = new StringBuilder(message.length() + 128);
        buf.append(getHost())
                .append(StringTable.decode(1219)).append(getProxyType())
                .append(StringTable.decode(1219)).append(proxyAddress)
                .append(StringTable.decode(1220)).append(remoteAddress);

        if (!message.isEmpty()) {
            buf.append(StringTable.decode(1219)).append(message);
        }

        return buf.toString();
    }

    /**
     * The handshake starts before channelActive propagates, so the initial request is already
     * queued when later handlers see the active channel.
     */
    @Override
    public final void channelActive(ChannelContext3 ctx) throws Exception {
        startConnect(ctx);
        ctx.fireChannelActive();
    }

    private void startConnect(ChannelContext3 ctx) throws Exception {
        final long connectTimeoutMillis = this.connectTimeoutMillis;
        // The timeout task is scheduled only for a positive timeout.
        if (connectTimeoutMillis > 0) {
            timeoutFuture = ctx.executor().schedule(
                    new ProxyConnectTimeoutTask(this),
                    connectTimeoutMillis, TimeUnit.MILLISECONDS);
        }

        Object initialMessage = buildInitialRequest(ctx);
        if (initialMessage != null) {
            writeToProxy(initialMessage);
        }

        // With auto-read off, a read must be requested or the proxy's reply never arrives.
        flushIfNeeded(ctx);
    }

    /**
     * When the channel is already active, the handshake starts here rather than waiting for
     * channelActive.
     */
    @Override
    public final void handlerAdded(ChannelContext3 ctx) throws Exception {
        this.ctx = ctx;
        initHandler(ctx);

        if (ctx.channel().isActive()) {
            startConnect(ctx);
        }
    }

    @Override
    public final void channelRead(ChannelContext3 ctx, Object msg) throws Exception {
        // Once connected, whether by success or by failure, reads pass straight through.
        if (connected) {
            writing = false;
            ctx.fireChannelRead(msg);
            return;
        }

        // The flag is set before handling, so a flush triggered by the response turns into a read
        // request.
        writing = true;

        try {
            if (handleResponse(ctx, msg)) {
                onConnectSuccess();
            }
        } catch (Throwable t) {
            // Handshake messages are never forwarded, so the message is released on both the
            // failure path and the normal path.
            ReferenceCountUtil.release3(msg);
            handleConnectFailure(t);
            return;
        }

        ReferenceCountUtil.release3(msg);
    }

    /**
     * Setting connected first makes later events pass through. The isDone check completes the
     * promise at most once.
     */
    void handleConnectFailure(Throwable cause) {
        connected = true;
        cancelTimeout();

        if (!connectPromise.isDone()) {
            Throwable finalCause = cause;
            if (!(cause instanceof ProxyConnectException)) {
                finalCause = new ProxyConnectException(describe(cause.toString()), cause);
            }

            // Both write hooks still run before the promise fails. Their exceptions are logged,
            // never thrown.
            tryWriteHandshake();
            tryWriteProxyRequest();

            failConnect(finalCause);
        }
    }

    private void onConnectSuccess() {
        connected = true;
        cancelTimeout();

        if (!connectPromise.isDone()) {
            // The non-short-circuit & below makes tryWriteHandshake run even when the proxy
            // request write failed.
            final boolean proxyRequestSuccess = tryWriteProxyRequest();

            // Listeners learn the endpoint before queued writes are released.
            ctx.fireUserEventTriggered(new SocketEndpoint(getHost(), getProxyType(), proxyAddress, remoteAddress));

            if (proxyRequestSuccess & tryWriteHandshake()) {
                releasePending();

                // Flush if channelReadComplete(...) was called before
                if (inboundClosed) {
                    // Compensates for a channelReadComplete that was swallowed while the handshake
                    // was still running.
                    ctx.flush();
                }
                // The promise is succeeded only after pending writes have gone out.
                connectPromise.succeed(ctx.channel());
            } else {
                failConnect(new ProxyConnectException(StringTable.decode(1216)));
            }
        }
    }

    /**
     * This issues a read, not a flush, and only when auto-read is off.
     */
    private static void flushIfNeeded(ChannelContext3 ctx) {
        if (!ctx.channel().allocator().isClosed()) {
            ctx.read();
        }
    }

    /**
     * Nulling the queue lets a later write before connect build a fresh one.
     */
    private void releasePending() {
        if (pendingWrites != null) {
            pendingWrites.removeAll();
            pendingWrites = null;
        }
    }

    private boolean tryWriteProxyRequest() {
        try {
            writeProxyRequest(ctx);
            return true;
        } catch (Exception cause) {
            logger.warn(StringTable.decode(1215), cause);
        }
        return false;
    }

    private boolean tryWriteHandshake() {
        try {
            writeHandshake(ctx);
            return true;
        } catch (Exception cause) {
            logger.warn(StringTable.decode(1214), cause);
        }
        return false;
    }

    /**
     * Order: queued writes fail first, then the promise, then the exception propagates and the
     * channel closes.
     */
    private void failConnect(Throwable e) {
        failPendingWrites(e);
        connectPromise.fail(e);
        ctx.fireExceptionCaught(e);
        ctx.close();
    }

    private void failPendingWrites(Throwable cause) {
        if (pendingWrites != null) {
            pendingWrites.fail(cause);
            pendingWrites = null;
        }
    }

    /**
     * An inactive channel before the connection is up counts as a connect failure.
     */
    @Override
    public final void channelInactive(ChannelContext3 ctx) throws Exception {
        if (connected) {
            ctx.fireChannelInactive();
        } else {
            handleConnectFailure(new ProxyConnectException(describe(StringTable.decode(1217))));
        }
    }

    @Override
    public final void exceptionCaught(ChannelContext3 ctx, Throwable cause) throws Exception {
        if (connected) {
            ctx.fireExceptionCaught(cause);
        } else {
            handleConnectFailure(cause);
        }
    }

    /**
     * Before connect, nothing is flushed. Only the flag is recorded.
     */
    @Override
    public final void channelReadComplete(ChannelContext3 ctx) throws Exception {
        if (connected) {
            releasePending();
            ctx.flush();
        } else {
            inboundClosed = true;
        }
    }

    /**
     * Writes made before the connection is up wait in the pending queue with their promises.
     */
    @Override
    public final void write(ChannelContext3 ctx, Object msg, ChannelPromise promise) throws Exception {
        if (connected) {
            releasePending();
            ctx.write(msg, promise);
        } else {
            enqueueWrite(ctx, msg, promise);
        }
    }

    private void enqueueWrite(ChannelContext3 ctx, Object msg, ChannelPromise promise) {
        HeldWriteQueue pendingWrites = this.pendingWrites;

        if (pendingWrites == null) {
            pendingWrites = new HeldWriteQueue(ctx);
            this.pendingWrites = pendingWrites;
        }
        pendingWrites.enqueue(msg, promise);
    }

    @Override
    public final void flush(ChannelContext3 ctx) throws Exception {
        // A flush during response handling is one-shot: it clears the flag and requests a read.
        if (writing) {
            writing = false;
            flushIfNeeded(ctx);
            return;
        }

        ctx.flush();
    }

    /**
     * Called when this handler is added, to initialize it.
     */
    public abstract void initHandler(ChannelContext3 ctx) throws Exception;

    /**
     * Returns the initial request message, which is sent to the proxy server when connecting starts;
     * {@code null} sends nothing.
     */
    public abstract Object buildInitialRequest(ChannelContext3 ctx) throws Exception;

    /**
     * Writes and flushes the given message to the proxy server.
     */
    protected final void writeToProxy(final Object message) {
        // Every proxy write gets the shared listener to observe its outcome.
        ctx.writeAndFlush(message).addListener(writeListener);
    }

    /**
     * Invoked to handle a proxy server channelRead event.
     *
     * @return {@code true} if a connection to the destination has been successfully established via proxy
     */
    public abstract boolean handleResponse(ChannelContext3 ctx, Object msg) throws Exception;

    public abstract void writeProxyRequest(ChannelContext3 ctx) throws Exception;

    public abstract void writeHandshake(ChannelContext3 ctx) throws Exception;

    @Override
    public final void connect(
            ChannelContext3 ctx, SocketAddress remoteAddress,
            SocketAddress localAddress, ChannelPromise promise) throws Exception {
        // Only one connect per handler is allowed. A second connect gets
        // ConnectionPendingException.
        if (this.remoteAddress != null) {
            promise.fail(new ConnectionPendingException());
            return;
        }

        this.remoteAddress = remoteAddress;
        // The channel actually connects to the proxy. The remote address is kept for the
        // handshake.
        ctx.connect(proxyAddress, localAddress, promise);
    }

    public final PendingFuture<NetworkChannel2> connectFuture() {
        return connectPromise;
    }

    private void cancelTimeout() {
        PendingFuture<?> timeoutFuture = this.timeoutFuture;
        if (timeoutFuture != null) {
            // cancel(false) does not interrupt a timeout task that is already running.
            timeoutFuture.cancel(false);
            this.timeoutFuture = null;
        }
    }
}
