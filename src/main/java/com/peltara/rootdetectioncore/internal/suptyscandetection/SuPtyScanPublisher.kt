package com.peltara.rootdetectioncore.internal.suptyscandetection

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
import com.peltara.threatcore.IThreatDataStore
import com.peltara.threatcore.ThreatDataStoreFactory
import com.peltara.threatcore.ThreatLoader

/** Reports the su pty scan's outcome as the /dev scan's publisher does, under SU_PTY_SCAN_DETECTION. */
class SuPtyScanPublisher(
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

    /** A null result is a clean scan; a finding is reported under the given assessment id. */
    fun publishResult(assessmentId: Long, result: SuPtyScanResult?) {
        val category = RootDetectionStatus.Category.SU_PTY_SCAN_DETECTION
        if (result == null) {
            resolveCategory(category, emptySet())
            publishCallbacks(null, category, emptyList())
            return
        }
        resolveCategory(category, setOf(assessmentId))
        val context = AnomalousFirmwareEvent.Context.Builder()
            .su_pty_scan(SlashDevScan.Builder()
                .root_kit_type(SlashDevScan.RootKitType.MAGISK)
                .dir_path(result.ptyPath)
                .security_context(result.securityContext)
                .build())
            .build()
        processSignal(assessmentId, category, AnomalousFirmwareSignal.SU_PTY_SCAN, context,
            AnomalousFirmwareClassification.JAILBREAK)
        publishCallbacks(assessmentId, category, listOf(result.ptyPath))
    }
}
