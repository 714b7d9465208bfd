/*
 * Binds any caller-chosen key in a data store to a config type that carries no fields, using one
 * shared empty instance as the base class's default argument.
 */
package com.peltara.deviceconfig.model;

import com.peltara.deviceconfig.persistence.DeviceConfigDataStore;

public final class GenericDeviceConfig extends BaseDeviceConfig<GenericDeviceConfig.EmptyConfig> {

    public static final EmptyConfig defaultConfig5 = new EmptyConfig();

    public GenericDeviceConfig(DeviceConfigDataStore dataStore, String key) {
        super(dataStore, key, defaultConfig5);
    }

    public static final class EmptyConfig {}
}
