package com.peltara.threatcore.model.micropush;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.peltara.threatcore.L4eThreat;

/**
 * The parameters of a threat_state_change push: the threat whose state changed, read by Jackson
 * from the push's JSON (property "threat").
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class L4eThreatPayload {
    private L4eThreat threat;

    public L4eThreat getThreat() {
        return threat;
    }

    public void setThreat(L4eThreat threat) {
        this.threat = threat;
    }
}
