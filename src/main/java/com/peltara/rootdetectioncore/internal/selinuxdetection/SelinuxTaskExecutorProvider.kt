/*
 * Lazily builds one SelinuxDetector for the whole process and returns that same instance from
 * every provider afterwards. Creation runs under a lock on the companion object, so concurrent
 * first calls build it only once. After the cache is filled, a later provider's context and
 * ruleFactory are not used.
 */
package com.peltara.rootdetectioncore.internal.selinuxdetection

import android.content.Context
import com.peltara.androidcommons.util.NamedThreadFactory
import com.peltara.rootdetectioncore.internal.RootDetectionRules
import java.util.concurrent.Executors

public class SelinuxTaskExecutorProvider(
    public val context: Context,
    public val ruleFactory: RootDetectionRules,
) {

    public fun getTaskExecutor(): SelinuxDetector {
        // Locking on the companion covers all provider instances, matching the scope of
        // cachedExecutor.
        return synchronized(SelinuxTaskExecutorProvider) {
            var taskExecutor = cachedExecutor
            if (taskExecutor == null) {
                // The detector gets two separate single-thread executors whose names set their
                // thread names.
                val protocolExecutor = Executors.newSingleThreadExecutor(NamedThreadFactory("SelinuxRootDetection-TaskExecutor"))
                val detectionExecutor = Executors.newSingleThreadExecutor(NamedThreadFactory("SelinuxRootDetection-Scanner"))
                val detectionReporter = SelinuxDetectionReporter(this.context)
                val netlinkMonitor = SelinuxNetlinkMonitor()
                taskExecutor = SelinuxDetector(
                    protocolExecutor,
                    detectionExecutor,
                    detectionReporter,
                    ruleFactory,
                    netlinkMonitor,
                )
                // Stored before the lock is released, so the next caller reuses it instead of
                // building another detector and its two threads.
                cachedExecutor = taskExecutor
            }

            taskExecutor
        }
    }

    public constructor(context: Context) : this(context, RootDetectionRules())

    public companion object {
        // Shared across all providers.
        @JvmField
        public var cachedExecutor: SelinuxDetector? = null
    }
}
