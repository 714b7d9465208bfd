package com.peltara.networksecurity.network;

/**
 * Told of each network state change the NetworkStateTracker records.
 */
public interface NetworkStateListener {

    /** The state of a network. */
    enum NetworkState {
        ACTIVE,
        CAPTIVE_PORTAL,
        DISCONNECTED,
        EVALUATING
    }

    /** Why a network's state was reported. */
    enum NetworkStateChangeReason {
        NETWORK_CHANGED,
        NETWORK_PROPERTY_CHANGED
    }

    void onNetworkStateChanged(int networkType, NetworkState networkState, NetworkIdentity networkIdentity,
            NetworkStateChangeReason reason);
}
