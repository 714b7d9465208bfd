package com.peltara.sdkcoresecurity.internal.threat

import com.peltara.commonplatform.Components
import com.peltara.rootdetectioncore.RootDetectionComponent
import org.slf4j.LoggerFactory
import com.peltara.threatcore.filter.ThreatFilter
import com.peltara.threatcore.model.OsThreatData
import com.peltara.threatcore.model.ThreatData
import com.peltara.threatsynccore.ThreatSyncCallback

/**
 * Implementation of [ThreatSyncCallback]
 *
 * @param threatFilter : [ThreatFilter]
 */
class ThreatSyncListener(val threatFilter: ThreatFilter = ThreatFilter()) : ThreatSyncCallback {

    /**
     * pendingThreats lives in the companion, so every ThreatSyncListener instance shares one
     * buffer.
     */
    companion object {
        private val logger = LoggerFactory.getLogger(ThreatSyncListener::class.java)

        // Collection of new threats which serves as a buffer to hold data until a threatSyncComplete broadcast comes through
        private val pendingThreats = mutableListOf<ThreatData>()
    }

    override fun onNewThreat(data: ThreatData?) {
        // Buffer warnable threats until the sync completes
        if (data != null && threatFilter.isWarnableThreat(data)) {
            pendingThreats.add(data)
        }
    }
    override fun onThreatSyncComplete() {
        if (pendingThreats.size > 0) {
            logger.debug("Threat Sync complete, posting {} threats.", pendingThreats.size)
            // Clearing after each completed sync means the next count covers only threats gathered
            // since then.
            pendingThreats.clear()
        }
    }

    override fun onThreatUpdated(data: ThreatData?) {
        if (data != null) {
            if (threatFilter.isWarnableThreat(data)) {
                // Updated threats that pass the filter go into the same buffer as new ones and are
                // counted at the next sync completion.
                pendingThreats.add(data)
            }

            if (data is OsThreatData) {
                // remove alert and response based detections once the threat is resolved
                if (data.isResolved) {
                    // The component is looked up at call time, and only resolved OS threats
                    // trigger the removal.
                    Components.from(RootDetectionComponent::class.java)
                            .rootDetection()
                            .removeAlertResponseDetections()
                }
            }
        }
    }
}
