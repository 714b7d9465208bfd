/*
 * A scheduled task that makes the manifest sender start the "libraries" and then the
 * "configuration" manifest. buildTaskInfo describes such a task from its tag: a 5-hour period for
 * the scheduled tag, 20 minutes for any other tag, and charging required only for the wall-power
 * tag. Each TaskInfo names RemoteManifestRootDetectionManagerFactory, which builds this executor
 * when the task runs.
 */
package com.peltara.rootdetectioncore.internal.manifestdetection.remote;

import com.peltara.acron.scheduler.ExecutionParams;
import com.peltara.acron.scheduler.ExecutionResult;
import com.peltara.acron.scheduler.TaskExecutor;
import com.peltara.acron.scheduler.TaskSchedulerAccessor;
import com.peltara.acron.scheduler.task.TaskInfo;
import com.peltara.manifestsender.ManifestSender;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.util.concurrent.TimeUnit;

public final class RemoteManifestTaskExecutor implements TaskExecutor {

    public static final Logger logger;
    /**
     * 5 hours, 18,000,000 ms; used only for the "RemoteManifestRootDetection-scheduled" tag.
     */
    public final static long scheduledPeriodMillis = TimeUnit.HOURS.toMillis(5);
    /**
     * 20 minutes, 1,200,000 ms; used for every tag except the scheduled one.
     */
    public final static long defaultPeriodMillis = TimeUnit.MINUTES.toMillis(20);

    static {
        logger = LoggerFactory.getLogger(RemoteManifestTaskExecutor.class);
    }

    public final TaskSchedulerAccessor taskSchedulerAccessor;
    public final ManifestSender manifestSender;

    public RemoteManifestTaskExecutor(TaskSchedulerAccessor taskSchedulerAccessor, ManifestSender manifestSender) {
        this.taskSchedulerAccessor = taskSchedulerAccessor;
        this.manifestSender = manifestSender;
    }

    /**
     * For example, "RemoteManifestRootDetection-with_wall_power" gets a 20-minute period and
     * requires charging, the scheduled tag gets 5 hours with no charging rule, and an unknown tag
     * gets 20 minutes with no charging rule.
     */
    public static TaskInfo buildTaskInfo(String tag) {
        TaskInfo.Builder builder =
                new TaskInfo.Builder(tag, RemoteManifestRootDetectionManagerFactory.class);
        builder.setPeriodic("RemoteManifestRootDetection-scheduled".equals(tag) ?
                scheduledPeriodMillis :
                defaultPeriodMillis);
        if ("RemoteManifestRootDetection-with_wall_power".equals(tag)) {
            builder.setRequiresCharging(true);
        }
        return builder.build();
    }

    @Override
    public final ExecutionResult onRunTask(ExecutionParams executionParams) {
        logger.debug("Executing task with tag: {}", executionParams.getTag());
        // Libraries start before configuration; success is returned whatever the sender does,
        // unless start throws.
        manifestSender.start("libraries");
        manifestSender.start("configuration");
        return ExecutionResult.RESULT_SUCCESS;
    }
}
