package com.peltara.deviceconfig;

/** Told after each successful device config update. */
public interface DeviceConfigUpdateSuccessCallback {
    void onDeviceConfigUpdateSuccess();
}
