package com.peltara.sdkdevicesecurity.internal

import com.peltara.rootdetectioncore.RootDetectionListener
import com.peltara.rootdetectioncore.RootDetectionStatus
import com.peltara.sdkcoresecurity.internal.SdkMode
import com.peltara.threatcore.model.OsThreatData

/**
 * This class will filter/process messages from rootDetection, determine its category,
 * update threatData if applicable, and publish the message.
 * @param controller - the [RootDetectionController] whose state is tracked and published
 * @param delay - reference time used to log the elapsed delay
 */
class RootDetectionPublisher(private val controller: RootDetectionController,
                             private var delay: Long) : RootDetectionListener {

    override fun onCommandBasedRootDetection(detected: Boolean) {
    }

    /**
     * {@link RootDetectionListener#onPublish(RootDetectionStatus)}}
     *
     */
    override fun onPublish(rootStatus: RootDetectionStatus) {
        // delay is a reference timestamp in milliseconds, so the logged value is the time elapsed
        // since it.
        RootDetectionController.sLogger.debug("RootDetectionStatus: {}. Ellapsed delay: {}", rootStatus, System.currentTimeMillis() - delay)
        // Categories enabled for the current mode go to the main tracker. Other categories reach
        // the base-plus tracker only if they are base categories; anything else is ignored. The !!
        // throws if no set is built.
        if (controller.mDetectionCategoryTracker.buildEnabledCategories(controller.mSdkMode)!!.contains(rootStatus.category)) {

            val secure = rootStatus.aggregateSecure
            val id = rootStatus.guid
            val recordedAt = rootStatus.detectedAt

            // Locking on the controller keeps the mode check, the tracker queries and the publish
            // together across concurrent callbacks.
            synchronized(controller) {
                controller.mDetectionCategoryTracker.trackStatus(rootStatus)
                if (controller.mSdkMode == SdkMode.ENTERPRISE) {
                    // Enterprise SDKs post once all categories have results.
                    if (controller.mDetectionCategoryTracker.allCategoriesHaveResults()) {
                        // Enterprise publishes this status's aggregate and guid,
                        // and only once every category has a result.
                        controller.publishAggregateStatus(secure, id, recordedAt)
                    }
                } else {
                    // Consumer SDKs, if the initial state is unknown, and not all category results have returned yet, do nothing.
                    if (RootDetectionController.sLowPriorityDetectionEnabled) {
                        // With no previous aggregate, an insecure result publishes at once, but a
                        // secure one waits until all categories have reported.
                        if (RootDetectionController.sLastSeenAggregateStatus == null) {
                            if (!secure || controller.mDetectionCategoryTracker.allCategoriesHaveResults()) {
                                controller.publishAggregateStatus(secure, id, recordedAt)
                            }
                            /*
                                Reset the DetectionCategory tracker if:
                                    Low Prio Detection has been enabled (consumer/ embedded mode)
                                    sLastSeenAggregateStatus can change from secure to jailbroken. This can happen after all categories have reported results
                                    which signifies it was secure and then a JB
                            */
                            if (controller.mDetectionCategoryTracker.allCategoriesHaveResults()) {
                                // Once every category has reported, the tracker is emptied so the
                                // next round of results starts fresh.
                                controller.mDetectionCategoryTracker.resetIfPopulated()
                            }
                        } else if (RootDetectionController.sLastSeenAggregateStatus != secure) {
                            // If we have received a cached aggregated JB status then we don't need to wait for all results
                            // if the JB state has changed
                            controller.publishAggregateStatus(secure, id, recordedAt)
                        }
                    }
                }
            }
        } else if (controller.mBasePlusDetectionCategoryTracker.buildBaseCategories().contains(rootStatus.category)) {
            controller.mBasePlusDetectionCategoryTracker.trackStatus(rootStatus)
            controller.publishBasePlusStatus(rootStatus.aggregateSecure, rootStatus.guid, rootStatus.detectedAt)
        }
    }

    /**
     * {@link RootDetectionListener#onThreatStateChange(OsThreatData)}}
     */
    override fun onThreatStateChange(threatData: OsThreatData) {
        controller.mThreatStateDispatcher.mainThreadListener.onThreatStateChange(threatData)
    }

}
