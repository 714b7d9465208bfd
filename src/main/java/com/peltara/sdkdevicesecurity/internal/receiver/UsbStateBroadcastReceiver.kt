/*
 * Turns the root detection component's aggressive su pty monitoring on when a USB_STATE broadcast
 * reports a connection, and off when it reports none.
 */
package com.peltara.sdkdevicesecurity.internal.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.peltara.commonplatform.Components
import com.peltara.rootdetectioncore.RootDetectionComponent
import org.slf4j.Logger
import org.slf4j.LoggerFactory

internal class UsbStateBroadcastReceiver : BroadcastReceiver() {

    companion object {
        private val logger: Logger = LoggerFactory.getLogger(UsbStateBroadcastReceiver::class.java)
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        logger.info("action ${intent?.action} and intent: $intent and logger $logger")
        // Any other action, or a null intent, is only logged and then ignored.
        if (intent?.action == "android.hardware.usb.action.USB_STATE") {
            val rootDetection =
                Components.from(RootDetectionComponent::class.java)
                    .rootDetection()

            // A missing connected extra reads as false, so monitoring is stopped.
            val connected = intent.getBooleanExtra("connected", false)
            if (connected) {
                rootDetection.aggressivelyMonitorForSuPtyChanges()
            } else {
                rootDetection.stopAggressiveMonitoringForSuPtyChange()
            }
        }
    }
}
