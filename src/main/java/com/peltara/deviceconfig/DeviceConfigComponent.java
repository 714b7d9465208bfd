/*
 * Component interface exposing the device config scheduler, updater, status store and update
 * success callback, plus the set of registered config models.
 */
package com.peltara.deviceconfig;

import com.peltara.commonplatform.AndroidComponent;
import com.peltara.deviceconfig.model.BaseDeviceConfig;

import java.util.Set;

public interface DeviceConfigComponent extends AndroidComponent {
    DeviceConfigScheduler deviceConfigScheduler();

    Set<BaseDeviceConfig> deviceConfigs();

    DeviceConfigUpdater deviceConfigUpdater();

    DeviceConfigStatusStore deviceConfigStatusStore();

    DeviceConfigUpdateSuccessCallback deviceConfigUpdateSuccessCallback();
}
