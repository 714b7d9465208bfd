/*
 * Caps how many channels the base pool hands out at once and queues acquire requests past that
 * cap. Acquires enter through query, which hands the request to the executor as a CompletionTask,
 * or calls doAcquire directly while that executor is shutting down. doAcquire goes straight to the
 * base pool under the cap, rejects when the waiting queue is full, or queues a TimeoutTask with an
 * optional scheduled timeout. releaseChannel frees a slot and drainPending passes waiters on to
 * the base pool. Closing fails every waiter, resets the counters and closes the base pool's idle
 * channels on a global executor.
 */
package app.support;

import java.nio.channels.ClosedChannelException;
import java.util.ArrayDeque;
import java.util.Queue;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicInteger;

public class BoundedChannelPool extends ChannelPool {

    static final boolean $assertionsDisabled$ = false;
    private final int maxConnections;
    private final Runnable timeoutTask;
    /**
     * Waiting acquire requests in arrival order; each entry holds its caller's promise and, when a
     * timeout is configured, the future of its scheduled timeout.
     */
    final Queue<TimeoutTask> pendingAcquires;
    final TaskExecutor2 executor;
    /**
     * -1 when no timeout is configured, otherwise the timeout converted to nanoseconds.
     */
    final long acquireTimeoutNanos;
    /**
     * Channels currently counted as handed out; compared with maxConnections before each direct
     * acquire and on each drain pass.
     */
    final AtomicInteger acquiredCount;
    /**
     * Set once by closePending; from then on doAcquire fails new requests at once.
     */
    boolean closed;
    /**
     * Mirrors the queue length so doAcquire can compare it with maxPendingAcquires.
     */
    int pendingCount;
    private final int maxPendingAcquires;

    public BoundedChannelPool(SocketClientBootstrap bootstrap, ActionListener2 handler, int maxConnections) {
        this(bootstrap, handler, maxConnections, Integer.MAX_VALUE);
    }

    public BoundedChannelPool(SocketClientBootstrap bootstrap, ActionListener2 handler,
                              int maxConnections, int maxPendingAcquires) {
        // Defaults to the ACTIVE health check with no acquire timeout (null action and -1 ms), so
        // no timeout task is ever scheduled.
        this(bootstrap, handler, ConnectionStateSource.ACTIVE, null, -1, maxConnections, maxPendingAcquires);
    }

    public BoundedChannelPool(SocketClientBootstrap bootstrap, ActionListener2 handler, ConnectionStateSource healthCheck,
                              AcquireTimeoutAction action, long acquireTimeoutMillis, int maxConnections,
                              int maxPendingAcquires) {
        this(bootstrap, handler, healthCheck, action, acquireTimeoutMillis, maxConnections, maxPendingAcquires, true);
    }

    public BoundedChannelPool(SocketClientBootstrap bootstrap, ActionListener2 handler, ConnectionStateSource healthCheck,
                              AcquireTimeoutAction action, long acquireTimeoutMillis, int maxConnections,
                              int maxPendingAcquires, boolean releaseHealthCheck) {
        this(bootstrap, handler, healthCheck, action, acquireTimeoutMillis, maxConnections,
                maxPendingAcquires, releaseHealthCheck, true);
    }

    public BoundedChannelPool(SocketClientBootstrap bootstrap, ActionListener2 handler, ConnectionStateSource healthCheck,
                              AcquireTimeoutAction action, long acquireTimeoutMillis, int maxConnections,
                              int maxPendingAcquires, boolean releaseHealthCheck, boolean lastRecentUsed) {
        super(bootstrap, handler, healthCheck, releaseHealthCheck, lastRecentUsed);
        this.acquiredCount = new AtomicInteger();
        this.pendingAcquires = new ArrayDeque<TimeoutTask>();
        Preconditions2.checkPositive(maxConnections, StringTable.decode(13618));
        Preconditions2.checkPositive(maxPendingAcquires, StringTable.decode(13619));
        // A null action with -1 ms means no timeout. A timeout without an action throws
        // NullPointerException, and an action with a negative timeout, -1 included, throws
        // IllegalArgumentException. For example, FAIL with 500 ms gives acquireTimeoutNanos of
        // 500,000,000.
        if (action == null && acquireTimeoutMillis == -1L) {
            this.timeoutTask = null;
            this.acquireTimeoutNanos = -1;
        } else {
            if (action == null && acquireTimeoutMillis != -1L) {
                throw new NullPointerException(StringTable.decode(13620));
            }
            if (action != null && acquireTimeoutMillis < 0) {
                throw new IllegalArgumentException(StringTable.decode(13621) + acquireTimeoutMillis + StringTable.decode(13622));
            }
            this.acquireTimeoutNanos = TimeUnit.MILLISECONDS.toNanos(acquireTimeoutMillis);
            // Both null-action cases returned or threw above, so action is non-null here and picks
            // the task run when a queued request waits too long.
            this.timeoutTask = switch (action) {
                case FAIL -> new AcquireTimeoutHandler(this);
                case NEW -> new AcquireTimeoutCreateHandler(this);
                default -> throw new Error();
            };
        }
        // Promises, scheduled timeouts and queued work all come from this executor, taken from the
        // bootstrap's group.
        this.executor = bootstrap.id().group().getConfig();
        this.maxConnections = maxConnections;
        this.maxPendingAcquires = maxPendingAcquires;
    }

    void doAcquire(BatchListener<NetworkChannel2> promise) {
        try {
            if (this.closed) {
                promise.setFailure(new IllegalStateException(StringTable.decode(13623)));
                return;
            }
            // Under the cap, the base pool fills an intermediate promise, and the ResponseObserver
            // listening on it relays the outcome to the caller's promise.
            if (this.acquiredCount.get() < this.maxConnections) {
                Promise<NetworkChannel2> p = this.executor.newProgressivePromise();
                ResponseObserver responseObserver = new ResponseObserver(this, promise);
                responseObserver.markActive();
                p.addListener(responseObserver);
                super.query(p);
            } else if (this.pendingCount >= this.maxPendingAcquires) {
                this.rejectAcquire(promise);
            } else {
                boolean addSuccess;
                TimeoutTask task = new TimeoutTask(this, promise);
                addSuccess = this.pendingAcquires.offer(task);
                if (addSuccess) {
                    ++this.pendingCount;
                    // A single shared timeout handler is scheduled for each queued request. The
                    // future is kept so that drainPending or closePending can cancel it.
                    if (this.timeoutTask != null) {
                        task.timeoutFuture = this.executor.schedule(this.timeoutTask, this.acquireTimeoutNanos, TimeUnit.NANOSECONDS);
                    }
                } else {
                    this.rejectAcquire(promise);
                }
            }
        } catch (Throwable cause) {
            // Any exception thrown while acquiring, including one from the base pool, fails the
            // caller's promise instead of propagating.
            promise.tryFailure(cause);
        }
    }

    private void rejectAcquire(BatchListener<?> promise) {
        promise.setFailure(new IllegalStateException(StringTable.decode(13624)));
    }

    /**
     * Only the first call does the work. It cancels each waiter's timeout, fails the waiter with
     * ClosedChannelException, zeroes both counters and closes the idle channels asynchronously.
     * Later calls get an already-succeeded future.
     */
    final PendingFuture<Void> closePending() {
        if (!this.closed) {
            this.closed = true;
            TimeoutTask pending;
            while ((pending = this.pendingAcquires.poll()) != null) {
                Future<?> timeoutFuture;
                if ((timeoutFuture = pending.timeoutFuture) != null) {
                    timeoutFuture.cancel(false);
                }
                pending.pendingResult.setFailure(new ClosedChannelException());
            }

            this.acquiredCount.set(0);
            this.pendingCount = 0;
            return GlobalExecutor.INSTANCE.submit(new CloseChannelsTask(this));
        }
        return GlobalExecutor.INSTANCE.newSucceededFuture(null);
    }

    /**
     * Runs when a channel comes back: frees one slot, then lets queued requests use the room.
     */
    final void releaseChannel() {
        this.acquiredCount.decrementAndGet();
        this.drainPending();
    }

    final void drainPending() {
        // The count is rechecked on every pass, so the loop stops once the cap is reached or the
        // queue is empty; each waiter taken has its timeout cancelled first.
        while (this.acquiredCount.get() < this.maxConnections) {
            TimeoutTask task = this.pendingAcquires.poll();
            if (task == null) {
                break;
            }
            if (task.timeoutFuture != null) {
                task.timeoutFuture.cancel(false);
            }
            --this.pendingCount;
            task.markActive();
            super.query(task.pendingResult);
        }
    }

    /** The base pool's acquire, past the cap (AcquireTimeoutCreateHandler). */
    final void queryBase(BatchListener<NetworkChannel2> promise) {
        super.query(promise);
    }

    /** The base pool's close of the idle channels (CloseChannelsTask). */
    final void closeBase() {
        super.close();
    }

    public int acquiredChannelCount() {
        return this.acquiredCount.get();
    }

    @Override
    public PendingFuture<NetworkChannel2> query(BatchListener<NetworkChannel2> promise) {
        try {
            if (!this.executor.isShuttingDown()) {
                this.executor.execute(new CompletionTask(this, promise));
            } else {
                this.doAcquire(promise);
            }
        } catch (Throwable cause) {
            promise.tryFailure(cause);
        }
        return promise;
    }

    @Override
    public PendingFuture<Void> store(NetworkChannel2 channel, BatchListener<Void> promise) {
        // A promise is required. The base pool's release completes an executor promise, whose
        // ReleaseListener carries the channel and the caller's promise onward.
        Preconditions2.checkNotNull(promise, StringTable.decode(13625));
        ListenableTask<Void> p = this.executor.newPromise();
        super.store(channel, p.addListener(new ReleaseListener(this, channel, promise)));
        return promise;
    }

    @Override
    public void close() {
        try {
            this.closeAsync().await();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new RuntimeException(e);
        }
    }

    @Override
    public PendingFuture<Void> closeAsync() {
        if (this.executor.isShuttingDown()) {
            return this.closePending();
        }

        Promise<Void> closeComplete = this.executor.newProgressivePromise();
        this.executor.execute(new CloseAsyncTask(this, closeComplete));
        return closeComplete;
    }

    public enum AcquireTimeoutAction {
        NEW,
        FAIL
    }

    static final class AcquireTimeoutException extends TimeoutException {

        AcquireTimeoutException() {
            super(StringTable.decode(41130));
        }

        @Override
        public Throwable fillInStackTrace() {
            return this;
        }

    }
}
