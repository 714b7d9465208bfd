package com.peltara.safebrowsingcore

import com.peltara.safebrowsingcore.db.SafeBrowsingPausedReasonModel
import com.peltara.safebrowsingcore.internal.db.PausedReasonModelHolder
import com.peltara.safebrowsingcore.internal.pausedreason.PausedReasonListenerManager

/**
 * Provide clients the ability to retrieve an instance of the [ListenerManager]
 * capable of accepting listeners for SafeBrowsing paused reason changes
 */
class SafeBrowsingPausedReasonFactory {
    /**
     * Both methods only delegate to the companion holders; nothing is created or stored in this
     * factory itself.
     */
    companion object {

        /**
         * Returns an instance of the [ListenerManager] which accepts
         * listeners for callbacks when SafeBrowsing protections are paused and unpaused.
         */
        fun getListenerManagerInstance(): ListenerManager = PausedReasonListenerManager.holder.getInstance()

        /**
         * Returns the shared instance of the [SafeBrowsingPausedReasonModel].
         */
        fun getPausedReasonModelInstance(): SafeBrowsingPausedReasonModel = PausedReasonModelHolder.modelHolder.getInstance()
    }
}
