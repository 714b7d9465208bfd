/*
 * Timer task for a WheelTimer, linked into a bucket through prev and next. It leaves state 0 once,
 * either to state 1 through tryEnqueue or to state 2 through submit. After submit, the host's
 * executor calls run, which passes this task to the job and logs any Throwable. release detaches
 * the task from its bucket, or decrements the host's pending count if it has no bucket.
 */
package app.support;

import io.netty.util.internal.logging.InternalLogger;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class ScheduledTask2 implements ScheduledEntry, Runnable {
    private static final int STATE_IDLE = 0;
    private static final int STATE_READY = 0;
    private static final int STATE_DONE = 0;

    static {
        ClassRegistry.register(ScheduledTask2.class, 441);
    }

    private static final AtomicIntegerFieldUpdater<ScheduledTask2> STATE_UPDATER = AtomicIntegerFieldUpdater.newUpdater(ScheduledTask2.class, StringTable.decode(20236));

    TimerBucket group;
    ScheduledTask2 prev;
    ScheduledTask2 next;
    long seq;
    // Updated through STATE_UPDATER, which finds this field by its name
    private volatile int g = STATE_IDLE;

    final WheelTimer host;
    private final ThrowingConsumer job;

    final long deadline;

    ScheduledTask2(WheelTimer host, ThrowingConsumer job, long deadline) {
        this.host = host;
        this.job = job;
        this.deadline = deadline;
    }


    @Override
    public TimedExecutor getHost() {
        return host;
    }

    /**
     * Atomic compare-and-set on g: only a caller that sees the expected state succeeds, so two
     * concurrent callers cannot both make the same move.
     */
    public boolean compareAndSetState(int expect, int update) {
        return STATE_UPDATER.compareAndSet(this, expect, update);
    }

    @Override
    public boolean isDone() {
        return getState() == 2;
    }

    @Override
    public boolean tryEnqueue() {
        // Only a task still in state 0 is added to cancelledTasks. A repeat call, or a call after
        // submit, returns false and adds nothing.
        if (!compareAndSetState(STATE_IDLE, 1)) {
            return false;
        }
        host.cancelledTasks.add(this);
        return true;
    }

    public int getState() {
        return g;
    }

    @Override
    public boolean isQueued() {
        return getState() == 1;
    }

    void release() {
        TimerBucket grp = group;
        if (grp != null) {
            grp.remove(this);
        } else {
            host.pendingCount.decrementAndGet();
        }
    }

    @Override
    public ThrowingConsumer getJob() {
        return job;
    }

    public void submit() {
        // If the task is already queued or submitted, the CAS fails and nothing is handed on, so
        // submit starts the job at most once.
        if (!compareAndSetState(STATE_IDLE, 2))
            return;
        try {
            host.executor.execute(this);
        } catch (Throwable e) {
            InternalLogger lgr = WheelTimer.logger;
            if (lgr.isWarnEnabled())
                lgr.warn(StringTable.decode(20237) + ThrowingConsumer.class.getSimpleName() + StringTable.decode(20238), e);
        }
    }

    @Override
    public void run() {
        try {
            job.accept(this);
        } catch (Throwable e) {
            InternalLogger lgr = WheelTimer.logger;
            if (lgr.isWarnEnabled())
                lgr.warn(StringTable.decode(20239) + ThrowingConsumer.class.getSimpleName() + ".", e);
        }

    }

    @Override
    public String toString() {
        long now = System.nanoTime();
        // deadline counts from host.startTime. For example, with startTime 100, deadline 500 and
        // now 400, age is 200 and the positive branch applies.
        long age = deadline - now + this.host.startTime;
        final StringBuilder sb = new StringBuilder(192);
        sb.append(TypeNames.simpleClassName(this));
        sb.append('(');
        sb.append(StringTable.decode(20240));
        if (age > 0L) {
            sb.append(age);
            sb.append(StringTable.decode(20241));
        } else if (age < 0L) {
            sb.append(-age);
            sb.append(StringTable.decode(20242));
        } else {
            sb.append(StringTable.decode(20243));
        }

        if (isQueued()) {

            sb.append(StringTable.decode(20244));
        }
        sb.append(StringTable.decode(20245)).append(getJob()).append(')');
        return sb.toString();
    }
}
