package com.peltara.restclient;

import com.peltara.restclient.proxy.NetworkSettingsDatastore;

/**
 * The component that gives the SDK's parts the REST client factory and the stored network settings.
 */
public interface RestClientComponent {
    RestClientFactory restClientFactory();

    NetworkSettingsDatastore networkSettingsDatastore();
}
