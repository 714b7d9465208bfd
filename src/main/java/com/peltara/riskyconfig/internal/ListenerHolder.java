package com.peltara.riskyconfig.internal;

import com.peltara.riskyconfig.RiskyConfigListener;
import com.peltara.riskyconfig.RiskyConfigStatus;
import com.peltara.threatcore.IThreatData;

/**
 * Holds the listener the risky-config sender was started with (process-wide), for the scheduled
 * tasks to notify; null while the sender is stopped.
 */
public final class ListenerHolder {
    public static RiskyConfigListener listener;

    /**
     * The listener the tasks are built with: each call goes to the listener the sender holds when the
     * call comes, and is dropped while the sender is stopped.
     */
    public RiskyConfigListener listener() {
        return new RiskyConfigListener() {
            @Override
            public void onNotify(RiskyConfigStatus riskyConfigStatus) {
                RiskyConfigListener current = current();
                if (current != null) {
                    current.onNotify(riskyConfigStatus);
                }
            }

            @Override
            public void onThreatStateChanged(IThreatData threatData) {
                RiskyConfigListener current = current();
                if (current != null) {
                    current.onThreatStateChanged(threatData);
                }
            }
        };
    }

    private RiskyConfigListener current() {
        synchronized (this) {
            return listener;
        }
    }
}
