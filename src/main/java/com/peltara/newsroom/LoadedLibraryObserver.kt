/*
 * Loads the native library named loaded-lib when an instance is created, and exposes native calls
 * that switch linker event observation on or off; linker events are ignored and linker errors are
 * only logged.
 */
package com.peltara.newsroom

import com.peltara.newsroom.listeners.PaperDeliveryListener2
import org.slf4j.LoggerFactory

class LoadedLibraryObserver {
    private val logger = LoggerFactory.getLogger(LoadedLibraryObserver::class.simpleName)

    init {
        // Runs on every construction, before any external method of the instance can be called.
        System.loadLibrary("loaded-lib")
    }

    external fun test()

    private external fun observeLinkerEvent(onOff: Boolean)

    fun disableLoadedLibraryCallback() {
        observeLinkerEvent(onOff = false)
    }

    fun enableLoadedLibraryCallback(libraryListener: PaperDeliveryListener2) {
        observeLinkerEvent(onOff = true)
    }

    // Linker events are currently ignored
    fun onLinkerEvent() {
    }

    fun onLinkerError(errorCode: String) {
        logger.error("LoadedLibrary linker error: $errorCode")
    }

    companion object {
        private var listener: PaperDeliveryListener2? = null
    }
}
