/*
 * Builds a PATCH to "activation" whose JSON body carries only the invite token from the config's
 * additional identifiers, in the form {"invite":{"token":"..."}}. getJsonBody checks the token
 * before any JSON is built, so a missing or empty token throws an EnrollmentException with
 * MISSING_CODE and no request is created. Responses are read by
 * EnterpriseActivationResponseParser.
 */
package com.peltara.enrollment.internal.enterprise;

import com.google.common.base.Charsets;
import com.peltara.enrollment.EnrollmentConfig;
import com.peltara.enrollment.EnrollmentException;
import com.peltara.enrollment.internal.EnrollmentRequest;
import com.peltara.enrollment.internal.EnrollmentResponseParser;
import com.peltara.enrollment.internal.EnrollmentResult;
import com.peltara.restclient.ContentType;
import com.peltara.restclient.HttpMethod;
import com.peltara.restclient.RestRequest;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Extending enrollment request to support updating activation code via a PATCH
 * request.
 */
public class EnterpriseEnrollmentActivationCodeUpdateRequest extends EnrollmentRequest {
    public static final Logger logger = LoggerFactory.getLogger(EnterpriseActivationRequest.class);
    public final EnrollmentConfig enrollmentConfig;

    public EnterpriseEnrollmentActivationCodeUpdateRequest(EnrollmentConfig enrollmentConfig) {
        // No app name or device info is passed to the base class, and this request is built from
        // the config alone.
        super(null, null);
        this.enrollmentConfig = enrollmentConfig;
    }

    @Override
    public RestRequest createLookoutRestRequest() throws EnrollmentException {
        RestRequest.Builder builder = new RestRequest.Builder("activation", HttpMethod.PATCH, ContentType.JSON);
        // Any validation exception from here propagates out of createLookoutRestRequest unchanged.
        String jsonBody = getJsonBody();
        builder.body(jsonBody.getBytes(Charsets.UTF_8));
        return builder.build();
    }

    @Override
    public EnrollmentResponseParser getEnrollmentResponseParser() {
        return new EnterpriseActivationResponseParser();
    }

    @Override
    public EnrollmentConfig.EnrollmentType getEnrollmentType() {
        return EnrollmentConfig.EnrollmentType.ENTERPRISE;
    }

    /**
     * Only the "token" entry is read, and other additional identifiers are not sent; for example,
     * {"token":"t1","region":"eu"} yields {"invite":{"token":"t1"}}.
     */
    public String getJsonBody() throws EnrollmentException {
        // The token for the activation code update is included in the 'additional identifiers' field.
        Map<String, String> additionalIdentifiers = enrollmentConfig.getAdditionalIdentifiers();
        // A null map, an absent token and an empty token are all rejected the same way.
        if (additionalIdentifiers == null || StringUtils.isEmpty(additionalIdentifiers.get("token"))) {
            logger.warn("{} Missing invite token in additional identifiers", "[Enrollment]");
            throw new EnrollmentException(EnrollmentResult.ErrorType.MISSING_CODE, 0L, false, false);
        }

        JSONObject json = new JSONObject();
        try {
            JSONObject invite = new JSONObject();
            invite.put("token", additionalIdentifiers.get("token"));
            json.put("invite", invite);
        } catch (JSONException e) {
            // On failure the method still returns the serialized object, which may be just {}.
            logger.warn("{} Failed to add activation code to json payload: {}", "[Enrollment]", e.getMessage());
        }

        return json.toString();
    }
}
