package com.peltara.acron.scheduler;

import com.peltara.acron.scheduler.internal.AcronManager;

/**
 * Builds the SDK's task scheduler on the process-wide AcronManager, which is initialized here on
 * first use (its delegate's component enabled, stored tasks brought up to date).
 */
public final class AcronTaskSchedulerFactory {

    public TaskScheduler create() {
        AcronManager manager = AcronManager.getInstance();
        synchronized (manager) {
            if (!manager.initialized) {
                manager.initialize();
            }
        }
        return manager.createDispatcher();
    }
}
