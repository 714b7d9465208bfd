/*
 * Builds two fixed job descriptions once, in the static initializer, and maps a scan frequency to
 * one of them through taskInfoFor. Both use the same processor factory class and differ in their
 * latency window. The hourly one also requires charging and carries the extra that makes
 * DirectoryScanTask check the battery level itself. Instances only keep the scheduler accessor and
 * frequency set passed in.
 */
package com.peltara.filesecurity.internal.task;

import android.app.job.JobInfo;

import com.peltara.acron.scheduler.TaskSchedulerAccessor;
import com.peltara.acron.scheduler.task.TaskExtra;
import com.peltara.acron.scheduler.task.TaskInfo;
import com.peltara.filesecurity.internal.FailedToWatchProcessorFactory;
import com.peltara.filesecurity.internal.ScanTaskExecutor;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.util.Collection;
import java.util.Set;
import java.util.concurrent.TimeUnit;

/**
 * Holds the two fixed scan schedules and the frequencies handed over at construction.
 */
public final class ScanTaskScheduler {

    public static final Logger logger = LoggerFactory.getLogger(ScanTaskScheduler.class);
    public final TaskSchedulerAccessor schedulerAccessor;
    public final Collection frequencies;
    public static final TaskInfo dailyTaskInfo;
    public static final TaskInfo hourlyTaskInfo;


    /**
     * Only FSM_SCAN_DAILY and FSM_SCAN_HOURLY are mapped; any other frequency throws.
     */
    public static TaskInfo taskInfoFor(ScanTaskExecutor.ScanFrequency frequency) {
        // A null frequency throws NullPointerException from the switch before the default branch
        // is reached.
        switch (frequency) {
            case FSM_SCAN_DAILY:
                return dailyTaskInfo;

            case FSM_SCAN_HOURLY:
                return hourlyTaskInfo;

            default:
                throw new IllegalArgumentException("TaskTag not supported: " + frequency);
        }
    }

    static {
        // The daily window is 86,400,000 to 86,700,000 ms and the hourly window is 3,600,000 to
        // 3,720,000 ms.
        long dailyMaxLatency = TimeUnit.HOURS.toMillis(24) + TimeUnit.MINUTES.toMillis(5);
        long dailyMinLatency = TimeUnit.HOURS.toMillis(24);

        long hourlyMaxLatency = TimeUnit.HOURS.toMillis(1) + TimeUnit.MINUTES.toMillis(2);
        long hourlyMinLatency = TimeUnit.HOURS.toMillis(1);

        dailyTaskInfo = new TaskInfo
                .Builder("FSM_SCAN_DAILY", FailedToWatchProcessorFactory.class)
                .setMinLatency(dailyMinLatency)
                .setMaxLatency(dailyMaxLatency)
                .build();

        TaskExtra hourlyExtras = new TaskExtra();
        hourlyExtras.putBoolean("fsm_scanner_task_battery_required", true);

        // Hourly retries back off linearly from one hour, the same value as its minimum latency.
        hourlyTaskInfo = new TaskInfo
                .Builder("FSM_SCAN_HOURLY", FailedToWatchProcessorFactory.class)
                .setMinLatency(hourlyMinLatency)
                .setMaxLatency(hourlyMaxLatency)
                .setRequiredBatteryState(1)
                .setRequiresCharging(true)
                .setExtras(hourlyExtras)
                .setBackoffCriteria(hourlyMinLatency, JobInfo.BACKOFF_POLICY_LINEAR)
                .build();
    }

    public ScanTaskScheduler(TaskSchedulerAccessor schedulerAccessor,
                             Set frequencies) {

        this.schedulerAccessor = schedulerAccessor;
        // The set is stored as given, not copied.
        this.frequencies = frequencies;
    }
}
