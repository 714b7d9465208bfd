package com.peltara.networksecurity.network;

/**
 * Follows the device's network state (network events, captive-portal results, internet
 * capability) and tells its listeners; NetworkStateTracker is the working one.
 */
public interface NetworkStateMachine {
    void init(NetworkStateListener listener);

    void addNetworkStateListener(NetworkStateListener listener);

    void removeNetworkStateListener(NetworkStateListener listener);

    void onNetworkEvent();

    void onCaptivePortalDetectionResult(Boolean result);

    boolean shouldReportSecurityStatus();

    boolean hasInternetCapability();

    void addCaptivePortalProbeIncompleteListener(CaptivePortalProbeIncompleteListener listener);

    NetworkIdentity getNetworkIdentity(int timeoutSeconds);
}
