/*
 * Null-object NetworkStateMachine that NetworkSecurityModule.getNetworkStateMachine returns before
 * initialization. Every method ignores its arguments and changes nothing, listeners are dropped,
 * and the queries report no internet capability and nothing to report.
 */
package com.peltara.networksecurity.internal;

import com.peltara.networksecurity.network.CaptivePortalProbeIncompleteListener;
import com.peltara.networksecurity.network.NetworkIdentity;
import com.peltara.networksecurity.network.NetworkStateListener;
import com.peltara.networksecurity.network.NetworkStateMachine;

/** State machine that does nothing, used while the module is not initialized. */
public final class NoOpNetworkStateMachine implements NetworkStateMachine {

    @Override
    public final void init(NetworkStateListener listener) { }

    @Override
    public final void addNetworkStateListener(NetworkStateListener listener) { }

    @Override
    public final void removeNetworkStateListener(NetworkStateListener listener) { }

    @Override
    public final void onNetworkEvent() { }

    @Override
    public final void onCaptivePortalDetectionResult(Boolean result) { }

    @Override
    public final boolean shouldReportSecurityStatus() {
        return false;
    }

    @Override
    public final boolean hasInternetCapability() {
        return false;
    }

    @Override
    public final void addCaptivePortalProbeIncompleteListener(CaptivePortalProbeIncompleteListener listener) { }

    @Override
    public final NetworkIdentity getNetworkIdentity(int timeoutSeconds) {
        // Returns the shared dummy identity at once, whatever the timeout, so callers never wait
        // and never get null.
        return NetworkIdentity.DUMMY_NETWORK_IDENTITY;
    }
}
