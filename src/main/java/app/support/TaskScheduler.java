package app.support;

import io.netty.handler.timeout.WriteTimeoutException;
import java.util.concurrent.TimeUnit;

/**
 * Raises a {@link WriteTimeoutException} when a write is not finished within a certain period of
 * time. Each timed write gets a {@link ScheduledTaskNode}, scheduled on the context's executor and
 * kept in a linked list until its write completes or its timeout runs.
 */
public class TaskScheduler extends OutboundPassthroughHandler {
    private static final long MIN_TIMEOUT_NANOS = TimeUnit.MILLISECONDS.toNanos(1);

    private final long timeoutNanos;

    /** The most recently scheduled node; earlier ones are reached through prev. */
    private ScheduledTaskNode lastTask;

    private boolean closed;

    public TaskScheduler(int timeoutSeconds) {
        this(timeoutSeconds, TimeUnit.SECONDS);
    }

    /**
     * A timeout of 0 or less switches the timeout off.
     */
    public TaskScheduler(long timeout, TimeUnit unit) {
        Preconditions2.checkNotNull(unit, "unit");
        if (timeout <= 0) {
            timeoutNanos = 0;
        } else {
            timeoutNanos = Math.max(unit.toNanos(timeout), MIN_TIMEOUT_NANOS);
        }
    }

    @Override
    public void write(ChannelContext3 ctx, Object msg, ChannelPromise promise) throws Exception {
        if (timeoutNanos > 0) {
            promise = promise.unvoid();
            scheduleTimeout(ctx, promise);
        }
        ctx.write(msg, promise);
    }

    @Override
    public void handlerRemoved(ChannelContext3 ctx) throws Exception {
        ScheduledTaskNode task = lastTask;
        lastTask = null;
        while (task != null) {
            task.timeoutFuture.cancel(false);
            ScheduledTaskNode prev = task.prev;
            task.prev = null;
            task.next = null;
            task = prev;
        }
    }

    private void scheduleTimeout(ChannelContext3 ctx, ChannelPromise promise) {
        ScheduledTaskNode task = new ScheduledTaskNode(this, ctx, promise);
        task.timeoutFuture = ctx.executor().schedule(task, timeoutNanos, TimeUnit.NANOSECONDS);
        if (!task.timeoutFuture.isDone()) {
            addNode(task);
            // Cancels the timeout once the write is done.
            promise.addListener(task);
        }
    }

    private void addNode(ScheduledTaskNode task) {
        if (lastTask != null) {
            lastTask.next = task;
            task.prev = lastTask;
        }
        lastTask = task;
    }

    /**
     * Unlinks the node; runs on the context's event loop.
     */
    void releaseNode(ScheduledTaskNode task) {
        if (task == lastTask) {
            lastTask = lastTask.prev;
            if (lastTask != null) {
                lastTask.next = null;
            }
        } else if (task.prev == null && task.next == null) {
            // Already unlinked (handlerRemoved ran).
            return;
        } else if (task.prev == null) {
            task.next.prev = null;
        } else {
            task.prev.next = task.next;
            task.next.prev = task.prev;
        }
        task.prev = null;
        task.next = null;
    }

    /**
     * Called when a write timed out: raises the exception and closes the context, once.
     */
    protected void dispatch(ChannelContext3 ctx) throws Exception {
        if (!closed) {
            ctx.fireExceptionCaught(WriteTimeoutException.INSTANCE);
            ctx.close();
            closed = true;
        }
    }
}
