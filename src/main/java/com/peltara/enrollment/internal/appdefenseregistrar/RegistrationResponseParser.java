/*
 * Turns a successful registration response into an APP_DEFENSE_REGISTRAR result holding the master
 * token as the keymaster token along with the device GUID, or into a MISSING_CLAIMS error result
 * when either field is absent.
 */
package com.peltara.enrollment.internal.appdefenseregistrar;

import com.peltara.enrollment.EnrollmentConfig;
import com.peltara.enrollment.internal.EnrollmentResponseParser;
import com.peltara.enrollment.internal.EnrollmentResult;

import org.json.JSONException;
import org.json.JSONObject;

/**
 *
 * Parses the register response returned by the registration endpoint,
 * which carries the fields masterToken and deviceGuid.
 *
 */
public final class RegistrationResponseParser extends EnrollmentResponseParser {

    @Override
    public final EnrollmentResult parseSuccess(JSONObject json) {
        try {
            // getString throws JSONException when a key is missing, so one absent field skips the
            // success result and falls through to the error below.
            final String masterToken = json.getString("masterToken");
            final String deviceGuid = json.getString("deviceGuid");
            return EnrollmentResult.builder()
                    .enrollmentType(EnrollmentConfig.EnrollmentType.APP_DEFENSE_REGISTRAR)
                    .keymasterToken(masterToken)
                    .deviceGuid(deviceGuid)
                    .build();
        } catch (JSONException e) {
            final String message =
                    "[Enrollment] failed to find {} and {} tokens in the JSON response";
            log.error(message,
                    "masterToken", "deviceGuid");
        }
        // Reached only after the catch, and carries no tokens.
        return EnrollmentResult.builder()
                .enrollmentType(EnrollmentConfig.EnrollmentType.APP_DEFENSE_REGISTRAR)
                .errorType(EnrollmentResult.ErrorType.MISSING_CLAIMS)
                .build();
    }
}
