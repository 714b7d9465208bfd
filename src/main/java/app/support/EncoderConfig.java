package app.support;

import io.netty.channel.ChannelId;
import io.netty.util.internal.ObjectUtil;

import java.net.SocketAddress;
import java.nio.channels.ClosedChannelException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.Queue;

/**
 * The embedded channel (netty's EmbeddedChannel), written from its callers: a {@link BaseChannel}
 * on its own {@link PausableEventLoop} (netty's EmbeddedEventLoop), whose handlers are given at
 * construction. Messages written in with {@link #writeInbound} pass the pipeline and are kept for
 * {@link #readInbound}; messages written out with {@link #offer} pass it the other way and are
 * kept for {@link #poll}. An exception raised in the pipeline is kept and thrown to the caller of
 * the next operation. Its pipeline is {@link DelegatingSubscriber}, which hands what reaches the
 * tail to {@link #handleMessage}/{@link #handleError}.
 */
public class EncoderConfig extends BaseChannel {

    private static final SocketAddress LOCAL_ADDRESS = new EmbeddedSocketAddress();
    private static final SocketAddress REMOTE_ADDRESS = new EmbeddedSocketAddress();
    private static final CapacityConfig METADATA_NO_DISCONNECT = new CapacityConfig(false);
    private static final CapacityConfig METADATA_DISCONNECT = new CapacityConfig(true);

    private enum State { OPEN, ACTIVE, CLOSED }

    private final PausableEventLoop loop = new PausableEventLoop();
    private final CompletionListener2 recordExceptionListener = new ForwardingEventListener(this);
    private final CapacityConfig metadata;
    private final Codec config;
    private Queue<Object> inboundMessages;
    private Queue<Object> outboundMessages;
    private Throwable lastException;
    private State state;

    /** A channel with the given handlers, registered, without disconnect support. */
    public EncoderConfig(ChannelHandlerLike... handlers) {
        super(null);
        metadata = METADATA_NO_DISCONNECT;
        config = new ChannelOptions(this);
        setup(handlers);
    }

    /** A channel with the given id, disconnect support and config, registered, with the given handlers. */
    public EncoderConfig(ChannelId channelId, boolean hasDisconnect, Codec config, ChannelHandlerLike... handlers) {
        super(null, channelId);
        metadata = hasDisconnect ? METADATA_DISCONNECT : METADATA_NO_DISCONNECT;
        this.config = ObjectUtil.checkNotNull(config, "config");
        setup(handlers);
    }

    private void setup(ChannelHandlerLike... handlers) {
        ObjectUtil.checkNotNull(handlers, "handlers");
        metadata().addLast(new ActionHandler(this, handlers));
        ChannelFutureExt future = loop.connect(this);
        assert future.isDone();
    }

    /** Depth of the unsafe operations under way; the pending tasks run once the outermost ends. */
    int callDepth;

    @Override
    protected ChannelHandle newUnsafe() {
        return new ChannelDelegate(this);
    }

    /** The unsafe seen from outside: it counts {@link #callDepth} around each operation. */
    @Override
    public ChannelHandle unsafe() {
        return ((ChannelDelegate) super.unsafe()).wrapped;
    }

    /** After an unsafe operation: runs the pending tasks unless an outer operation is still running. */
    void onCallComplete() {
        if (callDepth == 0) {
            runPendingTasks();
        }
    }

    @Override
    protected ClientConnection newChannelPipeline() {
        return new DelegatingSubscriber(this, this);
    }

    @Override
    public CapacityConfig config() {
        return metadata;
    }

    @Override
    public Codec allocator() {
        return config;
    }

    @Override
    public boolean isOpen() {
        return state != State.CLOSED;
    }

    @Override
    public boolean isActive() {
        return state == State.ACTIVE;
    }

    /** The next message that went through the pipeline inbound, or null. */
    @SuppressWarnings("unchecked")
    public <T> T readInbound() {
        return (T) poll(inboundMessages);
    }

    /** The next message that went through the pipeline outbound, or null (netty's readOutbound). */
    @SuppressWarnings("unchecked")
    public <T> T poll() {
        return (T) poll(outboundMessages);
    }

    /**
     * Fires the messages through the pipeline inbound and a read-complete after them; true if
     * something came out at the tail.
     */
    public boolean writeInbound(Object... msgs) {
        ensureOpen();
        if (msgs.length == 0) {
            return isNotEmpty(inboundMessages);
        }

        Pipeline p = metadata();
        for (Object m : msgs) {
            p.fireChannelRead(m);
        }

        if (checkOpen(true)) {
            p.fireChannelReadComplete();
            runPendingTasks();
        }
        checkException();
        return isNotEmpty(inboundMessages);
    }

    /**
     * Writes the messages through the pipeline outbound and flushes them (netty's writeOutbound);
     * true if something came out at the head. A null message ends the list.
     */
    public boolean offer(Object... msgs) {
        ensureOpen();
        if (msgs.length == 0) {
            return isNotEmpty(outboundMessages);
        }

        List<ChannelFutureExt> futures = new ArrayList<>(msgs.length);
        for (Object m : msgs) {
            if (m == null) {
                break;
            }
            futures.add(write(m, newPromise()));
        }

        // A handler may have delayed its write through the event loop, so its tasks run first.
        runPendingTasks();
        flush();

        for (ChannelFutureExt future : futures) {
            if (future.isDone()) {
                handleFuture(future);
            } else {
                // The write may be done later, when the event loop runs.
                future.addListener(recordExceptionListener);
            }
        }

        checkException();
        return isNotEmpty(outboundMessages);
    }

    /** Closes the channel; true if any message was read or written and not taken yet. */
    public boolean finish() {
        return finish(false);
    }

    /** Closes the channel and releases every message not taken; true if there were any. */
    public boolean finishAndReleaseAll() {
        return finish(true);
    }

    private boolean finish(boolean releaseAll) {
        try {
            close3();
            checkException();
            return isNotEmpty(inboundMessages) || isNotEmpty(outboundMessages);
        } finally {
            if (releaseAll) {
                releaseAll(inboundMessages);
                releaseAll(outboundMessages);
            }
        }
    }

    private static boolean releaseAll(Queue<Object> queue) {
        if (isNotEmpty(queue)) {
            for (;;) {
                Object msg = queue.poll();
                if (msg == null) {
                    break;
                }
                ReferenceCountUtil.release3(msg);
            }
            return true;
        }
        return false;
    }

    @Override
    public ChannelFutureExt close3() {
        return close2(newPromise());
    }

    @Override
    public ChannelFutureExt close2(ChannelPromise promise) {
        // Tasks run before and after the close, so the handlers finish what the close starts.
        runPendingTasks();
        ChannelFutureExt future = super.close2(promise);
        runPendingTasks();
        loop.cancelAllScheduled();
        return future;
    }

    /** Runs the event loop's pending and due scheduled tasks, keeping what they throw. */
    private void runPendingTasks() {
        try {
            loop.drainPending();
        } catch (Throwable t) {
            handleError(t);
        }

        try {
            loop.runDueTasks();
        } catch (Throwable t) {
            handleError(t);
        }
    }

    /** Keeps the failure of a finished operation (netty's recordException(ChannelFuture)). */
    void handleFuture(ChannelFutureExt future) {
        if (!future.isSuccess()) {
            handleError(future.cause());
        }
    }

    /** Keeps the first exception for the caller; later ones are only logged. */
    void handleError(Throwable cause) {
        if (lastException == null) {
            lastException = cause;
        } else {
            logger.warn("More than one exception was raised. Will report only the first one and log others.", cause);
        }
    }

    /** A message that reached the pipeline's tail. */
    void handleMessage(Object msg) {
        inboundMessages().add(msg);
    }

    private void handleOutboundMessage(Object msg) {
        outboundMessages().add(msg);
    }

    /** Throws the kept exception, once. */
    private void checkException() {
        Throwable t = lastException;
        if (t != null) {
            lastException = null;
            UnsafeAccess.throwException(t);
        }
    }

    private boolean checkOpen(boolean recordException) {
        if (!isOpen()) {
            if (recordException) {
                handleError(new ClosedChannelException());
            }
            return false;
        }
        return true;
    }

    private void ensureOpen() {
        if (!checkOpen(true)) {
            checkException();
        }
    }

    private Queue<Object> inboundMessages() {
        if (inboundMessages == null) {
            inboundMessages = new ArrayDeque<>();
        }
        return inboundMessages;
    }

    private Queue<Object> outboundMessages() {
        if (outboundMessages == null) {
            outboundMessages = new ArrayDeque<>();
        }
        return outboundMessages;
    }

    private static boolean isNotEmpty(Queue<Object> queue) {
        return queue != null && !queue.isEmpty();
    }

    private static Object poll(Queue<Object> queue) {
        return queue != null ? queue.poll() : null;
    }

    @Override
    protected boolean isCompatible(BufferProvider loop) {
        return loop instanceof PausableEventLoop;
    }

    @Override
    protected SocketAddress localAddress0() {
        return isActive() ? LOCAL_ADDRESS : null;
    }

    @Override
    protected SocketAddress remoteAddress0() {
        return isActive() ? REMOTE_ADDRESS : null;
    }

    @Override
    protected void doRegister() throws Exception {
        state = State.ACTIVE;
    }

    @Override
    protected void doBind(SocketAddress localAddress) throws Exception {
        // Nothing to bind to.
    }

    @Override
    protected void doDisconnect() throws Exception {
        if (!metadata.isOrdered()) {
            doClose();
        }
    }

    @Override
    protected void doClose() throws Exception {
        state = State.CLOSED;
    }

    @Override
    protected void doBeginRead() throws Exception {
        // Nothing to read from.
    }

    /** Takes the flushed messages out of the outbound buffer; each is kept for {@link #poll}. */
    @Override
    protected void doWrite(OutboundBuffer in) throws Exception {
        for (;;) {
            Object msg = in.current();
            if (msg == null) {
                break;
            }

            // The buffer releases the message when it is removed; the kept copy is retained.
            ReferenceCountUtil.retainRef(msg);
            handleOutboundMessage(msg);
            in.remove();
        }
    }

    /** The address of both ends of an embedded channel. */
    static final class EmbeddedSocketAddress extends SocketAddress {
        private static final long serialVersionUID = 1400788804624980619L;

        @Override
        public String toString() {
            return "embedded";
        }
    }
}
