package com.peltara.safewifi;

/**
 * Told the outcome of each probe of the current network.
 */
public interface SafeWifiListener {

    void onNetworkProbeComplete(SafeWifiStatus status);

    void onNetworkProbeFailed();
}
