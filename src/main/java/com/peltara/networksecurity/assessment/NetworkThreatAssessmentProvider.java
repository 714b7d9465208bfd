package com.peltara.networksecurity.assessment;

import com.peltara.bluffdale.enums.Response;
import com.peltara.threatcore.model.NetworkThreat;

/**
 * Gives the assessment each kind of network threat is reported under. No security policy here
 * assigns network threats an assessment, so each kind is reported under no assessment id and no
 * policy version (NetworkThreat's defaults, which its getters read as none), and the client's
 * response is to alert.
 */
public class NetworkThreatAssessmentProvider {

    private static NetworkThreatAssessmentDetails unassessed() {
        return new NetworkThreatAssessmentDetails(NetworkThreat.DEFAULT_ASSESSMENT_ID, Response.ALERT,
                NetworkThreat.DEFAULT_POLICY_VERSION);
    }

    public NetworkThreatAssessmentDetails getMitmAssessmentDetails() {
        return unassessed();
    }

    public NetworkThreatAssessmentDetails getArpSpoofingAssessmentDetails() {
        return unassessed();
    }

    public NetworkThreatAssessmentDetails getPortScanThresholdsAssessmentDetails() {
        return unassessed();
    }
}
