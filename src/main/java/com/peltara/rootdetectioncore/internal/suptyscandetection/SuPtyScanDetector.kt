package com.peltara.rootdetectioncore.internal.suptyscandetection

import android.content.Context
import android.system.ErrnoException
import android.system.Os
import com.peltara.androidcommons.util.NamedThreadFactory
import com.peltara.rootdetectioncore.RootDetectionStatus
import com.peltara.rootdetectioncore.internal.RootDetectionRule
import com.peltara.rootdetectioncore.internal.RootDetectionRules
import com.peltara.rootdetectioncore.internal.Startable
import com.peltara.rootdetectioncore.internal.udsdetection.UdsRootDetectionMonitor
import java.io.File
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit

/**
 * The su pty Magisk scan, written from its callers: the state machine starts and stops it under
 * SU_PTY_SCAN_DETECTION, and RootDetectionImpl has it rescan often while a USB host is connected.
 * A pseudo-terminal in /dev/pts whose security context names the root tool belongs to a su session.
 */
class SuPtyScanDetector(
    private val ruleFactory: RootDetectionRules,
    private val executor: ScheduledExecutorService,
    private val publisher: SuPtyScanPublisher,
    private val ptsDirectory: File
) : Startable {

    constructor(context: Context, ruleFactory: RootDetectionRules) : this(
        ruleFactory,
        Executors.newSingleThreadScheduledExecutor(NamedThreadFactory("SuPtyScanDetector")),
        SuPtyScanPublisher(context),
        File("/dev/pts")
    )

    private val task = SuPtyScanTask(ruleFactory, publisher, ptsDirectory)
    private var aggressiveScan: ScheduledFuture<*>? = null

    override fun start() {
        current = this
        executor.submit(task)
    }

    override fun stop() {
        stopAggressiveMonitoring()
        if (current === this) {
            current = null
        }
        // Queued behind a running scan, so the category is cleared after that scan's report.
        executor.submit { publisher.resolveCategory(RootDetectionStatus.Category.SU_PTY_SCAN_DETECTION, emptySet()) }
    }

    /** Rescans every AGGRESSIVE_PERIOD_SECONDS until stopped (the period is a guess). */
    @Synchronized
    fun monitorAggressively() {
        if (aggressiveScan == null) {
            aggressiveScan = executor.scheduleWithFixedDelay(task, AGGRESSIVE_PERIOD_SECONDS, AGGRESSIVE_PERIOD_SECONDS, TimeUnit.SECONDS)
        }
    }

    @Synchronized
    fun stopAggressiveMonitoring() {
        aggressiveScan?.cancel(false)
        aggressiveScan = null
    }

    /** Every run publishes, so a missing or disabled rule or a clean scan resolves the category. */
    class SuPtyScanTask(
        private val ruleFactory: RootDetectionRules,
        private val publisher: SuPtyScanPublisher,
        private val ptsDirectory: File
    ) : Runnable {
        override fun run() {
            val rule = ruleFactory.getRule(RootDetectionRule.DetectionType.SU_PTY_SCAN_MAGISK)
            if (rule == null || !rule.enabled) {
                publisher.publishResult(0L, null)
                return
            }
            val result = scan()
            publisher.publishResult(if (result != null) rule.assessmentId else 0L, result)
        }

        /** The first numbered pty whose SELinux context holds the marker, or null. */
        fun scan(): SuPtyScanResult? {
            val marker = String(UdsRootDetectionMonitor.MAGISK_MARKER)
            for (pty in ptsDirectory.listFiles() ?: return null) {
                if (!pty.name.all { it.isDigit() }) {
                    continue
                }
                val context = try {
                    Os.getxattr(pty.path, "security.selinux")?.let { String(it).trimEnd('\u0000') }
                } catch (e: ErrnoException) {
                    null
                }
                if (context != null && context.contains(marker)) {
                    return SuPtyScanResult(pty.path, context)
                }
            }
            return null
        }
    }

    companion object {
        const val AGGRESSIVE_PERIOD_SECONDS = 10L

        /** The detector the state machine started last, which RootDetectionImpl drives. */
        @JvmStatic
        @Volatile
        var current: SuPtyScanDetector? = null
    }
}

/** One su pty finding: the pty's path and its security context. */
data class SuPtyScanResult(val ptyPath: String, val securityContext: String)
