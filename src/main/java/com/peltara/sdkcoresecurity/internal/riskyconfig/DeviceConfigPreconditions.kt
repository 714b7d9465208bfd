package com.peltara.sdkcoresecurity.internal.riskyconfig

import com.peltara.deviceconfig.DeviceConfigStatusStore
import com.peltara.threatcore.localdetection.LocalDetectionPreconditions

/**
 * DeviceConfigPreconditions
 * @param deviceConfigStatusStore : [DeviceConfigStatusStore]
 * Implementation of [LocalDetectionPreconditions] that is met once
 * the device config has been downloaded.
 */
class DeviceConfigPreconditions(private val deviceConfigStatusStore: DeviceConfigStatusStore) : LocalDetectionPreconditions {

    /**
     * Stays false until the status store reports a downloaded device config, so local detection is
     * held back before the first download.
     */
    override fun arePreconditionsMet(): Boolean {
        return deviceConfigStatusStore.hasDownloadedDeviceConfig()
    }
}
