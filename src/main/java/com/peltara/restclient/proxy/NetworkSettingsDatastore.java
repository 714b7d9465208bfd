package com.peltara.restclient.proxy;

/**
 * Keeps the discovery service the client uses: its URL and stage (cluster) name.
 */
public interface NetworkSettingsDatastore {

    void clear();

    String getDiscoveryUrl();

    void setDiscoveryUrl(String discoveryUrl);

    String getStageName();

    void setStageName(String stageName);

    void setDiscoveryServiceConfigByCode(DiscoveryProxyMap.ProxyCode code);
}
