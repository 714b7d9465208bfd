/*
 * Computes how long to wait before a task's next run: the time left in its maximum gap since the
 * given execution time, shifted by a random offset and never under five seconds. The offset's
 * range is 5% of the interval or of the minimum latency, or the whole latency window for tasks
 * with a late constraint.
 */
package com.peltara.acron.scheduler.utils;

import com.peltara.acron.scheduler.task.TaskInfo;
import com.peltara.acron.scheduler.utils.internal.ExecutionHistory;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.security.SecureRandom;
import java.util.Date;
import java.util.concurrent.TimeUnit;

public final class RetryDelayCalculator {

    public final Logger logger = LoggerFactory.getLogger(RetryDelayCalculator.class);

    public final ExecutionHistory executionHistory;

    public final SecureRandom random;

    public static final long MIN_DELAY_MILLIS = TimeUnit.SECONDS.toMillis(5);

    public RetryDelayCalculator(ExecutionHistory executionHistory) {
        this(executionHistory, new SecureRandom());
    }

    public RetryDelayCalculator(ExecutionHistory executionHistory, SecureRandom random) {
        this.executionHistory = executionHistory;
        this.random = random;
    }

    /**
     * Example: a 60000 ms maximum gap, a run 20000 ms ago and a 60000 ms periodic interval give
     * fuzz 3000, so the result lies in [40000, 43000).
     */
    public final long computeDelayMillis(TaskInfo info, Date executionTime) {
        long nextExecutionTime = executionTime.getTime();

        long interval;
        long fuzz;
        if (info.isPeriodic()) {
            interval = info.getIntervalMillis();
            fuzz = (long) (interval * 0.05);
        } else if (info.hasLateConstraint()) {
            fuzz = info.getMaxLatencyMillis() - info.getMinLatencyMillis();
        } else {
            interval = info.getMinLatencyMillis();
            fuzz = (long) (interval * 0.05);
        }

        long randomOffset = 0;
        if (fuzz > 0) {
            // nextDouble returns a value in [0, 1), so the offset stays below fuzz.
            randomOffset = (long) (random.nextDouble() * fuzz);
        }

        long maxTimeBetweenExecution = info.getMaxTimeBetweenExecution();
        long delay = System.currentTimeMillis() - nextExecutionTime;
        if (delay < 0) {
            delay = 0; // Can happen if system clock is wrong
        } else {
            delay = maxTimeBetweenExecution - delay;
        }

        delay = Math.max(0, delay);

        // Jobs with a late constraint are moved earlier by the random offset, all others later.
        if (info.hasLateConstraint()) {
            delay -= randomOffset;
        } else {
            delay += randomOffset;
        }

        // Applied last, so a task that is overdue or moved earlier by its offset still waits at
        // least MIN_DELAY_MILLIS.
        delay = Math.max(MIN_DELAY_MILLIS, delay);

        return delay;
    }
}
