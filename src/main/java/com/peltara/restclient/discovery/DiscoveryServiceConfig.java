package com.peltara.restclient.discovery;

/**
 * Where the discovery service is reached: its URL and the cluster it serves.
 */
public abstract class DiscoveryServiceConfig {

    public static Builder builder() {
        return new DiscoveryServiceConfigImpl.Builder();
    }

    public abstract String getDiscoveryUrl();

    public abstract String getCluster();

    public abstract static class Builder {
        public abstract Builder setDiscoveryUrl(String discoveryUrl);

        public abstract Builder setCluster(String cluster);

        public abstract DiscoveryServiceConfig build();
    }
}
