package com.peltara.devicecheckin;

import com.peltara.devicecheckin.internal.NoOpCheckInSuccessCallback;

/** Gives the callback told of each successful device check-in. */
public final class DeviceCheckInSuccessCallbackFactory {
    public DeviceCheckInSuccessCallback create() {
        return new NoOpCheckInSuccessCallback();
    }
}
