/*
 * Runs the KernelSU mount check away from the caller's thread and routes every outcome to
 * ProcMountScanDetectionPublisher. start() and stop() only queue work on the executor. With the
 * default single-thread executor, a stop() queued after start() runs after the scan has published,
 * so its empty resolve lands last.
 */
package com.peltara.rootdetectioncore.internal.procmountdetection

import android.content.Context
import com.peltara.rootdetectioncore.RootDetectionStatus
import com.peltara.rootdetectioncore.internal.RootDetectionRule
import com.peltara.rootdetectioncore.internal.RootDetectionRules
import com.peltara.rootdetectioncore.internal.Startable
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * KernelSU root detection based on scanning the proc mounts for the "KSU " marker.
 *
 * The scan runs on a single background executor when the rule is enabled and the result
 * is handed to the [ProcMountScanDetectionPublisher].
 */
public class ProcMountScanDetector(
    public val rootDetectionRuleFactory: RootDetectionRules,
    public val executorService: ExecutorService,
    public val procMountScanDetectionPublisher: ProcMountScanDetectionPublisher,
    public val kernelSUContextScanner: KernelSuContextScanner,
) : Startable {

    /**
     * The default wiring gives each detector its own single-thread executor, so its tasks run one
     * at a time in submit order.
     */
    public constructor(context: Context) : this(
        RootDetectionRules(),
        Executors.newSingleThreadExecutor(),
        ProcMountScanDetectionPublisher(context),
        KernelSuContextScanner(),
    )

    override fun start() {
        // The task reads the rule when it runs, not when start() is called.
        executorService.submit(ProcMountScanTask(rootDetectionRuleFactory, procMountScanDetectionPublisher, kernelSUContextScanner))
    }

    override fun stop() {
        // Clears the KernelSU mount scan status.
        executorService.submit {
            procMountScanDetectionPublisher.resolveCategory(RootDetectionStatus.Category.PROC_MOUNT_SCAN_KERNEL_SU, emptySet())
        }
    }

    public class ProcMountScanTask(
        public val rootDetectionRuleFactory: RootDetectionRules,
        public val procMountScanDetectionPublisher: ProcMountScanDetectionPublisher,
        public val kernelSUContextScanner: KernelSuContextScanner,
    ) : Runnable {
        override fun run() {
            val rule = rootDetectionRuleFactory.getRule(RootDetectionRule.DetectionType.PROC_MOUNT_SCAN_KERNEL_SU)
            // A missing or disabled rule reports the same null result as a scan with no match, so
            // both paths end in the publisher's empty resolve.
            if (rule == null || !rule.enabled) {
                procMountScanDetectionPublisher.publishScanResult(0L, null)
                return
            }

            // The marker chars become the string "KSU " with its trailing space; a null return is
            // treated as no match.
            val context = kernelSUContextScanner.procMountScanner.scanMounts(String(KernelSuContextScanner.kernelSuMarker))
            if (context != null) {
                // Only a match carries the rule's assessmentId; the other paths pass 0L.
                procMountScanDetectionPublisher.publishScanResult(rule.assessmentId, ProcMountScanDetectionResult(context))
            } else {
                procMountScanDetectionPublisher.publishScanResult(0L, null)
            }
        }
    }
}
