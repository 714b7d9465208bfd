/*
 * Creates the task scheduler on the first get() and returns that same instance afterwards.
 * Synchronizing on the holder prevents two concurrent first callers from each creating a
 * scheduler.
 */
package com.peltara.sdkcoresecurity.internal;

import com.peltara.acron.scheduler.AcronTaskSchedulerFactory;
import com.peltara.acron.scheduler.TaskScheduler;
import com.peltara.acron.scheduler.TaskSchedulerAccessor;

/**
 * Holder class for the sdk's task scheduler
 */
public final class TaskSchedulerHolder implements TaskSchedulerAccessor {
    public TaskScheduler scheduler = null;

    @Override
    public TaskScheduler get() {
        synchronized (this) {
            if (scheduler == null) {
                scheduler = new AcronTaskSchedulerFactory().create();
            }
            return scheduler;
        }
    }
}
