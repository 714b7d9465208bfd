/*
 * Turns a proc audit scan result into root-detection output by way of the inherited
 * RootDetectionProcessor pipeline. Each report first resolves the category against a set of run
 * ids. When there is a finding, it then copies the result into a ProcAuditScan message, wraps that
 * in an anomalous firmware context, submits it with the JAILBREAK classification and only then
 * publishes callbacks. When there is no finding, it resolves the category and publishes callbacks
 * with no timestamp. The category is fixed once from quickScan.
 */
package com.peltara.rootdetectioncore.internal.procauditscandetection

import android.content.Context
import com.peltara.androidcommons.util.UuidUtils
import com.peltara.bluffdale.enums.AnomalousFirmwareClassification
import com.peltara.bluffdale.enums.AnomalousFirmwareSignal
import com.peltara.bluffdale.messages.security.AnomalousFirmwareEvent
import com.peltara.bluffdale.messages.security.ProcAuditScan
import com.peltara.commonplatform.Components
import com.peltara.metronclient.MetronEventSender
import com.peltara.metronclient.MetronSenderComponent
import com.peltara.policymanager.PolicyManager
import com.peltara.policymanager.PolicyManagerComponent
import com.peltara.policymanager.PolicyManagerProvider
import com.peltara.rootdetectioncore.RootDetectionStatus
import com.peltara.rootdetectioncore.internal.RootDetectionListenerRegistry
import com.peltara.rootdetectioncore.internal.RootDetectionProcessor
import com.peltara.rootdetectioncore.internal.db.RootDetectionThreatStore
import org.slf4j.LoggerFactory
import com.peltara.threatcore.IThreatDataStore
import com.peltara.threatcore.ThreatDataStoreFactory
import com.peltara.threatcore.ThreatLoader

class ProcAuditScanPublisher
constructor(
    rootDetectionStore: RootDetectionThreatStore,
    rootDetectionListenerWrapper: RootDetectionListenerRegistry,
    metronEventSender: MetronEventSender,
    policyManager: PolicyManager,
    policyManagerProvider: PolicyManagerProvider,
    threatLoader: ThreatLoader,
    threatDataStore: IThreatDataStore,
    uuidUtils: UuidUtils,
    val quickScan: Boolean,
) :
    RootDetectionProcessor(
        rootDetectionStore,
        rootDetectionListenerWrapper,
        metronEventSender,
        policyManager,
        policyManagerProvider,
        threatLoader,
        threatDataStore,
        uuidUtils,
    ) {

    // Builds every processor dependency from the context and from component lookups, so the metron
    // and policy manager components must be reachable when this runs.
    constructor(
        context: Context,
        isQuickScan: Boolean
    ) : this(
        RootDetectionThreatStore.getInstance(context),
        RootDetectionListenerRegistry(),
        Components.from(MetronSenderComponent::class.java).metronEventSender(),
        Components.from(PolicyManagerComponent::class.java).policyManager(),
        Components.from(PolicyManagerComponent::class.java).policyManagerProvider(),
        ThreatLoader(context),
        ThreatDataStoreFactory(context).threatDataStore,
        UuidUtils(),
        isQuickScan
    )

    // prevDetectionRunTimestamp acts as both the single run id and the callback timestamp for a
    // finding. It has no effect on the clean path.
    fun reportScanResult(prevDetectionRunTimestamp: Long, scanResult: ProcAuditScanResult?) {
        LOG.info(
            "[root-detection] Scan Result: ${scanResult?.logMessage?.length} result: ${scanResult?.type}"
        )

        // A null result and a result with an empty log line are handled the same way, as no
        // detection. An empty run id set is resolved, and callbacks receive a null timestamp and
        // no messages.
        if (scanResult == null || scanResult.logMessage.isEmpty()) {
            val runIds = setOf<Long>()
            resolveCategory(category, runIds)
            publishCallbacks(null, category, emptyList())
        } else {
            // A finding resolves the category with exactly one run id, the previous run timestamp,
            // matching the timestamp later passed to processSignal and publishCallbacks.
            val runIds = setOf(prevDetectionRunTimestamp)
            resolveCategory(category, runIds)
            // Only the KSU type gets its own signal. Every other ProcAuditRootType value falls
            // through to PROC_AUDIT_SCAN.
            val policySignal =
                if (scanResult.type == ProcAuditRootType.KSU)
                    AnomalousFirmwareSignal.PROC_AUDIT_SCAN_KERNEL_SU
                else AnomalousFirmwareSignal.PROC_AUDIT_SCAN
            val procAuditScan =
                ProcAuditScan.Builder()
                    .audit_log(scanResult.logMessage)
                    .magisk_pid(scanResult.rootPid)
                    .audit_log(scanResult.logMessage)
                    .logd_pid(scanResult.logdPid)
                    .zygote_pid(scanResult.zygotePid)
                    .scan_interval(scanResult.scanInterval)
                    .min_active_pid(scanResult.minActivePid)
                    .max_active_pid(scanResult.maxActivePid)
                    .build()
            // The same KSU test picks the context slot, so the signal and the context field always
            // agree for a given result type.
            val anomalyContext =
                if (scanResult.type == ProcAuditRootType.KSU)
                    AnomalousFirmwareEvent.Context.Builder().proc_audit_scan_kernel_su(procAuditScan)
                else AnomalousFirmwareEvent.Context.Builder().proc_audit_scan(procAuditScan)

            // The signal is processed before callbacks are published, so listeners are notified
            // only after processSignal has returned without throwing.
            processSignal(
                prevDetectionRunTimestamp,
                category,
                policySignal,
                anomalyContext.build(),
                AnomalousFirmwareClassification.JAILBREAK
            )
            // Callbacks receive the raw matched log line as their single message.
            publishCallbacks(
                prevDetectionRunTimestamp,
                category,
                listOf(scanResult.logMessage)
            )
        }
    }

    // Evaluated on first access from the constructor-fixed quickScan. True gives the QUICK_
    // variant, false the full-scan category.
    val category by lazy {
        if (quickScan)
            RootDetectionStatus.Category.QUICK_PROC_AUDIT_SCAN_DETECTION
        else RootDetectionStatus.Category.PROC_AUDIT_SCAN_DETECTION
    }

    companion object {
        private val LOG = LoggerFactory.getLogger(ProcAuditScanPublisher::class.java)
    }
}
