/*
 * Success callback for device check-in that ignores every notification.
 */
package com.peltara.devicecheckin.internal;

import com.peltara.devicecheckin.DeviceCheckInSuccessCallback;

public final class NoOpCheckInSuccessCallback implements DeviceCheckInSuccessCallback {
    @Override
    public void onDeviceCheckInSuccess() {}
}
