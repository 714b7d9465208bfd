/*
 * Keeps the discovery service settings under the key discovery, with a default built from the
 * network settings datastore that is used when nothing stored can be loaded.
 */
package com.peltara.deviceconfig.model;

import com.peltara.commonplatform.AndroidComponent;
import com.peltara.commonplatform.Components;
import com.peltara.deviceconfig.persistence.DeviceConfigDataStore;
import com.peltara.restclient.RestClientComponent;
import com.peltara.restclient.proxy.NetworkSettingsDatastore;

/**
 * Discovery service config
 */
public class DiscoveryServiceDeviceConfig extends BaseDeviceConfig<DiscoveryServiceConfigWrapper> {
    public static final String KEY = "discovery";

    public DiscoveryServiceDeviceConfig() {
        this(
                new DeviceConfigDataStore(KEY, DiscoveryServiceConfigWrapper.class,
                        Components.from(AndroidComponent.class).context()),
                Components.from(RestClientComponent.class).networkSettingsDatastore());

    }

    public DiscoveryServiceDeviceConfig(DeviceConfigDataStore dataStore,
                                        NetworkSettingsDatastore networkSettingsDatastore) {
        // The default is built once here from the current discovery URL and stage name, with the
        // stage name becoming the cluster id; later changes to the network settings do not alter
        // this instance's default.
        super(dataStore, KEY, new DiscoveryServiceConfigWrapper(
                networkSettingsDatastore.getDiscoveryUrl(),
                networkSettingsDatastore.getStageName()
        ));
    }
}
