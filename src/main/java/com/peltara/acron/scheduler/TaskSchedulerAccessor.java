package com.peltara.acron.scheduler;

/**
 * Hands out the SDK's task scheduler.
 */
public interface TaskSchedulerAccessor {
    TaskScheduler get();
}
