/*
 * Base executor that turns delayed and periodic schedule calls into DelayedTask objects whose
 * deadlines are nanoseconds elapsed since this class was loaded. Each public schedule method
 * validates its arguments, computes an absolute deadline with saturatedAdd, and hands the task to
 * scheduleTask. While shutting down, scheduleTask puts the task straight into the queue; otherwise
 * it chooses between execute and queueTask. Queued tasks sit in a priority queue that is created
 * lazily. Subclasses drain it with pollScheduledTask or pollDueTask and inspect its head through
 * the peekTask-based helpers.
 */
package app.support;

import java.util.Comparator;
import java.util.Queue;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

public abstract class ScheduledExecutorBase extends AbstractEventExecutor {
    /**
     * Executed to wake the executor after a task has been queued.
     */
    static final Runnable WAKEUP_TASK = new NoOpRunnable();

    public ScheduledExecutorBase() {
    }
    public ScheduledExecutorBase(EventExecutorBase delegate) {
        super(delegate);
    }
    /**
     * Shared by every queue built in scheduledQueue, so all queues order tasks with the same
     * comparator.
     */
    private static final Comparator<DelayedTask<?>> deadlineComparator = new PriorityComparator();
    /**
     * Captured once when the class initialises. Every deadline here is counted in nanoseconds from
     * this point, so the values stay non-negative for saturatedAdd.
     */
    private static final long startNanos = System.nanoTime();
    /**
     * @see app.support.ScheduledExecutorBase#enqueue(app.support.DelayedTask)
     */
    long sequenceNumber;

    /**
     * Null until scheduledQueue is first called. peekTask and cancelAllScheduled treat null as an
     * empty queue.
     */
    ObjectQueue<DelayedTask<?>> scheduledTaskQueue;

    /**
     * @return the scheduled future
     */
    @Override
    public ScheduledFuture2<?> scheduleAtFixedRate(Runnable command, long initialDelay, long period, TimeUnit unit) {
        Preconditions2.checkNotNull(command, StringTable.decode(30060));
        Preconditions2.checkNotNull(unit, StringTable.decode(30061));

        // A zero initial delay is allowed, but the period must be strictly positive.
        if (initialDelay < 0) {
            throw new IllegalArgumentException(
                    String.format(StringTable.decode(30063), initialDelay));
        }
        if (period <= 0) {
            throw new IllegalArgumentException(
                    String.format(StringTable.decode(30062), period));
        }

        enforceDelay(initialDelay, unit);
        enforceDelay(period, unit);
        // The deadline is now plus the initial delay. For example, now = 1000 ns and a 5 ms delay
        // give 5001000 ns. The period is passed in positive.
        return scheduleTask(new DelayedTask<Void>(
                this,
                command,
                saturatedAdd(nowNanos(), unit.toNanos(initialDelay)),
                unit.toNanos(period)
        ));
    }

    @Override
    public ScheduledFuture2<?> scheduleWithFixedDelay(Runnable command, long initialDelay, long delay, TimeUnit unit) {
        Preconditions2.checkNotNull(command, StringTable.decode(30064));
        Preconditions2.checkNotNull(unit, StringTable.decode(30065));
        if (initialDelay < 0) {
            throw new IllegalArgumentException(
                    String.format(StringTable.decode(30067), initialDelay));
        }
        if (delay <= 0) {
            throw new IllegalArgumentException(
                    String.format(StringTable.decode(30066), delay));
        }

        enforceDelay(initialDelay, unit);
        enforceDelay(delay, unit);
        // Built the same way as in scheduleAtFixedRate, except that the period is passed negated.
        // That sign is the only difference between the two calls.
        return scheduleTask(new DelayedTask<Void>(
                this,
                command,
                saturatedAdd(nowNanos(), unit.toNanos(initialDelay)),
                -unit.toNanos(delay)
        ));
    }

    @Override
    public ScheduledFuture2<?> schedule(Runnable command, long delay, TimeUnit unit) {
        Preconditions2.checkNotNull(command, StringTable.decode(30056));
        Preconditions2.checkNotNull(unit, StringTable.decode(30057));

        // A negative delay is clamped to zero rather than rejected, so the task's deadline is the
        // current time.
        if (delay < 0) {
            delay = 0;
        }
        enforceDelay(delay, unit);

        // One-shot task: only the absolute deadline is given, with no period argument.
        return scheduleTask(new DelayedTask<Void>(
                this,
                command,
                saturatedAdd(nowNanos(), unit.toNanos(delay))
        ));
    }

    @Override
    public <V> ScheduledFuture2<V> schedule(Callable<V> future, long delay, TimeUnit unit) {
        Preconditions2.checkNotNull(future, StringTable.decode(30058));
            Preconditions2.checkNotNull(unit, StringTable.decode(30059));

            if (delay < 0) {
                delay = 0;
            }
            enforceDelay(delay, unit);

            return scheduleTask(
                    new DelayedTask<V>(this, future, saturatedAdd(nowNanos(), unit.toNanos(delay)))
            );
    }

    @Deprecated
    protected static long elapsedNanosCompat() {
        return elapsedNanos();
    }

    protected static long getStartNanos() {
        return startNanos;
    }

    protected static long deadlineAfter(long delay) {
        return DelayedTask.remainingNanos(elapsedNanos(), delay);
    }

    /**
     * Cancels every scheduled task and clears the queue.
     */
    public void cancelAllScheduled() {
        ObjectQueue<DelayedTask<?>> queue = scheduledTaskQueue;

        if (isEmptyQueue(queue)) {
            return;
        }

        // The queue is copied to an array first, so the loop never walks the live queue while
        // tasks are cancelled. The queue is then emptied in a single clearAll.
        DelayedTask<?>[] delayedTasks = queue.toArray(new DelayedTask<?>[0]);

        for (DelayedTask<?> task : delayedTasks) {
            task.cancelRaw(false);
        }

        queue.clearAll();
    }

    private static boolean isEmptyQueue(Queue<DelayedTask<?>> queue) {
        return queue == null || queue.isEmpty();
    }

    private <V> ScheduledFuture2<V> scheduleTask(DelayedTask<V> future) {
        // While shutting down, the task goes straight into the queue with a sequence number.
        // Otherwise canRunImmediately decides between execute and queueTask, and a queued task may
        // be followed by WAKEUP_TASK.
        if (isShuttingDown()) {
            enqueue(future);
        } else {
            long deadline = future.getDeadline();

            if (canRunImmediately(deadline)) {
                execute(future);
            } else {
                queueTask(future);

                if (shouldWakeup(deadline)) {
                    execute(WAKEUP_TASK);
                }
            }
        }

        return future;
    }

    protected final Runnable pollScheduledTask() {
        return pollDueTask(nowNanos());
    }

    protected final boolean hasDueTask() {
        DelayedTask<?> task = peekTask();
        // A task is due when its deadline is not later than the current elapsed time. An empty
        // queue means nothing is due.
        return task != null && task.getDeadline() <= nowNanos();
    }

    protected final long peekDeadline() {
        DelayedTask<?> task = peekTask();
        // -1 marks an empty queue. Deadlines built with saturatedAdd from non-negative inputs are
        // never negative.
        return task != null ? task.getDeadline() : -1;
    }

    protected final long nextSequence() {
        DelayedTask<?> task = peekTask();
        return task != null ? task.getRemainingDelay() : -1;
    }

    /**
     * The base version returns true, so every queued task is followed by a wakeup unless a
     * subclass overrides this.
     */
    protected boolean shouldWakeup(long fullDelay) {
        return true;
    }

    /**
     * Whether a task with the given deadline may be executed right away.
     */
    protected boolean canRunImmediately(long delay) {
        return true;
    }

    final void enqueue(DelayedTask<?> task) {
        // Because of the pre-increment, the first enqueued task gets sequence 1 and each later
        // task a larger number, which records insertion order.
        scheduledQueue().add(task.initSequence(++sequenceNumber));
    }
    @Deprecated
    protected void onDelay(long delay, TimeUnit unit) {
    }
    /**
     * Passes the delay to {@link #onDelay(long, TimeUnit)}.
     */
    private void enforceDelay(long delay, TimeUnit unit) {
        onDelay(delay, unit);
    }
    /**
     * Abandons scheduled <em>Runnable</em>
     */
    final void removeTask(DelayedTask<?> task) {
        if (isShuttingDown()) {
            scheduledQueue().removeItem(task);
        } else {
            queueTask(task);
        }
    }

    ObjectQueue<DelayedTask<?>> scheduledQueue() {
        if (scheduledTaskQueue == null) {
            // Created on first use and ordered by deadlineComparator.
            scheduledTaskQueue = new ObjectArray<DelayedTask<?>>(deadlineComparator, 11);
        }
        return scheduledTaskQueue;
    }

    public long nowNanos() {
        return elapsedNanos();
    }

    static long elapsedNanos() {
        // Measured relative to startNanos, not wall-clock time.
        return System.nanoTime() - startNanos;
    }

    final DelayedTask<?> peekTask() {
        Queue<DelayedTask<?>> queue = scheduledTaskQueue;

        return queue != null ? queue.peek() : null;
    }

    protected final Runnable pollDueTask(long deadline) {
        DelayedTask<?> scheduledTask = peekTask();

        if (scheduledTask == null) {
            return null;
        }

        // The deadline is compared by subtracting the given time. A deadline of 100 against a time
        // of 150 gives -50, so the head is returned. Against a time of 90 the result is 10, so
        // null is returned.
        if (scheduledTask.getDeadline() - deadline <= 0) {
            scheduledTaskQueue.remove();
            // The head is removed before it is returned, so it cannot be handed out twice.
            // clearDeadlineIfOneShot is then applied to the task.
            scheduledTask.clearDeadlineIfOneShot();
            return scheduledTask;
        }

        return null;
    }

    // Clamps to Long.MAX_VALUE on overflow
    static long saturatedAdd(long a, long b) {
        // Example: a = Long.MAX_VALUE - 5 and b = 10 wrap to a negative sum, which is replaced by
        // Long.MAX_VALUE. Only the sign is checked, so both inputs must be non-negative for the
        // clamp to be correct.
        long saturatedAdd = a + b;
        if (saturatedAdd < 0) {
            saturatedAdd = Long.MAX_VALUE;
        }
        return saturatedAdd;
    }
}
