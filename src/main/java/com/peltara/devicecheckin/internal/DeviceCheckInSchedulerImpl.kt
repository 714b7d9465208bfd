/*
 * Runs the device check-in as a scheduler task and manages the tasks that trigger it. onRunTask
 * asks DeviceCheckInTimer whether the interval has passed; if it has, it sends a check-in, stores
 * the current time and notifies the success callback. scheduleImmediate queues a one-shot task,
 * and schedulePeriodic queues a persisted recurring task. Both tasks name
 * DeviceCheckInSchedulerFactory as their task class. unschedulePeriodic cancels the recurring task
 * and clears the stored time, and that stored timestamp is the only state carried between runs.
 */
package com.peltara.devicecheckin.internal

import com.peltara.acron.scheduler.ExecutionParams
import com.peltara.acron.scheduler.ExecutionResult
import com.peltara.acron.scheduler.TaskSchedulerAccessor
import com.peltara.acron.scheduler.task.TaskInfo
import com.peltara.devicecheckin.DeviceCheckInScheduler
import com.peltara.devicecheckin.DeviceCheckInSchedulerFactory
import com.peltara.devicecheckin.DeviceCheckInSuccessCallback
import org.slf4j.LoggerFactory

internal class DeviceCheckInSchedulerImpl(
    deviceCheckInSender: CheckInSenderImpl,
    private val deviceCheckInSuccessCallback: DeviceCheckInSuccessCallback,
    private val deviceCheckInTimer: DeviceCheckInTimer,
    private val taskSchedulerAccessor: TaskSchedulerAccessor
) : DeviceCheckInScheduler {
    private val sender: CheckInSender = deviceCheckInSender
    private val logger = LoggerFactory.getLogger(this::class.java)
    /**
     * Returns RESULT_SUCCESS on both branches, so a run skipped because the interval has not
     * passed is reported the same as one that sent a check-in.
     */
    override fun onRunTask(params: ExecutionParams): ExecutionResult {
        logger.debug("Executing scheduled checkIn")
        if (!deviceCheckInTimer.hasTimeElapsedSinceLastCheckIn()) {
            logger.debug("Device check-in NOT sent because the check-in interval has not elapsed.")
        } else {
            // The time is saved and the callback fired only after sendCheckIn returns, so if it
            // throws, the next run is not held back by the interval.
            sender.sendCheckIn()
            deviceCheckInTimer.saveCheckInTime()
            deviceCheckInSuccessCallback.onDeviceCheckInSuccess()
        }
        return ExecutionResult.RESULT_SUCCESS
    }

    override fun scheduleImmediate(){
        logger.debug("scheduleImmediate: schedules a one-shot checkIn task")
        taskSchedulerAccessor.get().schedule(
            TaskInfo.Builder(
                "DeviceCheckInScheduler.TASK_ONE_SHOT_RUN",
                DeviceCheckInSchedulerFactory::class.java
            ).build()
        )
    }
    /**
     * The recurring task uses a different tag from the one-shot task, and only this tag is
     * cancelled by unschedulePeriodic.
     */
    override fun schedulePeriodic(peroid: Long) {
        // Persist the recurring task
        taskSchedulerAccessor.get().scheduleIfNotPending(
            TaskInfo.Builder("DeviceCheckInScheduler.SCHEDULED_TASK", DeviceCheckInSchedulerFactory::class.java)
                .setPersisted(true).setPeriodic(peroid).build()
        )
        logger.debug("schedulePeriodic: schedules a recurring task for checkIn at intervals of $peroid milliseconds")
    }

    override fun unschedulePeriodic() {
        // Clearing only on a successful cancel makes the stored time read as 0 afterwards, so the
        // first run after rescheduling sends a check-in at once.
        val wasCancelled = taskSchedulerAccessor.get().safelyCancelPending("DeviceCheckInScheduler.SCHEDULED_TASK")
        if (wasCancelled) {
            deviceCheckInTimer.clearCheckInTime()
        }
    }
}
