/*
 * Stores rogue wifi detection settings under rogue_wifi: prefix lists for BSSIDs, SSIDs and
 * hostnames plus an enabled flag, which Jackson feeds into a RogueWifiConfigWrapper that builds a
 * RogueWifiConfig at once. MitmDeviceConfig reads this config on each getMitmConfig call to fill
 * the rogue wifi part of its MitmConfig.
 */
package com.peltara.deviceconfig.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.peltara.commonplatform.AndroidComponent;
import com.peltara.commonplatform.Components;
import com.peltara.deviceconfig.persistence.DeviceConfigDataStore;
import com.peltara.networksecurity.deviceconfig.RogueWifiConfig;

import java.util.List;

/**
 * Rogue wifi config
 */
public class RogueWifiLesConfig extends BaseDeviceConfig<RogueWifiLesConfig.RogueWifiConfigWrapper> {
    public static final String KEY = "rogue_wifi";
    /**
     * The default carries null prefix lists with detection disabled, and it is what
     * getRogueWifiConfiguration yields when nothing stored loads.
     */
    public static final RogueWifiConfigWrapper DEFAULT_CONFIG = new RogueWifiConfigWrapper(null, null, null, false);

    public RogueWifiLesConfig() {
        this(new DeviceConfigDataStore(KEY, RogueWifiConfigWrapper.class,
                Components.from(AndroidComponent.class).context()));
    }

    public RogueWifiLesConfig(DeviceConfigDataStore dataStore) {
        super(dataStore, KEY, DEFAULT_CONFIG);
    }

    /**
     * This method returns the rogue wifi configuration
     * @return Rogue wifi configuration object
     */
    public RogueWifiConfig getRogueWifiConfiguration() {
        return getConfig().getRogueWifiConfig();
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class RogueWifiConfigWrapper {
        public final RogueWifiConfig mRogueWifiConfig;

        /**
         * The prefix lists go to RogueWifiConfig as received, so an omitted list arrives as null;
         * enabled is a primitive, so Jackson's default maps a missing flag to false.
         */
        @JsonCreator
        public RogueWifiConfigWrapper(@JsonProperty("bssid_prefixes") List<String> bssidPrefixList,
                                      @JsonProperty("ssid_prefixes") List<String> ssidPrefixList,
                                      @JsonProperty("hostname_prefixes") List<String> hostnamePrefixList,
                                      @JsonProperty("enabled") boolean enabled) {
            mRogueWifiConfig = new RogueWifiConfig(bssidPrefixList, ssidPrefixList, hostnamePrefixList, enabled);
        }

        public RogueWifiConfig getRogueWifiConfig() {
            return mRogueWifiConfig;
        }
    }
}
