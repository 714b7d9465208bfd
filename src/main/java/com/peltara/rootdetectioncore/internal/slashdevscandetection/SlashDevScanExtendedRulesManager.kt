/*
 * Reads an SDK range from extended heuristic rules and says whether the SlashDevScan check applies
 * to the running device. The constructor looks at rules whose currentRuleId is 1 and takes
 * intData[0] as the minimum and intData[1] as the maximum. A later matching rule overwrites an
 * earlier one. isSlashDevScanApplicable reads the current SDK on each call and checks it against
 * those bounds.
 */
package com.peltara.rootdetectioncore.internal.slashdevscandetection

import com.peltara.androidcommons.AndroidCommonsComponent
import com.peltara.androidcommons.BuildInfo
import com.peltara.commonplatform.Components
import com.peltara.security.threatnet.policy.v3.ExtendedHeuristicRules
import org.slf4j.LoggerFactory

class SlashDevScanExtendedRulesManager(extendedHeuristicRules: ArrayList<ExtendedHeuristicRules.ExtendedHeuristicRule>) {

    companion object {
        private val logger = LoggerFactory.getLogger(SlashDevScanExtendedRulesManager::class.java)
    }

    private val buildInfo: BuildInfo =
        Components.from(AndroidCommonsComponent::class.java).buildInfo()

    /**
     * Both bounds stay 0 when no rule with id 1 is present, and then isSlashDevScanApplicable
     * returns false.
     */
    private var minApiVersion = 0
    private var maxApiVersion = 0

    init {
        for (rule in extendedHeuristicRules) {
            if (rule.currentRuleId == 1) {
                if (rule.intData.size >= 2) {
                    minApiVersion = rule.intData[0]
                    maxApiVersion = rule.intData[1]
                } else if (buildInfo.isDebug) {
                    throw RuntimeException("Missing data for API versions")
                } else {
                    logger.error("[root-detection] SlashDevScanExtendedRulesManager: Missing data for API versions")
                }
            }
        }
    }

    /**
     * True when the SDK level is at least the minimum and at most the maximum;
     * a maximum of 0 means no upper bound.
     */
    fun isSlashDevScanApplicable(): Boolean {
        val currentApiVersion = Components.from(AndroidCommonsComponent::class.java).buildWrapper().sdkInt

        // For example, min 26 and max 0 with SDK 30 gives true, and min 26 and max 29 with SDK 30
        // gives false. A nonzero max below min, such as (30, 26), falls through to the checks
        // below.
        if (minApiVersion > 0 && currentApiVersion >= minApiVersion) {
            if (maxApiVersion >= minApiVersion) {
                if (currentApiVersion <= maxApiVersion) {
                    return true
                }
                return false
            } else if (maxApiVersion == 0) {
                return true
            }
        }
        // This is reached only when no earlier branch returned, and it makes debug builds surface
        // a zero or negative bound or an inverted range.
        if (buildInfo.isDebug && (minApiVersion == 0 || (maxApiVersion != 0 && maxApiVersion < minApiVersion) || minApiVersion < 0 || maxApiVersion < 0)) {
            throw RuntimeException("Invalid values for api versions: ($minApiVersion,$maxApiVersion)")
        }

        return false
    }
}
