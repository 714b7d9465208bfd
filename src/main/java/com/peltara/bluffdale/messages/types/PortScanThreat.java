package com.peltara.bluffdale.messages.types;

import com.peltara.bluffdale.enums.NetworkThreatState;

import java.util.Collections;
import java.util.List;

/**
 * A port scan threat in a connection-state event: its state and the
 * probing results that showed it.
 */
public final class PortScanThreat {
    public final NetworkThreatState threat_state;
    public final List probing_results;

    public PortScanThreat(NetworkThreatState threat_state, List probing_results) {
        this.threat_state = threat_state;
        this.probing_results = probing_results == null ? Collections.emptyList()
                : Collections.unmodifiableList(probing_results);
    }

    @Override
    public String toString() {
        return "PortScanThreat{threat_state=" + threat_state + ", probing_results=" + probing_results + "}";
    }
}
