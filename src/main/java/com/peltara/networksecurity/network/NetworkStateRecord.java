package com.peltara.networksecurity.network;

import com.peltara.javacommons.Clock;
import com.peltara.networksecurity.network.NetworkStateListener.NetworkState;

/**
 * Class to represent a record of the state of a network at a given time.
 */
public final class NetworkStateRecord {
    public final NetworkIdentity identity;
    public final NetworkState state;
    public final long timestamp;

    public NetworkStateRecord(NetworkState state, NetworkIdentity identity, Clock clock) {
        this.identity = identity;
        this.state = state;
        // The timestamp is taken from the given clock at construction. The tracker compares it
        // with the evaluation delay before re-reading a Wi-Fi name.
        this.timestamp = clock.currentTimeMillis();
    }

    @Override
    public String toString() {
        return identity.toString() + " state " + state;
    }
}
