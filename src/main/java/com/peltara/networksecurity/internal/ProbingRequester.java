package com.peltara.networksecurity.internal;

import android.content.Intent;

import androidx.core.app.JobIntentServiceEnqueuer;

import com.peltara.androidcommons.intent.IntentFactory;
import com.peltara.bluffdale.enums.ProbingTrigger;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Turns probe requests from internal components into at most one queued service job at a time,
 * keeping only the latest trigger.
 */
public final class ProbingRequester {
    public static final Logger LOG = LoggerFactory.getLogger(ProbingRequester.class);
    public final IntentFactory intentFactory;
    public final JobIntentServiceEnqueuer enqueuer;

    public final NetworkSecurityModule state;
    /**
     * Trigger of the probe request that is waiting to be handled.
     * Cleared when it is consumed.
     */
    public volatile ProbingTrigger pendingTrigger;

    /**
     * Constructor
     * @param intentFactory An <code>IntentFactory</code>
     * @param enqueuer A <code>JobIntentServiceEnqueuer</code>
     */
    public ProbingRequester(IntentFactory intentFactory,
                            JobIntentServiceEnqueuer enqueuer,
                            NetworkSecurityModule state) {
        this.intentFactory = intentFactory;
        this.enqueuer = enqueuer;
        this.state = state;
    }

    /**
     * Responsible for handing Probe request from NetworkSecurity's internal components
     *
     * @param trigger the {@link ProbingTrigger} of the probing requester.
     */
    public final synchronized void requestProbing(ProbingTrigger trigger) {
        // Requests made while the module is not running are dropped, not kept for later.
        if (!state.isRunning()) {
            LOG.warn("Network Security network-security module has not been enabled");
            return;
        }

        // Only the first request since the last consume enqueues work. A null trigger leaves
        // nothing pending, so the next request enqueues again.
        if (pendingTrigger == null) {
            // No tasks enqueued yet, enqueue the service intent
            pendingTrigger = trigger;
            Intent intent = intentFactory.createServiceIntent(NetworkSecurityService.class, "com.peltara.networksecurity.probing");
            // This extra keeps the first trigger. Later requests change only pendingTrigger, so
            // the extra can be older than what consumePendingTrigger returns.
            intent.putExtra("PROBING_TRIGGER", trigger);
            enqueuer.enqueueWork(NetworkSecurityService.class, intent);
        } else {
            // A probe request is already pending, only its trigger is updated.
            pendingTrigger = trigger;
        }

        LOG.info("Probe request with set trigger {}", pendingTrigger);
    }

    /**
     * Returns the latest trigger, or null if nothing is pending, and clears it so the next request
     * enqueues new work.
     */
    public final synchronized ProbingTrigger consumePendingTrigger() {
        ProbingTrigger trigger = pendingTrigger;
        pendingTrigger = null;
        return trigger;
    }
}
