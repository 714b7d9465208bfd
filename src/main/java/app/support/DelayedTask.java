/*
 * Wraps a runnable or callable as a future that its ScheduledExecutorBase keeps in a priority
 * queue. Tasks are ordered by deadline and then by a sequence number that is fixed once. The queue
 * records each task's heap position through assign and reads it back through resolve. Running a
 * due task either completes it once or, for a periodic task, executes it, moves the deadline
 * forward and re-adds it. A task that is run before it is due is dropped if cancelled and
 * otherwise handed back to its owner.
 */
package app.support;

import java.util.concurrent.Callable;
import java.util.concurrent.Delayed;
import java.util.concurrent.TimeUnit;

public final class DelayedTask<V> extends ListenableFutureTask<V> implements ScheduledFuture2<V>, ItemResolver {

    /**
     * 0 - 没有周期任务
     * >0 - 固定频率任务
     * <0 - 固定延迟任务
     */
    private final long period;
    /**
     * 序列号
     */
    private long sequenceNumber;
    /**
     * 添加到任务队列中的索引位置
     */
    private int heapIndex = -1;
    /**
     * 执行的最后期限时间
     */
    private long deadline;

    DelayedTask(ScheduledExecutorBase owner, Runnable runnable, long deadline) {
        super(owner, runnable);
        this.deadline = deadline;
        this.period = 0;
    }

    DelayedTask(ScheduledExecutorBase owner, Runnable runnable, long deadline, long period) {
        super(owner, runnable);
        this.deadline = deadline;
        this.period = validatePeriod(period);
    }

    DelayedTask(ScheduledExecutorBase owner, Callable<V> callable, long deadline) {
        super(owner, callable);
        this.deadline = deadline;
        this.period = 0;
    }

    DelayedTask(ScheduledExecutorBase owner, Callable<V> callable, long deadline, long period) {
        super(owner, callable);
        this.deadline = deadline;
        this.period = validatePeriod(period);
    }

    /**
     * A zero deadline means no wait; otherwise the result never drops below zero: now 100 with
     * deadline 250 gives 150, and deadline 50 gives 0.
     */
    static long remainingNanos(long nowNanos, long deadlineNanos) {
        return deadlineNanos != 0 ? Math.max(0, deadlineNanos - nowNanos) : 0;
    }

    /**
     * A period of zero would mark a one-shot task, so the periodic constructors reject it.
     */
    private static long validatePeriod(long period) {
        if (period != 0) {
            return period;
        }
        throw new IllegalArgumentException(StringTable.decode(49637));
    }

    private ScheduledExecutorBase getOwner() {
        return (ScheduledExecutorBase) getExecutor();
    }

    @Override
    public int resolve(ObjectArray<?> queue) {
        return this.heapIndex;
    }

    @Override
    public int compareTo(Delayed delayed) {
        if (this == delayed) {
            return 0;
        }
        DelayedTask delayedTask = (DelayedTask) delayed;
        long deadline = getDeadline() - delayedTask.getDeadline();
        if (deadline < 0) {
            return -1;
        }
        if (deadline > 0) {
            return 1;
        }
        // Equal deadlines fall back to the sequence number, and a tie there still returns 1, so
        // only the same object compares as equal.
        if (this.sequenceNumber < delayedTask.sequenceNumber) {
            return -1;
        }
        return 1;
    }

    DelayedTask<V> initSequence(long sequenceNumber) {
        // Only the first nonzero number is kept; later calls leave it unchanged and still return
        // this task.
        if (this.sequenceNumber == 0) {
            this.sequenceNumber = sequenceNumber;
        }
        return this;
    }

    @Override
    public void assign(ObjectArray<?> queue, int index) {
        this.heapIndex = index;
    }

    boolean cancelRaw(boolean mayInterruptIfRunning) {
        // Unlike cancel, this does not ask the owner to remove the task from its queue.
        return super.cancel(mayInterruptIfRunning);
    }

    public long getDeadline() {
        return this.deadline;
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        boolean cancel = super.cancel(mayInterruptIfRunning);
        if (cancel) {
            getOwner().removeTask(this);
        }
        return cancel;
    }

    public long remainingDelay(long nowNanos) {
        return remainingNanos(nowNanos, this.deadline);
    }

    void clearDeadlineIfOneShot() {
        if (this.period == 0) {
            // A zero deadline makes getRemainingDelay report 0, so the one-shot task becomes due
            // at once.
            this.deadline = 0;
        }
    }

    @Override
    public EventExecutor getExecutor() {
        return super.getExecutor();
    }

    @Override
    public long getDelay(TimeUnit timeUnit) {
        return timeUnit.convert(getRemainingDelay(), TimeUnit.NANOSECONDS);
    }

    public long getRemainingDelay() {
        return this.deadline != 0 ? remainingDelay(getOwner().nowNanos()) : 0;
    }

    @Override
    public StringBuilder appendDescription() {
        StringBuilder builder = super.appendDescription();
        // Overwrites the parent description's final character with a comma, so deadline and period
        // continue inside the same description.
        builder.setCharAt(builder.length() - 1, ',');
        return builder.append(StringTable.decode(49638)).append(this.deadline).append(StringTable.decode(49639)).append(this.period).append(')');
    }

    @Override
    public void run() {
        try {
            if (getRemainingDelay() <= 0) {
                if (this.period == 0) {
                    // A concurrent cancel makes setUncancellable fail, and the task then neither
                    // runs nor completes here.
                    if (setUncancellable()) {
                        setSuccess(call2());
                    }
                } else if (!isCancelled()) {
                    call2();
                    if (!getExecutor().isShutdown()) {
                        if (this.period > 0) {
                            // Fixed rate: deadline 1000 with period 500 becomes 1500, however long
                            // the run took.
                            this.deadline += this.period;
                        } else {
                            // Fixed delay: subtracting a negative period adds its size to now, so
                            // now 2000 with period -300 gives 2300.
                            this.deadline = getOwner().nowNanos() - this.period;
                        }
                        if (!isCancelled()) {
                            getOwner().scheduledQueue().add(this);
                        }
                    }
                }
            } else if (isCancelled()) {
                getOwner().scheduledQueue().removeItem(this);
            } else {
                getOwner().enqueue(this);
            }
        } catch (Throwable cause) {
            // A throwing run fails the future, and a periodic task that throws is not re-added to
            // the queue.
            setFailure(cause);
        }
    }
}
