/*
 * Tracks paused-reason listeners in a set, with one shared instance reached through holder;
 * register and unregister accept Any, cast it to SafeBrowsingPausedReasonListener, then change the
 * set while holding this object's lock.
 */
package com.peltara.safebrowsingcore.internal.pausedreason

import com.peltara.androidcommons.factory.SingletonHolderWithoutArgs
import com.peltara.safebrowsingcore.ListenerManager
import com.peltara.safebrowsingcore.SafeBrowsingPausedReasonListener

internal class PausedReasonListenerManager: ListenerManager {
    /**
     * Because this is a set, a second registration of the same listener is ignored, and removing a
     * listener that was never added does nothing.
     */
    private val listeners = mutableSetOf<SafeBrowsingPausedReasonListener>()

    override fun register(listener: Any) {
        // Any other type throws ClassCastException before the lock is taken, so the set is left
        // untouched.
        listener as SafeBrowsingPausedReasonListener
        synchronized(this) {
            listeners += listener
        }
    }

    override fun unregister(listener: Any) {
        listener as SafeBrowsingPausedReasonListener
        synchronized(this) {
            listeners -= listener
        }
    }

    companion object {
        val holder = PausedReasonListenerManagerHolder()
    }

    internal class PausedReasonListenerManagerHolder :
        SingletonHolderWithoutArgs<PausedReasonListenerManager>(
            ::PausedReasonListenerManager
        )
}
