/*
 * Pools client channels. An acquire first reuses an idle channel that passes the
 * ConnectionStateSource check, and otherwise connects a new one from a clone of the bootstrap. A
 * release can re-check health before the channel goes back into a deque. Ownership is kept by
 * setting the logger key attribute on a channel to this pool when it is handed out and clearing it
 * on release, so a channel can be released only into the pool that marked it. Acquire and release
 * work moves onto each channel's event loop when called from another thread. The ActionListener2
 * hears onStart as channels are acquired and onStop as they are released.
 */
package app.support;

import java.util.Deque;

public class ChannelPool implements CloseableStore {

    /**
     * Attribute key whose value on a channel is the pool that owns it; acquireChannel sets it on
     * new bootstraps and handleHealthCheckResult on reused channels, while closeChannel and
     * doRelease clear it.
     */
    private static final TypedKey2<ChannelPool> logger = TypedKey2.forName(StringTable.decode(70108));

    /**
     * Idle channels: offerChannel appends at the tail, and pollChannel takes from the tail or the
     * head depending on lastRecentlyUsed.
     */
    private final Deque<NetworkChannel2> availableChannels = AndroidVersion.newDeque();
    private final ActionListener2 handler;
    private final ConnectionStateSource healthChecker;
    /**
     * When true, doRelease runs the health check before the channel is offered back to the pool.
     */
    private final boolean releaseHealthCheck;
    private final SocketClientBootstrap bootstrap;
    /**
     * True reuses the newest idle channel (LIFO) and false reuses the oldest (FIFO).
     */
    private final boolean lastRecentlyUsed;


    /**
     * Defaults are ConnectionStateSource.ACTIVE, a health check on release, and newest-first
     * reuse.
     */
    public ChannelPool(SocketClientBootstrap bootstrap, ActionListener2 handler) {
        this(bootstrap, handler, ConnectionStateSource.ACTIVE);
    }


    /**
     * Keeps the release health check and newest-first reuse.
     */
    public ChannelPool(SocketClientBootstrap bootstrap, ActionListener2 handler,
                       ConnectionStateSource healthChecker) {
        this(bootstrap, handler, healthChecker, true);
    }


    /**
     * Keeps newest-first reuse.
     */
    public ChannelPool(SocketClientBootstrap bootstrap, ActionListener2 handler,
                       ConnectionStateSource healthChecker, boolean releaseHealthCheck) {
        this(bootstrap, handler, healthChecker, releaseHealthCheck, true);
    }


    public ChannelPool(SocketClientBootstrap bootstrap, ActionListener2 handler,
                       ConnectionStateSource healthChecker, boolean releaseHealthCheck, boolean lastRecentlyUsed) {
        // The null checks run in the order handler, healthChecker, bootstrap, so the first null in
        // that order is the one reported.
        this.handler = Preconditions2.checkNotNull(handler, StringTable.decode(70109));
        this.healthChecker = Preconditions2.checkNotNull(healthChecker, StringTable.decode(70110));
        this.releaseHealthCheck = releaseHealthCheck;
        // Clone the original Bootstrap as we want to set our own handler
        this.bootstrap = Preconditions2.checkNotNull(bootstrap, StringTable.decode(70111)).clone();
        // acquireChannel clones this copy again for each connection, so every new connection
        // inherits the ForwardingSubscriber.
        this.bootstrap.setResolver(new ForwardingSubscriber(this, handler));
        this.lastRecentlyUsed = lastRecentlyUsed;
    }


    /**
     * Completes an acquire that needed a new connection. If the promise was already done, the
     * channel goes back through remove, which passes the ownership check because acquireChannel
     * set the attribute on the bootstrap.
     */
    void handleAcquireFuture(ChannelFutureExt future, BatchListener<NetworkChannel2> promise) {
        NetworkChannel2 channel = null;

        try {
            if (future.isSuccess()) {
                // Notify the handler before completing the promise
                channel = future.channel();
                handler.onStart(channel);
                if (!promise.trySuccess(channel)) {
                    // Promise was already completed, release the channel again
                    remove(channel);
                }
            } else {
                promise.setFailure(future.cause());
            }
        } catch (Throwable cause) {
            // channel is still null if the failure came before future.channel(); in that case
            // failAndClose only fails the promise.
            failAndClose(channel, cause, promise);
        }
    }


    /**
     * A failed health-check future counts as unhealthy, the same as a false result.
     */
    void handleHealthCheckResult(
            final PendingFuture<Boolean> future,
            final NetworkChannel2 channel,
            final BatchListener<NetworkChannel2> promise) {
        try {
            if (future.isSuccess() && future.getNow()) {
                // Mark channel
                channel.attr(logger).set(this);
                handler.onStart(channel);
                promise.setSuccess(channel);
            } else {
                // Close the unhealthy channel and try to acquire another one
                closeChannel(channel);
                // The retry polls the next idle channel, so an acquire closes unhealthy channels
                // one after another until one passes or the deque is empty and a new connection is
                // made.
                acquireChannel(promise);
            }
        } catch (Throwable cause) {
            failAndClose(channel, cause, promise);
        }
    }

    /**
     * Clearing the ownership mark first means any later release of this channel fails the check in
     * doRelease.
     */
    private void closeChannel(NetworkChannel2 channel) throws Exception {
        channel.attr(logger).getAndSet(null);
        channel.close();
    }


    /**
     * A false result from offerChannel, which subclasses can override, is treated as a full pool:
     * the channel is closed and the release promise is failed.
     */
    private void releaseChannel(NetworkChannel2 channel, BatchListener<Void> promise) throws Exception {
        if (offerChannel(channel)) {
            handler.onStop(channel);
            promise.setSuccess(null);
        } else {
            failAndClose(channel, new ChannelPoolFullException(), promise);
        }
    }

    private static final class ChannelPoolFullException extends IllegalStateException {
        private ChannelPoolFullException() {
            super(StringTable.decode(78986));
        }

        /**
         * Returns itself without filling in a stack trace, so constructing this exception skips
         * the stack walk.
         */
        @Override
        public Throwable fillInStackTrace() {
            return this;
        }
    }

    /**
     * A healthy channel is offered back to the pool; an unhealthy one is kept out of the pool, yet
     * the release promise still succeeds.
     */
    void releaseWithHealthCheck(NetworkChannel2 channel, BatchListener<Void> promise,
                                        PendingFuture<Boolean> future) {
        try {
            if (future.getNow()) {  //channel turns out to be healthy, offering and releasing it.
                releaseChannel(channel, promise);
            } else {  //channel not healthy, just releasing the promise
                handler.onStop(channel);
                promise.setSuccess(null);
            }
        } catch (Throwable cause) {
            failAndClose(channel, cause, promise);
        }
    }


    /**
     * An error from closing the channel is offered to the promise before the original cause.
     */
    private void failAndClose(NetworkChannel2 channel, Throwable cause, BatchListener<?> promise) {
        if (channel != null) {
            try {
                closeChannel(channel);
            } catch (Throwable t) {
                promise.tryFailure(t);
            }
        }
        promise.tryFailure(cause);
    }


    @Override
    public PendingFuture<NetworkChannel2> query(BatchListener<NetworkChannel2> promise) {
        // Returns the same promise it was given, which acquireChannel's paths complete later.
        return acquireChannel(Preconditions2.checkNotNull(promise, StringTable.decode(70114)));
    }


    /**
     * Completes inline when the check is already done; otherwise it finishes in a
     * ResultDispatcher2 listener.
     */
    private void checkHealthAndRelease(final NetworkChannel2 channel, final BatchListener<Void> promise) throws Exception {
        final PendingFuture<Boolean> future = healthChecker.checkState(channel);
        if (future.isDone()) {
            releaseWithHealthCheck(channel, promise, future);
        } else {
            future.addListener(new ResultDispatcher2(this, channel, promise, future));
        }
    }


    /**
     * Always returns the promise it was given. Any exception thrown here fails that promise
     * directly.
     */
    private PendingFuture<NetworkChannel2> acquireChannel(BatchListener<NetworkChannel2> promise) {
        try {
            NetworkChannel2 ch = pollChannel();
            if (ch == null) {
                // No Channel left in the pool bootstrap a new Channel
                SocketClientBootstrap bs = bootstrap.clone();
                bs.setAttribute(logger, this);
                ChannelFutureExt f = connect(bs);

                if (f.isDone()) {
                    handleAcquireFuture(f, promise);
                } else {
                    f.addListener(new ProxyCompletionHandler(this, promise));
                }
            } else {
                BufferProvider eventLoop = ch.eventLoop();
                // Reused channels are health-checked on their own event loop; callers on other
                // threads hand the work to that loop through DeliverRunnable.
                if (eventLoop.inEventLoop()) {
                    notifyHealthyAcquire(ch, promise);
                } else {
                    eventLoop.execute(new DeliverRunnable(this, ch, promise));
                }
            }
        } catch (Throwable cause) {
            promise.setFailure(cause);
        }
        return promise;
    }

    /**
     * getAndSet(null) reads the mark and clears it in one step. A second release of the same
     * channel therefore sees null, fails with IllegalArgumentException, and the channel is closed.
     */
    final void doRelease(NetworkChannel2 channel, BatchListener<Void> promise) {
        try {
            if (channel.attr(logger).getAndSet(null) != this) {
                failAndClose(channel, new IllegalArgumentException(StringTable.decode(70112) + channel + StringTable.decode(70113)), promise);
            } else {
                if (releaseHealthCheck) {
                    checkHealthAndRelease(channel, promise);
                } else {
                    releaseChannel(channel, promise);
                }
            }
        } catch (Throwable cause) {
            failAndClose(channel, cause, promise);
        }
    }


    /**
     * Checks the health of a channel taken from the deque and finishes in handleHealthCheckResult,
     * inline or through a ResultForwarder listener.
     */
    final void notifyHealthyAcquire(NetworkChannel2 channel, BatchListener<NetworkChannel2> promise) {
        try {
            PendingFuture<Boolean> future = healthChecker.checkState(channel);
            if (future.isDone()) {
                handleHealthCheckResult(future, channel, promise);
            } else {
                future.addListener(new ResultForwarder(this, channel, promise));
            }
        } catch (Throwable t) {
            failAndClose(channel, t, promise);
        }
    }


    protected ChannelFutureExt connect(SocketClientBootstrap bs) {
        return bs.connectToRemote();
    }


    @Override
    public final PendingFuture<NetworkChannel2> listAll() {
        // Acquires with a new promise made from the bootstrap's group config.
        return query(bootstrap.id().group().getConfig().newPromise());
    }


    @Override
    public PendingFuture<Void> store(NetworkChannel2 channel, BatchListener<Void> promise) {
        try {
            Preconditions2.checkNotNull(channel, StringTable.decode(70115));
            Preconditions2.checkNotNull(promise, StringTable.decode(70116));
            BufferProvider eventLoop = channel.eventLoop();
            // A release always runs on the channel's own event loop, the same as an acquire.
            if (eventLoop.inEventLoop()) {
                doRelease(channel, promise);
            } else {
                eventLoop.execute(new DeferredDispatch(this, channel, promise));
            }
        } catch (Throwable cause) {
            failAndClose(channel, cause, promise);
        }
        return promise;
    }


    /**
     * Appends at the tail of the deque; subclasses can override this to reject the channel.
     */
    protected boolean offerChannel(NetworkChannel2 channel) {
        return availableChannels.offer(channel);
    }

    @Override
    public void close() {
        // Closes only the idle channels and blocks until each close completes; channels currently
        // handed out stay open.
        for (; ; ) {
            NetworkChannel2 channel = pollChannel();
            if (channel == null) {
                break;
            }
            channel.close().syncUninterruptibly();
        }
    }


    protected NetworkChannel2 pollChannel() {
        // Example: after A and then B are offered, true polls B and false polls A.
        return lastRecentlyUsed ? availableChannels.pollLast() : availableChannels.pollFirst();
    }


    @Override
    public final PendingFuture<Void> remove(NetworkChannel2 channel) {
        // Releases the channel with a new promise made by its own event loop.
        return store(channel, channel.eventLoop().newPromise());
    }


    protected ActionListener2 getHandler() {
        return handler;
    }


    protected ConnectionStateSource getHealthChecker() {
        return healthChecker;
    }


    protected SocketClientBootstrap getBootstrap() {
        return bootstrap;
    }


    public PendingFuture<Void> closeAsync() {
        // Submits a CloseTask for this pool to GlobalExecutor and returns the resulting future.
        return GlobalExecutor.INSTANCE.submit(new CloseTask(this));
    }

    protected boolean isReleaseHealthCheck() {
        return releaseHealthCheck;
    }
}
