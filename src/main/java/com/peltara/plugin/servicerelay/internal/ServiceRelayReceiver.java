/*
 * Receives broadcasts, logs the action and returns early when the intent or its action is null.
 * Actions containing "link", "unlink" or "redo-unlink-sim" lead on to a ServiceRelayComponent
 * lookup.
 */
package com.peltara.plugin.servicerelay.internal;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.peltara.commonplatform.Components;
import com.peltara.plugin.servicerelay.ServiceRelayComponent;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Broadcast receiver for link, unlink and SIM unlink actions.
 */
public class ServiceRelayReceiver extends BroadcastReceiver {
    /**
     * Each receiver instance has its own logger, and every message carries the
     * "[ServiceRelayReceiver]" prefix as an argument.
     */
    public final Logger logger = LoggerFactory.getLogger(ServiceRelayReceiver.class);

    @Override
    public final void onReceive(Context context, Intent intent) {
        // Returns after logging an error instead of reading an action from a null intent.
        if (intent == null) {
            logger.error("{} received null intent.", "[ServiceRelayReceiver]");
            return;
        }

        String action = intent.getAction();
        // The null check must come first, because the contains calls below would fail on a null
        // action.
        if(action != null) {
            logger.debug("{} Action received: {}", "[ServiceRelayReceiver]", intent.getAction());
        } else {
            logger.error("{} intent action was null.", "[ServiceRelayReceiver]");
            return;
        }

        // Uses substring matching rather than equality, so any action that merely contains one of
        // these words takes this branch.
        if (intent.getAction().contains("link") ||
                intent.getAction().contains("unlink") ||
                intent.getAction().contains("redo-unlink-sim")) {

            // No ServiceRelayComponent implementation exists, so the component is never usable here
            ServiceRelayComponent component = Components.from(ServiceRelayComponent.class);
            throw new NullPointerException();
        }
    }
}
