package com.peltara.pingcheckin;

import com.peltara.pingcheckin.internal.CheckinScheduler;

/** The component that gives the ping check-in its release payload, its scheduler and its result callback. */
public interface PingCheckinComponent {
    PingCheckinClientReleasePayload providesPingCheckinClientReleasePayload();

    CheckinScheduler providesPingCheckinScheduler();

    PingCheckinResultCallback providesPingCheckinResultCallback();
}
