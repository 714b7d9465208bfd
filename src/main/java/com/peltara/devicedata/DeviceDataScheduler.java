/*
 * Declares how device-data reporting work is scheduled: periodically, immediately, or cancelled,
 * on top of TaskExecutor.
 */
package com.peltara.devicedata;

import com.peltara.acron.scheduler.TaskExecutor;

public interface DeviceDataScheduler extends TaskExecutor {
    void schedulePeriodic();

    void scheduleImmediate(boolean stopOnBootCompleted);

    void unschedulePeriodic();
}
