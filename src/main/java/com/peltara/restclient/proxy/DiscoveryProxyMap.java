package com.peltara.restclient.proxy;

/**
 * Maps the regions a client can be pointed at to their discovery service.
 */
public interface DiscoveryProxyMap {

    enum ProxyCode {
        US,
        FIPS,
        HSM,
        EUROPE,
        INDIA,
        SINGAPORE,
        CANADA,
        UNITED_KINGDOM,
        AUSTRALIA,
        GOVERNMENT_CANADA
    }
}
