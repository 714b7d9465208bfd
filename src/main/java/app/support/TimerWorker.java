/*
 * Worker loop of a hashed wheel timer. After recording the start time and releasing the start
 * latch, it waits for each tick. On each tick it releases cancelled tasks, moves newly queued
 * tasks into wheel buckets and expires the bucket for that tick, repeating while the timer's
 * worker state is 1. When it stops, it gathers the unprocessed tasks from every bucket and from
 * the pending queue into a set that getCancelledTasks exposes read-only.
 */
package app.support;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class TimerWorker implements Runnable {
    /**
     * Counts the ticks already processed; it also selects the bucket through the timer's mask.
     */
    private long tick;
    // timeouts still pending when the worker stopped
    private final Set<ScheduledEntry> collected;
    final WheelTimer timer;

    TimerWorker (WheelTimer timer) {
        this.timer = timer;
        collected = new HashSet<>();
    }

    private long awaitTick () {
        // The deadline is the end of the next tick, measured in nanoseconds from startTime.
        long deadline = timer.tickDuration * (tick + 1);

        for (; ; ) {
            final long current_time = System.nanoTime() - timer.startTime;
            // Adding 999999 before dividing by 1000000 rounds up to whole milliseconds; for
            // example 1500000 ns gives 2499999 / 1000000 = 2 ms.
            long sleep_time = deadline - current_time + 999999;
            long sleep_timeMs = sleep_time / 1000000;

            if (sleep_timeMs <= 0) {
                // Long.MIN_VALUE is returned only on interruption at worker state 2, so elapsed
                // time equal to it is reported as -Long.MAX_VALUE instead.
                if (current_time == Long.MIN_VALUE) {
                    return -Long.MAX_VALUE;
                } else {
                    return current_time;
                }
            }
            final boolean CLASS_ELIG = UnsafeAccess.isWindows();
            if (CLASS_ELIG) {
                // On Windows the sleep is rounded down to a multiple of 10 ms with a minimum of 1;
                // for example 27 becomes 20, and 7 becomes 0 and then 1.
                sleep_timeMs = sleep_timeMs / 10 * 10;
                if (sleep_timeMs == 0)
                    sleep_timeMs = 1;
            }

            try {
                Thread.sleep(sleep_timeMs);
            } catch (InterruptedException e) {
                // An interrupt returns early only when the worker state is 2; otherwise the loop
                // computes the remaining time and sleeps again.
                if (WheelTimer.WORKER_STATE.get(timer) == 2) {
                    return Long.MIN_VALUE;
                }
            }
        }
    }

    /**
     * Moves up to 100000 newly scheduled tasks from the queue into their wheel buckets.
     */
    private void moveTasksToWheel () {
        for (int transferred = 0; transferred < 100000; transferred++) {
            final ScheduledTask2 task = timer.pendingTasks.poll();
            if (task == null)
                break;
            // Tasks whose state is 1 are dropped, not placed in a bucket.
            if (task.getState() == 1)
                continue;

            // The absolute tick at which the task is due, from its deadline divided by the tick
            // length.
            long task_tick = task.deadline / timer.tickDuration;
            // rounds left before the task is due
            task.seq = (task_tick - tick) / timer.wheel.length;

            // Taking the larger of the due tick and the current tick puts tasks that are already
            // late into the current bucket. For example, with tick length 100, deadline 250,
            // current tick 0 and a wheel of 8 with mask 7, the due tick is 2, rounds is 0 and the
            // bucket is 2.
            final int idx = (int) (Math.max(task_tick, tick) & timer.mask);
            timer.wheel[idx].addTask(task);
        }
    }

    /**
     * Returns the timeouts that were left unprocessed when the worker stopped.
     */
    public Set<ScheduledEntry> getCancelledTasks () {
        // The view is read-only, but it shares the set that run fills when the worker stops.
        return Collections.unmodifiableSet(collected);
    }

    @Override
    public void run () {
        timer.startTime = System.nanoTime();
        // A start time of 0 is changed to 1, so the stored value is never 0.
        if (timer.startTime == 0)
            timer.startTime = 1;

        // the executor thread is up
        timer.startLatch.countDown();

        // Runs at least once and repeats only while the worker state stays 1.
        do {
            final long delay = awaitTick();
            // A non-positive result, such as the value an interrupted shutdown returns, skips all
            // work for this tick.
            if (delay > 0) {
                // bucket index for the current tick
                final int idx = (int) (tick & timer.mask);
                // Cancelled tasks are released before new tasks are transferred and the bucket is
                // expired.
                runDueTasks();

                TimerBucket bucket = timer.wheel[idx];
                // New tasks are moved in before expiry, so a task due in the current tick is
                // expired in this same pass.
                moveTasksToWheel();
                bucket.expireTasks(delay);

                tick++;
            }
        } while (WheelTimer.WORKER_STATE.get(timer) == 1);

        // After stopping, clearTasks puts every bucket's remaining tasks into the collected set.
        for (TimerBucket bucket : timer.wheel) {
            bucket.clearTasks(collected);
        }

        ScheduledTask2 timeout;
        while ((timeout = timer.pendingTasks.poll()) != null) {
            // Tasks for which isQueued is true are left out of the collected set.
            if (timeout.isQueued())
                continue;
            collected.add(timeout);
        }
        // A last pass releases any tasks that were cancelled during shutdown.
        runDueTasks();
    }

    /**
     * Drains the cancelled queue and calls release on each task; a failure is logged at warn level
     * and the loop moves on to the next task.
     */
    private void runDueTasks () {
        ScheduledTask2 timeout;
        for (; ; ) {
            timeout = timer.cancelledTasks.poll();
            if (timeout == null)
                break;

            try {
                timeout.release();
            } catch (Throwable ex) {
                if (WheelTimer.logger.isWarnEnabled()) {
                    WheelTimer.logger.warn(StringTable.decode(78355), ex);
                }
            }
        }
    }
}
