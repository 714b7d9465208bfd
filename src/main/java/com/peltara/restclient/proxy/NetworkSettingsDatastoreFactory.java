package com.peltara.restclient.proxy;

import com.peltara.androidcommons.util.SharedPrefsSource;
import com.peltara.commonplatform.AndroidComponent;
import com.peltara.commonplatform.Components;
import com.peltara.restclient.RestClientComponent;
import com.peltara.restclient.internal.proxy.DiscoveryProxyMapImpl;
import com.peltara.restclient.internal.proxy.SharedPrefsNetworkSettingsDatastore;

/**
 * Builds the network settings store over the app's "network_settings" preferences, its proxy codes
 * looked up in the registered discovery service configs.
 */
public final class NetworkSettingsDatastoreFactory {

    public NetworkSettingsDatastore createNetworkSettingsDatastore() {
        return new SharedPrefsNetworkSettingsDatastore(
                new SharedPrefsSource(Components.from(AndroidComponent.class).context(), "network_settings"),
                new DiscoveryProxyMapImpl(Components.from(RestClientComponent.class).discoveryServiceConfigProvider()));
    }
}
