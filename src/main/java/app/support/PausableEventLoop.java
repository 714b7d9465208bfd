package app.support;

import java.util.ArrayDeque;
import java.util.Queue;
import java.util.concurrent.TimeUnit;

/**
 * An executor that keeps its own clock, which can be frozen and advanced by hand.
 *
 * Tasks given to {@link #execute(Runnable)} are queued until {@link #drainPending()} runs them; scheduled tasks run
 * when {@link #runDueTasks()} finds them due on the virtual clock. It is meant to be used from a single thread.
 */
public final class PausableEventLoop extends ScheduledExecutorBase implements BufferProvider {
    /**
     * Virtual start point. While the clock runs, elapsed time is System.nanoTime() minus this
     * value.
     */
    private long startNanos2 = getStartNanos();
    private long accumulatedNanos;
    /**
     * True while the clock is frozen. nowNanos then returns accumulatedNanos and ignores the
     * system clock.
     */
    private boolean running;
    /**
     * FIFO holding tasks from execute until drainPending runs them.
     */
    private final Queue<Runnable> pending = new ArrayDeque<>(2);

    public boolean supportsAwait() {
        return false;
    }

    @Override
    public void execute(Runnable command) {
        // A null command throws here, so the queue never holds null. That matters because poll's
        // null return ends the drain loop.
        pending.add(Preconditions2.checkNotNull(command, StringTable.decode(43053)));
    }

    @Override
    public long nowNanos() {
        // If we're currently tracking time independently, we just return our independently tracked nanotime.
        // If not, we return the current system clock elapsed time since our virtual start time.
        return running ? accumulatedNanos : System.nanoTime() - startNanos2;
    }

    /**
     * Example while unfrozen: if nowNanos reads 100, addNanos(50) lowers startNanos2 by 50, so
     * nowNanos reads 150 at once. While frozen, the amount is added to accumulatedNanos directly.
     */
    void addNanos(long nanos) {
        if (running) {
            accumulatedNanos += nanos;
        } else {
            // Move the virtual start time forward by the same amount as the change in virtual elapsed nanos -- note
            // that this will bring startNanos *earlier* in time, i.e. behaviour is equivalent to incrementing our
            // current elapsed time.
            startNanos2 -= nanos;
        }
    }

    /**
     * Example: frozen at 500, resuming sets startNanos2 to nanoTime minus 500, so the clock
     * continues from 500. Calling it while not frozen does nothing.
     */
    void resumeClock() {
        if (running) {
            // Reset the virtual start time to the system current elapsed time, accounting for time that elapsed while
            // our clock was frozen
            startNanos2 = System.nanoTime() - accumulatedNanos;
            running = false;
        }
    }

    /**
     * nowNanos must be read before running is set, because once running is true nowNanos returns
     * the stale accumulatedNanos.
     */
    void pauseClock() {
        if (!running) {
            accumulatedNanos = nowNanos();
            running = true;
        }
    }

    boolean hasPending() {
        return !pending.isEmpty();
    }

    /**
     * Tasks queued by a running task are also run in the same call, since the loop polls until the
     * queue is empty.
     */
    void drainPending() {
        for (;;) {
            Runnable task = pending.poll();
            if (task == null) {
                break;
            }
            task.run();
        }
    }

    long runDueTasks() {
        // The clock is read once; every task due at that time is run in turn.
        long now = nowNanos();
        for (;;) {
            Runnable next = pollDueTask(now);
            if (next == null) {
                break;
            }
            next.run();
        }

        // Return the amount of time until the next task will be run, relative to the virtual clock time that the next
        // task will be run at.
        return nextSequence();
    }

    /**
     * Same value runDueTasks returns, but without running anything.
     */
    long currentNanos() {
        return nextSequence();
    }

    @Override
    public boolean isShuttingDown() {
        return true;
    }

    /**
     * Not currently supported - a UnsupportedOperationException will be thrown.
     */
    @Override
    public PendingFuture<?> terminationFuture() {
        throw new UnsupportedOperationException();
    }

    /**
     * Not currently supported - a UnsupportedOperationException will be thrown.
     */
    @Deprecated
    @Override
    public void shutdown() {
        throw new UnsupportedOperationException();
    }

    /**
     * Not currently supported - this will never return true.
     */
    @Override
    public boolean isShutdown() {
        return false;
    }

    /**
     * Not currently supported - this will never return true.
     */
    @Override
    public boolean isTerminated() {
        return false;
    }

    /**
     * Not currently supported - this will never return true.
     */
    @Override
    public boolean awaitTermination(long timeout, TimeUnit unit) {
        return false;
    }

    @Override
    public boolean inEventLoop(Thread thread) {
        // This is only ever used from a single Thread, so this method will return true.
        return true;
    }

    /**
     * Not currently supported - a UnsupportedOperationException will be thrown.
     */
    @Override
    public PendingFuture<?> shutdownGracefully(long quietPeriod, long timeout, TimeUnit unit) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void cancelAllScheduled() {
        // Delegate to our superclass to cancel all scheduled tasks
        super.cancelAllScheduled();
    }

    @Override
    public BufferProvider getConfig() {
        return (BufferProvider) super.getConfig();
    }

    @Override
    public ConnectionBootstrap parent() {
        return (ConnectionBootstrap) super.parent();
    }

    @Override
    public ChannelFutureExt connect(NetworkChannel2 channel) {
        // Wraps the channel with this loop in a VoidFutureTask and registers through the promise
        // overload.
        return bind(new VoidFutureTask(channel, this));
    }

    @Deprecated
    @Override
    public ChannelFutureExt connectWith(NetworkChannel2 channel, ChannelPromise promise) {
        // Returns the same promise it was given.
        channel.unsafe().register(this, promise);
        return promise;
    }

    @Override
    public ChannelFutureExt bind(ChannelPromise promise) {
        Preconditions2.checkNotNull(promise, StringTable.decode(43054));
        promise.channel().unsafe().register(this, promise);
        return promise;
    }

}
