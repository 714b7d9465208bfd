package com.peltara.devicecheckin;

import com.peltara.acron.scheduler.TaskExecutor;

/**
 * The Interface DeviceCheckInScheduler.
 */
public interface DeviceCheckInScheduler extends TaskExecutor {

    /**
     * Schedules a periodic check-in.
     */
    public void schedulePeriodic(long deviceCheckInIntervalMillis);

    /**
     * Schedules an immediate one-time check-in.
     */
    public void scheduleImmediate();

    /**
     * Unschedules any periodic check-in.
     */
    public void unschedulePeriodic();
}
