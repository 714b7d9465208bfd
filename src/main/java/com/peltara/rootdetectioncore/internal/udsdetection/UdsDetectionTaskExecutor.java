/*
 * Scheduler entry point for the UDS scan. Each run only asks the monitor to start, which queues a
 * scan on the monitor's own executor, so the task reports success as soon as the scan is queued,
 * regardless of when it finishes or what it finds.
 */
package com.peltara.rootdetectioncore.internal.udsdetection;

import com.peltara.acron.scheduler.ExecutionParams;
import com.peltara.acron.scheduler.ExecutionResult;
import com.peltara.acron.scheduler.TaskExecutor;
import com.peltara.acron.scheduler.TaskSchedulerAccessor;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.util.concurrent.TimeUnit;

/** An Acron-related {@link TaskExecutor} for running UDS-related detections */
public final class UdsDetectionTaskExecutor implements TaskExecutor {

    public static final Logger LOG = LoggerFactory.getLogger(UdsDetectionTaskExecutor.class);
    public static final long ONE_HOUR_MILLIS = TimeUnit.HOURS.toMillis(1);
    public static final long ONE_MINUTE_MILLIS = TimeUnit.MINUTES.toMillis(1);

    /**
     * The factory builds this monitor with its default single-thread executor, so repeated runs of
     * this executor queue scans one after another instead of running them in parallel.
     */
    public final UdsRootDetectionMonitor monitor;
    public final TaskSchedulerAccessor schedulerAccessor;

    public UdsDetectionTaskExecutor(
            UdsRootDetectionMonitor monitor, TaskSchedulerAccessor schedulerAccessor) {
        this.monitor = monitor;
        this.schedulerAccessor = schedulerAccessor;
    }

    @Override
    public final ExecutionResult onRunTask(ExecutionParams params) {
        LOG.debug("{} Task Started.", "[root-detection]");
        monitor.start();
        return ExecutionResult.RESULT_SUCCESS;
    }
}
