package com.peltara.policymanager.internal;

import com.peltara.commonplatform.Components;
import com.peltara.sdkcoresecurity.CoreSecurityComponent;

import java.util.HashSet;

public final class PendingRequests {
    /**
     * Static, so one set is shared by every user in the process.
     */
    public static final HashSet entries = new HashSet();

    /**
     * A new policy is in place: the requests that waited for one are settled, and the core's
     * security modules are told (policyReady).
     */
    public void onNewPolicy(boolean updated) {
        entries.clear();
        Components.from(CoreSecurityComponent.class).coreSecurityObservable().notifyPolicyReady();
    }

    /** The downloaded policy failed to install: the waiting requests are settled all the same. */
    public void onDownloadFailure() {
        entries.clear();
    }
}
