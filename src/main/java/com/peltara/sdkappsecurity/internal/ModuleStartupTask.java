/*
 * Runs the module's startup sequence on the background thread that
 * SdkAppSecurityStarter.initialize creates. If the device is enrolled and file security is
 * enabled, it starts filesystem scanning and registers the starter for activity lifecycle
 * callbacks. In that case it also schedules the periodic scan task unless that task is already
 * pending. If the device is enrolled and manifest collection is enabled, it starts a
 * BinaryManifestTask thread. It then calls onCoreReady and startBinaryAcquisition on the starter,
 * in that order, whatever the two checks decided.
 */
package com.peltara.sdkappsecurity.internal;

import com.peltara.acron.scheduler.task.TaskInfo;
import com.peltara.commonplatform.Components;
import com.peltara.enrollment.EnrollmentComponent;
import com.peltara.enrollment.EnrollmentDatastore;
import com.peltara.filesecurity.FileSecurityComponent;
import com.peltara.sdkcoresecurity.ActivityLifecycleControllerComponent;
import com.peltara.sdkcoresecurity.CoreSecurityComponent;
import com.peltara.sdkcoresecurity.internal.SdkSecurityEnablementGroup;

/**
 * Startup work that runs on the module init thread.
 */
public final class ModuleStartupTask implements Runnable {

    /**
     * The starter's controller supplies the scheduling and manifest collaborators, and the starter
     * receives the final startup calls.
     */
    public final SdkAppSecurityStarter appSecurityStarter;

    /**
     * Creates a new ModuleStartupTask
     * @param appSecurityStarter the instance
     */
    public ModuleStartupTask(SdkAppSecurityStarter appSecurityStarter) {
        this.appSecurityStarter = appSecurityStarter;
    }

    @Override
    public final void run() {
        SdkAppSecurityStarter starter = this.appSecurityStarter;

        // Start file security when enrolled and enabled
        EnrollmentDatastore datastore = Components.from(EnrollmentComponent.class).enrollmentDatastore();
        SdkSecurityEnablementGroup enabledFeatures =
                Components.from(CoreSecurityComponent.class).sdkSecurityEnablementGroup();
        // Enrollment and feature enablement are read from the components at run time, not from the
        // starter's flags.
        if (datastore.isEnrolled() && enabledFeatures.shouldEnableFileSecurity()) {
            Components.from(FileSecurityComponent.class).filesystemScanManager().start();
            Components.from(ActivityLifecycleControllerComponent.class)
                    .registerActivityLifecycleCallbacksListener(starter);

            // Schedule the periodic scan unless it is already pending
            AndroidSecurityController controller = starter.controller;
            // This task name and factory class match the builder in the starter's
            // onActivityResumed, so both places check the same pending task. onActivityPaused
            // cancels the task by this name.
            TaskInfo.Builder builder = new TaskInfo.Builder("AndroidSecurityController.SCHEDULED_TASK",
                    AndroidSecurityControllerFactory.class)
                    .setPeriodic(AndroidSecurityController.SCAN_INTERVAL_MS.longValue())
                    .setPersisted(true);
            TaskInfo taskInfo = controller.taskInfoFactory.build(builder);
            // The pending check keeps repeated startups and activity resumes from scheduling a
            // second copy of the periodic scan.
            if (!controller.taskSchedulerProvider.get().isPendingTask(taskInfo)) {
                controller.taskSchedulerProvider.get().schedule(taskInfo);
            }
        }

        // Start binary manifest collection when enrolled and enabled
        SdkAppSecurityStarter manifestStarter = this.appSecurityStarter;
        EnrollmentDatastore manifestDatastore = Components.from(EnrollmentComponent.class).enrollmentDatastore();
        SdkSecurityEnablementGroup manifestFeatures =
                Components.from(CoreSecurityComponent.class).sdkSecurityEnablementGroup();
        if (manifestDatastore.isEnrolled() && manifestFeatures.shouldEnableBinaryManifestCollection()) {
            // The controller is read under the starter's monitor, as in the starter's other
            // synchronized methods; the manifest thread itself runs after the lock is released.
            synchronized (manifestStarter) {
                AndroidSecurityController controller = manifestStarter.controller;
                new Thread(new BinaryManifestTask(controller)).start();
            }
        }

        // onCoreReady may run the pre-registration scan and start the module.
        // startBinaryAcquisition then starts either the acquisition setup thread or the app scan
        // thread.
        appSecurityStarter.onCoreReady();
        appSecurityStarter.startBinaryAcquisition();
    }
}
