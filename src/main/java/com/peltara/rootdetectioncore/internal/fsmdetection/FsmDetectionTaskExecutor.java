package com.peltara.rootdetectioncore.internal.fsmdetection;

import com.peltara.acron.scheduler.ExecutionParams;
import com.peltara.acron.scheduler.ExecutionResult;
import com.peltara.acron.scheduler.TaskExecutor;
import com.peltara.acron.scheduler.TaskScheduler;
import com.peltara.acron.scheduler.TaskSchedulerAccessor;
import com.peltara.acron.scheduler.task.TaskInfo;
import com.peltara.rootdetectioncore.internal.RootDetectionRules;
import com.peltara.rootdetectioncore.internal.Startable;
import com.peltara.rootdetectioncore.internal.commanddetection.CommandDetector;
import com.peltara.rootdetectioncore.internal.selinuxdetection.SelinuxDetector;
import com.peltara.rootdetectioncore.internal.tcpdetection.TcpDetector;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.util.concurrent.TimeUnit;

/**
 * The fsm detection task executor
 */
public final class FsmDetectionTaskExecutor implements TaskExecutor {

    /**
     * The task tag of the one shot check
     */
    static final String ONE_SHOT_CHECK = "RootDetectionFsmTaskExecutor.ONE_SHOT_CHECK";

    private static final Logger LOGGER = LoggerFactory.getLogger(FsmDetectionTaskExecutor.class);

    /**
     * Minimum latency of the one shot check
     */
    private static final long MIN_LATENCY = TimeUnit.MINUTES.toMillis(1);

    /**
     * Maximum latency of the one shot check
     */
    private static final long MAX_LATENCY = TimeUnit.MINUTES.toMillis(2);

    /**
     * The rootDetectionRules strategy
     */
    private final RootDetectionRules rootDetectionRules;
    /**
     * The tcpDetector
     */
    private final Startable tcpDetector;
    /**
     * The selinuxDetector
     */
    private final Startable selinuxDetector;
    /**
     * The commandDetector
     */
    private final Startable commandDetector;
    /**
     * The schedulerAccessor
     */
    private final TaskSchedulerAccessor schedulerAccessor;


    /**
     * Construct the task executor
     *
     * @param rootDetectionRules the rules that decide which detectors run
     * @param schedulerAccessor schedules when we run
     * @param tcpDetector the startable detector
     * @param selinuxDetector the startable detector
     * @param commandDetector the startable detector
     */
    public FsmDetectionTaskExecutor(RootDetectionRules rootDetectionRules,
                             TaskSchedulerAccessor schedulerAccessor,
                             TcpDetector tcpDetector,
                             SelinuxDetector selinuxDetector,
                             CommandDetector commandDetector) {
        // The detectors are stored as Startable because only start() is called on them.
        this.rootDetectionRules = rootDetectionRules;
        this.schedulerAccessor = schedulerAccessor;
        this.tcpDetector = tcpDetector;
        this.selinuxDetector = selinuxDetector;
        this.commandDetector = commandDetector;
    }

    /**
     * Schedules the one shot check unless it is already pending
     */
    void scheduleOneShotCheckWithDefaultLatency() {
        // A check scheduled here runs 1 to 2 minutes later. Scheduling is skipped while a matching
        // task is pending, so a burst of file events yields a single check.
        TaskInfo taskInfo = new TaskInfo.Builder(ONE_SHOT_CHECK, RootDetectionFsmTaskExecutorFactory.class)
                .setMinLatency(MIN_LATENCY)
                .setMaxLatency(MAX_LATENCY)
                .build();
        TaskScheduler scheduler = schedulerAccessor.get();
        if (!scheduler.isPendingTask(taskInfo)) {
            scheduler.schedule(taskInfo);
            taskInfo.getMinLatencyMillis();
            taskInfo.getMaxLatencyMillis();
            LOGGER.getClass();
        }
    }

    /**
     * Runs on each one shot check. The TCP and SELinux detectors always start, and the command
     * detector starts only when the rules enable the SELinux getenforce check. The result is
     * always success.
     */
    @Override
    public ExecutionResult onRunTask(ExecutionParams params) {
        LOGGER.getClass();

        tcpDetector.start();
        selinuxDetector.start();
        if (rootDetectionRules.isSelinuxGetenforceActive()) {
            commandDetector.start();
        }
        return ExecutionResult.RESULT_SUCCESS;
    }
}
