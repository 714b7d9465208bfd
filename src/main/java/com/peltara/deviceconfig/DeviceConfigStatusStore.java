/*
 * Tracks whether device config has been downloaded and allows resetting it.
 */
package com.peltara.deviceconfig;

public interface DeviceConfigStatusStore {
    boolean hasDownloadedDeviceConfig();

    void resetDeviceConfigStore();
}
