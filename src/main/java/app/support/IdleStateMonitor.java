package app.support;

import io.netty.handler.timeout.IdleState;

import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

/**
 * Fires an {@link IdleSetting} event through {@link #channelIdle} when a channel has not read, not
 * written, or done neither for the given periods. A period of 0 turns that check off. The reader,
 * writer and all-idle tasks ({@link IdleTimeoutTask}, {@link WriterIdleTask},
 * {@link IdleTimeoutTask2}) are scheduled on the channel's executor once the channel is active and
 * reschedule themselves; they are cancelled when the channel goes inactive or the handler is removed.
 */
public class IdleStateMonitor extends DuplexChannelHandler {
    private static final long MIN_TIMEOUT_NANOS = TimeUnit.MILLISECONDS.toNanos(1);

    /** Counts a write that completed after the last check as output, so no idle event fires. */
    final boolean observeOutput;

    /** Reader idle period. */
    final long timeoutNanos;
    final long writerIdleTimeNanos;
    final long allIdleTimeNanos;

    Future<?> timeoutFuture;
    Future<?> writerIdleTimeout;
    Future<?> allIdleTimeout;

    long lastReadTime;
    long lastWriteTime;
    private long lastChangeCheckTimeStamp;

    /** Whether the next reader, writer and all-idle events are the first of their idle period. */
    boolean firstReaderIdleEvent = true;
    boolean observed = true;
    boolean firstAllIdleEvent = true;

    /** A read is in progress (between channelRead and channelReadComplete). */
    boolean reading;

    /** 0 - none, 1 - initialized, 2 - destroyed */
    private byte state;

    private final FutureListenerRef<ChannelFutureExt> writeListener = future -> {
        lastWriteTime = ticksInNanos();
        observed = firstAllIdleEvent = true;
    };

    public IdleStateMonitor(long readerIdleTime, long writerIdleTime, long allIdleTime, TimeUnit unit) {
        this(false, readerIdleTime, writerIdleTime, allIdleTime, unit);
    }

    public IdleStateMonitor(boolean observeOutput, long readerIdleTime, long writerIdleTime, long allIdleTime,
            TimeUnit unit) {
        Preconditions2.checkNotNull(unit, "unit");
        this.observeOutput = observeOutput;
        this.timeoutNanos = readerIdleTime <= 0 ? 0 : Math.max(unit.toNanos(readerIdleTime), MIN_TIMEOUT_NANOS);
        this.writerIdleTimeNanos = writerIdleTime <= 0 ? 0 : Math.max(unit.toNanos(writerIdleTime), MIN_TIMEOUT_NANOS);
        this.allIdleTimeNanos = allIdleTime <= 0 ? 0 : Math.max(unit.toNanos(allIdleTime), MIN_TIMEOUT_NANOS);
    }

    @Override
    public void handlerAdded(ChannelContext3 ctx) throws Exception {
        if (ctx.channel().isActive() && ctx.channel().isRegistered()) {
            initialize(ctx);
        }
    }

    @Override
    public void handlerRemoved(ChannelContext3 ctx) throws Exception {
        destroy();
    }

    public void channelRegistered(ChannelContext3 ctx) throws Exception {
        if (ctx.channel().isActive()) {
            initialize(ctx);
        }
        ctx.fireChannelRegistered();
    }

    public void channelActive(ChannelContext3 ctx) throws Exception {
        initialize(ctx);
        ctx.fireChannelActive();
    }

    @Override
    public void channelInactive(ChannelContext3 ctx) throws Exception {
        destroy();
        ctx.fireChannelInactive();
    }

    @Override
    public void channelRead(ChannelContext3 ctx, Object msg) throws Exception {
        if (timeoutNanos > 0 || allIdleTimeNanos > 0) {
            reading = true;
            firstReaderIdleEvent = firstAllIdleEvent = true;
        }
        ctx.fireChannelRead(msg);
    }

    @Override
    public void channelReadComplete(ChannelContext3 ctx) throws Exception {
        if ((timeoutNanos > 0 || allIdleTimeNanos > 0) && reading) {
            lastReadTime = ticksInNanos();
            reading = false;
        }
        ctx.fireChannelReadComplete();
    }

    @Override
    public void write(ChannelContext3 ctx, Object msg, ChannelPromise promise) throws Exception {
        // The write time is taken when the write completes, so only its promise is listened to.
        if (writerIdleTimeNanos > 0 || allIdleTimeNanos > 0) {
            ctx.write(msg, promise.unvoid()).addListener(writeListener);
        } else {
            ctx.write(msg, promise);
        }
    }

    private void initialize(ChannelContext3 ctx) {
        // Runs once: a destroyed handler is not started again.
        if (state != 0) {
            return;
        }
        state = 1;
        lastReadTime = lastWriteTime = ticksInNanos();
        if (timeoutNanos > 0) {
            timeoutFuture = schedule(ctx, new IdleTimeoutTask(this, ctx), timeoutNanos, TimeUnit.NANOSECONDS);
        }
        if (writerIdleTimeNanos > 0) {
            writerIdleTimeout = schedule(ctx, new WriterIdleTask(this, ctx), writerIdleTimeNanos, TimeUnit.NANOSECONDS);
        }
        if (allIdleTimeNanos > 0) {
            allIdleTimeout = schedule(ctx, new IdleTimeoutTask2(this, ctx), allIdleTimeNanos, TimeUnit.NANOSECONDS);
        }
    }

    private void destroy() {
        state = 2;
        if (timeoutFuture != null) {
            timeoutFuture.cancel(false);
            timeoutFuture = null;
        }
        if (writerIdleTimeout != null) {
            writerIdleTimeout.cancel(false);
            writerIdleTimeout = null;
        }
        if (allIdleTimeout != null) {
            allIdleTimeout.cancel(false);
            allIdleTimeout = null;
        }
    }

    long ticksInNanos() {
        return System.nanoTime();
    }

    long ticks() {
        return ticksInNanos();
    }

    long nanoTime() {
        return ticksInNanos();
    }

    Future<?> schedule(ChannelContext3 ctx, Runnable task, long delay, TimeUnit unit) {
        return ctx.executor().schedule(task, delay, unit);
    }

    /**
     * Called when an idle event is due; passes the event on. Subclasses override this to act on it.
     */
    protected void channelIdle(ChannelContext3 ctx, IdleSetting evt) throws Exception {
        ctx.fireUserEventTriggered(evt);
    }

    protected IdleSetting newIdleEvent(IdleState state, boolean first) {
        switch (state) {
            case ALL_IDLE:
                return first ? IdleSetting.ALL_IDLE_ENABLED : IdleSetting.ALL_IDLE_DISABLED;
            case READER_IDLE:
                return first ? IdleSetting.READER_IDLE_ENABLED : IdleSetting.READER_IDLE_DISABLED;
            case WRITER_IDLE:
                return first ? IdleSetting.WRITER_IDLE_ENABLED : IdleSetting.WRITER_IDLE_DISABLED;
            default:
                throw new IllegalArgumentException("Unhandled: state=" + state + ", first=" + first);
        }
    }

    protected IdleSetting newIdleStateEvent(IdleState state, boolean first) {
        return newIdleEvent(state, first);
    }

    /**
     * With observeOutput, a write completed since the last check counts as output: the event is
     * skipped, except for the first event of an idle period.
     */
    static boolean hasOutputChanged(IdleStateMonitor monitor, ChannelContext3 ctx, boolean first) {
        if (monitor.observeOutput && monitor.lastChangeCheckTimeStamp != monitor.lastWriteTime) {
            monitor.lastChangeCheckTimeStamp = monitor.lastWriteTime;
            return !first;
        }
        return false;
    }

    static boolean shouldSkipIdle(IdleStateMonitor monitor, ChannelContext3 ctx, boolean first) {
        return hasOutputChanged(monitor, ctx, first);
    }
}
