package com.peltara.deviceconfig.internal;

import android.app.job.JobInfo;
import android.content.Context;

import com.peltara.acron.scheduler.TaskExecutor;
import com.peltara.acron.scheduler.TaskExecutorFactory;
import com.peltara.acron.scheduler.TaskScheduler;
import com.peltara.acron.scheduler.TaskSchedulerAccessor;
import com.peltara.acron.scheduler.task.TaskInfo;
import com.peltara.acron.utils.TaskInfoBuilderFactory;
import com.peltara.androidcommons.util.AndroidVersionUtils;
import com.peltara.commonplatform.Components;
import com.peltara.deviceconfig.DeviceConfigComponent;
import com.peltara.deviceconfig.DeviceConfigScheduler;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.util.concurrent.TimeUnit;

/**
 * Schedules the daily and one-off config fetches. Both run through DeviceConfigUpdateFactory, so
 * the same updater handles either task.
 */
public final class DeviceConfigSchedulerImpl implements DeviceConfigScheduler {

    /**
     * Backoff is 2 minutes (120000 ms), used with BACKOFF_POLICY_EXPONENTIAL. Period is 1 day (86400000 ms).
     */
    public static final long BACKOFF_MILLIS = TimeUnit.MINUTES.toMillis(2);
    public static final long PERIOD_MILLIS = TimeUnit.DAYS.toMillis(1);

    // Used when device is above android R
    public static final long MAX_LATENCY_MILLIS = TimeUnit.SECONDS.toMillis(10);

    public final TaskSchedulerAccessor taskSchedulerAccessor;
    public final TaskInfoBuilderFactory taskInfoBuilderFactory;
    public final AndroidVersionUtils androidVersionUtils;
    public final Logger logger = LoggerFactory.getLogger(DeviceConfigScheduler.class);

    public DeviceConfigSchedulerImpl(
            TaskSchedulerAccessor taskSchedulerAccessor,
            TaskInfoBuilderFactory taskInfoBuilderFactory,
            AndroidVersionUtils androidVersionUtils) {
        this.taskSchedulerAccessor = taskSchedulerAccessor;
        this.taskInfoBuilderFactory = taskInfoBuilderFactory;
        this.androidVersionUtils = androidVersionUtils;
    }

    @Override
    public void cancel() {
        // These tags must match the ones used in schedule and scheduleImmediate, or the tasks are
        // not cancelled.
        taskSchedulerAccessor.get().cancel("DeviceConfigScheduler.FETCH_CONFIG_SCHEDULED");
        taskSchedulerAccessor.get().cancel("DeviceConfigScheduler.FETCH_CONFIG_IMMEDIATE");
    }

    /**
     * Sets a schedule to configure a {@link TaskInfo} and then passes it to {@link TaskScheduler}
     * for scheduling a task.
     */
    @Override
    public void schedule() {
        TaskScheduler scheduler = taskSchedulerAccessor.get();
        TaskInfo.Builder periodicFetchBuilder =
                taskInfoBuilderFactory
                        .newTaskInfoBuilder(
                                "DeviceConfigScheduler.FETCH_CONFIG_SCHEDULED", DeviceConfigUpdateFactory.class)
                        .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
                        .setBackoffCriteria(BACKOFF_MILLIS, JobInfo.BACKOFF_POLICY_EXPONENTIAL)
                        .setPeriodic(PERIOD_MILLIS)
                        .setPersisted(true);

        // relax the required network type on platforms above R
        if (androidVersionUtils.isAboveR()) {
            // This overrides the NETWORK_TYPE_ANY set in the builder chain above.
            periodicFetchBuilder.setRequiredNetworkType(JobInfo.NETWORK_TYPE_NONE);
        }

        TaskInfo periodicFetch = periodicFetchBuilder.build();
        // schedules nothing if there is a pending task in time set threshold
        if (scheduler.isPendingTask(periodicFetch)
                && scheduler.isTaskExecutedInInterval(periodicFetch, 1.5F)) {
            logger.debug(
                    "Two consecutive fetch is set too close to each other. The time difference is less than 1.5 times the period");
            // An existing schedule is left untouched here. With a 1-day period, the 1.5 factor
            // gives 129600000 ms (36 hours), per the log text.
            return;
        }
        scheduler.schedule(periodicFetch);
        logger.debug(
                "Scheduling device config retrieval task to run every {}",
                periodicFetch.getIntervalMillis());
    }

    /**
     * Sets a schedule to configure an {@link TaskInfo} and then passes it to {@link
     * TaskScheduler} for scheduling a task. This task gets executed immediately.
     */
    @Override
    public void scheduleImmediate() {
        // The one-off fetch has no period and is not marked persisted. It retries with the same
        // 2-minute backoff.
        TaskInfo.Builder oneOffFetchBuilder =
                taskInfoBuilderFactory
                        .newTaskInfoBuilder(
                                "DeviceConfigScheduler.FETCH_CONFIG_IMMEDIATE", DeviceConfigUpdateFactory.class)
                        .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
                        .setBackoffCriteria(BACKOFF_MILLIS, JobInfo.BACKOFF_POLICY_EXPONENTIAL);

        // above R, bound the delay before the one-off fetch runs
        if (androidVersionUtils.isAboveR()) {
            oneOffFetchBuilder.setMaxLatency(MAX_LATENCY_MILLIS);
        }

        taskSchedulerAccessor.get().schedule(oneOffFetchBuilder.build());
        logger.debug("Scheduling immediate device config retrieval task.");
    }

    public static class DeviceConfigUpdateFactory implements TaskExecutorFactory {

        /** Creates a new task executor. */
        @Override
        public TaskExecutor createTaskExecutor(Context context) {
            // The updater is resolved from the component each time the task runs, so the scheduled
            // task refers only to this factory class.
            return Components.from(DeviceConfigComponent.class).deviceConfigUpdater();
        }
    }
}
