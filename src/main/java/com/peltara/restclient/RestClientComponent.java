package com.peltara.restclient;

import com.peltara.restclient.proxy.DiscoveryServiceConfigProvider;
import com.peltara.restclient.proxy.NetworkSettingsDatastore;

/**
 * The component that gives the SDK's parts the REST client factory, the stored network settings and
 * the discovery services.
 */
public interface RestClientComponent {
    RestClientFactory restClientFactory();

    NetworkSettingsDatastore networkSettingsDatastore();

    /** The discovery service of each region, which the network settings' proxy codes name. */
    DiscoveryServiceConfigProvider discoveryServiceConfigProvider();

    UserAgentConfig userAgentConfig();
}
