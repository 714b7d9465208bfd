package com.peltara.androidcommons.network;

import android.net.LinkProperties;

/**
 * What the platform reports about the active network.
 */
public interface NetworkInfoProvider {
    /** The active network's link properties, or null when there is no active network. */
    LinkProperties getActiveNetworkLinkProperties();

    /** Whether the device's VPN connection is the SDK vendor's own VPN. */
    boolean isConnectedToVendorVpn();

    /** Whether the SDK takes the device's private DNS setting into account. */
    enum PrivateDnsHandling {
        ON,
        OFF
    }
}
