/*
 * Runs the SlashDevScan Magisk check on a background executor and reports the outcome through
 * SlashDevScanPublisher. start() reads the extended heuristic rules for SLASH_DEV_SCAN_MAGISK,
 * builds an SDK-range gate from them, and submits a SlashDevScanTask. That task publishes either
 * the native helper's result under the rule's assessment id, or a cleared result (id 0, null).
 * stop() queues a category clear on the same executor. With the default single-thread executor,
 * that clear runs after any task already queued.
 */
package com.peltara.rootdetectioncore.internal.slashdevscandetection

import android.content.Context
import com.peltara.rootdetectioncore.RootDetectionStatus
import com.peltara.rootdetectioncore.internal.RootDetectionRule
import com.peltara.rootdetectioncore.internal.RootDetectionRules
import com.peltara.rootdetectioncore.internal.Startable
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class SlashDevScanDetector(
    private val rootDetectionRuleFactory: RootDetectionRules,
    private val executorService: ExecutorService,
    private val slashDevScanDetectionPublisher: SlashDevScanPublisher,
    private val slashDevScanNativeHelper: SlashDevScanNativeHelper
) : Startable {

    /**
     * The default wiring uses a single-thread executor, so scans and clears run one at a time in
     * the order they were submitted.
     */
    constructor(
        context: Context, rootDetectionRuleFactory: RootDetectionRules
    ) : this(
        rootDetectionRuleFactory,
        Executors.newSingleThreadExecutor(),
        SlashDevScanPublisher(context),
        SlashDevScanNativeHelper()
    )

    override fun start() {
        val relevantRules =
            rootDetectionRuleFactory.getExtendedHeuristicRulesForDetector(RootDetectionRule.DetectionType.SLASH_DEV_SCAN_MAGISK)
        // A new manager is built on every start(), so the API bounds come from the rules as they
        // are at that call.
        val extendedRulesManager =
            SlashDevScanExtendedRulesManager(relevantRules)
        executorService.submit(
            SlashDevScanTask(
                rootDetectionRuleFactory,
                extendedRulesManager,
                slashDevScanDetectionPublisher,
                slashDevScanNativeHelper
            )
        )
    }

    override fun stop() {
        executorService.submit { slashDevScanDetectionPublisher.clearPublishedStatus() }
    }

    /**
     * Runs one scan. Every path ends in exactly one publishResult call, so listeners hear back
     * even when nothing is scanned.
     */
    class SlashDevScanTask(
        private val rootDetectionRuleFactory: RootDetectionRules,
        private val slashDevScanExtendedRulesManager: SlashDevScanExtendedRulesManager,
        private val slashDevScanDetectionPublisher: SlashDevScanPublisher,
        private val slashDevScanNativeHelper: SlashDevScanNativeHelper
    ) : Runnable {
        override fun run() {
            // The let block ends in Unit, so the elvis branch fires only when getRule returns
            // null.
            rootDetectionRuleFactory.getRule(RootDetectionRule.DetectionType.SLASH_DEV_SCAN_MAGISK)?.let { rule ->
                if (!rule.enabled) {
                    // A disabled rule publishes a null result, which clears the category and sends
                    // empty callbacks.
                    slashDevScanDetectionPublisher.publishResult(0L, null)
                    return
                }

                // The native helper is called only when the running SDK falls inside the
                // configured range.
                if (slashDevScanExtendedRulesManager.isSlashDevScanApplicable()) {
                    val result = slashDevScanNativeHelper.getScanResult()
                    if (result != null) {
                        slashDevScanDetectionPublisher.publishResult(rule.assessmentId, result)
                    } else {
                        slashDevScanDetectionPublisher.publishResult(0L, null)
                    }
                } else {
                    slashDevScanDetectionPublisher.publishResult(0L, null)
                }
            } ?: slashDevScanDetectionPublisher.publishResult(0L, null)
        }
    }

    /**
     * Unlike publishResult(0L, null), this clears the category without sending listener callbacks.
     */
    private fun SlashDevScanPublisher.clearPublishedStatus() {
        this.resolveCategory(
            RootDetectionStatus.Category.SLASH_DEV_SCAN_DETECTION,
            emptySet()
        )
    }
}
