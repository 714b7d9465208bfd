package com.peltara.logmanagercore.internal.encryption;

import android.content.Context;

import com.peltara.acron.scheduler.AcronComponent;
import com.peltara.acron.scheduler.TaskExecutor;
import com.peltara.acron.scheduler.TaskExecutorFactory;
import com.peltara.commonplatform.Components;
import com.peltara.logmanagercore.internal.LogManagerSettings;

/** Builds the task that encrypts the SDK's log files, each time its periodic run starts. */
public final class PeriodicEncryptionSchedulerFactory implements TaskExecutorFactory {

    /** The encryption task over the SDK's log directory, on the SDK's task scheduler. */
    public static LogEncryptionTask createScheduler() {
        return new LogEncryptionTask(
                Components.from(AcronComponent.class).taskSchedulerAccessor().get(),
                new LogManagerSettings().logDirectoryPath);
    }

    @Override
    public TaskExecutor createTaskExecutor(Context context) {
        return createScheduler();
    }
}
