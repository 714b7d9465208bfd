package com.peltara.rootdetectioncore.internal.selinuxdetection;

import com.peltara.acron.scheduler.ExecutionParams;
import com.peltara.acron.scheduler.ExecutionResult;
import com.peltara.acron.scheduler.TaskExecutor;
import com.peltara.acron.scheduler.TaskSchedulerAccessor;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.util.concurrent.TimeUnit;

/**
 * Simple executor that invokes a {@link SelinuxDetector} when its task runs.
 */
public final class SelinuxDetectionTaskExecutor implements TaskExecutor {

    public static final Logger LOGGER =
            LoggerFactory.getLogger(SelinuxDetectionTaskExecutor.class);

    /**
     * 3,600,000 and 60,000 milliseconds respectively.
     */
    public static final long ONE_HOUR_MILLIS = TimeUnit.HOURS.toMillis(1);
    public static final long ONE_MINUTE_MILLIS = TimeUnit.MINUTES.toMillis(1);

    public final SelinuxDetector detector;
    public final TaskSchedulerAccessor schedulerAccessor;

    /**
     * Constructor
     *
     * @param detector         to invoke and communicate results with
     * @param schedulerAccessor used to schedule tasks with the Acron library
     */
    public SelinuxDetectionTaskExecutor(SelinuxDetector detector, TaskSchedulerAccessor schedulerAccessor) {
        this.detector = detector;
        this.schedulerAccessor = schedulerAccessor;
    }

    @Override
    public ExecutionResult onRunTask(ExecutionParams executionParams) {
        LOGGER.getClass();
        detector.start();
        return ExecutionResult.RESULT_SUCCESS;
    }
}
