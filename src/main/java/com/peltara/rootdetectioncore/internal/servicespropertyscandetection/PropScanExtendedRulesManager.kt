/*
 * Turns the prop-scan extended heuristic rules from policy into the settings that
 * PropScanHelperImpl and PropScanTask read: a service-name allowlist, a count window for newly
 * stopped services, and the regex a service name must match. All values are set once in init by
 * walking the rules in order. For a repeated rule id, the last rule wins for counts and pattern,
 * while allowlists accumulate.
 */
package com.peltara.rootdetectioncore.internal.servicespropertyscandetection

import com.peltara.security.threatnet.policy.v3.ExtendedHeuristicRules
import org.slf4j.Logger
import org.slf4j.LoggerFactory

class PropScanExtendedRulesManager(extendedHeuristicRules: ArrayList<ExtendedHeuristicRules.ExtendedHeuristicRule>) {
    /**
     * Stays empty when no rule 1 arrives, and PropScanHelperImpl then falls back to
     * DEFAULT_ALLOWLIST on its own.
     */
    val allowlist = ArrayList<String>()
    var minCount = DEFAULT_MIN_COUNT
    /**
     * PropScanTask reads zero here as no upper bound.
     */
    var maxCount = DEFAULT_MAX_COUNT
    var pattern = DEFAULT_PATTERN

    companion object {
        val LOG: Logger = LoggerFactory.getLogger(PropScanExtendedRulesManager::class.java)
        val DEFAULT_ALLOWLIST = listOf(
            "bpfloader",
            "heapprofd",
            "bootanim",
            "bootchecker",
            "powersnd",
            "resetreason",
            "bugreportm",
            "macloader",
            "mobileTV",
            "icccserv",
            "dhkprov1x",
            "dhkprov2x",
            "nqnfcinfo",
            "idmap2d",
            "atnserv",
            "epmlogd",
            "sysinit",
            "daemonsu",
            "timahidlserv"
        )
        const val DEFAULT_MIN_COUNT = 2
        const val DEFAULT_MAX_COUNT = 3
        const val DEFAULT_PATTERN = "\\b([a-zA-Z]|\\d){7,15}\\b"
    }

    init {
        for (ext in extendedHeuristicRules) {
            when (ext.currentRuleId) {

                // [1] – Services prop scan driven exclusion list (for SP Magisk detection)
                1 -> if (ext.stringData.isNotEmpty())
                    allowlist.addAll(ext.stringData)
                else allowlist.addAll(DEFAULT_ALLOWLIST)

                // [2] – Services tunables driven minimum and maximum service count (for SP Magisk detection)
                2 -> {
                    // Expects at least two numeric entries, the minimum first and then the
                    // maximum; with fewer, the index access throws.
                    minCount = (ext.intData[0] as Number).toInt()
                    maxCount = (ext.intData[1] as Number).toInt()
                }

                // [3] - Services tunables driven service name pattern (for SP Magisk detection)
                3 -> pattern = ext.stringData[0]
                else -> {/* Ignored */}
            }
        }
    }
}
