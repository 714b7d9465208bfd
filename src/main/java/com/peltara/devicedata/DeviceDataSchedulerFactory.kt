/*
 * Builds the device data scheduler for the task framework by pairing a DeviceDataReporterImpl for
 * the stored context with the scheduler accessor from AcronComponent.
 */
package com.peltara.devicedata

import android.content.Context
import com.peltara.acron.scheduler.AcronComponent
import com.peltara.acron.scheduler.TaskExecutor
import com.peltara.acron.scheduler.TaskExecutorFactory
import com.peltara.commonplatform.Components
import com.peltara.devicedata.internal.DeviceDataReporterImpl
import com.peltara.devicedata.internal.DeviceDataSchedulerImpl

open class DeviceDataSchedulerFactory constructor(
    private val context: Context
) : TaskExecutorFactory {

    /**
     * Ignores the context argument and uses the one given to the constructor; each call returns a
     * new scheduler.
     */
    override fun createTaskExecutor(context: Context): TaskExecutor {
        return create()
    }

    fun create(): DeviceDataScheduler {
        val devicedataSenderImpl = DeviceDataReporterImpl(context)
        return DeviceDataSchedulerImpl(
            devicedataSenderImpl,
            Components.from(AcronComponent::class.java).taskSchedulerAccessor()
        )
    }
}
