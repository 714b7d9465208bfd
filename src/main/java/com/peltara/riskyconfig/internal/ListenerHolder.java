package com.peltara.riskyconfig.internal;

import com.peltara.riskyconfig.RiskyConfigListener;

/**
 * Holds the listener the risky-config sender was started with (process-wide), for the scheduled
 * tasks to notify; null while the sender is stopped.
 */
public final class ListenerHolder {
    public static RiskyConfigListener listener;

    public RiskyConfigListener listener() {
        synchronized (this) {
            return listener;
        }
    }
}
