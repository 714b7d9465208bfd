/*
 * Holds what is needed to run a binary acquisition feature and shuts it down on request. The
 * no-argument constructor looks up the context and NewsroomManager through Components, and the
 * chain of constructors then builds a Producer from that context and a class logger. stop() closes
 * acquisitionFeature only while the companion flag started is set, then clears it, so a repeated
 * stop does nothing.
 */
package com.peltara.sdkappsecurity.internal.acquisition

import android.content.Context
import com.peltara.acquisition.AcquisitionFeature
import com.peltara.androidcommons.util.FileUtils
import com.peltara.commonplatform.AndroidComponent
import com.peltara.commonplatform.Components
import com.peltara.manifestmanagercore.ManifestComponent
import com.peltara.manifestmanagercore.NewsroomManager
import org.slf4j.Logger
import org.slf4j.LoggerFactory

class BinaryAcquisitionStarter(
    val newsroomManager: NewsroomManager,
    val acquisitionFeatureProducer: AcquisitionFeature.Producer,
    val logger: Logger
) {
    constructor() : this(
        Components.from(AndroidComponent::class.java).context(),
        Components.from(ManifestComponent::class.java).newsroomManager()
    )

    constructor(context: Context, newsroomManager: NewsroomManager) : this(
        newsroomManager, AcquisitionFeature.Producer(context)
    )

    constructor(newsroomManager: NewsroomManager, acquisitionFeatureProducer: AcquisitionFeature.Producer) : this(
        newsroomManager, acquisitionFeatureProducer, LoggerFactory.getLogger(BinaryAcquisitionStarter::class.java)
    )

    lateinit var acquisitionFeature: AcquisitionFeature

    @Synchronized
    fun stop() {
        // started lives in the companion, so every instance shares it; whichever instance stops
        // first clears it for all.
        if (started) {
            logger.debug("Stopping BinaryAcquisitionStarter")
            // Requires acquisitionFeature to have been assigned on this instance before stop runs
            // with started true, since reading an unset lateinit property throws.
            FileUtils.closeQuietly(acquisitionFeature)
            started = false
        }
    }

    companion object {
        @Volatile
        var started = false
    }
}
