package com.peltara.riskyconfig;

import com.peltara.threatcore.IThreatData;

/**
 * Told of each risky-configuration check result and of each change in a configuration threat's state.
 */
public interface RiskyConfigListener {
    void onNotify(RiskyConfigStatus riskyConfigStatus);

    void onThreatStateChanged(IThreatData threatData);
}
