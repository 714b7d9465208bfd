/*
 * Describes one Wi-Fi network as an abstract value type: its name, BSSID, connection state,
 * network and security type, VPN and proxy settings, DNS addresses, access point host name and a
 * list of anomalous properties. Instances come from builder(), which hands out the concrete value
 * builder. Callers chain setters and finish with build().
 */
package com.peltara.safewifi;

import com.peltara.androidcommons.util.WifiSecurityType;
import com.peltara.bluffdale.enums.NetworkType;
import com.peltara.bluffdale.messages.security.ProxyConfiguration;
import com.peltara.bluffdale.messages.security.VpnConfiguration;

import java.util.List;

public abstract class SafeWifiNetworkInfo {

    /**
     * Each call returns a new builder with its own fields, so values set on one builder never
     * appear in another. build() on it requires a network name and an explicit connected value.
     */
    public static Builder builder() {
        return new SafeWifiNetworkInfoValue.ValueBuilder();
    }

    public abstract String getNetworkName();

    public abstract String getBssid();

    public abstract List getAnomalousProperties();

    public abstract NetworkType getNetworkType();

    /**
     * Return whether the device is connected to the network or not.
     */
    public abstract boolean getConnected();

    public abstract VpnConfiguration getVpnConfiguration();

    public abstract ProxyConfiguration getProxyConfiguration();

    public abstract List getDnsIpAddresses();

    public abstract String getAccessPointHostName();

    public abstract WifiSecurityType getWifiSecurityType();


    /**
     * Every setter returns the builder itself so calls can be chained. The concrete builder checks
     * which properties are mandatory when build() runs.
     */
    public static abstract class Builder {

        public abstract Builder setNetworkName(String networkName);

        public abstract Builder setBssid(String bssid);

        public abstract Builder setConnected(boolean connected);

        public abstract Builder setNetworkType(NetworkType type);

        public abstract Builder setWifiSecurityType(WifiSecurityType wifiSecurityType);

        public abstract Builder setVpnConfiguration(VpnConfiguration vpnConfiguration);

        public abstract Builder setProxyConfiguration(ProxyConfiguration proxyConfiguration);

        public abstract Builder setDnsIpAddresses(List ipAddresses);

        public abstract Builder setAccessPointHostName(String hostname);

        public abstract Builder setAnomalousProperties(List properties);

        public abstract SafeWifiNetworkInfo build();
    }
}
