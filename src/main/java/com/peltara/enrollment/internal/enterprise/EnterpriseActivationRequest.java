/*
 * Builds the POST body for enterprise activation from an EnrollmentConfig. It checks the app key,
 * the mdm id and the invite token in that order and throws an EnrollmentException for the first
 * one that is empty. The remaining additional identifiers, the device conflict policy and, for
 * work profiles, an options object are added to the same JSON object, which is then sent as UTF-8
 * bytes. A successful response is read by EnterpriseEnrollmentResponseParser, and the request
 * reports the ENTERPRISE type.
 */
package com.peltara.enrollment.internal.enterprise;

import com.peltara.androidcommons.util.AndroidDeviceInfoUtils;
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

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Enrolls an enterprise device using the provided app key, mdm id and invite token
 */
public final class EnterpriseActivationRequest extends EnrollmentRequest {
    public static final Logger logger = LoggerFactory.getLogger(EnterpriseActivationRequest.class);
    public final EnrollmentConfig enrollmentConfig;

    public EnterpriseActivationRequest(String appName,
                                       AndroidDeviceInfoUtils androidDeviceInfoUtils,
                                       EnrollmentConfig enrollmentConfig) {
        super(appName, androidDeviceInfoUtils);
        this.enrollmentConfig = enrollmentConfig;
    }

    @Override
    public final RestRequest createLookoutRestRequest() throws EnrollmentException {
        // This stays empty if building the JSON fails, so the request then goes out with an empty
        // body instead of throwing.
        String jsonPayload = "";
        RestRequest.Builder builder = new RestRequest.Builder("activate", HttpMethod.POST, ContentType.JSON);

        try {
            JSONObject json = mJsonObjectFactory.createJSONObject();

            json.put("package_name", enrollmentConfig.getAppName());
            if (StringUtils.isNotEmpty(enrollmentConfig.getApiKey())) {
                json.put("application_key", enrollmentConfig.getApiKey());
            } else {
                logger.warn("{} Missing app key", "[Enrollment]");
                throw new EnrollmentException(EnrollmentResult.ErrorType.MISSING_APP_KEY, 0L, false, false);
            }

            String mdmId = enrollmentConfig.getExternalIdentifier();
            if (StringUtils.isNotEmpty(mdmId)) {
                json.put("mdm_id", mdmId);
            } else {
                logger.warn("{} Missing mdmId in additional identifiers", "[Enrollment]");
                throw new EnrollmentException(EnrollmentResult.ErrorType.MISSING_MDM_ID, 0L, false, false);
            }

            Map<String, String> ids = new HashMap<>();
            // Copying the map lets the token be removed below without changing the map held by the
            // config.
            ids.putAll(enrollmentConfig.getAdditionalIdentifiers());

            // Removing the token means it is sent only nested under invite, and not again as a
            // top-level key in the loop below.
            String inviteToken = ids.remove("token");
            if (StringUtils.isNotEmpty(inviteToken)) {
                JSONObject invite = mJsonObjectFactory.createJSONObject();
                invite.put("token", inviteToken);
                json.put("invite", invite);
            } else {
                logger.warn("{} Missing invite token in additional identifiers", "[Enrollment]");
                throw new EnrollmentException(EnrollmentResult.ErrorType.MISSING_CODE, 0L, false, false);
            }

            // Add the remaining additional identifiers that have non-empty values
            for (Map.Entry<String, String> entry : ids.entrySet()) {
                // For identifiers {"token":"t1","region":"eu","site":""}, region is added at the
                // top level and site is skipped with a warning. An identifier with the same name
                // as an earlier field, such as package_name, replaces that field;
                // device_conflict_policy and options are written afterwards, so they win.
                if (StringUtils.isNotEmpty(entry.getValue())) {
                    json.put(entry.getKey(), entry.getValue());
                } else {
                    logger.warn("{} Empty value for key: {}", "[Enrollment]", entry.getKey());
                }
            }

            // getDeviceConflictPolicy() must not return null here, and its toString() value is
            // sent as it is.
            json.put("device_conflict_policy", enrollmentConfig.getDeviceConflictPolicy().toString());

            // Create optional `options` attribute
            if (enrollmentConfig.isWorkProfile()) {
                JSONObject options = mJsonObjectFactory.createJSONObject();
                options.put("profile_type", "work");
                // The flag goes out as the string "true" or "false", not as a JSON boolean.
                options.put("dual_enrollment_required", Boolean.toString(enrollmentConfig.getDualEnrollmentRequired()));
                json.put("options", options);
            }

            jsonPayload = json.toString();
        } catch (JSONException e) {
            logger.error("{} couldn't create JSON object: {}", "[Enrollment]", e);
        }

        builder.body(jsonPayload.getBytes(Charsets.UTF_8));
        return builder.build();
    }

    @Override
    public final EnrollmentResponseParser getEnrollmentResponseParser() {
        return new EnterpriseEnrollmentResponseParser();
    }

    @Override
    public final EnrollmentConfig.EnrollmentType getEnrollmentType() {
        return EnrollmentConfig.EnrollmentType.ENTERPRISE;
    }
}
