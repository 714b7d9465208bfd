/*
 * Looks for Magisk or KernelSU by asking the scanner for logcat text that matches chosen pids,
 * then checking that text for marker strings. start collects the policy's extended rules that
 * extend PROC_AUDIT_SCAN_MAGISK into a ScanRuleConfig and queues a ProcAuditScanTask on a
 * single-thread executor. stop queues a category resolve behind that task. The task works only if
 * at least one of the two rules is enabled and the SDK level falls inside the configured range. It
 * clears logcat, records the logd and parent pids, reads matches in quick or full mode, and
 * reports the classified text under the matching rule's assessment id, or an empty result
 * otherwise.
 */
package com.peltara.rootdetectioncore.internal.procauditscandetection

import android.content.Context
import com.peltara.androidcommons.AndroidCommonsComponent
import com.peltara.commonplatform.Components
import com.peltara.rootdetectioncore.internal.RootDetectionRule
import com.peltara.rootdetectioncore.internal.RootDetectionRules
import com.peltara.rootdetectioncore.internal.Startable
import com.peltara.security.threatnet.policy.v3.ExtendedHeuristicRules
import org.slf4j.LoggerFactory
import java.io.IOException
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

internal class ProcAuditScanDetector(
    private val ruleFactory: RootDetectionRules,
    private val executor: ExecutorService,
    private val publisher: ProcAuditScanPublisher,
    private val logFetcher: ProcAuditScanner
) : Startable {
    /**
     * quickMode goes to both the publisher and the scanner, and the task reads it back from the
     * scanner to choose its scan path.
     */
    constructor(context: Context, ruleFactory: RootDetectionRules, quickMode: Boolean): this(
        ruleFactory,
        Executors.newSingleThreadExecutor(),
        ProcAuditScanPublisher(context, quickMode),
        ProcAuditScanner(quickMode))

    override fun start() {
        val detectors = ArrayList<ExtendedHeuristicRules.ExtendedHeuristicRule?>()
        // Keeps each extended rule whose idToExtend maps to PROC_AUDIT_SCAN_MAGISK; if none match,
        // ScanRuleConfig gets an empty list.
        ruleFactory.policyManager.extendedFirmwareDetectionRules.forEach { it ->
            if (RootDetectionRule.DetectionType.fromOtaId(it.idToExtend) == RootDetectionRule.DetectionType.PROC_AUDIT_SCAN_MAGISK) {
                detectors.add(it);
            }
        }
        val scanRuleConfig = ScanRuleConfig(detectors)
        // The config is built when start is called, so policy changes reach the scan only on a
        // later start.
        executor.submit(ProcAuditScanTask(ruleFactory, publisher, logFetcher, scanRuleConfig))
    }

    override fun stop() {
        executor.submit {
            // Resolving with an empty set clears this publisher's category; on the single thread
            // this runs after any queued scan.
            publisher.resolveCategory(publisher.category, emptySet())
        }
    }

    class ProcAuditScanTask(
        private val ruleFactory: RootDetectionRules,
        private val publisher: ProcAuditScanPublisher,
        private val logFetcher: ProcAuditScanner,
        private val extendedRules: ScanRuleConfig
    ) : Runnable {
        /**
         * Every path that finishes ends with exactly one reportScanResult call; a debug range
         * check or the main-thread check can throw instead.
         */
        override fun run() {
            val magiskRule = ruleFactory.getRule(RootDetectionRule.DetectionType.PROC_AUDIT_SCAN_MAGISK)
            val kernelSURule = ruleFactory.getRule(RootDetectionRule.DetectionType.PROC_AUDIT_SCAN_KERNEL_SU)
            var publishActive = true;
            // publishActive is false only when both rules are missing or disabled, and then run
            // goes straight to the empty report at the end.
            if ((magiskRule == null || !magiskRule.enabled) && (kernelSURule == null || !kernelSURule.enabled)) {
                publishActive = false
            }
            if ( publishActive) {
                val oem = extendedRules
                val buildWrapper = Components.from(
                    AndroidCommonsComponent::class.java
                ).buildWrapper()
                val apiVersion = buildWrapper.getSdkInt()
                val minAPI = oem.minActivePid
                val maxAPI = oem.maxActivePid
                // Range check on minActivePid and maxActivePid against the SDK level, where a max
                // of 0 means no upper bound. With min 28 and max 0, SDK 30 passes. With min 28 and
                // max 31, SDK 30 passes, SDK 33 reaches the inner else and reports empty, and SDK
                // 25 reaches the outer else. A min of 0 or less never passes.
                if (minAPI > 0 && apiVersion >= minAPI && (maxAPI >= minAPI || maxAPI == 0)) {
                    // Here max is 0 or at least min; a max of 0 makes the first test true,
                    // otherwise the SDK must not exceed max.
                    if (maxAPI < minAPI || apiVersion <= maxAPI) {
                        val isMagiskEnabled = magiskRule != null && magiskRule.enabled;
                        val isKernelSUEnabled = kernelSURule != null && kernelSURule.enabled;
                        val oemScanConfig = ProcAuditScanConfig(
                            oem.zygotePidMin,
                            oem.logdPidMin,
                            oem.scanInterval,
                            oem.shouldDoFullScan,
                            oem.quickScanWindow
                        )

                        // Process exec, waits and polling follow, so this throws if the task is
                        // running on the main thread.
                        logFetcher.threadUtils.throwExceptionIfOnMainThread()
                        try {
                            // Clears the logcat buffer before the reads below; if clearing fails,
                            // the error is logged and the scan goes on.
                            val clearProcess = Runtime.getRuntime().exec("logcat -c")
                            try {
                                clearProcess.waitFor()
                            } finally {
                                // destroy runs even when waitFor is interrupted, so the logcat
                                // child process is always torn down.
                                clearProcess.destroy()
                            }
                        } catch (e: IOException) {
                            ProcAuditScanner.LOG.error("[root-detection] Error while clearing logcat", e)
                        } catch (e: InterruptedException) {
                            ProcAuditScanner.LOG.error("[root-detection] Error while clearing logcat", e)
                        }
                        // The pids are stored on the scanner rather than passed as arguments, and
                        // are copied into the result later.
                        logFetcher.logdPid = logFetcher.nativeHelper.getLogdPid()
                        logFetcher.zygotePid = logFetcher.nativeHelper.getParentPid()

                        val scanIntervalInMillis = oemScanConfig.scanIntervalInMillis
                        var logs: String = ""
                        // pidList is filled only in full mode, so a quick scan always reports -1
                        // as its start and end pid.
                        var pidList: MutableList<Int> = ArrayList()
                        if (logFetcher.quickMode) {
                            val pids = logFetcher.collectQuickScanPids(
                                oemScanConfig.logdPidOffset,
                                oemScanConfig.zygotePidOffset
                            )
                            val quickScanPidList = ArrayList<Int>()
                            // Keeps only the first quickScanPidCountFromZygote pids; a count of 3
                            // over [101, 102, 103, 104] keeps [101, 102, 103], and a count of 0
                            // keeps none.
                            for ((idx, value) in pids.withIndex()) {
                                if (idx < oemScanConfig.quickScanPidCountFromZygote) {
                                    quickScanPidList.add(value)
                                } else {
                                    break
                                }
                            }
                            val start: Long = System.currentTimeMillis()
                            // Polls with a zero interval until a match appears, SCAN_WAIT_MILLIS
                            // has passed since start, or the thread is interrupted.
                            while (System.currentTimeMillis() < start + ProcAuditScanner.Companion.SCAN_WAIT_MILLIS && !Thread.currentThread().isInterrupted) {
                                logs = logFetcher.readLogcatMatch(
                                    quickScanPidList,
                                    0,
                                    isMagiskEnabled,
                                    isKernelSUEnabled
                                )
                                // Any non-empty text ends the polling at once; otherwise logs is
                                // still empty when the time runs out.
                                if (logs.length > 0) {
                                    break
                                }
                            }

                        } else {
                            // Full mode first reads with the same candidate pids as quick mode,
                            // then may fall back to the list of inaccessible pids.
                            val pids = logFetcher.collectQuickScanPids(
                                oemScanConfig.logdPidOffset,
                                oemScanConfig.zygotePidOffset
                            )
                            val inaccessiblePids = ArrayList<Int>()
                            // Probes every pid from 1 up to BUFFER_SIZE inclusive through the
                            // native helper, so the list comes out in ascending order.
                            for (pid in 1..ProcAuditScanner.Companion.BUFFER_SIZE) {
                                // -13 is -EACCES: the /proc entry of this pid cannot be read
                                if (-13 == logFetcher.nativeHelper
                                        .getProcessInfo("/proc/".plus(pid))
                                ) {
                                    inaccessiblePids.add(pid)
                                }
                            }
                            pidList = inaccessiblePids
                            // We do full scan while logs are empty or quick scan not finding it and if config enable
                            for (i in 0..1) {
                                // At most two reads using the configured interval, stopping at the
                                // first non-empty result.
                                logs = logFetcher.readLogcatMatch(
                                    pids,
                                    oemScanConfig.scanIntervalInMillis,
                                    isMagiskEnabled,
                                    isKernelSUEnabled
                                )
                                if (logs.length > 0) {
                                    break;
                                }
                            }
                            // The pass over inaccessible pids runs only when the config enables a
                            // full scan and the first pass found nothing.
                            if (oemScanConfig.shouldDoFullScan && logs.length == 0) {
                                for (i in 0..1) {
                                    logs = logFetcher.readLogcatMatch(
                                        pidList,
                                        oemScanConfig.scanIntervalInMillis,
                                        isMagiskEnabled,
                                        isKernelSUEnabled
                                    )
                                    if (logs.length > 0) {
                                        break;
                                    }
                                }
                            }
                        }
                        // Because probing runs upward, these are the lowest and highest
                        // inaccessible pids; for example, [40, 57, 90] gives 40 and 90.
                        val startPid = if (pidList.isNotEmpty()) pidList.first() else -1
                        val endPid = if (pidList.isNotEmpty()) pidList.last() else -1

                        var detectedType: ProcAuditRootType = ProcAuditRootType.NONE
                        // The first SU marker decides first: if it is present the type is KSU and
                        // ROOT_MARKERS are not checked. Otherwise any ROOT_MARKERS hit gives
                        // MAGISK, and no hit leaves NONE.
                        if (!logs.contains(String(ProcAuditScanner.SU_MARKERS[0]))) {
                            for (m in ProcAuditScanner.Companion.ROOT_MARKERS) {
                                if (logs.contains(String(m))) {
                                    detectedType = ProcAuditRootType.MAGISK;
                                    break;
                                }
                            }
                        } else {
                            detectedType = ProcAuditRootType.KSU;
                        }


                        val res = ProcAuditScanResult(
                            detectedType,
                            logs,
                            logFetcher.magiskPid,
                            logFetcher.logdPid,
                            logFetcher.zygotePid,
                            startPid,
                            endPid,
                            scanIntervalInMillis
                        )
                        // Empty logs skip classification and fall through to the empty report.
                        if (res.logMessage.length > 0) {
                            // When a detection's own rule is disabled, it is only logged and the
                            // when falls through to the empty report after it.
                            when (res.type) {
                                ProcAuditRootType.MAGISK -> {
                                    if (magiskRule != null && magiskRule.enabled) {
                                        return publisher.reportScanResult(magiskRule.assessmentId, res);
                                    } else {
                                        LOGGER.error("[root-detection] ProcAuditScan detected Magisk while rule disable");
                                    }
                                }
                                ProcAuditRootType.KSU -> {
                                    if (kernelSURule != null && kernelSURule.enabled) {
                                        return publisher.reportScanResult(kernelSURule.assessmentId, res);
                                    } else {
                                        LOGGER.error("[root-detection] ProcAuditScan detected KSU while rule disable");
                                    }
                                }
                                else -> {
                                    // NONE with non-empty logs means text matched but held no
                                    // known marker, so the raw text is logged before the empty
                                    // report.
                                    LOGGER.error("[root-detection] Fail to classify ProcAuditScan logs: " + res.logMessage);
                                    return publisher.reportScanResult(0L, null);
                                }
                            }
                        }
                        return publisher.reportScanResult(0L, null);

                    } else {
                        return publisher.reportScanResult(0L, null);
                    }
                } else {
                    // In debug builds, a min of 0, a negative bound, or a non-zero max below min
                    // throws instead of reporting. An SDK that is only outside a valid range does
                    // not throw, and release builds never throw here.
                    if (buildWrapper.isDebug()) {
                        if (minAPI == 0 || (maxAPI < minAPI && maxAPI != 0) || minAPI < 0 || maxAPI < 0) {
                            throw RuntimeException("Invalid values for api versions")
                        }
                    }
                    return publisher.reportScanResult(0L, null)
                }
            }
            // Reached only when both rules are missing or disabled.
            return publisher.reportScanResult(0L, null)
        }
    }


    companion object {
        @JvmStatic
        private val LOGGER = LoggerFactory.getLogger(ProcAuditScanDetector::class.java)
    }
}
