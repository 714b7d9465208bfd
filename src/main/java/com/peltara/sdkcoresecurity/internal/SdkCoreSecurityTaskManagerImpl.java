package com.peltara.sdkcoresecurity.internal;

import android.content.Context;

import com.peltara.acron.scheduler.AcronComponent;
import com.peltara.acron.scheduler.TaskExecutor;
import com.peltara.acron.scheduler.TaskExecutorFactory;
import com.peltara.acron.scheduler.task.TaskInfo;
import com.peltara.commonplatform.Components;
import com.peltara.devicecheckin.DeviceCheckInComponent;
import com.peltara.devicedata.DeviceDataComponent;
import com.peltara.manifestmanagercore.ManifestComponent;
import com.peltara.policymanager.PolicyManagerComponent;
import com.peltara.policymanager.internal.PolicyDownloader;
import com.peltara.riskyconfig.RiskyConfigComponent;
import com.peltara.riskyconfig.RiskyConfigParams;
import com.peltara.sdkcoresecurity.SdkCoreSecurityTaskManager;
import com.peltara.sdkcoresecurity.internal.riskyconfig.RiskyConfigScheduler;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.util.Set;
import java.util.concurrent.TimeUnit;

/**
 * Puts the core's startup tasks on the SDK's scheduler: the periodic device check-in, the
 * periodic device data report, the manifest scheduler's periodic run and the policy fetch (the
 * policy manager's update check, daily as its check interval: a guess) and the risky-config report,
 * which the sender schedules with the period and listener of {@link RiskyConfigScheduler}.
 */
public final class SdkCoreSecurityTaskManagerImpl implements SdkCoreSecurityTaskManager {
    public static final SdkCoreSecurityTaskManagerImpl INSTANCE = new SdkCoreSecurityTaskManagerImpl();
    private static final Logger LOGGER = LoggerFactory.getLogger(SdkCoreSecurityTaskManagerImpl.class);
    /** The check-in period; the check-in timer skips a run within 20 hours of the last one. */
    static final long CHECK_IN_PERIOD_MILLIS = TimeUnit.HOURS.toMillis(20);
    static final String POLICY_FETCH_TASK = "SdkCoreSecurityTaskManager.POLICY_FILE_FETCH";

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
                case TELEMETRY_MANIFEST:
                    Components.from(ManifestComponent.class).manifestScheduler().schedulePeriodic();
                    break;
                case POLICY_FILE_FETCH:
                    Components.from(AcronComponent.class).taskSchedulerAccessor().get().scheduleIfNotPending(
                            new TaskInfo.Builder(POLICY_FETCH_TASK, PolicyFetchTaskFactory.class)
                                    .setPeriodic(PolicyDownloader.ONE_DAY_MILLIS).build());
                    break;
                case TELEMETRY_RISKY_CONFIG:
                    RiskyConfigScheduler riskyConfigScheduler = new RiskyConfigScheduler();
                    riskyConfigScheduler.sender.start(RiskyConfigParams.builder()
                            .periodInMs(RiskyConfigScheduler.RESCAN_INTERVAL_MILLIS)
                            .riskyConfigListener(riskyConfigScheduler.listener).build());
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
        Components.from(ManifestComponent.class).manifestScheduler().cancel();
        Components.from(AcronComponent.class).taskSchedulerAccessor().get().safelyCancelPending(POLICY_FETCH_TASK);
        Components.from(RiskyConfigComponent.class).riskyConfigSender().stop();
    }

    /** The policy fetch: the policy manager loads the installed policy if need be and installs a newer one. */
    public static final class PolicyFetchTaskFactory implements TaskExecutorFactory {
        @Override
        public TaskExecutor createTaskExecutor(Context context) {
            return params -> Components.from(PolicyManagerComponent.class).policyManager()
                    .updatePolicyIfAvailable(params.getTag());
        }
    }
}
