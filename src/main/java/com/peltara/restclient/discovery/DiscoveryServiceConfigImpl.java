/*
 * Immutable value that holds a discovery URL and a cluster name. Either field may be null, and
 * both equality and hashing treat null as a legal value.
 */
package com.peltara.restclient.discovery;

public final class DiscoveryServiceConfigImpl extends DiscoveryServiceConfig {

    public final String discoveryUrl;
    public final String cluster;

    public DiscoveryServiceConfigImpl(String discoveryUrl, String cluster) {
        this.discoveryUrl = discoveryUrl;
        this.cluster = cluster;
    }

    @Override
    public final String getDiscoveryUrl() {
        return this.discoveryUrl;
    }

    @Override
    public final String getCluster() {
        return this.cluster;
    }

    @Override
    public final String toString() {
        return "DiscoveryServiceConfig{"
                + "discoveryUrl=" + this.discoveryUrl + ", "
                + "cluster=" + this.cluster
            + "}";
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof DiscoveryServiceConfig) {
            DiscoveryServiceConfig that = (DiscoveryServiceConfig) o;
            // Two nulls count as equal and a null never equals a non-null. Configs with missing
            // fields therefore still compare consistently against any DiscoveryServiceConfig.
            return ((this.discoveryUrl == null) ? (that.getDiscoveryUrl() == null) : this.discoveryUrl.equals(that.getDiscoveryUrl()))
                 && ((this.cluster == null) ? (that.getCluster() == null) : this.cluster.equals(that.getCluster()));
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int h = 1;
        h *= 1000003;
        // A null field contributes 0 in place of its hash, matching the null handling in equals(),
        // so equal objects get equal hashes.
        h ^= (discoveryUrl == null) ? 0 : this.discoveryUrl.hashCode();
        h *= 1000003;
        h ^= (cluster == null) ? 0 : this.cluster.hashCode();
        return h;
    }

    public static final class Builder extends DiscoveryServiceConfig.Builder {
        public String discoveryUrl;
        public String cluster;
        public Builder() {
        }
        /**
         * Setters return the builder for chaining and accept null, which clears a value set
         * earlier.
         */
        @Override
        public final DiscoveryServiceConfig.Builder setDiscoveryUrl(String discoveryUrl) {
            this.discoveryUrl = discoveryUrl;
            return this;
        }
        @Override
        public final DiscoveryServiceConfig.Builder setCluster(String cluster) {
            this.cluster = cluster;
            return this;
        }
        @Override
        public final DiscoveryServiceConfig build() {
            // No validation is done: unset properties stay null and are passed to the instance as
            // they are.
            return new com.peltara.restclient.discovery.DiscoveryServiceConfigImpl(
                this.discoveryUrl,
                this.cluster);
        }
    }

}
