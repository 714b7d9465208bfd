/*
 * Sets up binary acquisition once per process-wide `BinaryAcquisitionStarter.started` flag,
 * holding the starter's lock so concurrent runs cannot both pass the check. It builds options that
 * allow acquisition on cellular and on battery with no Wi-Fi byte limit, and produces the
 * acquisition feature from them. It then initializes the newsroom manager if needed and registers
 * the feature's priority service for `ApkProfile` deliveries. An `IOException` at any step logs
 * the failure and stops the starter.
 */
package com.peltara.sdkappsecurity.internal

import com.peltara.acquisition.AcquisitionOptions
import com.peltara.newsroom.investigation.apk.ApkProfile
import com.peltara.sdkappsecurity.internal.acquisition.BinaryAcquisitionStarter
import java.io.IOException

internal class AcquisitionSetupTask(
    private val owner: SdkAcquisitionHost
) : Runnable {
    override fun run() {
        val acquisitionStarter = owner.binaryAcquisitionStarter
        synchronized(acquisitionStarter) {
            if (!BinaryAcquisitionStarter.started) {
                try {
                    val options = AcquisitionOptions.Builder().acquireOnCellular(true)
                        .acquireOnBattery(true)
                        .maxBytesOnWifi(Long.MAX_VALUE)
                        .build()

                    acquisitionStarter.acquisitionFeature = acquisitionStarter.acquisitionFeatureProducer.produceWithOptions(
                        options
                    )

                    // Initialization runs only when no service exists yet, so a second setup
                    // reuses the existing one.
                    if (acquisitionStarter.newsroomManager.newsroomService == null) {
                        acquisitionStarter.newsroomManager.initialize()
                    }

                    val newsroomService = acquisitionStarter.newsroomManager.newsroomService
                    // If the service is still null after initialization, registration is skipped
                    // but the flag below is still set.
                    newsroomService?.registerPaperDeliveryListener(
                        acquisitionStarter.acquisitionFeature.priorityService,
                        ApkProfile::class.java
                    )
                    // The flag is set only on success, so after an `IOException` it stays false
                    // and a later run tries again.
                    BinaryAcquisitionStarter.started = true
                } catch (e: IOException) {
                    acquisitionStarter.logger.error("[Binacq] fail to set up acquisition", e)
                    acquisitionStarter.stop()
                }
            }
        }
    }
}
