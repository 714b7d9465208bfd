/*
 * Contract for the per-state objects NetworkStateChangeHandler builds and calls once per state
 * change.
 */
package com.peltara.networksecurity.internal;

import com.peltara.networksecurity.network.NetworkIdentity;
import com.peltara.networksecurity.network.NetworkStateListener;

public interface NetworkStateResponder {
    void handle(NetworkIdentity networkIdentity,
                NetworkStateListener.NetworkStateChangeReason reason);
}
