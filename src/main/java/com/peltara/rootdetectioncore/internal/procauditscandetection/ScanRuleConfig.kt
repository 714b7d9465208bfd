/*
 * Derives proc audit scan settings from extended heuristic rules, overwriting defaults per rule id
 * in the order the rules arrive, so a later rule with the same id wins. Ids outside 1 to 5 are
 * ignored. For rules 3 and 4, intData[0] applies to the SNAPSHOT detection type and intData[1] to
 * every other type. Debug builds throw on out-of-range values for those two rules. In release
 * builds an invalid full-scan value reads as false and a negative interval resets to 275.
 */
package com.peltara.rootdetectioncore.internal.procauditscandetection

import com.peltara.androidcommons.AndroidCommonsComponent
import com.peltara.androidcommons.BuildInfo
import com.peltara.commonplatform.Components
import com.peltara.rootdetectioncore.RootDetectionComponent
import com.peltara.rootdetectioncore.RootDetectionConfigProvider
import com.peltara.security.threatnet.policy.v3.ExtendedHeuristicRules

class ScanRuleConfig(extendedHeuristicRules: ArrayList<ExtendedHeuristicRules.ExtendedHeuristicRule?>) {
    /**
     * 275 is both the starting value and the fallback for a negative configured interval.
     */
    var scanInterval = 275
    var quickScanWindow = 35
    var shouldDoFullScan = false
    var minActivePid = 0
    var maxActivePid = 0
    var logdPidMin = 0
    /**
     * The zeros remain whenever no rule 1 or rule 2 with at least two ints is present.
     */
    var zygotePidMin = 0

    private val buildInfo: BuildInfo

    init {
        val clientDetectionType: RootDetectionConfigProvider.ClientDetectionType = Components.from(
            RootDetectionComponent::class.java
        ).rootDetectionConfigProvider().clientDetectionType

        buildInfo = Components.from(AndroidCommonsComponent::class.java).buildInfo()

        // Rules carrying a snapshot value and a continuous value pick the entry matching the detection type
        for (extendedHeuristicRule in extendedHeuristicRules) {
            // A null rule in the list throws here.
            when (extendedHeuristicRule!!.currentRuleId) {
                1 -> {
                    // Rules 1 to 4 with fewer than two ints are skipped, leaving the earlier
                    // values in place.
                    if (extendedHeuristicRule.intData.size >= 2) {
                        logdPidMin = extendedHeuristicRule.intData[0]
                        zygotePidMin = extendedHeuristicRule.intData[1]
                    }
                }

                2 -> {
                    if (extendedHeuristicRule.intData.size >= 2) {
                        minActivePid = extendedHeuristicRule.intData[0]
                        maxActivePid = extendedHeuristicRule.intData[1]
                    }
                }

                3 -> {
                    if (extendedHeuristicRule.intData.size >= 2) {
                        // Full scan is on only when the chosen entry equals 1. For example, [1, 0]
                        // enables it for SNAPSHOT and disables it for other types.
                        shouldDoFullScan =
                            if ((clientDetectionType == RootDetectionConfigProvider.ClientDetectionType.SNAPSHOT)) {
                                extendedHeuristicRule.intData[0] == 1
                            } else {
                                extendedHeuristicRule.intData[1] == 1
                            }

                        // In debug builds any chosen value other than 0 or 1, such as 2, throws
                        // instead of silently meaning false.
                        if (!shouldDoFullScan && buildInfo.isDebug) {
                            val scanInt =
                                if (clientDetectionType == RootDetectionConfigProvider.ClientDetectionType.SNAPSHOT) extendedHeuristicRule.intData[0] else extendedHeuristicRule.intData[1]
                            if (scanInt != 0) throw RuntimeException("Invalid data for should do full scan")
                        }
                    }
                }

                4 -> {
                    if (extendedHeuristicRule.intData.size >= 2) {
                        scanInterval =
                            if ((clientDetectionType == RootDetectionConfigProvider.ClientDetectionType.SNAPSHOT)) {
                                extendedHeuristicRule.intData[0]
                            } else {
                                extendedHeuristicRule.intData[1]
                            }

                        // Zero passes. A negative value such as -1 throws in debug builds and
                        // becomes 275 otherwise.
                        if (scanInterval < 0) {
                            if (buildInfo.isDebug) throw RuntimeException("Invalid values for scan interval")
                            else scanInterval = 275
                        }
                    }
                }

                5 -> {
                    // Takes intData[0] regardless of detection type.
                    quickScanWindow = extendedHeuristicRule.intData[0]
                }
            }
        }
    }
}
