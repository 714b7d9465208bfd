package com.peltara.networksecurity.internal;

import com.peltara.bluffdale.enums.ProbingTrigger;
import com.peltara.networksecurity.NetworkSecurityFactory;
import com.peltara.networksecurity.network.NetworkIdentity;
import com.peltara.networksecurity.network.NetworkStateListener;

/**
 * Probe the network when the network is changed.
 */
public final class NetworkChangeProber implements NetworkStateResponder {
    public final NetworkSecurityFactory factory;

    /**
     * Inject dependencies into this class. Dependencies are defined as requiring the smallest
     * subset of functionality required to operate.
     *
     * @param factory an instance, must be non-null
     */
    public NetworkChangeProber(NetworkSecurityFactory factory) {
        this.factory = factory;
    }

    /**
     * Ignores the identity and reason; every network change asks the instance returned by
     * factory.create() to probe with the NETWORK_CHANGED trigger.
     */
    @Override
    public final void handle(NetworkIdentity idenity, NetworkStateListener.NetworkStateChangeReason reason) {
        factory.create().requestProbing(ProbingTrigger.NETWORK_CHANGED);
    }
}
