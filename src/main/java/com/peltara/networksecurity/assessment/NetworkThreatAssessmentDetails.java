package com.peltara.networksecurity.assessment;

import com.peltara.bluffdale.enums.Response;

/**
 * The policy assessment a network threat is reported under: its id, the response the client
 * takes, and the version of the policy it comes from.
 */
public final class NetworkThreatAssessmentDetails {
    public final Long assessmentId;
    public final Response clientResponse;
    public final Long policyVersion;

    public NetworkThreatAssessmentDetails(Long assessmentId, Response clientResponse, Long policyVersion) {
        this.assessmentId = assessmentId;
        this.clientResponse = clientResponse;
        this.policyVersion = policyVersion;
    }

    public Long getAssessmentId() {
        return assessmentId;
    }

    public Response getClientResponse() {
        return clientResponse;
    }

    public Long getPolicyVersion() {
        return policyVersion;
    }
}
