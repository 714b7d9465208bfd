/*
 * Fetches the rest client component's network settings datastore from the shared component
 * registry when each instance is created, and keeps it next to a class logger for discovery
 * configuration code.
 */
package com.peltara.sdkcoresecurity.internal.discovery;

import com.peltara.commonplatform.Components;
import com.peltara.restclient.RestClientComponent;
import com.peltara.restclient.proxy.NetworkSettingsDatastore;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Holds the rest client's network settings datastore and a logger.
 */
public final class DiscoveryConfigDependencies {
    public final Logger                  log             =
            LoggerFactory.getLogger(DiscoveryConfigDependencies.class);
    public final NetworkSettingsDatastore networkSettings =
            Components.from(RestClientComponent.class).networkSettingsDatastore();
}
