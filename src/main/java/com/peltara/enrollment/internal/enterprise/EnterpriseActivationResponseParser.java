/*
 * Maps an enterprise HTTP response into an EnrollmentResult. The body is decoded as UTF-8 and read
 * through the inherited readBody. Status 202 counts as success, 404 is split by its error message,
 * and every other status goes to the base parser. A JSONException from reading the body or from a
 * missing error field yields RESPONSE_ERROR.
 */
package com.peltara.enrollment.internal.enterprise;

import com.google.common.base.Charsets;
import com.peltara.enrollment.EnrollmentConfig;
import com.peltara.enrollment.internal.EnrollmentResponseParser;
import com.peltara.enrollment.internal.EnrollmentResult;
import com.peltara.restclient.RestResponse;

import java.net.HttpURLConnection;

import org.json.JSONException;
import org.json.JSONObject;

public final class EnterpriseActivationResponseParser extends EnrollmentResponseParser {
    @Override
    public final EnrollmentResult parseSuccess(JSONObject json) {
        // A success result carries only the ENTERPRISE type, and the JSON body is not read.
        return EnrollmentResult.builder().enrollmentType(EnrollmentConfig.EnrollmentType.ENTERPRISE).build();
    }

    @Override
    public final EnrollmentResult parse(EnrollmentConfig.EnrollmentType enrollmentType, RestResponse response) {
        int httpStatusCode = response.getHttpStatusCode();
        byte[] body = response.getBody();
        // A null body becomes an empty string so that it can still be passed to readBody and
        // logged.
        String bodyStr = (null != body) ? new String(body, Charsets.UTF_8) : "";

        try {
            JSONObject json = readBody(httpStatusCode, bodyStr);

            switch (httpStatusCode) {
                case HttpURLConnection.HTTP_ACCEPTED:
                    return parseSuccess(json);
                case HttpURLConnection.HTTP_NOT_FOUND: {
                    final EnrollmentResult result;
                    // Only this exact message means the invite token is unknown, which gives
                    // MALFORMED_CODE; any other 404 message gives RESPONSE_ERROR. A 404 body
                    // without an error string throws into the catch below.
                    if ("Unknown token, invite not found".equals(json.getString("error"))) {
                        result = EnrollmentResult.builder()
                            .errorType(EnrollmentResult.ErrorType.MALFORMED_CODE)
                            .build();
                    } else {
                        result = EnrollmentResult.builder()
                            .errorType(EnrollmentResult.ErrorType.RESPONSE_ERROR)
                            .build();
                    }
                    if (result != null) {
                        return result;
                    }
                    // fall back to BAD_REQUEST if no result was built
                    break;
                }
                default:
                    return super.parse(enrollmentType, response);
            }
        } catch (JSONException e) {
            log.error("[Enrollment] Could not parse response: {} for code {}", bodyStr, httpStatusCode);
            return EnrollmentResult.builder()
                    .errorType(EnrollmentResult.ErrorType.RESPONSE_ERROR)
                    .build();
        }

        return EnrollmentResult.builder()
                .errorType(EnrollmentResult.ErrorType.BAD_REQUEST)
                .build();
    }
}
