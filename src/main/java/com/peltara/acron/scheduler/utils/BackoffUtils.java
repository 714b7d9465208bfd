/*
 * Computes a failure backoff delay, linear or doubling per failure, capped at
 * TaskInfo.MAX_BACKOFF_DELAY_MILLIS.
 */
package com.peltara.acron.scheduler.utils;

import com.peltara.acron.scheduler.task.TaskInfo;

public final class BackoffUtils {
    
    public static long computeBackoffDelay(long initialBackoffDelayMillis, int numFailures, boolean isExponential) {
        // For 1000 ms and 3 failures, exponential gives 4000 and linear gives 3000.
        final long delay = isExponential ? (long) Math.scalb(initialBackoffDelayMillis, numFailures - 1)
                : initialBackoffDelayMillis * numFailures;
        return Math.min(delay, TaskInfo.MAX_BACKOFF_DELAY_MILLIS);
    }

}
