/*
 * Builds a DeviceConfigScheduler from the registered AcronComponent's task scheduler accessor. It
 * also creates a new TaskInfoBuilderFactory and AndroidVersionUtils for the scheduler.
 */
package com.peltara.deviceconfig

import com.peltara.acron.scheduler.AcronComponent
import com.peltara.acron.utils.TaskInfoBuilderFactory
import com.peltara.androidcommons.util.AndroidVersionUtils
import com.peltara.commonplatform.Components
import com.peltara.deviceconfig.internal.DeviceConfigSchedulerImpl

/**
 * The private constructor leaves create() as the only way in, and each call returns a new
 * scheduler.
 */
class DeviceConfigSchedulerFactory private constructor() {
    companion object {
        fun create(): DeviceConfigScheduler {
            return DeviceConfigSchedulerImpl(
                Components
                    .from(AcronComponent::class.java)
                    .taskSchedulerAccessor(),
                TaskInfoBuilderFactory(),
                AndroidVersionUtils())
        }
    }
}
