/*
 * Turns the url and cluster_id fields of a discovery config into a DiscoveryServiceConfig once, at
 * deserialization, so the stored wrapper only hands back that built object.
 */
package com.peltara.deviceconfig.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.peltara.restclient.discovery.DiscoveryServiceConfig;

public class DiscoveryServiceConfigWrapper {
    public final DiscoveryServiceConfig mDiscoveryServiceConfig;

    /**
     * The cluster id goes to setCluster and the url to setDiscoveryUrl; either may be null when
     * the JSON omits it, and it is passed to the builder as is.
     */
    @JsonCreator
    public DiscoveryServiceConfigWrapper(@JsonProperty("url") String url, @JsonProperty("cluster_id") String clusterId) {
        mDiscoveryServiceConfig = DiscoveryServiceConfig.builder()
                .setCluster(clusterId)
                .setDiscoveryUrl(url)
                .build();
    }

    public DiscoveryServiceConfig getDiscoveryServiceConfig() {
        return mDiscoveryServiceConfig;
    }

    @Override
    public String toString() {
        return "DiscoveryServiceConfigWrapper{" +
                "DiscoveryServiceConfig=" + (mDiscoveryServiceConfig == null ? "null" : mDiscoveryServiceConfig.toString())
                +
                "}";
    }
}
