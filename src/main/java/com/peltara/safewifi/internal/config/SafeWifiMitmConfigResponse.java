package com.peltara.safewifi.internal.config;

import com.google.auto.value.AutoValue;
import com.peltara.networksecurity.deviceconfig.MitmConfig;

/**
 * The MITM Config Server Response
 */
@AutoValue
public abstract class SafeWifiMitmConfigResponse {
    /**
     * Construct the MitmConfig Response
     *
     * @param mitmConfigVersion the config version
     * @param mitmConfig the mitm config
     * @param ttl the time to live
     */
    public static SafeWifiMitmConfigResponse create(String mitmConfigVersion,
                                                MitmConfig mitmConfig,
                                                int ttl) {

        // The AutoValue-generated constructor rejects null reference values, so the version and
        // the config must be non-null.
        return new AutoValue_SafeWifiMitmConfigResponse(mitmConfigVersion, mitmConfig, ttl);
    }

    /**
     * @return the MitmConfigVersion
     */
    public abstract String getMitmConfigVersion();

    /**
     * @return the MitmConfig to apply
     */
    abstract MitmConfig getMitmConfig();

    /**
     * @return the time to live
     */
    abstract int getMitmConfigTTL();
}
