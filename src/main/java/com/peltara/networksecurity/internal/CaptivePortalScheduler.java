package com.peltara.networksecurity.internal;

import com.peltara.acron.scheduler.TaskSchedulerAccessor;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.util.concurrent.TimeUnit;

/**
 * Holds the task scheduler and timing for periodic captive portal detection.
 */
public final class CaptivePortalScheduler {
    public static final long backoffMillis = TimeUnit.SECONDS.toMillis(30);
    public static final long minLatencyMillis = TimeUnit.SECONDS.toMillis(30);
    /**
     * Tasks may run 30 to 32 seconds after scheduling, giving the scheduler a 2-second window.
     */
    public static final long maxLatencyMillis = minLatencyMillis + TimeUnit.SECONDS.toMillis(2);
    public final TaskSchedulerAccessor taskScheduler;
    public static final Logger logger =
            LoggerFactory.getLogger(CaptivePortalScheduler.class);

    /**
     * Inject dependencies into this class. Dependencies are defined as requiring the smallest
     * subset of functionality required to operate.
     *
     * @param taskScheduler an instance, must be non-null
     */
    public CaptivePortalScheduler(TaskSchedulerAccessor taskScheduler) {
        this.taskScheduler = taskScheduler;
    }
}
