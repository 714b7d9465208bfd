package com.peltara.safewifi.internal.config;

import com.peltara.networksecurity.deviceconfig.MitmConfig;

/**
 * The value class of {@link SafeWifiMitmConfigResponse}, as AutoValue generates it (the build runs
 * no AutoValue processor): null reference values are rejected.
 */
final class AutoValue_SafeWifiMitmConfigResponse extends SafeWifiMitmConfigResponse {
    private final String mitmConfigVersion;
    private final MitmConfig mitmConfig;
    private final int mitmConfigTTL;

    AutoValue_SafeWifiMitmConfigResponse(String mitmConfigVersion, MitmConfig mitmConfig, int mitmConfigTTL) {
        if (mitmConfigVersion == null) {
            throw new NullPointerException("Null mitmConfigVersion");
        }
        this.mitmConfigVersion = mitmConfigVersion;
        if (mitmConfig == null) {
            throw new NullPointerException("Null mitmConfig");
        }
        this.mitmConfig = mitmConfig;
        this.mitmConfigTTL = mitmConfigTTL;
    }

    @Override
    public String getMitmConfigVersion() {
        return mitmConfigVersion;
    }

    @Override
    MitmConfig getMitmConfig() {
        return mitmConfig;
    }

    @Override
    int getMitmConfigTTL() {
        return mitmConfigTTL;
    }

    @Override
    public String toString() {
        return "SafeWifiMitmConfigResponse{"
                + "mitmConfigVersion=" + mitmConfigVersion + ", "
                + "mitmConfig=" + mitmConfig + ", "
                + "mitmConfigTTL=" + mitmConfigTTL
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof SafeWifiMitmConfigResponse) {
            SafeWifiMitmConfigResponse that = (SafeWifiMitmConfigResponse) o;
            return this.mitmConfigVersion.equals(that.getMitmConfigVersion())
                    && this.mitmConfig.equals(that.getMitmConfig())
                    && this.mitmConfigTTL == that.getMitmConfigTTL();
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= mitmConfigVersion.hashCode();
        h$ *= 1000003;
        h$ ^= mitmConfig.hashCode();
        h$ *= 1000003;
        h$ ^= mitmConfigTTL;
        return h$;
    }
}
