package com.peltara.safewifi.internal;

import com.peltara.networksecurity.network.NetworkIdentity;
import com.peltara.networksecurity.network.NetworkStateListener;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The network-state listener SafeWifiImpl adds to network security while it runs. The module itself
 * probes, clears and reports threats on each change; this listener records the changes in the
 * safe-wifi log.
 */
public final class OsThreatSynchronizer implements NetworkStateListener {

    public static final Logger LOG = LoggerFactory.getLogger(OsThreatSynchronizer.class);

    @Override
    public void onNetworkStateChanged(int networkType, NetworkState networkState, NetworkIdentity networkIdentity,
            NetworkStateChangeReason reason) {
        LOG.debug("[safe-wifi] network {} ({}) is now {}, reason: {}",
                networkIdentity == null ? null : networkIdentity.getNetworkName(), networkType, networkState, reason);
    }
}
