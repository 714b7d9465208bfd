/*
 * An in-process channel that hands messages straight to a paired peer channel's queue instead of a
 * socket. doWrite retains each outbound message and appends it to the peer's pendingMessages.
 * scheduleWrite then delivers the queue at once when both share an event loop, or through a task
 * on the peer's loop. On the reading side, doBeginRead drains the queue into the pipeline, or sets
 * flushScheduled when it is empty so the next write triggers the drain. State moves from OPEN
 * through BOUND or CONNECTED to CLOSED, and doClose unregisters, notifies the peer and releases
 * anything still queued.
 */
package app.support;

import io.netty.channel.local.LocalAddress;

import io.netty.util.internal.logging.InternalLogger;
import java.net.SocketAddress;
import java.nio.channels.ClosedChannelException;
import java.nio.channels.NotYetConnectedException;
import java.util.Queue;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public class LocalChannel extends BaseChannel {
    private static final int NO_FLAGS = 0;
    private static final InternalLogger logger;
    private static final AtomicReferenceFieldUpdater<LocalChannel, PendingFuture> futureUpdater;
    private static final CapacityConfig recvConfig;
    /**
     * doClose fails this promise with ClosedChannelException and clears it.
     */
    volatile ChannelPromise closeFuture;
    volatile LocalChannel peer;
    /**
     * Null until bind or register sets it; isOpen treats null as open, isActive as inactive.
     */
    volatile State state;
    private final Codec config;
    private final Runnable flushTask;
    /**
     * Set only by executeOn while the peer is writing; flushPeer waits for it and clears it
     * through futureUpdater.
     */
    private volatile PendingFuture<?> connectFuture;
    /**
     * True while a read is waiting on an empty queue; flushPeer checks it to decide whether to
     * drain.
     */
    private volatile boolean flushScheduled;
    private volatile LocalAddress localAddress;
    private volatile LocalAddress remoteAddress;
    private final Runnable readTask;
    final Queue<Object> pendingMessages;
    /**
     * True only during doWrite's loop; scheduleWrite will not flush inline into a peer while this
     * is set.
     */
    private volatile boolean writing;

    public LocalChannel() {
        super(null);
        this.config = new ChannelOptions(this);
        this.pendingMessages = UnsafeAccess.newQueue();
        this.flushTask = new PendingFlushRunnable(this);
        this.readTask = new SessionRefreshTask(this);
        allocator().withAllocator(new HeapPreferringAllocator(config.getAllocator()));
    }

    /**
     * For the peer side of a connection: the local address comes from the parent's remote address,
     * the remote address from the peer's local address.
     */
    protected LocalChannel(LocalChannel2 parent, LocalChannel peer) {
        super(parent);
        this.config = new ChannelOptions(this);
        this.pendingMessages = UnsafeAccess.newQueue();
        this.flushTask = new PendingFlushRunnable(this);
        this.readTask = new SessionRefreshTask(this);
        allocator().withAllocator(new HeapPreferringAllocator(config.getAllocator()));
        this.peer = peer;
        localAddress = parent.remoteAddress();
        remoteAddress = peer.localAddress();
    }

    private void scheduleWrite(LocalChannel peer) {
        if (peer.eventLoop() == eventLoop() && !peer.writing) {
            flushPeer(peer);
        } else {
            executeOn(peer);
        }
    }

    /**
     * true closes the channel with a void promise; false only discards queued messages.
     */
    void updateRead(boolean updated) {
        if (updated) {
            unsafe().close(unsafe().voidPromise());
        } else {
            clearQueue();
        }
    }

    /**
     * Feeds queued messages into the pipeline until the queue empties or the allocation handle
     * ends the loop, then fires read-complete once. Consecutive buffers are copied into one
     * allocated buffer while each one's writerIndex is below that buffer's readableBytes. If the
     * first one fails that test, the allocated buffer is released and the original message goes on
     * unmerged.
     */
    final void flushQueue() {
        ChannelReadiness readiness = unsafe().recvBufAllocHandle();
        readiness.begin(allocator());
        Pipeline pipeline = metadata();

        do {
            Object msg = pendingMessages.poll();
            if (msg == null) {
                break;
            }
            // merge consecutive buffers into one while they fit
            if (msg instanceof ReferenceCountedBuffer2 && pendingMessages.peek() instanceof ReferenceCountedBuffer2) {
                ReferenceCountedBuffer2 local = (ReferenceCountedBuffer2) msg;
                ReferenceCountedBuffer2 peerInput = readiness.allocate(pipeline());

                if (local.writerIndex() < peerInput.readableBytes()) {
                    peerInput.writeSlice(local, local.writableOffset(), local.writerIndex());
                    local.release();
                    while (true) {
                        Object pending = pendingMessages.peek();
                        if (!(pending instanceof ReferenceCountedBuffer2)) {
                            break;
                        }
                        local = (ReferenceCountedBuffer2) pending;
                        if (local.writerIndex() >= peerInput.readableBytes()) {
                            break;
                        }
                        pendingMessages.poll();
                        peerInput.writeSlice(local, local.writableOffset(), local.writerIndex());
                        local.release();
                    }
                    readiness.lastBytesRead(peerInput.writerIndex());
                    msg = peerInput;
                } else {
                    // The unused buffer's maxCapacity is reported as bytes read before it is
                    // released.
                    readiness.lastBytesRead(peerInput.maxCapacity());
                    peerInput.release();
                }
            }
            // Merged or not, each pass fires exactly one message.
            readiness.addMessages(1);
            pipeline.fireChannelRead(msg);
        } while(readiness.hasNext());
        readiness.finish();
        pipeline.fireChannelReadComplete();
    }

    /**
     * When the peer is mid-write the task's future is stored so flushPeer can wait for it. If
     * submission throws, both channels are closed and the cause is rethrown.
     */
    private void executeOn(final LocalChannel peer) {
        final SocketCloseTask task = new SocketCloseTask(this, peer);
        try {
            if (peer.writing) {
                peer.connectFuture = peer.eventLoop().submit(task);
            } else {
                peer.eventLoop().execute(task);
            }
        } catch (Throwable cause) {
            logger.warn(StringTable.decode(80126), this, peer, cause);
            close3();
            peer.close3();
            UnsafeAccess.throwException(cause);
        }
    }

    /**
     * An earlier task that has not finished pushes this flush behind it again. A finished one is
     * cleared by compare-and-set, only if it is still the stored future.
     */
    void flushPeer(LocalChannel peer) {
        Future future = peer.connectFuture;
        if (future != null) {
            if (!future.isDone()) {
                executeOn(peer);
                return;
            }
            ((AtomicReferenceFieldUpdater) futureUpdater).compareAndSet(peer, future, null);
        }
        // Drains only when the peer asked to read and has messages; the flag is cleared first so
        // doBeginRead can set it again.
        if (peer.flushScheduled) {
            if (!peer.pendingMessages.isEmpty()) {
                peer.flushScheduled = false;
                peer.flushQueue();
            }
        }
    }

    /**
     * Releases every queued message and resets flushScheduled, leaving the queue empty.
     */
    private void clearQueue() {
        flushScheduled = false;
        Object msg;
        for (Queue queue = pendingMessages; ; ) {
            msg = queue.poll();
            if (msg == null) {
                break;
            }
            ReferenceCountUtil.release3(msg);
        }
    }

    @Override
    public SocketAddress remoteAddress0() {
        return this.remoteAddress;
    }

    @Override
    public void doBeginRead() throws Exception {
        if (this.flushScheduled) {
            return;
        }
        // Nothing to deliver yet, so the read request is recorded for flushPeer.
        if (pendingMessages.isEmpty()) {
            flushScheduled = true;
            return;
        }
        // Inline draining nests at most 8 deep per thread; from depth 8 on, flushTask runs on the
        // event loop instead, so reads triggering reads cannot keep deepening the stack.
        ThreadLocalBuilders bc = ThreadLocalBuilders.current();
        int i = bc.depth();
        if (i < 8) {
            bc.setDepth(i + 1);
            try {
                flushQueue();
            } finally {
                bc.setDepth(i);
            }
        } else {
            try {
                eventLoop().execute(flushTask);
            } catch (Throwable e) {
                logger.warn(StringTable.decode(80127), this, peer, e);
                close3();
                peer.close3();
                UnsafeAccess.throwException(e);
            }
        }
    }

    @Override
    public void doDisconnect() throws Exception {
        doClose();
    }

    @Override
    public boolean isActive() {
        return this.state == State.CONNECTED;
    }

    @Override
    public void doRegister() throws Exception {
        // Every registration adds readTask as a hook on the event loop, which is cast to
        // TaskQueue; doDeregister removes it.
        final LocalChannel peer = this.peer;
        // Only a channel with both a peer and a parent connects here; both sides become CONNECTED
        // and a ReadyCheckTask runs on the peer's loop.
        if (peer != null && parent() != null) {
            this.state = State.CONNECTED;
            peer.remoteAddress = parent() == null ? null : parent().remoteAddress();
            peer.state = State.CONNECTED;
            peer.eventLoop().execute(new ReadyCheckTask(this, peer));
        }
        ((TaskQueue) eventLoop()).addHook(readTask);
    }

    @Override
    public void doBind(SocketAddress localAddress) throws Exception {
        // The registry settles the bound address from the current and requested ones; the channel
        // then counts as BOUND.
        this.localAddress = LocalChannelRegistry.register(this, this.localAddress, localAddress);
        state = State.BOUND;
    }

    @Override
    public boolean isCompatible(BufferProvider loop) {
        return loop instanceof WorkerExecutor;
    }

    @Override
    public SocketAddress localAddress0() {
        return this.localAddress;
    }

    @Override
    public void doDeregister() throws Exception {
        ((TaskQueue) eventLoop()).removeHook(readTask);
    }

    public Codec allocator() {
        return config;
    }

    public LocalChannel2 parent() {
        return (LocalChannel2)super.next();
    }

    public void doWrite(OutboundBuffer in) throws Exception {
        // OPEN and BOUND channels reject writes as not yet connected and CLOSED ones as closed;
        // only CONNECTED continues.
        switch(this.state) {
            case OPEN:
            case BOUND:
                throw new NotYetConnectedException();
            case CLOSED:
                throw new ClosedChannelException();
        }

        final LocalChannel peer = this.peer;
        this.writing = true;

        ClosedChannelException exception = null;
        try {
            while(true) {
                Object msg = in.current();
                if (msg == null) {
                    break;
                }

                try {
                    // Each message is retained for the peer's queue before leaving the outbound
                    // buffer. Once the peer is not connected, one shared ClosedChannelException
                    // fails every remaining message.
                    if (peer.state == State.CONNECTED) {
                        peer.pendingMessages.add(ReferenceCountUtil.retainRef(msg));
                        in.remove();
                    } else {
                        if (exception == null) {
                            exception = new ClosedChannelException();
                        }

                        in.remove(exception);
                    }
                } catch (Throwable cause) {
                    // A throw on one message fails only that message, and the loop goes on.
                    in.remove(cause);
                }
            }
        } finally {
            this.writing = false;
        }
        // One delivery is scheduled for the whole batch after writing is reset.
        this.scheduleWrite(peer);
    }

    public LocalAddress remoteAddress() {
        return (LocalAddress)super.remoteAddress();
    }

    public LocalAddress localAddress() {
        return (LocalAddress)super.localAddress();
    }

    public boolean isOpen() {
        return this.state != State.CLOSED;
    }

    @Override
    public CapacityConfig config() {
        return this.recvConfig;
    }

    @Override
    public AbstractChannelUnsafe newUnsafe() {
        return new ConnectUnsafe(this);
    }

    /**
     * The CLOSED transition runs once, peer notification runs while a peer is attached, and queued
     * messages are released in finally whenever the state was non-null and not yet CLOSED.
     */
    public void doClose() throws Exception {
        final LocalChannel peer = this.peer;
        final State oldState = this.state;

        try {
            if (oldState != State.CLOSED) {
                if (localAddress != null) {
                    // Only a channel without a parent removes its address from the registry;
                    // others just drop it.
                    if (parent() == null) {
                        LocalChannelRegistry.unregister(localAddress);
                    }

                    localAddress = null;
                }

                this.state = State.CLOSED;
                // Closing during doWrite still hands already queued messages to the peer.
                if (this.writing && peer != null) {
                    this.scheduleWrite(peer);
                }

                ChannelPromise closeFuture = this.closeFuture;
                if (closeFuture != null) {
                    closeFuture.setFailure(new ClosedChannelException());
                    this.closeFuture = null;
                }
            }

            // The peer link is cut before DeferredToggle runs, and the task carries whether the
            // peer was active at this moment.
            if (peer != null) {
                this.peer = null;
                final BufferProvider peerEventLoop = peer.eventLoop();
                final boolean peerIsActive = peer.isActive();

                try {
                    peerEventLoop.execute(new DeferredToggle(this, peer, peerIsActive));
                } catch (Throwable cause) {
                    logger.warn(StringTable.decode(80128), this, peer, cause);
                    // If the task is refused, a peer loop that is shutting down only gets its
                    // queue released; otherwise the peer is closed. The cause is rethrown either
                    // way.
                    if (peerEventLoop.isShuttingDown()) {
                        peer.clearQueue();
                    } else {
                        peer.close3();
                    }

                    UnsafeAccess.throwException(cause);
                }
            }

        } finally {
            if (oldState != null && oldState != State.CLOSED) {
                this.clearQueue();
            }

        }
    }


    static {
        // futureUpdater performs the compare-and-set on a peer's connectFuture in flushPeer;
        // recvConfig is the single CapacityConfig every instance returns from config().
        NativeBridge.register(LocalChannel.class, 1886);
        logger = LoggerFactory2.getLogger(LocalChannel.class);
        futureUpdater = AtomicReferenceFieldUpdater.newUpdater(LocalChannel.class, PendingFuture.class, StringTable.decode(80125));
        recvConfig = new CapacityConfig(false);
    }

    enum State {
        OPEN,
        BOUND,
        CONNECTED,
        CLOSED
    }
}
