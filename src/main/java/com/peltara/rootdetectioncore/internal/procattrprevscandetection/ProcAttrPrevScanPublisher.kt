/*
 * Turns a proc attr-prev scan outcome into root-detection output for the
 * PROC_ATTR_PREV_SCAN_DETECTION category, using the store, listener, Metron and policy plumbing it
 * passes to RootDetectionProcessor. A null result resolves the category with an empty set and
 * sends callbacks with a null id and an empty list. A non-null result wraps its context string in
 * a ProcAttrPrevScanZygisk event context. It then processes that as a JAILBREAK signal under the
 * given assessment id, and sends callbacks carrying the same string.
 */
package com.peltara.rootdetectioncore.internal.procattrprevscandetection

import android.content.Context
import com.peltara.androidcommons.util.UuidUtils
import com.peltara.bluffdale.enums.AnomalousFirmwareClassification
import com.peltara.bluffdale.enums.AnomalousFirmwareSignal
import com.peltara.bluffdale.messages.security.AnomalousFirmwareEvent
import com.peltara.bluffdale.messages.security.ProcAttrPrevScanZygisk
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

internal class ProcAttrPrevScanPublisher(
        rootDetectionStore: RootDetectionThreatStore,
        rootDetectionListenerWrapper: RootDetectionListenerRegistry,
        metronEventSender: MetronEventSender,
        policyManager: PolicyManager,
        policyManagerProvider: PolicyManagerProvider,
        threatLoader: ThreatLoader,
        threatDataStore: IThreatDataStore,
        uuidUtils: UuidUtils
) : RootDetectionProcessor(
        rootDetectionStore,
        rootDetectionListenerWrapper,
        metronEventSender,
        policyManager,
        policyManagerProvider,
        threatLoader,
        threatDataStore,
        uuidUtils
) {
    companion object {
        @JvmStatic
        private val LOGGER = LoggerFactory.getLogger(ProcAttrPrevScanPublisher::class.java)
    }

    /**
     * Gets every dependency from the context or the Components registry. The threat store comes
     * from getInstance, while each publisher gets a new RootDetectionListenerRegistry.
     */
    constructor(context: Context) :
            this(
                    RootDetectionThreatStore.getInstance(context),
                    RootDetectionListenerRegistry(),
                    Components.from<MetronSenderComponent>(MetronSenderComponent::class.java).metronEventSender(),
                    Components.from<PolicyManagerComponent>(PolicyManagerComponent::class.java).policyManager(),
                    Components.from<PolicyManagerComponent>(PolicyManagerComponent::class.java).policyManagerProvider(),
                    ThreatLoader(context),
                    ThreatDataStoreFactory(context).getThreatDataStore(),
                    UuidUtils()
            )
    /**
     * assessmentId is not used when result is null; the detector passes 0 in that case.
     */
    fun publishResult(assessmentId: Long, result: ProcAttrPrevScanResult?) {
        if (result == null) {
            resolveCategory(RootDetectionStatus.Category.PROC_ATTR_PREV_SCAN_DETECTION, emptySet())
            publishCallbacks(null, RootDetectionStatus.Category.PROC_ATTR_PREV_SCAN_DETECTION, listOf())
        } else {
            val procAttrPrevScanCtx = ProcAttrPrevScanZygisk(result.context)
            // The event context carries only the matched string, set under the
            // proc_attr_prev_scan_zygisk field.
            val evtContext = AnomalousFirmwareEvent.Context.Builder()
                .proc_attr_prev_scan_zygisk(procAttrPrevScanCtx)
                .build()
            processSignal(
                assessmentId,
                RootDetectionStatus.Category.PROC_ATTR_PREV_SCAN_DETECTION,
                AnomalousFirmwareSignal.PROC_ATTR_PREV_SCAN_ZYGISK,
                evtContext,
                AnomalousFirmwareClassification.JAILBREAK
            )
            // Callbacks are sent after processSignal returns, so listeners hear of a finding only
            // once the signal has been handled.
            publishCallbacks(
                assessmentId,
                RootDetectionStatus.Category.PROC_ATTR_PREV_SCAN_DETECTION,
                listOf(result.context)
            )
        }
    }
}
