/*
 * Reacts to ping check-in results. A result that reports disassociation clears the local-reset
 * flag and notifies the core security observable.
 */
package com.peltara.sdkcoresecurity.internal

import com.peltara.commonplatform.Components
import com.peltara.pingcheckin.CheckinResult
import com.peltara.pingcheckin.PingCheckinResultCallback
import com.peltara.sdkcoresecurity.CoreSecurityComponent

class CheckinResultHandler(val coreSecurityObservable: CoreSecurityObservable) :
    PingCheckinResultCallback {

    constructor() : this(
        (Components.from(CoreSecurityComponent::class.java) as CoreSecurityComponent).coreSecurityObservable()
    )

    override fun onCheckinResult(checkinResult: CheckinResult) {
        if (checkinResult.wasDisassociated()) {
            // DeactivationCleanupTask reads this flag. False makes it report a
            // DEVICE_DISASSOCIATED failure instead of deactivation success.
            SdkCoreSecurityStarter.sIsLocalReset = false
            coreSecurityObservable.notifyDeviceDisassociated()
        }
    }
}
