package app.support;

import io.netty.handler.codec.UnsupportedMessageTypeException;
import io.netty.handler.ssl.NotSslRecordException;
import io.netty.handler.ssl.SslCloseCompletionEvent;

import java.net.SocketAddress;
import java.nio.ByteBuffer;
import java.nio.channels.ClosedChannelException;
import java.util.ArrayDeque;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLEngine;
import javax.net.ssl.SSLEngineResult;
import javax.net.ssl.SSLException;

/**
 * The TLS handler (netty's SslHandler), written from its callers ({@link SslHandshaker}, the
 * handshake-timeout and close tasks, the handlers that look it up in the pipeline): it drives an
 * {@link SSLEngine} between the channel's encrypted records and the application's plain buffers.
 * Inbound, the decoder base cumulates what arrives and {@link #decode} unwraps each whole record,
 * firing the plain data on; outbound, writes wait in order until a flush wraps them. The handshake
 * starts when the channel is active (a client's engine sends its hello then), ends in a
 * {@link ConnectMessage} event and fails on its timeout; the engine's delegated tasks run inline,
 * or through {@link SslHandshaker} on the executor given. Buffers are read and written with the
 * names the tree's decoders give them: {@code writableOffset()} the reader index,
 * {@code writerIndex()} the readable count, {@code skipBytes(n)} the consumed bytes' slice and
 * {@code writeNioBufferLE} the copy of a {@link ByteBuffer}.
 */
public class ChannelReadOwner extends FrameDecoderBase implements HandshakeAware {

    /** A TLS record header: type, version and length. */
    private static final int RECORD_HEADER_LENGTH = 5;
    private static final int STATE_FLUSHED_BEFORE_HANDSHAKE = 1 << 1;
    private static final int STATE_HANDSHAKE_STARTED = 1 << 3;
    private static final int STATE_NEEDS_FLUSH = 1 << 4;
    private static final int STATE_OUTBOUND_CLOSED = 1 << 5;
    /** Set while the engine's delegated tasks run; {@link SslHandshaker} clears it (128). */
    private static final int STATE_PROCESS_TASK = 1 << 7;
    private static final long HANDSHAKE_TIMEOUT_MILLIS = 10_000;
    /** The handshake's time limit (netty's handshakeTimeoutMillis); 0 sets none. */
    private volatile long timeoutMillis = HANDSHAKE_TIMEOUT_MILLIS;

    private final SSLEngine engine;
    /** Where the engine's delegated tasks run; null runs them inline. */
    private final Executor delegatedTaskExecutor;
    private final SslHandshaker taskRunner = new SslHandshaker(this, false);
    private final SslHandshaker unwrapTaskRunner = new SslHandshaker(this, true);
    private final ArrayDeque<PendingWrite> pendingWrites = new ArrayDeque<>();
    DispatchEvent ctx;
    private AbstractTask<NetworkChannel2> handshakePromise;
    /** Completes when the peer's close_notify came or the channel went inactive (netty's sslClosePromise). */
    AbstractTask<NetworkChannel2> closeFuture;
    /** How long a close waits for the peer's close_notify; 0 or less closes at once (netty's closeNotifyReadTimeoutMillis). */
    volatile long delayMillis;
    private int state;
    /** The most plain bytes wrapped into one record (netty's wrapDataSize); the write queue merges up to it. */
    volatile int threshold = 16 * 1024;

    public ChannelReadOwner(SSLEngine engine) {
        this(engine, null);
    }

    public ChannelReadOwner(SSLEngine engine, Executor delegatedTaskExecutor) {
        this.engine = Preconditions2.checkNotNull(engine, "engine");
        this.delegatedTaskExecutor = delegatedTaskExecutor;
    }

    public void setTimeoutMillis(long timeoutMillis) {
        this.timeoutMillis = Preconditions2.checkNonNegative(timeoutMillis, "timeoutMillis");
    }

    public SSLEngine engine() {
        return engine;
    }

    static SSLEngine engineOf(ChannelReadOwner handler) {
        return handler.engine;
    }

    /** The application protocol the handshake agreed on (ALPN), or null when there is none. */
    public String getOwnerName() {
        String protocol = engine.getApplicationProtocol();
        return protocol == null || protocol.isEmpty() ? null : protocol;
    }

    private boolean isStateSet(int bit) {
        return (state & bit) == bit;
    }

    private void setState(int bit) {
        state |= bit;
    }

    void clearState(int bit) {
        state &= ~bit;
    }

    static void access$4800(ChannelReadOwner handler, int bit) {
        handler.clearState(bit);
    }

    static void access$4900(ChannelReadOwner handler, ChannelContext3 context, Throwable cause) {
        handler.releaseAndFailAll(context, cause);
    }

    static void access$5500(ChannelReadOwner handler, Throwable cause) {
        handler.notifyClosePromise(cause);
    }

    static void access$5300(ChannelReadOwner handler, ChannelPromise promise) {
        handler.closeOutbound(promise);
    }

    // ---- lifecycle ----

    @Override
    public void handlerAdded(ChannelContext3 context) throws Exception {
        ctx = (DispatchEvent) context;
        handshakePromise = new AbstractTask<>(ctx.executor());
        closeFuture = new AbstractTask<>(ctx.executor());
        if (context.channel().isActive()) {
            startHandshake();
        }
    }

    @Override
    public void handlerRemoved(ChannelContext3 context) throws Exception {
        releaseAndFailAll(context, new SSLException("pending write on removal of the TLS handler"));
        super.handlerRemoved(context);
    }

    @Override
    public void channelActive(ChannelContext3 context) throws Exception {
        startHandshake();
        context.fireChannelActive();
    }

    @Override
    public void channelInactive(ChannelContext3 context) throws Exception {
        ClosedChannelException cause = new ClosedChannelException();
        notifyFailure(context, cause);
        notifyClosePromise(cause);
        super.channelInactive(context);
    }

    private void startHandshake() {
        if (isStateSet(STATE_HANDSHAKE_STARTED)) {
            return;
        }
        setState(STATE_HANDSHAKE_STARTED);
        if (engine.getUseClientMode()) {
            beginHandshake();
        }
        applyHandshakeTimeout();
    }

    private void beginHandshake() {
        try {
            engine.beginHandshake();
            wrapNonAppData(ctx, false);
        } catch (Throwable cause) {
            notifyFailure(ctx, cause);
        } finally {
            forceFlush(ctx);
        }
    }

    /** SslHandler's renegotiateOnEventLoop: a handshake under way also completes promise, else a new one begins. */
    void evict(Promise<NetworkChannel2> promise) {
        AbstractTask<NetworkChannel2> old = handshakePromise;
        FutureListenerRef<PendingFuture<NetworkChannel2>> notifier = f -> {
            if (f.isSuccess()) {
                promise.trySuccess(f.getNow());
            } else {
                promise.tryFailure(f.cause());
            }
        };
        if (!old.isDone()) {
            old.addListener(notifier);
            return;
        }
        handshakePromise = new AbstractTask<>(ctx.executor());
        handshakePromise.addListener(notifier);
        if (engine.getHandshakeStatus() == SSLEngineResult.HandshakeStatus.NOT_HANDSHAKING) {
            beginHandshake();
        }
        applyHandshakeTimeout();
    }

    private void applyHandshakeTimeout() {
        AbstractTask<NetworkChannel2> promise = handshakePromise;
        if (!promise.isDone() && timeoutMillis > 0) {
            ScheduledFuture2<?> timeout = ctx.executor().schedule(
                    new HandshakeTimeoutTask3(this, promise, timeoutMillis),
                    timeoutMillis, TimeUnit.MILLISECONDS);
            promise.addListener(new CancelOnCloseListener(this, timeout));
        }
    }

    /** Marks the handshake done once; the {@link ConnectMessage} tells the handlers after this one. */
    boolean onHandshakeFinished() {
        if (handshakePromise.isDone() || !handshakePromise.trySuccess(ctx.channel())) {
            return false;
        }
        ctx.fireUserEventTriggered(new ConnectMessage(null));
        return true;
    }

    /** Fails the handshake and everything waiting to be written, and closes the channel. */
    void notifyFailure(ChannelContext3 context, Throwable cause) {
        engine.closeOutbound();
        try {
            engine.closeInbound();
        } catch (SSLException ignored) {
            // the peer's close_notify never came: expected when the handshake fails
        }
        if (handshakePromise.tryFailure(cause)) {
            SslUtil.closeWithError(context, cause, true);
        }
        releaseAndFailAll(context, cause);
    }

    /** A record that could not be unwrapped: the handshake fails and the error is thrown on. */
    void handleUnwrapThrowable(ChannelContext3 context, Throwable cause) throws Exception {
        try {
            if (handshakePromise.tryFailure(cause)) {
                context.fireUserEventTriggered(new ConnectMessage(cause));
            }
            // the engine may have an alert for the peer
            wrapNonAppData(context, false);
        } catch (SSLException ignored) {
            // the alert could not be made; the failure below closes the channel anyway
        } finally {
            notifyFailure(context, cause);
            // the handshake promise failed above, so notifyFailure did not close: the channel goes now
            forceFlush(context);
            context.close();
        }
        if (cause instanceof Exception) {
            throw (Exception) cause;
        }
        throw new SSLException(cause);
    }

    private void releaseAndFailAll(ChannelContext3 context, Throwable cause) {
        PendingWrite write;
        while ((write = pendingWrites.poll()) != null) {
            if (write.msg instanceof ReferenceCountedBuffer2) {
                ((ReferenceCountedBuffer2) write.msg).release();
            }
            write.promise.tryFailure(cause);
        }
    }

    private void notifyClosePromise(Throwable cause) {
        if (cause == null) {
            if (closeFuture.trySuccess(ctx.channel())) {
                ctx.fireUserEventTriggered(SslCloseCompletionEvent.SUCCESS);
            }
        } else if (closeFuture.tryFailure(cause)) {
            ctx.fireUserEventTriggered(new SslCloseCompletionEvent(cause));
        }
    }

    // ---- inbound ----

    @Override
    public void decode(ChannelContext3 context, ReferenceCountedBuffer2 in, List<Object> out) throws Exception {
        if (isStateSet(STATE_PROCESS_TASK)) {
            return;
        }
        int readerIndex = in.writableOffset();
        int readable = in.writerIndex();
        if (readable < RECORD_HEADER_LENGTH) {
            return;
        }
        int recordLength = SslUtil.tlsRecordLength(in, readerIndex, true);
        if (recordLength == -2) {
            NotSslRecordException e = new NotSslRecordException("not a TLS record");
            in.skipBytes(readable).release();
            notifyFailure(context, e);
            throw e;
        }
        if (recordLength == -1 || recordLength > readable) {
            return;
        }
        try {
            int consumed = unwrap(context, in.nioBuffer(readerIndex, recordLength));
            in.skipBytes(consumed).release();
        } catch (Throwable cause) {
            handleUnwrapThrowable(context, cause);
        }
    }

    @Override
    public void channelReadComplete(ChannelContext3 context) throws Exception {
        if (isStateSet(STATE_PROCESS_TASK)) {
            return;
        }
        if (isStateSet(STATE_NEEDS_FLUSH)) {
            forceFlush(context);
        }
        super.channelReadComplete(context);
    }

    /** After the delegated tasks: what the unwrap left to send goes out, and the read completes. */
    void afterTasksRun(ChannelContext3 context) {
        if (isStateSet(STATE_NEEDS_FLUSH)) {
            forceFlush(context);
        }
        context.fireChannelReadComplete();
    }

    /** Lets the engine take what it needs without application data (the handshake's records). */
    void unwrapNonAppData(ChannelContext3 context) throws SSLException {
        unwrap(context, ByteBuffer.allocate(0));
    }

    private int unwrap(ChannelContext3 context, ByteBuffer packet) throws SSLException {
        int consumed = 0;
        boolean wrapLater = false;
        boolean notifyClosure = false;
        boolean firedData = false;
        ByteBuffer app = ByteBuffer.allocate(engine.getSession().getApplicationBufferSize());
        for (;;) {
            SSLEngineResult result = engine.unwrap(packet, app);
            SSLEngineResult.Status status = result.getStatus();
            SSLEngineResult.HandshakeStatus handshakeStatus = result.getHandshakeStatus();
            consumed += result.bytesConsumed();
            if (status == SSLEngineResult.Status.BUFFER_OVERFLOW) {
                firedData |= fireData(context, app);
                app = ByteBuffer.allocate(engine.getSession().getApplicationBufferSize());
                continue;
            }
            if (status == SSLEngineResult.Status.CLOSED) {
                notifyClosure = true;
            }
            switch (handshakeStatus) {
                case NEED_WRAP:
                    if (wrapNonAppData(context, true) && !packet.hasRemaining()) {
                        break;
                    }
                    continue;
                case NEED_TASK:
                    if (!runDelegatedTasks(true)) {
                        // the task runner picks the unwrap up again
                        fireData(context, app);
                        return consumed;
                    }
                    continue;
                case FINISHED:
                case NOT_HANDSHAKING:
                    if (onHandshakeFinished()) {
                        wrapLater = true;
                    }
                    break;
                default:
                    break;
            }
            if (status == SSLEngineResult.Status.BUFFER_UNDERFLOW || status == SSLEngineResult.Status.CLOSED
                    || (result.bytesConsumed() == 0 && result.bytesProduced() == 0)
                    || !packet.hasRemaining()) {
                break;
            }
        }
        firedData |= fireData(context, app);
        if (isStateSet(STATE_FLUSHED_BEFORE_HANDSHAKE) && handshakePromise.isDone()) {
            clearState(STATE_FLUSHED_BEFORE_HANDSHAKE);
            wrapLater = true;
        }
        if (wrapLater) {
            completeHandshake(context, true);
        }
        if (notifyClosure) {
            if (firedData) {
                // the close follows the data's handling
                context.executor().execute(new ResetStateTask(this));
            } else {
                notifyClosePromise(null);
            }
        }
        return consumed;
    }

    private static boolean fireData(ChannelContext3 context, ByteBuffer app) {
        if (app.position() == 0) {
            return false;
        }
        context.fireChannelRead(toBuffer(context, app));
        return true;
    }

    private static ReferenceCountedBuffer2 toBuffer(ChannelContext3 context, ByteBuffer data) {
        data.flip();
        ReferenceCountedBuffer2 buffer = context.alloc().buffer(data.remaining());
        buffer.writeNioBufferLE(data);
        return buffer;
    }

    private boolean runDelegatedTasks(boolean inUnwrap) {
        if (delegatedTaskExecutor == null) {
            for (;;) {
                Runnable task = engine.getDelegatedTask();
                if (task == null) {
                    return true;
                }
                setState(STATE_PROCESS_TASK);
                if (task instanceof RunnableExecutor) {
                    // An asynchronous task (netty's AsyncRunnable) completes through a
                    // DeferredFlushTask; if it is not done yet, the task runner resumes later.
                    boolean pending = false;
                    try {
                        DeferredFlushTask completion = new DeferredFlushTask(this, inUnwrap);
                        ((RunnableExecutor) task).execute(completion);
                        pending = completion.tryDefer();
                        if (pending) {
                            return false;
                        }
                    } finally {
                        if (!pending) {
                            clearState(STATE_PROCESS_TASK);
                        }
                    }
                    continue;
                }
                try {
                    task.run();
                } finally {
                    clearState(STATE_PROCESS_TASK);
                }
            }
        }
        executeDelegatedTask(deferFlush(this, inUnwrap));
        return false;
    }

    /** The task runner for the unwrap or the wrap side (netty's getTaskRunner). */
    static SslHandshaker deferFlush(ChannelReadOwner handler, boolean inUnwrap) {
        return inUnwrap ? handler.unwrapTaskRunner : handler.taskRunner;
    }

    void executeDelegatedTask(SslHandshaker runner) {
        setState(STATE_PROCESS_TASK);
        try {
            delegatedTaskExecutor.execute(runner);
        } catch (RejectedExecutionException e) {
            clearState(STATE_PROCESS_TASK);
            throw e;
        }
    }

    // ---- outbound ----

    /**
     * Wraps what the engine has to send without application data. Returns true when the engine
     * is done handshaking, so the caller need not unwrap before more can be sent.
     */
    boolean wrapNonAppData(ChannelContext3 context, boolean inUnwrap) throws SSLException {
        ByteBuffer empty = ByteBuffer.allocate(0);
        for (;;) {
            ByteBuffer net = ByteBuffer.allocate(engine.getSession().getPacketBufferSize());
            SSLEngineResult result = engine.wrap(empty, net);
            if (net.position() > 0) {
                context.write(toBuffer(context, net));
                if (inUnwrap) {
                    setState(STATE_NEEDS_FLUSH);
                }
            }
            switch (result.getHandshakeStatus()) {
                case FINISHED:
                    if (onHandshakeFinished() && inUnwrap && !pendingWrites.isEmpty()) {
                        completeHandshake(context, true);
                    }
                    return false;
                case NEED_TASK:
                    if (!runDelegatedTasks(inUnwrap)) {
                        return false;
                    }
                    break;
                case NEED_UNWRAP:
                    if (inUnwrap) {
                        return false;
                    }
                    unwrapNonAppData(context);
                    return false;
                case NOT_HANDSHAKING:
                    if (onHandshakeFinished() && inUnwrap && !pendingWrites.isEmpty()) {
                        completeHandshake(context, true);
                    }
                    return true;
                default:
                    break;
            }
            if (result.getStatus() == SSLEngineResult.Status.CLOSED || result.bytesProduced() == 0) {
                return false;
            }
        }
    }

    /** Wraps the waiting writes in order; each one's promise goes with its last record. */
    void completeHandshake(ChannelContext3 context, boolean inUnwrap) throws SSLException {
        PendingWrite write;
        while (!context.isRemoved() && (write = pendingWrites.peek()) != null) {
            ReferenceCountedBuffer2 buffer = (ReferenceCountedBuffer2) write.msg;
            ByteBuffer net = ByteBuffer.allocate(engine.getSession().getPacketBufferSize());
            SSLEngineResult result = engine.wrap(buffer.nioBuffer(buffer.writableOffset(), buffer.writerIndex()), net);
            if (result.bytesConsumed() > 0) {
                buffer.skipBytes(result.bytesConsumed()).release();
            }
            if (result.getStatus() == SSLEngineResult.Status.CLOSED) {
                releaseAndFailAll(context, new SSLException("TLS engine closed"));
                return;
            }
            boolean done = buffer.writerIndex() == 0;
            if (done) {
                pendingWrites.poll();
                buffer.release();
            }
            if (net.position() > 0) {
                ReferenceCountedBuffer2 record = toBuffer(context, net);
                if (done) {
                    context.write(record, write.promise);
                } else {
                    context.write(record);
                }
                if (inUnwrap) {
                    setState(STATE_NEEDS_FLUSH);
                }
            } else if (done) {
                write.promise.trySuccess();
            }
            switch (result.getHandshakeStatus()) {
                case NEED_TASK:
                    if (!runDelegatedTasks(inUnwrap)) {
                        return;
                    }
                    break;
                case FINISHED:
                case NOT_HANDSHAKING:
                    onHandshakeFinished();
                    break;
                case NEED_UNWRAP:
                    // the peer's records come first
                    return;
                default:
                    break;
            }
            if (!done && result.bytesConsumed() == 0 && result.bytesProduced() == 0) {
                return;
            }
        }
    }

    void forceFlush(ChannelContext3 context) {
        clearState(STATE_NEEDS_FLUSH);
        context.flush();
    }

    @Override
    public void write(ChannelContext3 context, Object msg, ChannelPromise promise) throws Exception {
        if (!(msg instanceof ReferenceCountedBuffer2)) {
            UnsupportedMessageTypeException e = new UnsupportedMessageTypeException(msg, ReferenceCountedBuffer2.class);
            ReferenceCountUtil.releaseQuietly(msg);
            promise.setFailure(e);
            return;
        }
        if (isStateSet(STATE_OUTBOUND_CLOSED)) {
            ((ReferenceCountedBuffer2) msg).release();
            promise.setFailure(new SSLException("TLS output closed"));
            return;
        }
        pendingWrites.add(new PendingWrite(msg, promise));
    }

    @Override
    public void flush(ChannelContext3 context) throws Exception {
        if (isStateSet(STATE_PROCESS_TASK)) {
            return;
        }
        if (!handshakePromise.isDone()) {
            setState(STATE_FLUSHED_BEFORE_HANDSHAKE);
        }
        try {
            completeHandshake(context, false);
        } catch (Throwable cause) {
            notifyFailure(context, cause);
            throw cause instanceof Exception ? (Exception) cause : new SSLException(cause);
        } finally {
            forceFlush(context);
        }
    }

    /** Completes the promise with the close future's outcome once it is done (netty's addCloseListener). */
    void completeWith(ChannelFutureExt future, ChannelPromise promise) {
        future.addListener(new ForwardingPromise(promise, false));
    }

    /** Sends what is waiting and the close_notify alert, then closes the channel. */
    @Override
    public void close(ChannelContext3 context, ChannelPromise promise) throws Exception {
        if (!context.channel().isActive()) {
            context.close(promise);
            return;
        }
        try {
            flush(context);
            setState(STATE_OUTBOUND_CLOSED);
            engine.closeOutbound();
            wrapNonAppData(context, false);
        } finally {
            forceFlush(context);
            context.close(promise);
        }
    }

    /**
     * Ends the TLS output and leaves the channel open (netty's closeOutbound0): what waits is sent,
     * then the close_notify alert; the promise goes with an empty write after the alert.
     */
    private void closeOutbound(ChannelPromise promise) {
        try {
            flush(ctx);
            setState(STATE_OUTBOUND_CLOSED);
            engine.closeOutbound();
            wrapNonAppData(ctx, false);
            ctx.write(BufferFactory6.EMPTY_BUFFER, promise);
        } catch (Throwable cause) {
            promise.tryFailure(cause);
        } finally {
            forceFlush(ctx);
        }
    }

    @Override
    public void disconnect(ChannelContext3 context, ChannelPromise promise) throws Exception {
        close(context, promise);
    }

    @Override
    public void bind(ChannelContext3 context, SocketAddress localAddress, ChannelPromise promise) {
        context.bind(localAddress, promise);
    }

    @Override
    public void connect(ChannelContext3 context, SocketAddress remoteAddress, SocketAddress localAddress,
            ChannelPromise promise) {
        context.connect(remoteAddress, localAddress, promise);
    }

    @Override
    public void deregister(ChannelContext3 context, ChannelPromise promise) {
        context.deregister(promise);
    }

    @Override
    public void read(ChannelContext3 context) {
        context.read();
    }

    private static final class PendingWrite {
        final Object msg;
        final ChannelPromise promise;

        PendingWrite(Object msg, ChannelPromise promise) {
            this.msg = msg;
            this.promise = promise;
        }
    }
}
