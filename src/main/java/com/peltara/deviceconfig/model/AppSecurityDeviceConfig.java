/*
 * Stores the app security on/off setting under the key app_security, read through the shared cache
 * and encrypted data store of BaseDeviceConfig, and falls back to enabled when nothing loads.
 */
package com.peltara.deviceconfig.model;

import com.peltara.commonplatform.AndroidComponent;
import com.peltara.commonplatform.Components;
import com.peltara.deviceconfig.persistence.DeviceConfigDataStore;

/**
 * AppSecurity settings
 */
public class AppSecurityDeviceConfig extends BaseDeviceConfig<EnabledModel> {
    public static final String KEY = "app_security";

    public static final EnabledModel DEFAULT_CONFIG = new EnabledModel(Boolean.TRUE);

    public AppSecurityDeviceConfig() {
        this(new DeviceConfigDataStore(KEY, EnabledModel.class, Components.from(AndroidComponent.class).context()));
    }

    public AppSecurityDeviceConfig(DeviceConfigDataStore dataStore) {
        super(dataStore, KEY, DEFAULT_CONFIG);
    }

    /**
     * Returns true when nothing is stored or decryption fails, because getConfig then hands back
     * DEFAULT_CONFIG.
     */
    public boolean getEnabled() {
        return getConfig().enabled;
    }
}
