package com.peltara.sdkcoresecurity.internal;

import com.peltara.commonplatform.Components;
import com.peltara.devicecheckin.DeviceCheckInComponent;
import com.peltara.devicedata.DeviceDataComponent;
import com.peltara.sdkcoresecurity.SdkCoreSecurityTaskManager;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.util.Set;
import java.util.concurrent.TimeUnit;

/**
 * Puts the core's startup tasks on the SDK's scheduler: the periodic device check-in and the
 * periodic device data report. The manifest, risky-config and policy-fetch tasks have
 * no scheduler in this build; they are logged and skipped.
 */
public final class SdkCoreSecurityTaskManagerImpl implements SdkCoreSecurityTaskManager {
    public static final SdkCoreSecurityTaskManagerImpl INSTANCE = new SdkCoreSecurityTaskManagerImpl();
    private static final Logger LOGGER = LoggerFactory.getLogger(SdkCoreSecurityTaskManagerImpl.class);
    /** The check-in period; the check-in timer skips a run within 20 hours of the last one. */
    static final long CHECK_IN_PERIOD_MILLIS = TimeUnit.HOURS.toMillis(20);

    /** Each task is scheduled only when none with its tag is pending, so a repeat call adds nothing. */
    @Override
    public void initializeTasks(Set<SdkCoreSecurityStartupTaskRegistry.TaskType> tasks) {
        for (SdkCoreSecurityStartupTaskRegistry.TaskType task : tasks) {
            switch (task) {
                case TELEMETRY_DEVICE_CHECK_IN:
                    Components.from(DeviceCheckInComponent.class).deviceCheckInScheduler()
                            .schedulePeriodic(CHECK_IN_PERIOD_MILLIS);
                    break;
                case TELEMETRY_DEVICE_DATA:
                    Components.from(DeviceDataComponent.class).deviceDataScheduler().schedulePeriodic();
                    break;
                default:
                    LOGGER.warn("No scheduler for startup task {}", task);
                    break;
            }
        }
    }

    @Override
    public void stopAllTasks() {
        Components.from(DeviceCheckInComponent.class).deviceCheckInScheduler().unschedulePeriodic();
        Components.from(DeviceDataComponent.class).deviceDataScheduler().unschedulePeriodic();
    }
}
