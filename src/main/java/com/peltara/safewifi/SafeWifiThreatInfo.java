package com.peltara.safewifi;

/**
 * Immutable record of one network threat, created only through builder(): its guid, when it was
 * detected and resolved, and the network it was found on.
 */
public abstract class SafeWifiThreatInfo {

    public static Builder builder() {
        return new SafeWifiThreatInfoValue.ValueBuilder();
    }

    public abstract String getGuid();

    public abstract Long getDetectionTimestamp();

    public abstract Long getResolutionTimestamp();

    public abstract SafeWifiNetworkInfo getSafeWifiNetworkInfo();

    public static abstract class Builder {

        public abstract Builder setGuid(String guid);

        public abstract Builder setDetectionTimestamp(Long detectionTimestamp);

        public abstract Builder setResolutionTimestamp(Long resolutionTimestamp);

        public abstract Builder setSafeWifiNetworkInfo(SafeWifiNetworkInfo safeWifiNetworkInfo);

        public abstract SafeWifiThreatInfo build();
    }
}
