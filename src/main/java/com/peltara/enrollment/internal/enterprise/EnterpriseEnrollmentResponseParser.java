/*
 * Turns a successful enterprise activation response into an EnrollmentResult. keymaster_token and
 * device_guid are required: if either is absent, getString throws and the result becomes an
 * ENTERPRISE result with MISSING_CLAIMS. enterprise_name, enterprise_guid and
 * personal_invite_token are optional and are copied only when present.
 */
package com.peltara.enrollment.internal.enterprise;

import com.peltara.enrollment.EnrollmentConfig;
import com.peltara.enrollment.internal.EnrollmentResponseParser;
import com.peltara.enrollment.internal.EnrollmentResult;

import org.json.JSONException;
import org.json.JSONObject;

public final class EnterpriseEnrollmentResponseParser extends EnrollmentResponseParser {
    @Override
    public final EnrollmentResult parseSuccess(JSONObject json) {
        try {
            EnrollmentResult.Builder resultBuilder = EnrollmentResult.builder().
                    enrollmentType(EnrollmentConfig.EnrollmentType.ENTERPRISE);
            // The token is read before device_guid, so a missing token stops parsing before the
            // guid is checked; both cases give the same error result.
            String token = json.getString("keymaster_token");
            resultBuilder.keymasterToken(token);

            String deviceGuid = json.getString("device_guid");
            resultBuilder.deviceGuid(deviceGuid);

            if (json.has("enterprise_name")) {
                String tenantName = json.getString("enterprise_name");
                resultBuilder.tenantName(tenantName);
            }

            if (json.has("enterprise_guid")) {
                String tenantGuid = json.getString("enterprise_guid");
                resultBuilder.tenantGuid(tenantGuid);
            }

            // The personal invite token is stored as the dual enrollment code.
            if (json.has("personal_invite_token")) {
                String dualEnrollmentCode = json.getString("personal_invite_token");
                resultBuilder.dualEnrollmentCode(dualEnrollmentCode);
            }

            return resultBuilder.build();
        } catch(JSONException e) {
            // The log names both keys because the catch cannot tell which one was missing.
            log.error("[Enrollment] failed to find {} or {} tokens in the JSON response", "keymaster_token", "device_guid");
            return EnrollmentResult.builder()
                    .enrollmentType(EnrollmentConfig.EnrollmentType.ENTERPRISE)
                    .errorType(EnrollmentResult.ErrorType.MISSING_CLAIMS)
                    .build();
        }
    }
}
