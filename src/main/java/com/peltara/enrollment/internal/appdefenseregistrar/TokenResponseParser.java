/*
 * Turns a successful token response into an APP_DEFENSE_REGISTRAR result with its access and
 * refresh tokens, or into a MISSING_CLAIMS error result when either is absent.
 */
package com.peltara.enrollment.internal.appdefenseregistrar;

import com.peltara.enrollment.EnrollmentConfig;
import com.peltara.enrollment.internal.EnrollmentResponseParser;
import com.peltara.enrollment.internal.EnrollmentResult;

import org.json.JSONException;
import org.json.JSONObject;

/**
 *
 * Parses the token response returned by the token endpoint
 *
 */
public final class TokenResponseParser extends EnrollmentResponseParser {

    @Override
    public final EnrollmentResult parseSuccess(JSONObject json) {
        try {
            // Both keys are required: if access_token is present but refresh_token is not,
            // getString throws and neither token is kept.
            final String accessToken = json.getString("access_token");
            final String refreshToken = json.getString("refresh_token");
            return EnrollmentResult.builder()
                    .enrollmentType(EnrollmentConfig.EnrollmentType.APP_DEFENSE_REGISTRAR)
                    .accessToken(accessToken)
                    .refreshToken(refreshToken)
                    .build();
        } catch (JSONException e) {
            final String message ="[Enrollment] failed to find {} and {} tokens in the JSON response";
            // Logs the two expected key names rather than the response itself, so no token value
            // reaches the log.
            log.error(message,
                    "access_token", "refresh_token");
        }
        return EnrollmentResult.builder()
                .enrollmentType(EnrollmentConfig.EnrollmentType.APP_DEFENSE_REGISTRAR)
                .errorType(EnrollmentResult.ErrorType.MISSING_CLAIMS)
                .build();
    }
}
