/*
 * Supplies discovery service configurations (a discovery URL plus a cluster id) for each supported
 * region. Most region getters pass a staging and a production pair to createConfig, which picks
 * one pair from the injected build config's debug flag. The Government of Canada getter returns
 * fixed text for both fields whatever the build type. The FIPS and HSM getters return null.
 */
package com.peltara.sdkcoresecurity.internal.discovery;

import com.peltara.commonplatform.BuildConfigWrapper;
import com.peltara.restclient.discovery.DiscoveryServiceConfig;
import com.peltara.restclient.proxy.DiscoveryServiceConfigProvider;

/**
 * SDK specific discovery service config provider
 */
public final class SdkDiscoveryServiceConfigProvider implements DiscoveryServiceConfigProvider {

    /**
     * Read on every createConfig call, so the debug flag is checked each time a config is built
     * rather than once at construction.
     */
    public final BuildConfigWrapper mBuildConfig;

    public SdkDiscoveryServiceConfigProvider(BuildConfigWrapper buildConfig) {
        this.mBuildConfig = buildConfig;
    }

    @Override
    public final DiscoveryServiceConfig getDefaultDiscoveryServiceConfig() {
        // In a debug build this yields the staging URL with cluster "sdk_staging", otherwise the
        // production URL with "sdk_production".
        return createConfig(
                "https://sdkproxy.preprod.staging.example/discovery/api/v1",
                "sdk_staging",
                "https://sd.edge.example/discovery/api/v1",
                "sdk_production");
    }

    @Override
    public final DiscoveryServiceConfig getGovernmentCanadaDiscoveryServiceConfig() {
        // Built directly instead of through createConfig, so debug and release builds get the same
        // two strings.
        return DiscoveryServiceConfig.builder()
                .setDiscoveryUrl("No such discovery url given proxy code")
                .setCluster("No such cluster id given proxy code")
                .build();
    }

    @Override
    public final DiscoveryServiceConfig getIndiaDiscoveryServiceConfig() {
        return createConfig(
                "https://mtp-aps1.preprod.staging.example/discovery/api/v1",
                "sdk_aps1_preprod",
                "https://mtp-aps1.production.example/discovery/api/v1",
                "sdk_aps1_production");
    }

    @Override
    public final DiscoveryServiceConfig getSingaporeDiscoveryServiceConfig() {
        return createConfig(
                "https://mtp-apse1.preprod.staging.example/discovery/api/v1",
                "sdk_apse1_preprod",
                "https://mtp-apse1.production.example/discovery/api/v1",
                "sdk_apse1_production");
    }

    @Override
    public final DiscoveryServiceConfig getCanadaDiscoveryServiceConfig() {
       return createConfig(
                "https://mtp-cac1.preprod.staging.example/discovery/api/v1",
                "sdk_cac1_preprod",
                "https://mtp-cac1.production.example/discovery/api/v1",
                "sdk_cac1_production");
    }

    @Override
    public final DiscoveryServiceConfig getEuropeDiscoveryServiceConfig() {
        return createConfig(
                "https://mtp-euc1.preprod.staging.example/discovery/api/v1",
                "sdk_euc1_preprod",
                "https://mtp-euc1.production.example/discovery/api/v1",
                "sdk_euc1_production");
    }

    @Override
    public final DiscoveryServiceConfig getUnitedKingdomDiscoveryServiceConfig() {
       return createConfig(
               "https://mtp-euw2.preprod.staging.example/discovery/api/v1",
               "sdk_euw2_preprod",
               "https://mtp-euw2.production.example/discovery/api/v1",
               "sdk_euw2_production");
    }

    @Override
    public final DiscoveryServiceConfig getAustraliaDiscoveryServiceConfig() {
        return createConfig(
                "https://mtp-apse2.preprod.staging.example/discovery/api/v1",
                "sdk_apse2_preprod",
                "https://mtp-apse2.production.example/discovery/api/v1",
                "sdk_apse2_production");
    }

    @Override
    public final DiscoveryServiceConfig getFipsDiscoveryServiceConfig() {
        // Returns null in every build, so callers asking for this region must handle a null
        // config.
        return null;
    }

    @Override
    public final DiscoveryServiceConfig getHsmDiscoveryServiceConfig() {
       // Also null for every build type, like the FIPS getter.
       return null;
    }

    /**
     * Keeps each URL paired with its own cluster: the two debug arguments are used together, or
     * else the two release arguments. For example, India in a debug build gives cluster
     * "sdk_aps1_preprod" and in a release build "sdk_aps1_production".
     */
    public final DiscoveryServiceConfig createConfig(String debugUrl, String debugCluster, String releaseUrl, String releaseCluster) {
        DiscoveryServiceConfig.Builder builder = DiscoveryServiceConfig.builder();
        // Only this flag decides the branch; no argument is checked for null or emptiness.
        if (mBuildConfig.isDebug()) {
            builder.setDiscoveryUrl(debugUrl);
            builder.setCluster(debugCluster);
        } else {
            builder.setDiscoveryUrl(releaseUrl);
            builder.setCluster(releaseCluster);
        }
        return builder.build();
    }
}
