package com.peltara.sdknetworksecurity;

/**
 * The network-security module's entry state: the app's listener that the network probe results
 * are handed to. The adapter reads it on every result, so a listener set or cleared later applies
 * to the next one.
 */
public final class SdkNetworkSecurity {

    public static volatile SdkNetworkSecurityListener sSdkNetworkSecurityListener;

    private SdkNetworkSecurity() {
    }
}
