package com.peltara.sdkdevicesecurity.internal

import android.os.Handler
import android.os.Looper

import com.peltara.threatcore.model.OsThreatData

/**
 * Dispatches [com.peltara.threatcore.model.OsThreatData] to the sdk device security threat listener.
 * Includes a listener that hands threat data to the application on the main thread.
 */
class ThreatStateDispatcher {

    /**
     * The delegate is read from the static listener once, when the dispatcher is built; later
     * changes to that field are not picked up.
     */
    val mainThreadListener = MainThreadThreatListener(
        SdkDeviceSecurityStarter.sSdkDeviceSecurityThreatListener
    )

    class MainThreadThreatListener(private val delegate: SdkDeviceSecurityThreatListener?) : SdkDeviceSecurityThreatListener {

        private val mainHandler = Handler(Looper.getMainLooper())

        override fun onThreatStateChange(threatData: OsThreatData) {
            // Posting to the main looper means the delegate always runs on the main thread,
            // whatever thread reported the change.
            mainHandler.post(ThreatStateRunnable(this, threatData))
        }

        class ThreatStateRunnable(private val mainListener: MainThreadThreatListener, private val threatData: OsThreatData) : Runnable {

            override fun run() {
                // A null delegate turns the posted runnable into a no-op.
                mainListener.delegate?.onThreatStateChange(threatData)
            }
        }
    }
}
