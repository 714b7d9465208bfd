package com.peltara.sdkcoresecurity.internal.threat

import com.peltara.androidcommons.util.URLUtils
import com.peltara.bluffdale.messages.safe_browsing.URLDeviceResponse
import com.peltara.bluffdale.messages.safe_browsing.URLReportingReason
import com.peltara.safebrowsingcore.CategorizedUrl
import com.peltara.safebrowsingcore.internal.SafeBrowsingThreatHandler
import org.slf4j.Logger
import org.slf4j.LoggerFactory
import com.peltara.threatcore.IThreatData
import com.peltara.threatcore.L4eThreat
import com.peltara.threatcore.model.WebContentThreatData

import java.util.Locale

/**
 * Processes received L4eThreats
 *
 * @param threatHandler : [SafeBrowsingThreatHandler] A handler responsible for sending a web threat
 */
class SafeBrowsingThreatReporter(private val threatHandler: SafeBrowsingThreatHandler = SafeBrowsingThreatHandler()) {

    private val logger: Logger = LoggerFactory.getLogger(SafeBrowsingThreatReporter::class.java)

    /**
     * This method receives an [L4eThreat] and forwards it to safebrowsingcore.
     * It will return if the [URLReportingReason] is not supported.
     *
     * @param threat : [L4eThreat] The threat data asset to be sent
     */
    fun reportL4eThreat(threat: L4eThreat) {
        // ANALYSIS reasons are logged and dropped before anything is sent. valueOf throws
        // IllegalArgumentException if the uppercased reason names no constant.
        if (URLReportingReason.ANALYSIS == URLReportingReason.valueOf(threat.lesClassificationDetails.reason.toUpperCase(Locale.ROOT))) {
            logger.error("Unsupported URLReportingReason")
            return
        }

        val lesClassificationDetails = threat.lesClassificationDetails
        // The URL is sent without its scheme, and the response string must also name a
        // URLDeviceResponse constant or valueOf throws. Uppercasing with Locale.ROOT keeps the
        // match independent of the device locale.
        val categorizedUrl = CategorizedUrl.builder()
                .url(URLUtils.removeScheme(lesClassificationDetails.url))
                .reason(URLReportingReason.valueOf(lesClassificationDetails.reason.toUpperCase(Locale.ROOT)))
                .response(URLDeviceResponse.valueOf(lesClassificationDetails.response.toUpperCase(Locale.ROOT)))
                .timestamp(threat.detectedAt.time)
                .build()

        // Send threats
        threatHandler.onUrlThreatReceived(categorizedUrl, threat.threatGuid, threat.severity)
        // Build the web content threat data for this threat
        WebContentThreatData("",
                threat.detectedAt.date,
                threat.isIgnored,
                threat.closedAt.date,
                threat.threatGuid,
                "",
                threat.actionType.numberVal,
                IThreatData.DetectionScope.CLOUD_SYNCHRONIZED.value,
                threat.severity,
                threat.state,
                threat.lesClassificationDetails.url,
                threat.lesClassificationDetails.reason.toUpperCase(Locale.ROOT))
    }
}
