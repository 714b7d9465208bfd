/*
 * Lets the task scheduler build the executor for remote manifest tasks. The scheduler calls
 * createTaskExecutor, and code outside the scheduler can call the static createExecutor directly.
 * Both paths fetch the task scheduler accessor and the manifest sender from the Components
 * registry.
 */
package com.peltara.rootdetectioncore.internal.manifestdetection.remote;

import android.content.Context;

import com.peltara.acron.scheduler.AcronComponent;
import com.peltara.acron.scheduler.TaskExecutor;
import com.peltara.acron.scheduler.TaskExecutorFactory;
import com.peltara.acron.scheduler.TaskSchedulerAccessor;
import com.peltara.commonplatform.Components;
import com.peltara.manifestsender.ManifestSender;
import com.peltara.manifestsender.ManifestSenderComponent;

public class RemoteManifestRootDetectionManagerFactory implements TaskExecutorFactory {

    /**
     * The context is ignored, and each call builds a new executor.
     */
    @Override
    public TaskExecutor createTaskExecutor(Context context) {
        return createExecutor();
    }

    /**
     * The registry components must be set up before this is called.
     */
    public static RemoteManifestTaskExecutor createExecutor() {
        TaskSchedulerAccessor
                taskSchedulerAccessor =
                Components.from(AcronComponent.class).taskSchedulerAccessor();
        ManifestSender
                manifestSender =
                Components.from(ManifestSenderComponent.class).manifestSender();
        return new RemoteManifestTaskExecutor(taskSchedulerAccessor, manifestSender);
    }
}
