/*
 * Holds a web-content threat record on top of the shared ThreatData fields, adding a state, a URL
 * and a reason string. It turns that reason into a Classification each time the property is read,
 * and it reports the WEB_CONTENT category.
 */
package com.peltara.threatcore.model

import com.peltara.bluffdale.messages.safe_browsing.URLReportingReason
import com.peltara.change.events.threat.Classification
import com.peltara.threatcore.IThreatData
import java.util.Date

class WebContentThreatData(uri: String, detectedAt: Date, isActive: Boolean, closedAt: Date,
    guid: String, localGuid: String, priority: Int, revision: Int, severity: String, val state: String,
    val url: String, val reason: String): ThreatData(uri, detectedAt, isActive, closedAt,
    guid, localGuid, priority, revision, severity) {

    /**
     * This is recomputed on every read. URLReportingReason.valueOf throws IllegalArgumentException
     * when reason does not match a constant name exactly, so an unrecognised string fails instead
     * of reaching UNKNOWN. The else branch covers only the remaining enum constants.
     */
    val classification: Classification
        get() = when (URLReportingReason.valueOf(reason)) {
            URLReportingReason.PHISHING -> Classification.PHISHING_CONTENT
            URLReportingReason.MALICIOUS -> Classification.MALICIOUS_CONTENT
            URLReportingReason.BLACKLISTED -> Classification.BLACKLISTED_CONTENT
            URLReportingReason.OBJECTIONABLE_CONTENT -> Classification.OFFENSIVE_CONTENT
            else -> Classification.UNKNOWN
        }

    override fun getThreatCategory(): IThreatData.DBThreatCategory =
        IThreatData.DBThreatCategory.WEB_CONTENT

}
