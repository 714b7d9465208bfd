/*
 * Translates a prop-scan result into the shared root-detection pipeline inherited from
 * RootDetectionProcessor. With a result, the service names are wrapped in an
 * AnomalousFirmwareEvent context and processed as a PROPS_SCAN signal classed as JAILBREAK, then
 * listeners are called with the same names. Without one, the PROP_SCAN_DETECTION category is
 * resolved with an empty set, and listeners get a null id and an empty list. Both constructors
 * hand the same eight dependencies to the base class.
 */
package com.peltara.rootdetectioncore.internal.servicespropertyscandetection

import android.content.Context
import com.peltara.androidcommons.util.UuidUtils
import com.peltara.bluffdale.enums.AnomalousFirmwareClassification
import com.peltara.bluffdale.enums.AnomalousFirmwareSignal
import com.peltara.bluffdale.messages.security.AnomalousFirmwareEvent
import com.peltara.bluffdale.messages.security.PropScan
import com.peltara.commonplatform.Components
import com.peltara.metronclient.MetronEventSender
import com.peltara.metronclient.MetronSenderComponent
import com.peltara.policymanager.PolicyManager
import com.peltara.policymanager.PolicyManagerComponent
import com.peltara.policymanager.PolicyManagerProvider
import com.peltara.rootdetectioncore.RootDetectionStatus.Category
import com.peltara.rootdetectioncore.internal.RootDetectionListenerRegistry
import com.peltara.rootdetectioncore.internal.RootDetectionProcessor
import com.peltara.rootdetectioncore.internal.db.RootDetectionThreatStore
import org.slf4j.Logger
import org.slf4j.LoggerFactory
import com.peltara.threatcore.IThreatDataStore
import com.peltara.threatcore.ThreatDataStoreFactory
import com.peltara.threatcore.ThreatLoader

class PropScanMagiskDetectionPublisher : RootDetectionProcessor {

    companion object {
        private val LOG: Logger = LoggerFactory.getLogger(PropScanMagiskDetectionPublisher::class.java)
    }

    constructor(
        rootDetectionStore: RootDetectionThreatStore,
        rootDetectionListenerWrapper: RootDetectionListenerRegistry,
        metronEventSender: MetronEventSender,
        policyManager: PolicyManager,
        policyManagerProvider: PolicyManagerProvider,
        threatLoader: ThreatLoader,
        threatDataStore: IThreatDataStore,
        uuidUtils: UuidUtils
    ) : super(
        rootDetectionStore,
        rootDetectionListenerWrapper,
        metronEventSender,
        policyManager,
        policyManagerProvider,
        threatLoader,
        threatDataStore,
        uuidUtils
    )
    /**
     * Builds each dependency from the Context or through Components; each publisher gets a new
     * listener registry and a new UuidUtils.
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

    fun publishResult(assessmentId: Long, result: PropScanMagiskDetectionResult?) {
        // assessmentId is not used on this path; the shown callers pass 0 here.
        if (result == null) {
            resolveCategory(Category.PROP_SCAN_DETECTION, emptySet())
            publishCallbacks(null, Category.PROP_SCAN_DETECTION, emptyList())
            return
        }
        // Only the service names go into the event context; the assessment id is passed
        // separately.
        val propScan = AnomalousFirmwareEvent.Context.Builder().props_scan(PropScan(result.serviceNames)).build()
        // The signal is processed first, so listener callbacks come after it has been handed to
        // the processor.
        processSignal(assessmentId, Category.PROP_SCAN_DETECTION,
            AnomalousFirmwareSignal.PROPS_SCAN,
            propScan,
            AnomalousFirmwareClassification.JAILBREAK
        )
        publishCallbacks(assessmentId, Category.PROP_SCAN_DETECTION, result.serviceNames)
    }
}
