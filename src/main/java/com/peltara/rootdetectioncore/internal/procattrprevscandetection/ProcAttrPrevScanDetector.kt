/*
 * Runs a one-off zygisk context check on a background thread. The task asks the rule set whether
 * PROC_ATTR_PREV_SCAN_ZYGISK is enabled, then scans the current pid for context strings and passes
 * the first one containing "zygote" to the publisher. stop queues a category resolve on the same
 * single-thread executor, so it runs after any scan already queued.
 */
package com.peltara.rootdetectioncore.internal.procattrprevscandetection

import android.content.Context
import com.peltara.rootdetectioncore.RootDetectionStatus
import com.peltara.rootdetectioncore.internal.RootDetectionRule
import com.peltara.rootdetectioncore.internal.RootDetectionRules
import com.peltara.rootdetectioncore.internal.Startable
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

internal class ProcAttrPrevScanDetector(
    private val ruleFactory: RootDetectionRules,
    private val executor: ExecutorService,
    private val publisher: ProcAttrPrevScanPublisher,
    private val zygiskScanner: ProcAttrPrevZygiskContextScanner
) : Startable {
    /**
     * Builds its own single-thread executor, so start and stop work runs one at a time in the
     * order it was submitted.
     */
    constructor(context: Context): this(
        RootDetectionRules(),
        Executors.newSingleThreadExecutor(),
        ProcAttrPrevScanPublisher(context),
        ProcAttrPrevZygiskContextScanner())
    override fun start() {
        executor.submit(ProcAttrPrevScanTask(ruleFactory, publisher, zygiskScanner))
    }

    override fun stop() {
        executor.submit {
            publisher.resolveCategory(RootDetectionStatus.Category.PROC_ATTR_PREV_SCAN_DETECTION, emptySet())
        }
    }

    internal class ProcAttrPrevScanTask(
        private val ruleFactory: RootDetectionRules,
        private val publisher: ProcAttrPrevScanPublisher,
        private val zygiskScanner: ProcAttrPrevZygiskContextScanner
    ) : Runnable {
        override fun run() {
            val rule = ruleFactory.getRule(RootDetectionRule.DetectionType.PROC_ATTR_PREV_SCAN_ZYGISK)
            if (rule != null && rule.enabled) {
                val contexts = zygiskScanner.scanner.scan(zygiskScanner.processUtils.getMyPid())
                // Only the first match is kept; for contexts [a, b-zygote, zygote2], the result
                // holds "b-zygote".
                val ctxResult = contexts.firstOrNull {
                    it.contains("zygote")
                }?.let { ProcAttrPrevScanResult(it) }
                if (ctxResult != null) {
                    publisher.publishResult(rule.assessmentId, ctxResult)
                } else {
                    // Reporting id 0 with a null result clears the category and sends empty
                    // callbacks, both when nothing matched and when the rule is missing or
                    // disabled.
                    publisher.publishResult(0, null);
                }
            } else {
                publisher.publishResult(0, null)
            }
        }
    }
}
