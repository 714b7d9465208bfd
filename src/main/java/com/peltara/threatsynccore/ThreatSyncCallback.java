/*
 * Receives notifications when a threat sync finishes and when threats are added or changed.
 */
package com.peltara.threatsynccore;

import com.peltara.threatcore.model.ThreatData;

public interface ThreatSyncCallback {
    void onThreatSyncComplete();

    void onNewThreat(ThreatData threatData);

    void onThreatUpdated(ThreatData updatedThreat);
}
