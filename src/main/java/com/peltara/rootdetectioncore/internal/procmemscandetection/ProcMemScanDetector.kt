/*
 * Runs the Zygisk memory check away from the caller's thread and hands its outcome to
 * ProcMemScanPublisher. start() gives a ProcMemScanTask to the executor. The task looks up the
 * PROC_MEM_SCAN_ZYGISK rule, scans only when that rule is enabled, and otherwise reports a clear
 * result. stop() queues a category reset on the same executor, so with the default single-thread
 * executor it runs after any scan still waiting there.
 */
package com.peltara.rootdetectioncore.internal.procmemscandetection

import android.content.Context
import com.peltara.rootdetectioncore.RootDetectionStatus
import com.peltara.rootdetectioncore.internal.RootDetectionRule
import com.peltara.rootdetectioncore.internal.RootDetectionRules
import com.peltara.rootdetectioncore.internal.Startable
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * This class detects proc mem scan related threats.
 * @param executor - for submitting async tasks
 * @param publisher - for updating subscribers on status of scan.
 */
class ProcMemScanDetector(
    private val ruleFactory: RootDetectionRules,
    private val executor: ExecutorService,
    private val publisher: ProcMemScanPublisher,
    private val zygiskScanner: ZygiskContextScanner
) : Startable {

    /**
     * A nested, not inner, class, so it cannot reach the detector's fields and holds its own
     * references.
     */
    class ProcMemScanTask(
        private val ruleFactory: RootDetectionRules,
        private val publisher: ProcMemScanPublisher,
        private val zygiskScanner: ZygiskContextScanner
    ) : Runnable {
        override fun run() {
            val scanRule = ruleFactory.getRule(RootDetectionRule.DetectionType.PROC_MEM_SCAN_ZYGISK)
            // A missing rule, a disabled rule and a scan with no hit all end in reportResult(0,
            // null); only a hit carries the rule's assessmentId.
            scanRule?.let { rule ->
                if (rule.enabled) {
                    zygiskScanner.scan()?.let { result ->
                        publisher.reportResult(rule.assessmentId, result)
                    } ?: publisher.reportResult(0, null)
                } else {
                    publisher.reportResult(0, null)
                }
            } ?: publisher.reportResult(0, null)
        }
    }

    /**
     * Default wiring uses a single-threaded executor, so start and stop work runs in the order it
     * was submitted.
     */
    constructor(context: Context) : this(
        RootDetectionRules(),
        Executors.newSingleThreadExecutor(),
        ProcMemScanPublisher(context),
        ZygiskContextScanner()
    )

    private fun reportClear() {
        publisher.resolveCategory(RootDetectionStatus.Category.PROC_MEM_SCAN_DETECTION, emptySet())
    }

    override fun start() {
        executor.submit(
            ProcMemScanTask(ruleFactory, publisher, zygiskScanner)
        )
    }

    override fun stop() {
        // The reset is queued rather than called directly, so it cannot overtake a scan already
        // waiting on the executor.
        executor.submit {
            reportClear()
        }
    }
}
