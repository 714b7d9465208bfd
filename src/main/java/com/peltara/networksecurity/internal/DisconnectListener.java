package com.peltara.networksecurity.internal;

import android.content.Intent;
import android.net.ConnectivityManager;

import com.peltara.networksecurity.network.NetworkIdentity;
import com.peltara.networksecurity.network.NetworkStateListener;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * On disconnect, cancels periodic captive portal detection (network type 1 only) and publishes
 * the disconnect.
 */
public final class DisconnectListener implements NetworkStateResponder {

    public static final Logger logger = LoggerFactory.getLogger(DisconnectListener.class);

    public final ProbingRequester launcher;
    public final CaptivePortalScheduler captivePortalCanceller;

    /**
     * Inject dependencies into this class. Dependencies are defined as requiring the smallest
     * subset of functionality required to operate.
     *
     * @param launcher             an instance, must be non-null
     * @param captivePortalCanceller an instance, must be non-null
     */
    public DisconnectListener(ProbingRequester launcher,
                       CaptivePortalScheduler captivePortalCanceller) {
        this.launcher = launcher;
        this.captivePortalCanceller = captivePortalCanceller;
    }

    @Override
    public final void handle(NetworkIdentity networkIdentity, NetworkStateListener.NetworkStateChangeReason stateReason) {
        // A null identity ends handling here, so neither the cancel nor the disconnect publish
        // happens.
        if (networkIdentity == null) {
            logger.error("Network Security Responding to DISCONNECTED state with null NetworkIdentity");
            return;
        }

        if (networkIdentity.getNetworkType() == ConnectivityManager.TYPE_WIFI) {
            // The name must match the one CaptivePortalScheduleListener schedules, or this cancel
            // misses the periodic task.
            captivePortalCanceller.taskScheduler.get().cancel("PERIODIC_CAPTIVE_PORTAL_DETECTION");
        }

        ProbingRequester launcher = this.launcher;
        Intent intent = launcher.intentFactory.createServiceIntent(NetworkSecurityService.class,
                "com.peltara.networksecurity.publish_disconnect");
        // The identity travels in the intent under NETWORK_IDENTITY, so NetworkIdentity must be
        // storable as an intent extra.
        intent.putExtra("NETWORK_IDENTITY", networkIdentity);
        launcher.enqueuer.enqueueWork(NetworkSecurityService.class, intent);
    }
}
