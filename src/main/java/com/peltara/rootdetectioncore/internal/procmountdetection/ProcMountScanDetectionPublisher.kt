/*
 * Turns the outcome of a KernelSU mount scan into root-detection updates for the
 * PROC_MOUNT_SCAN_KERNEL_SU category, using helpers inherited from RootDetectionProcessor. A null
 * result resolves the category with no findings, while a present result sends its scanContext both
 * into an anomalous-firmware event and into the listener payload. The secondary constructor builds
 * every collaborator from the Android context and the Components registry.
 */
package com.peltara.rootdetectioncore.internal.procmountdetection

import android.content.Context
import com.peltara.androidcommons.util.UuidUtils
import com.peltara.bluffdale.enums.AnomalousFirmwareClassification
import com.peltara.bluffdale.enums.AnomalousFirmwareSignal
import com.peltara.bluffdale.messages.security.AnomalousFirmwareEvent
import com.peltara.bluffdale.messages.security.MountPoint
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
import org.slf4j.Logger
import org.slf4j.LoggerFactory
import com.peltara.threatcore.IThreatDataStore
import com.peltara.threatcore.ThreatDataStoreFactory
import com.peltara.threatcore.ThreatLoader

public class ProcMountScanDetectionPublisher(
    rootDetectionStore: RootDetectionThreatStore,
    rootDetectionListenerWrapper: RootDetectionListenerRegistry,
    metronEventSender: MetronEventSender,
    policyManager: PolicyManager,
    policyManagerProvider: PolicyManagerProvider,
    threatLoader: ThreatLoader,
    threatDataStore: IThreatDataStore,
    uuidUtils: UuidUtils,
) : RootDetectionProcessor(
    rootDetectionStore,
    rootDetectionListenerWrapper,
    metronEventSender,
    policyManager,
    policyManagerProvider,
    threatLoader,
    threatDataStore,
    uuidUtils,
) {

    /**
     * Builds a new listener registry, ThreatLoader and UuidUtils for each publisher, while the
     * store comes from RootDetectionThreatStore.getInstance and the Metron and policy services are
     * looked up through Components.
     */
    public constructor(context: Context) : this(
        RootDetectionThreatStore.getInstance(context),
        RootDetectionListenerRegistry(),
        Components.from(MetronSenderComponent::class.java).metronEventSender(),
        Components.from(PolicyManagerComponent::class.java).policyManager(),
        Components.from(PolicyManagerComponent::class.java).policyManagerProvider(),
        ThreatLoader(context),
        ThreatDataStoreFactory(context).threatDataStore,
        UuidUtils(),
    )

    /**
     * assessmentRefId matters only when result is non-null; the detector passes 0L together with
     * every null result.
     */
    public fun publishScanResult(assessmentRefId: Long, result: ProcMountScanDetectionResult?) {
        // With no finding, the category is resolved against an empty set, the same call the
        // detector's stop() uses, and listeners get a null reference with an empty list.
        if (result == null) {
            resolveCategory(RootDetectionStatus.Category.PROC_MOUNT_SCAN_KERNEL_SU, setOf())
            publishCallbacks(null, RootDetectionStatus.Category.PROC_MOUNT_SCAN_KERNEL_SU, listOf())
        } else {
            // The scan string is wrapped in a MountPoint and set as the proc_mount_scan_kernel_su
            // field of the event context.
            val mountPoint = MountPoint(false, result.scanContext)
            val context = AnomalousFirmwareEvent.Context.Builder()
                .proc_mount_scan_kernel_su(mountPoint)
                .build()

            // The signal is processed under the assessment id with the JAILBREAK classification
            // before any listener is notified.
            processSignal(
                assessmentRefId,
                RootDetectionStatus.Category.PROC_MOUNT_SCAN_KERNEL_SU,
                AnomalousFirmwareSignal.PROC_MOUNT_SCAN_KERNEL_SU,
                context,
                AnomalousFirmwareClassification.JAILBREAK,
            )

            // Listeners receive exactly one entry, the matched scan string, tied to the same
            // assessment id.
            publishCallbacks(assessmentRefId, RootDetectionStatus.Category.PROC_MOUNT_SCAN_KERNEL_SU, listOf(result.scanContext))
        }
    }

    public companion object {
        @JvmField
        public val logger: Logger = LoggerFactory.getLogger(ProcMountScanDetectionPublisher::class.java)
    }
}
