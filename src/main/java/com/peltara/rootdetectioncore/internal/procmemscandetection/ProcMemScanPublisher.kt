/*
 * Turns a scan outcome into a category update, a signal and listener callbacks, using the
 * resolveCategory, processSignal and publishCallbacks calls from the RootDetectionProcessor base.
 * The secondary constructor gets its collaborators from the Components registry and from
 * context-based factories; the primary one takes them directly. In reportResult, a null result
 * clears the PROC_MEM_SCAN_DETECTION category. A non-null result raises a PROC_MEM_SCAN_ZYGISK
 * signal classified as JAILBREAK under the given assessment id, and only then notifies listeners.
 */
package com.peltara.rootdetectioncore.internal.procmemscandetection

import android.content.Context
import com.peltara.androidcommons.util.UuidUtils
import com.peltara.bluffdale.enums.AnomalousFirmwareClassification
import com.peltara.bluffdale.enums.AnomalousFirmwareSignal
import com.peltara.bluffdale.messages.security.AnomalousFirmwareEvent
import com.peltara.bluffdale.messages.security.ProcMemScanZygisk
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

/**
 * Publishes reports and assessments related to scanner events.
 * @param rdStore - storage for threat info from this class
 * @param rdListeners - hold references to listener callbacks
 * @param metronSender - send events to the backend via Metron
 */
class ProcMemScanPublisher(
    rdStore: RootDetectionThreatStore,
    rdListeners: RootDetectionListenerRegistry,
    metronSender: MetronEventSender,
    policyManager: PolicyManager,
    policyManagerProvider: PolicyManagerProvider,
    threatLoader: ThreatLoader,
    threatDataStore: IThreatDataStore,
    uuidUtils: UuidUtils
) : RootDetectionProcessor(
    rdStore,
    rdListeners,
    metronSender,
    policyManager,
    policyManagerProvider,
    threatLoader,
    threatDataStore,
    uuidUtils
) {

    companion object {
        private val LOGGER = LoggerFactory.getLogger(ProcMemScanPublisher::class.java)
    }

    /**
     * Each cast throws ClassCastException if the registry returns an object of another type. Every
     * publisher built this way gets a new RootDetectionListenerRegistry of its own.
     */
    constructor(context: Context) : this(
        RootDetectionThreatStore.getInstance(context),
        RootDetectionListenerRegistry(),
        (Components.from(MetronSenderComponent::class.java) as MetronSenderComponent).metronEventSender(),
        (Components.from(PolicyManagerComponent::class.java) as PolicyManagerComponent).policyManager(),
        (Components.from(PolicyManagerComponent::class.java) as PolicyManagerComponent).policyManagerProvider(),
        ThreatLoader(context),
        ThreatDataStoreFactory(context).threatDataStore,
        UuidUtils()
    )

    /**
     * Update objects observing changes in scanner status.
     */
    fun reportResult(assessmentId: Long, result: ProcMemScanDetectionResult?) {
        // The data class toString puts the whole captured memory text into this debug line.
        LOGGER.debug("reportResult: $result")

        // Clearing path: the category is resolved with no findings, then listeners get a null
        // assessment id and an empty list. The 0 that callers pass for this case is never
        // forwarded.
        if (result == null) {
            val category = RootDetectionStatus.Category.PROC_MEM_SCAN_DETECTION
            resolveCategory(category, emptySet())
            publishCallbacks(null, category, listOf())
        } else {
            // Wraps the raw captured text in the event context, so the text travels with the
            // signal.
            val context = AnomalousFirmwareEvent.Context.Builder().proc_mem_scan_zygisk(
                ProcMemScanZygisk(
                    result.context
                )
            ).build()

            val category = RootDetectionStatus.Category.PROC_MEM_SCAN_DETECTION
            processSignal(
                assessmentId,
                category,
                AnomalousFirmwareSignal.PROC_MEM_SCAN_ZYGISK,
                context,
                AnomalousFirmwareClassification.JAILBREAK
            )
            // Listeners hear of the hit only after processSignal returns, and they receive the
            // same text as a one-element list.
            publishCallbacks(assessmentId, category, listOf(result.context))
        }
    }
}
