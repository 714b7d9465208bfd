/*
 * Fetches the latest micropush commands through the ThreatPollManager, but only when the manager's
 * last execution was at least two minutes ago.
 */
package com.peltara.sdkcoresecurity.internal

import com.peltara.commonplatform.Components
import org.slf4j.Logger
import org.slf4j.LoggerFactory
import com.peltara.threatsynccore.ThreatPollManager
import com.peltara.threatsynccore.ThreatSyncComponent
import java.util.concurrent.TimeUnit

class ThreatPollTask(val threatPollManager: ThreatPollManager) :
    Runnable {

    constructor() : this(
        (Components.from(ThreatSyncComponent::class.java) as ThreatSyncComponent).providesThreatPollManager()
    )

    override fun run() {
        val currentTime = System.currentTimeMillis()
        // Example: a last run at 100000 ms and now at 200000 ms gives 100000, under 120000, so
        // nothing is fetched. This task never updates lastExecutionTime itself.
        if (currentTime - threatPollManager.lastExecutionTime >= POLL_INTERVAL_MS) {
            LOGGER.trace("Performing ThreatPollTask task...")
            threatPollManager.fetchLatestMicropushCommands()
        }
    }

    companion object {
        @JvmField
        val LOGGER: Logger = LoggerFactory.getLogger(ThreatPollTask::class.java)
        @JvmField
        val POLL_INTERVAL_MS: Long = TimeUnit.MINUTES.toMillis(2)
    }
}
