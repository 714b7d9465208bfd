/*
 * Builds device check-in schedulers and serves as the TaskExecutorFactory for them. Every create
 * call wires a new scheduler from a fresh sender, a timer on the stored context, and the check-in
 * callback and task scheduler accessor taken from their components.
 */
package com.peltara.devicecheckin

import android.content.Context
import com.peltara.acron.scheduler.AcronComponent
import com.peltara.acron.scheduler.TaskExecutor
import com.peltara.acron.scheduler.TaskExecutorFactory
import com.peltara.commonplatform.Components.from
import com.peltara.devicecheckin.internal.CheckInSenderImpl
import com.peltara.devicecheckin.internal.DeviceCheckInSchedulerImpl
import com.peltara.devicecheckin.internal.DeviceCheckInTimer

open class DeviceCheckInSchedulerFactory(
    context: Context
) : TaskExecutorFactory {
    private val context: Context
    open fun create(): DeviceCheckInScheduler {
        val checkInSender = CheckInSenderImpl()
        val callback = from(DeviceCheckInComponent::class.java).deviceCheckInSuccessCallback()
        val deviceCheckInTimer = DeviceCheckInTimer(context)
        val tsa = from(AcronComponent::class.java).taskSchedulerAccessor()
        return DeviceCheckInSchedulerImpl(checkInSender, callback, deviceCheckInTimer, tsa)
    }

    /**
     * Ignores the context argument and uses the constructor's context instead. The result can be
     * returned as a TaskExecutor only because DeviceCheckInScheduler is one.
     */
    override fun createTaskExecutor(context: Context?): TaskExecutor {
        return create()
    }

    init {
        this.context = context
    }
}
