package com.peltara.sdkcoresecurity.internal;

import com.peltara.commonplatform.BuildConfigWrapper;
import com.peltara.commonplatform.Components;
import com.peltara.persistentqueue.PersistentQueueRequestHandlerGroup;
import com.peltara.policymanager.PolicyManager;
import com.peltara.security.threatnet.policy.v3.devicesetting.DeviceSettings;

import java.util.List;

/**
 * This class defines logic for whether or not to drop blocking requests. If device
 * settings indicate a certain value, then blocking requests will be dropped,
 * otherwise they will not.
 */
public final class DeviceSettingsDropHandlerGroup implements PersistentQueueRequestHandlerGroup {
    @Override
    public boolean shouldDropBlockingRequest() {
        PolicyManager policyManager =
            Components.from(SdkCoreSecurityComponentImpl.class).policyManager();
        BuildConfigWrapper buildConfigWrapper =
            Components.from(SdkCoreSecurityComponentImpl.class).buildConfigWrapper();
        // With no settings list, or no setting with id 4, blocking requests are kept, not dropped.
        List deviceSettings = policyManager.getDeviceSettings();
        if (deviceSettings != null) {
            for (DeviceSettings.DeviceSetting deviceSetting : (List<DeviceSettings.DeviceSetting>) deviceSettings) {
                // The first match wins. Its enabled state for the current client platform version
                // decides.
                if (deviceSetting.getSettingId() == 4) {
                    return deviceSetting.isEnabled(buildConfigWrapper.getClientPlatformVersion());
                }
            }
        }
        return false;
    }
}
