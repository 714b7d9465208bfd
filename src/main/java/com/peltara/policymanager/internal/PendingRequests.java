package com.peltara.policymanager.internal;

import java.util.HashSet;

public final class PendingRequests {
    /**
     * Static, so one set is shared by every user in the process.
     */
    public static final HashSet entries = new HashSet();
}
