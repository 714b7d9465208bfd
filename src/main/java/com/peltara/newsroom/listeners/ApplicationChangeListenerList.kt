package com.peltara.newsroom.listeners

import java.util.concurrent.CopyOnWriteArrayList

/**
 * The registered application-change listeners: an installed, changed or removed app is told to each
 * of them under its scheme.
 */
object ApplicationChangeListenerList {
    private val listeners = CopyOnWriteArrayList<NewsroomApkListener>()

    @JvmStatic
    fun registerListener(listener: NewsroomApkListener?) {
        if (listener != null) {
            listeners.addIfAbsent(listener)
        }
    }

    @JvmStatic
    fun removeListener(listener: NewsroomApkListener?) {
        listeners.remove(listener)
    }

    fun onChange(scheme: String) {
        for (listener in listeners) {
            listener.onChange(scheme)
        }
    }
}
