package com.peltara.manifestmanagercore.newsroom

import com.peltara.acquisition.presence.PresenceListener
import com.peltara.androidcommons.util.FileUtils
import com.peltara.manifestmanagercore.NewsroomManager
import com.peltara.newsroom.NewsroomService
import com.peltara.newsroom.NewsroomServiceProducer
import com.peltara.newsroom.listeners.ApplicationChangeListenerList
import com.peltara.newsroom.listeners.NewsroomApkListener
import com.peltara.newsroom.telemetry.reporter.configuration.NewsroomConfigurationChangeListener
import com.peltara.newsroom.telemetry.reporter.filesystem.NewsroomFirmwareChangeListener
import com.peltara.newsroom.telemetry.reporter.libraries.NewsroomLoadedLibrariesChangeListener
import org.slf4j.Logger

/**
 * Owns one NewsroomService between initialize() and teardown(); calling initialize() again before
 * teardown() does nothing.
 */
class NewsroomManagerImpl(private val newsroomServiceProducer: NewsroomServiceProducer, private val presenceListener: PresenceListener, private val logger: Logger) : NewsroomManager {
    private var newsroomService: NewsroomService? = null

    @Volatile
    private var initialized = false
    private var apkListener: NewsroomApkListener? = null
    private val logPrefix = "[NewsroomManagerImpl]"
    override fun getNewsroomService(): NewsroomService? {
        return newsroomService
    }

    /**
     * Starts the newsroom services and registers for various news feeds relevant to the manifest class.
     */
    @Synchronized
    override fun initialize() {
        if (!initialized) {
            // The change listeners below are handed this new service, so they must be set up after
            // it is created.
            newsroomService = newsroomServiceProducer.create(presenceListener)
            logger.debug("{} Newsroom Service created", logPrefix)
            NewsroomFirmwareChangeListener.initialize(newsroomService)
            NewsroomLoadedLibrariesChangeListener.initialize(newsroomService)
            NewsroomConfigurationChangeListener.initialize(newsroomService)
            initialized = true
        }
    }

    /**
     * Add the APK listener to the [com.peltara.newsroom.listeners.ApplicationChangeListenerList]
     */
    override fun registerApkListener() {
        // This method is not synchronized. It needs initialize() to have run first; otherwise it
        // only logs a warning.
        if (newsroomService == null) {
            logger.warn(logPrefix + " registerApkListener found mNewsroomService null, no-op")
            return
        }
        apkListener = newsroomService!!.apkListener
        ApplicationChangeListenerList.registerListener(apkListener)
        logger.debug("{} Manifest Service Register existing packages complete", logPrefix)
    }

    /**
     * Cleans up NewsroomServices when the component is no longer needed.
     */
    @Synchronized
    override fun teardown() {
        if (initialized) {
            // The stored listener is removed first. The service's current listener is then removed
            // as well, which covers the case where registerApkListener never ran.
            unregisterApkListener()
            if (newsroomService != null) {
                val apkListener = newsroomService!!.apkListener
                ApplicationChangeListenerList.removeListener(apkListener)
                FileUtils.closeQuietly(newsroomService)
                // Cleared so that registerApkListener becomes a no-op, and so that a later
                // initialize() creates a fresh service.
                newsroomService = null
                logger.debug("{} Newsroom Service closed", logPrefix)
            }
            initialized = false
        }
    }

    /**
     * Removes the APK listener from the [com.peltara.newsroom.listeners.ApplicationChangeListenerList]
     */
    override fun unregisterApkListener() {
        // apkListener is never cleared, so each call removes the same listener again.
        if (apkListener != null) {
            ApplicationChangeListenerList.removeListener(apkListener)
            logger.debug("{} de-registering apk listener", logPrefix)
        }
    }
}
