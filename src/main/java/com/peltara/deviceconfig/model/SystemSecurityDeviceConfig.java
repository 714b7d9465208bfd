/*
 * Binds the "system_security_configuration" key to SystemSecurityModel and exposes its enabled
 * flag. The default model is enabled.
 */
package com.peltara.deviceconfig.model;

import com.peltara.commonplatform.AndroidComponent;
import com.peltara.commonplatform.Components;
import com.peltara.deviceconfig.persistence.DeviceConfigDataStore;

public class SystemSecurityDeviceConfig extends BaseDeviceConfig<SystemSecurityModel> {
    public static final String KEY = "system_security_configuration";
    public static final SystemSecurityModel defaultConfig3 =
            new SystemSecurityModel(true);

    public SystemSecurityDeviceConfig() {
        this(new DeviceConfigDataStore(KEY, SystemSecurityModel.class,
                Components.from(AndroidComponent.class).context()));
    }

    /**
     * Passing a store in lets callers avoid the platform component lookup made by the no-argument
     * constructor.
     */
    public SystemSecurityDeviceConfig(DeviceConfigDataStore dataStore) {
        super(dataStore, KEY, defaultConfig3);
    }

    public boolean getEnabled() {
        // SystemSecurityModel's constructor turns null into true, so the Boolean unboxed here is
        // never null.
        return getConfig().enabled;
    }
}
