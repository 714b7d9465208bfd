package com.peltara.networksecurity.internal;

import android.content.Intent;

import com.peltara.networksecurity.network.NetworkIdentity;
import com.peltara.networksecurity.network.NetworkStateListener;

/**
 * Counts the captive portal check and starts captive portal detection.
 */
public final class CaptivePortalTrigger implements NetworkStateResponder {
    public final ProbingRequester launcher;
    public final ProbingStatistics trafficScheduler;

    /**
     * Inject dependencies into this class. Dependencies are defined as requiring the smallest
     * subset of functionality required to operate.
     *
     * @param launcher         an instance, must be non-null
     * @param trafficScheduler an instance, must be non-null
     */
    public CaptivePortalTrigger(ProbingRequester launcher,
                         ProbingStatistics trafficScheduler) {
        this.launcher = launcher;
        this.trafficScheduler = trafficScheduler;
    }


    @Override
    public final void handle(NetworkIdentity identity, NetworkStateListener.NetworkStateChangeReason reason) {
        // Event type 2 marks a network property change; every other reason, including null, counts
        // as 1.
        int eventType = NetworkStateListener.NetworkStateChangeReason.NETWORK_PROPERTY_CHANGED.equals(reason) ? 2 : 1;
        // Counted on every call before the work is enqueued, so a failed enqueue still leaves the
        // count raised.
        trafficScheduler.incrementCaptivePortalCount(eventType);
        ProbingRequester launcher = this.launcher;
        Intent intent = launcher.intentFactory.createServiceIntent(NetworkSecurityService.class,
                "com.peltara.networksecurity.captive_portal_detection");
        // Detection itself runs in NetworkSecurityService; this only enqueues the request.
        launcher.enqueuer.enqueueWork(NetworkSecurityService.class, intent);
    }
}
