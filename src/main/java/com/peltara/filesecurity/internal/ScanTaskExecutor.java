/*
 * Runs the periodic filesystem scans when the task scheduler fires them. One ScanTask is created
 * for each frequency, daily and hourly, unless the config disables periodic scanning. In that case
 * there are no tasks and the scheduler tracks no frequencies. onRunTask maps the task's tag to a
 * frequency, executes that ScanTask and, on success, schedules both frequencies again. A single
 * instance per process is shared with FilesystemScanManagerImpl and FilesystemEventListener.
 */
package com.peltara.filesecurity.internal;

import com.peltara.acron.scheduler.ExecutionParams;
import com.peltara.acron.scheduler.ExecutionResult;
import com.peltara.acron.scheduler.TaskExecutor;
import com.peltara.acron.scheduler.TaskSchedulerAccessor;
import com.peltara.acron.scheduler.task.TaskInfo;
import com.peltara.filesecurity.FilesystemConfig;
import com.peltara.filesecurity.internal.task.ScanTask;
import com.peltara.filesecurity.internal.task.ScanTaskFactory;
import com.peltara.filesecurity.internal.task.ScanTaskScheduler;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.util.EnumMap;
import java.util.HashSet;

public final class ScanTaskExecutor implements TaskExecutor {
    public static final Logger logger = LoggerFactory.getLogger(ScanTaskExecutor.class);
    /**
     * Assigned under the class lock in getInstance, which is also held where
     * FilesystemScanManagerImpl reads it.
     */
    public static ScanTaskExecutor instance = null;
    public final ScanTaskScheduler scheduler;
    public final HashSet<ScanTask> tasks;
    public final EnumMap<ScanFrequency, ScanTask> tasksBySchedule = new EnumMap<>(ScanFrequency.class);

    public enum ScanFrequency {
        FSM_SCAN_DAILY,
        FSM_SCAN_HOURLY
    }

    public ScanTaskExecutor(TaskSchedulerAccessor taskSchedulerAccessor, ScanTaskFactory scanTaskFactory, FilesystemConfig filesystemConfig) {
        // A null config counts as periodic scanning enabled.
        if (filesystemConfig == null || filesystemConfig.isPeriodicScanningEnabled()) {
            this.tasksBySchedule.put(ScanFrequency.FSM_SCAN_DAILY, scanTaskFactory.create());
            this.tasksBySchedule.put(ScanFrequency.FSM_SCAN_HOURLY, scanTaskFactory.create());
        }
        // The EnumMap's keys become the frequencies the scheduler schedules and cancels.
        this.tasks = new HashSet<>(this.tasksBySchedule.values());
        this.scheduler = new ScanTaskScheduler(taskSchedulerAccessor, this.tasksBySchedule.keySet());
    }

    /**
     * Once the instance exists, the arguments of later calls are ignored.
     */
    public static synchronized ScanTaskExecutor getInstance(FileScanner fileScanner, FilesystemConfig filesystemConfig, TaskSchedulerAccessor taskSchedulerAccessor) {
        ScanTaskExecutor scanTaskExecutor;
        synchronized (ScanTaskExecutor.class) {
            if (instance == null) {
                instance = new ScanTaskExecutor(taskSchedulerAccessor, new ScanTaskFactory(fileScanner), filesystemConfig);
            }
            scanTaskExecutor = instance;
        }
        return scanTaskExecutor;
    }

    public final ExecutionResult onRunTask(ExecutionParams executionParams) {
        logger.getClass();
        // The tag must be a frequency name. valueOf throws IllegalArgumentException for any other
        // tag.
        ScanFrequency frequency = ScanFrequency.valueOf(executionParams.getTag());
        ScanTask scanTask = this.tasksBySchedule.get(frequency);
        // A frequency without a task, as when periodic scanning is disabled, tells the scheduler
        // to drop the task without retrying.
        if (scanTask == null) {
            logger.warn("Removing task that isn't known: " + frequency);
            return ExecutionResult.RESULT_FAILURE_REMOVE_AND_NO_RETRY;
        }
        String.valueOf(frequency);
        ScanTask.Result taskResult = scanTask.execute(executionParams);
        String.valueOf(frequency);
        String.valueOf(taskResult);
        // anything but the first result value is treated as a failure
        if (taskResult.ordinal() != 0) {
            return ExecutionResult.RESULT_FAILURE;
        }
        ScanTaskScheduler scanTaskScheduler = this.scheduler;
        scanTaskScheduler.getClass();
        TaskInfo taskInfo = ScanTaskScheduler.taskInfoFor(frequency);
        int ordinal = frequency.ordinal();
        // each periodic scan also schedules the other one
        if (ordinal == 0) {
            scanTaskScheduler.schedulerAccessor.get().schedule(ScanTaskScheduler.taskInfoFor(ScanFrequency.FSM_SCAN_HOURLY));
        } else if (ordinal == 1) {
            scanTaskScheduler.schedulerAccessor.get().schedule(ScanTaskScheduler.taskInfoFor(ScanFrequency.FSM_SCAN_DAILY));
        }
        logger.getClass();
        // The frequency that just ran is scheduled again after the other one. A finished
        // FSM_SCAN_DAILY schedules FSM_SCAN_HOURLY and then FSM_SCAN_DAILY.
        scanTaskScheduler.schedulerAccessor.get().schedule(taskInfo);
        return ExecutionResult.RESULT_SUCCESS;
    }
}
