package com.peltara.restclient.internal.proxy;

import android.util.Pair;

import com.peltara.restclient.discovery.DiscoveryServiceConfig;
import com.peltara.restclient.proxy.DiscoveryProxyMap;
import com.peltara.restclient.proxy.DiscoveryServiceConfigProvider;

/**
 * Implementation of the proxy map that looks up discovery configs from a
 * {@link DiscoveryServiceConfigProvider}.
 */
public final class DiscoveryProxyMapImpl implements DiscoveryProxyMap {
    /**
     * The only source of configs; every code except the default branch reads from it.
     */
    public final DiscoveryServiceConfigProvider configProvider;

    public DiscoveryProxyMapImpl(DiscoveryServiceConfigProvider configProvider) {
        this.configProvider = configProvider;
    }

    /**
     * Look up the {@link DiscoveryServiceConfig} for a given {@link ProxyCode}
     *
     * @param proxy {@link ProxyCode} The proxy code to search
     * @return A {@link Pair} of {@link String}, where first is the discovery url
     * and second is the stage name.
     */
    public final Pair<String, String> lookUpProxy(ProxyCode proxy) {
        DiscoveryServiceConfig config;
        // A null proxy throws NullPointerException here, since switching on an enum dereferences
        // it.
        switch (proxy) {
            case US:
                config = configProvider.getDefaultDiscoveryServiceConfig();
                break;
            case FIPS:
                config = configProvider.getFipsDiscoveryServiceConfig();
                break;
            case HSM:
                config = configProvider.getHsmDiscoveryServiceConfig();
                break;
            case EUROPE:
                config = configProvider.getEuropeDiscoveryServiceConfig();
                break;
            case INDIA:
                config = configProvider.getIndiaDiscoveryServiceConfig();
                break;
            case SINGAPORE:
                config = configProvider.getSingaporeDiscoveryServiceConfig();
                break;
            case CANADA:
                config = configProvider.getCanadaDiscoveryServiceConfig();
                break;
            case UNITED_KINGDOM:
                config = configProvider.getUnitedKingdomDiscoveryServiceConfig();
                break;
            case AUSTRALIA:
                config = configProvider.getAustraliaDiscoveryServiceConfig();
                break;
            case GOVERNMENT_CANADA:
                config = configProvider.getGovernmentCanadaDiscoveryServiceConfig();
                break;
            // Codes without a case get a placeholder config whose url and cluster are descriptive
            // text, not usable values; nothing is thrown.
            default:
                config = DiscoveryServiceConfig.builder()
                        .setDiscoveryUrl("No such discovery url given proxy code")
                        .setCluster("No such cluster id given proxy code")
                        .build();
                break;
        }

        // Each provider getter must return a non-null config, as it is dereferenced here. The
        // cluster is what callers receive as the stage name in second.
        return new Pair<>(config.getDiscoveryUrl(), config.getCluster());
    }
}
