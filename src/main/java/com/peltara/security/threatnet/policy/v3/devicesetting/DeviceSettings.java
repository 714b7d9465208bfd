package com.peltara.security.threatnet.policy.v3.devicesetting;

import java.util.ArrayList;
import java.util.List;

/**
 * The policy's device settings: switches by id (the SDK reads 3, handle key-master authorization
 * errors, and 4, drop blocking queued requests), each on from a client platform version on.
 */
public class DeviceSettings {

    public static class DeviceSetting {
        private final int settingId;
        private final int minPlatformVersion;

        public DeviceSetting(int settingId, int minPlatformVersion) {
            this.settingId = settingId;
            this.minPlatformVersion = minPlatformVersion;
        }

        public int getSettingId() {
            return settingId;
        }

        /** On for clients at the setting's minimum platform version or later. */
        public boolean isEnabled(int clientPlatformVersion) {
            return clientPlatformVersion >= minPlatformVersion;
        }
    }

    private final List<DeviceSetting> deviceSettings = new ArrayList<>();

    public List<DeviceSetting> getDeviceSettings() {
        return deviceSettings;
    }
}
