package com.peltara.restclient.proxy;

import com.peltara.commonplatform.BuildConfigWrapper;
import com.peltara.restclient.discovery.DiscoveryServiceConfig;
import com.peltara.sdkcoresecurity.internal.discovery.SdkDiscoveryServiceConfigProvider;

/**
 * The discovery endpoints for the SDK's enterprise mode. No file gives enterprise endpoints of
 * their own, so each region answers with the SDK's endpoint for that region.
 */
public final class EnterpriseDiscoveryServiceConfigProvider implements DiscoveryServiceConfigProvider {
    private final DiscoveryServiceConfigProvider regions;

    public EnterpriseDiscoveryServiceConfigProvider(BuildConfigWrapper buildConfig) {
        this.regions = new SdkDiscoveryServiceConfigProvider(buildConfig);
    }

    @Override
    public DiscoveryServiceConfig getDefaultDiscoveryServiceConfig() {
        return regions.getDefaultDiscoveryServiceConfig();
    }

    @Override
    public DiscoveryServiceConfig getFipsDiscoveryServiceConfig() {
        return regions.getFipsDiscoveryServiceConfig();
    }

    @Override
    public DiscoveryServiceConfig getHsmDiscoveryServiceConfig() {
        return regions.getHsmDiscoveryServiceConfig();
    }

    @Override
    public DiscoveryServiceConfig getEuropeDiscoveryServiceConfig() {
        return regions.getEuropeDiscoveryServiceConfig();
    }

    @Override
    public DiscoveryServiceConfig getIndiaDiscoveryServiceConfig() {
        return regions.getIndiaDiscoveryServiceConfig();
    }

    @Override
    public DiscoveryServiceConfig getSingaporeDiscoveryServiceConfig() {
        return regions.getSingaporeDiscoveryServiceConfig();
    }

    @Override
    public DiscoveryServiceConfig getCanadaDiscoveryServiceConfig() {
        return regions.getCanadaDiscoveryServiceConfig();
    }

    @Override
    public DiscoveryServiceConfig getUnitedKingdomDiscoveryServiceConfig() {
        return regions.getUnitedKingdomDiscoveryServiceConfig();
    }

    @Override
    public DiscoveryServiceConfig getAustraliaDiscoveryServiceConfig() {
        return regions.getAustraliaDiscoveryServiceConfig();
    }

    @Override
    public DiscoveryServiceConfig getGovernmentCanadaDiscoveryServiceConfig() {
        return regions.getGovernmentCanadaDiscoveryServiceConfig();
    }
}
