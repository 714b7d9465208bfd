package com.peltara.safewifi;

/**
 * Immutable status of one network, created only through builder(): the network's info (required)
 * and the threat active on it and the one resolved on it (each optional).
 */
public abstract class SafeWifiStatus {

    public static Builder builder() {
        return new SafeWifiStatusValue.ValueBuilder();
    }

    public abstract SafeWifiNetworkInfo getSafeWifiNetworkInfo();

    public abstract SafeWifiThreatInfo getActiveThreat();

    public abstract SafeWifiThreatInfo getResolvedThreat();

    public static abstract class Builder {

        public abstract Builder setSafeWifiNetworkInfo(SafeWifiNetworkInfo safeWifiNetworkInfo);

        public abstract Builder setActiveThreat(SafeWifiThreatInfo activeThreat);

        public abstract Builder setResolvedThreat(SafeWifiThreatInfo resolvedThreat);

        public abstract SafeWifiStatus build();
    }
}
