package com.peltara.deviceconfig;

import com.peltara.deviceconfig.internal.DeviceConfigUpdaterImpl;

/** Gives the device-config updater, wired from the registered components. */
public final class DeviceConfigUpdaterFactory {
    private DeviceConfigUpdaterFactory() {
    }

    public static DeviceConfigUpdater create() {
        return new DeviceConfigUpdaterImpl();
    }
}
