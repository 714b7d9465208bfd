/*
 * Supplies the scheduler with a UdsDetectionTaskExecutor wired to a new UdsRootDetectionMonitor,
 * fresh RootDetectionRules and the TaskSchedulerAccessor taken from Components. createTaskExecutor
 * ignores its Context argument and uses the one given at construction.
 */
package com.peltara.rootdetectioncore.internal.udsdetection;

import android.content.Context;

import com.peltara.acron.scheduler.AcronComponent;
import com.peltara.acron.scheduler.TaskExecutor;
import com.peltara.acron.scheduler.TaskExecutorFactory;
import com.peltara.acron.scheduler.TaskSchedulerAccessor;
import com.peltara.commonplatform.Components;
import com.peltara.rootdetectioncore.internal.RootDetectionRules;

/**
 * An acron-driven factory for providing the {@link UdsDetectionTaskExecutor}
 */
public class UdsRootDetectionManagerFactory implements TaskExecutorFactory {

    private final Context mContext;

    public UdsRootDetectionManagerFactory(Context context) {
        mContext = context;
    }

    public UdsDetectionTaskExecutor create() {
        // Each call builds a new monitor, and with it a new single-thread executor and reporter;
        // nothing is cached between calls.
        UdsRootDetectionMonitor monitor = new UdsRootDetectionMonitor(mContext,new RootDetectionRules());
        TaskSchedulerAccessor taskSchedulerAccessor = Components.from(AcronComponent.class).taskSchedulerAccessor();
        return new UdsDetectionTaskExecutor(monitor,taskSchedulerAccessor);
    }

    @Override
    public TaskExecutor createTaskExecutor(Context context) {
        return create();
    }
}
