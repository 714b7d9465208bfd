/*
 * Schedules and runs device data reporting through the Acron task scheduler. The one-off and daily
 * tasks both name DeviceDataSchedulerFactory, the TaskExecutorFactory that builds this class.
 * onRunTask reads the boolean extra that scheduleImmediate writes and picks reportImmediate or
 * report. The periodic task is persisted and added only if not already pending. unschedulePeriodic
 * cancels it by the same tag, so the tag strings must stay identical.
 */
package com.peltara.devicedata.internal

import com.peltara.acron.scheduler.ExecutionParams
import com.peltara.acron.scheduler.ExecutionResult
import com.peltara.acron.scheduler.TaskSchedulerAccessor
import com.peltara.acron.scheduler.task.TaskExtra
import com.peltara.acron.scheduler.task.TaskInfo
import com.peltara.devicedata.DeviceDataScheduler
import com.peltara.devicedata.DeviceDataSchedulerFactory
import org.slf4j.Logger
import org.slf4j.LoggerFactory

internal class DeviceDataSchedulerImpl(
    deviceDataSender: DeviceDataReporterImpl,
    taskSchedulerAccessor: TaskSchedulerAccessor
) : DeviceDataScheduler {

    private val taskSchedulerAccessor: TaskSchedulerAccessor = taskSchedulerAccessor
    private val deviceDataSender: DeviceDataReporter = deviceDataSender
    private val logger: Logger = LoggerFactory.getLogger(DeviceDataSchedulerImpl::class.java)

    override fun onRunTask(executionParams: ExecutionParams): ExecutionResult {
        logger.debug("Starting DeviceData task")
        // Only scheduleImmediate sets this extra; periodic runs carry none, so the false default
        // sends them to report().
        if (executionParams.extras.getBoolean("DeviceDataScheduler.IMMEDIATE_UNSAFE_BOOLEAN", false)) {
            logger.debug("Attempting to immediate report data")
            deviceDataSender.reportImmediate()
        } else {
            deviceDataSender.report()
        }
        // Returns success whatever the reporter does; an exception thrown by it propagates.
        return ExecutionResult.RESULT_SUCCESS
    }

    /**
     * @param immediate Whether the scheduled task should report the device data immediately.
     */
    override fun scheduleImmediate(immediate: Boolean) {
        logger.debug("Scheduling one off DeviceDataScheduler.")
        val deviceDataTaskManager = taskSchedulerAccessor.get()

        val taskExtras = TaskExtra()
        taskExtras.putBoolean("DeviceDataScheduler.IMMEDIATE_UNSAFE_BOOLEAN", immediate)

        // A one-off task with no period; the boolean reaches onRunTask through its extras.
        val oneOffTaskInfo = TaskInfo.Builder(
            "DeviceDataScheduler.TASK_ONE_SHOT_RUN",
            DeviceDataSchedulerFactory::class.java
        )
            .setExtras(taskExtras)
            .build()

        deviceDataTaskManager.schedule(oneOffTaskInfo)
    }

    /**
     * Schedules the periodic device-data task
     */
    override fun schedulePeriodic() {
        // 86400000 ms is 24 hours; this TaskInfo is built only to log its interval.
        logger.debug("Scheduling periodic DeviceDataScheduler. The sync interval is {} ms",
            TaskInfo.Builder("DeviceDataScheduler.SCHEDULED_TASK", DeviceDataSchedulerFactory::class.java).setPeriodic(
                86400000L).setPersisted(true).build().intervalMillis)
        val deviceDataSenderTaskManager = taskSchedulerAccessor.get()
        val taskInfo = TaskInfo.Builder(
            "DeviceDataScheduler.SCHEDULED_TASK",
            DeviceDataSchedulerFactory::class.java
        )
            .setPeriodic(86400000L).setPersisted(true).build()

        // If a task is already pending, it is left in place, so repeated calls do not stack
        // copies.
        deviceDataSenderTaskManager.scheduleIfNotPending(taskInfo)
    }

    /**
     * UnSchedules the periodic device-data task
     */
    override fun unschedulePeriodic() {
        val deviceDataTaskManager = taskSchedulerAccessor.get()
        deviceDataTaskManager.safelyCancelPending("DeviceDataScheduler.SCHEDULED_TASK")
    }
}
