package com.peltara.threatsynccore;

import com.peltara.commonplatform.AndroidComponent;

import java.util.Set;

/** Component for Threat Sync Core */
public interface ThreatSyncComponent extends AndroidComponent {

    /**
     * Provides a {@link ThreatPollManager} instance to be polled on a schedule.
     *
     * @return an instance of ThreatPollManager
     */
    ThreatPollManager providesThreatPollManager();

    /**
     * Provides the set of {@link ThreatSyncCallback}s notified about threat sync events.
     *
     * @return the registered callbacks
     */
    Set<ThreatSyncCallback> threatSyncCallback();
}
