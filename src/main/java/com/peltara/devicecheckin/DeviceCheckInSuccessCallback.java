package com.peltara.devicecheckin;

/**
 * Told when a device check-in has succeeded.
 */
public interface DeviceCheckInSuccessCallback {
    void onDeviceCheckInSuccess();
}
