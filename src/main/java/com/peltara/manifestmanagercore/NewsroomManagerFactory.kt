package com.peltara.manifestmanagercore

import android.content.Context
import com.peltara.acquisition.presence.PresenceListener
import com.peltara.manifestmanagercore.newsroom.NewsroomManagerImpl
import com.peltara.manifestmanagercore.newsroom.internal.BinaryManifestEnqueuer
import com.peltara.newsroom.NewsroomServiceProducer
import org.slf4j.LoggerFactory

/**
 * The constructor arguments only matter for the first create() across all factories, because the
 * manager is shared.
 */
class NewsroomManagerFactory(private val newsroomServiceProducer: NewsroomServiceProducer, private val presenceListener: PresenceListener) {
    constructor(context: Context) : this(
            NewsroomServiceProducer(context),
            PresenceListener(context, BinaryManifestEnqueuer())
    )

    fun create(): NewsroomManager = synchronized(Companion) {
        // The manager lives in the companion object, so every factory returns the same instance
        // once one exists.
        if (manager == null) {
            manager = NewsroomManagerImpl(newsroomServiceProducer, presenceListener, LoggerFactory.getLogger(NewsroomManagerImpl::class.java))
        }
        manager!!
    }

    companion object {
        @JvmField
        var manager: NewsroomManagerImpl? = null
    }
}
