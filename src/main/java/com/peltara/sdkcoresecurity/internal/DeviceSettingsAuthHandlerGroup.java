package com.peltara.sdkcoresecurity.internal;

import com.peltara.commonplatform.BuildConfigWrapper;
import com.peltara.commonplatform.Components;
import com.peltara.policymanager.PolicyManager;
import com.peltara.restclient.KeyMasterAuthorizationHandlerGroup;
import com.peltara.security.threatnet.policy.v3.devicesetting.DeviceSettings;

import java.util.List;

/**
 * KeyMaster authorization handler group that automatically handles auth errors if either device
 * settings hasn't been retrieved yet or if it contains a device setting that indicates that auth
 * errors should be automatically handled.
 */
public final class DeviceSettingsAuthHandlerGroup implements KeyMasterAuthorizationHandlerGroup {
    @Override
    public boolean shouldHandleAuthError() {
        PolicyManager policyManager =
            Components.from(SdkCoreSecurityComponentImpl.class).policyManager();
        BuildConfigWrapper buildConfigWrapper =
            Components.from(SdkCoreSecurityComponentImpl.class).buildConfigWrapper();
        // Only the first setting with id 3 decides; later duplicates are ignored. If no setting
        // has that id, auth errors are handled by default.
        for (DeviceSettings.DeviceSetting deviceSetting
                : (List<DeviceSettings.DeviceSetting>) policyManager.getDeviceSettings()) {
            if (deviceSetting.getSettingId() == 3) {
                // Whether the setting is enabled is checked against the client platform version,
                // so the result can differ between builds.
                return deviceSetting.isEnabled(buildConfigWrapper.getClientPlatformVersion());
            }
        }
        return true;
    }
}
