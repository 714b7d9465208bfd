/*
 * Turns a SlashDevScan outcome into stored category state, a telemetry signal and listener
 * callbacks, on top of RootDetectionProcessor. For a null result, publishResult clears the
 * SLASH_DEV_SCAN_DETECTION category and sends callbacks with no assessment id. Otherwise it sets
 * the category to the given assessment id and wraps the directory path and security context in a
 * MAGISK SlashDevScan message. It passes that message to processSignal as a JAILBREAK signal, then
 * sends callbacks that list the path.
 */
package com.peltara.rootdetectioncore.internal.slashdevscandetection

import android.content.Context
import com.peltara.androidcommons.util.UuidUtils
import com.peltara.bluffdale.enums.AnomalousFirmwareClassification
import com.peltara.bluffdale.enums.AnomalousFirmwareSignal
import com.peltara.bluffdale.messages.security.AnomalousFirmwareEvent
import com.peltara.bluffdale.messages.security.SlashDevScan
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
 * All dependencies go straight to the superclass, so tests can supply their own.
 */
class SlashDevScanPublisher(
    rootDetectionStore: RootDetectionThreatStore,
    rootDetectionListenerWrapper: RootDetectionListenerRegistry,
    metronEventSender: MetronEventSender,
    policyManager: PolicyManager,
    policyManagerProvider: PolicyManagerProvider,
    threatLoader: ThreatLoader,
    thretDataStore: IThreatDataStore,
    uuidUtils: UuidUtils
) : RootDetectionProcessor(
    rootDetectionStore,
    rootDetectionListenerWrapper,
    metronEventSender,
    policyManager,
    policyManagerProvider,
    threatLoader,
    thretDataStore,
    uuidUtils
) {

    /**
     * Fetches dependencies from Components and the RootDetectionThreatStore instance for the
     * context, and creates a fresh listener registry.
     */
    constructor(context: Context) : this(
        RootDetectionThreatStore.getInstance(context),
        RootDetectionListenerRegistry(),
        Components.from(MetronSenderComponent::class.java).metronEventSender(),
        Components.from(PolicyManagerComponent::class.java).policyManager(),
        Components.from(PolicyManagerComponent::class.java).policyManagerProvider(),
        ThreatLoader(context),
        ThreatDataStoreFactory(context).threatDataStore,
        UuidUtils()
    )

    companion object {
        private val logger = LoggerFactory.getLogger(SlashDevScanPublisher::class.java)
    }

    fun publishResult(assessmentId: Long, result: SlashDevScanResult?) {
        logger.debug("publishResult() result: $result")

        val category = RootDetectionStatus.Category.SLASH_DEV_SCAN_DETECTION

        // Resolving with an empty set clears the category, and the callback carries a null id and
        // an empty detail list.
        if (result == null) {
            resolveCategory(category, emptySet())

            publishCallbacks(null, category, emptyList())
            return
        }

        // The category is resolved with the single assessment id before the signal is processed
        // and callbacks are sent.
        resolveCategory(category, setOf(assessmentId))

        // The rootkit type is fixed to MAGISK whatever the result holds.
        val slashDevScan: SlashDevScan = SlashDevScan.Builder()
            .root_kit_type(SlashDevScan.RootKitType.MAGISK)
            .dir_path(result.directoryPath)
            .security_context(result.securityContext)
            .build()

        val context: AnomalousFirmwareEvent.Context = AnomalousFirmwareEvent.Context.Builder()
            .slash_dev_scan(slashDevScan)
            .build()

        processSignal(
            assessmentId,
            category,
            AnomalousFirmwareSignal.SLASH_DEV_SCAN,
            context,
            AnomalousFirmwareClassification.JAILBREAK
        )

        // The callbacks receive only the directory path, while the security context goes only into
        // the signal.
        publishCallbacks(
            assessmentId,
            category,
            listOf(result.directoryPath)
        )
    }
}
