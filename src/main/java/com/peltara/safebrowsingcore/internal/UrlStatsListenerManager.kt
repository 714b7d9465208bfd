/*
 * Tracks URL-stats listeners in a set, with one shared instance reached through holder; register
 * and unregister accept Any, cast it, then add or remove it while holding this object's lock.
 */
package com.peltara.safebrowsingcore.internal

import com.peltara.androidcommons.factory.SingletonHolderWithoutArgs
import com.peltara.safebrowsingcore.ListenerManager
import com.peltara.safebrowsingcore.SafeBrowsingUrlStatsListener
import com.peltara.safebrowsingcore.UrlStatsRegistry

internal class UrlStatsListenerManager : UrlStatsRegistry, ListenerManager {
    /**
     * Because this is a set, registering the same listener twice keeps one entry, and removing a
     * listener that was never added does nothing.
     */
    private val listeners = mutableSetOf<SafeBrowsingUrlStatsListener>()

    override fun register(listener: Any) {
        // Any argument that is not a SafeBrowsingUrlStatsListener throws ClassCastException here,
        // before the lock is taken, and leaves the set unchanged.
        listener as SafeBrowsingUrlStatsListener
        synchronized(this) {
            listeners += listener
        }
    }

    override fun unregister(listener: Any) {
        listener as SafeBrowsingUrlStatsListener
        synchronized(this) {
            listeners -= listener
        }
    }

    companion object {
        val holder = ListenerManagerHolder()
    }

    internal class ListenerManagerHolder : SingletonHolderWithoutArgs<UrlStatsListenerManager>(
        ::UrlStatsListenerManager
    )
}
