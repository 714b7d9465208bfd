/*
 * Builds the SELinux detection task executor that the scheduler asks for. Each call creates fresh
 * RootDetectionRules and a provider, but the SelinuxDetector comes from the provider's shared
 * cache, so repeated calls wrap the same detector with the current task scheduler accessor.
 */
package com.peltara.rootdetectioncore.internal.selinuxdetection

import android.content.Context
import com.peltara.acron.scheduler.AcronComponent
import com.peltara.acron.scheduler.TaskExecutor
import com.peltara.acron.scheduler.TaskExecutorFactory
import com.peltara.commonplatform.Components
import com.peltara.rootdetectioncore.internal.RootDetectionRules

public open class SelinuxRootDetectionManagerFactory(public val context: Context) : TaskExecutorFactory {

    /**
     * Delegates to createExecutor, which works from the constructor's context.
     */
    final override fun createTaskExecutor(context: Context): TaskExecutor = createExecutor()

    public fun createExecutor(): SelinuxDetectionTaskExecutor {
        val rootDetectionRules = RootDetectionRules()

        // These rules reach the detector only if no cached SelinuxDetector exists yet.
        val taskExecutorProvider = SelinuxTaskExecutorProvider(context, rootDetectionRules)
        val taskExecutor = taskExecutorProvider.getTaskExecutor()

        val taskSchedulerAccessor = Components.from(AcronComponent::class.java).taskSchedulerAccessor()
        return SelinuxDetectionTaskExecutor(taskExecutor, taskSchedulerAccessor)
    }
}
