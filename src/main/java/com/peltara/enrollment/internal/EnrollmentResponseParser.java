/*
 * Turns an enrollment endpoint's HTTP response into an EnrollmentResult whose errorType classifies
 * the outcome. parse() decodes the body as UTF-8, reads it as JSON through readBody and collects
 * the strings of its "errors" array. It then dispatches on the status code: 200 and 201 go to the
 * subclass's parseSuccess, and error codes go to helpers that match known error strings or keys.
 * parseErrorList is shared by the 400, 406 and 412 paths and returns null when nothing matches, so
 * each caller supplies its own fallback type.
 */
package com.peltara.enrollment.internal;

import com.peltara.androidcommons.util.JSONObjectFactory;
import com.google.common.base.Charsets;
import com.peltara.enrollment.EnrollmentConfig;
import com.peltara.restclient.RestResponse;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class EnrollmentResponseParser {
    public final Logger log = LoggerFactory.getLogger(EnrollmentResponseParser.class);

    public final JSONObjectFactory jsonObjectFactory;

    public EnrollmentResponseParser() {
        this(new JSONObjectFactory());
    }

    public EnrollmentResponseParser(JSONObjectFactory jsonObjectFactory) {
        this.jsonObjectFactory = jsonObjectFactory;
    }

    public abstract EnrollmentResult parseSuccess(JSONObject responseObject);

    /**
     * Parses the body as JSON. A refusal (401, 403, 426 or 412) may come without a body, which
     * reads as an empty object.
     */
    protected final JSONObject readBody(int statusCode, String body) throws JSONException {
        // For these four refusal codes an empty body is swapped for "{}" so that reading it
        // succeeds. For any other code an empty string goes to the factory unchanged, and any
        // JSONException it raises ends as RESPONSE_ERROR in parse(). For example, 403 with an
        // empty body reads as an empty object, while 400 with an empty body does not get that
        // substitution.
        boolean bodyOptional = statusCode == HttpURLConnection.HTTP_UNAUTHORIZED || statusCode == HttpURLConnection.HTTP_FORBIDDEN || statusCode == 426 || statusCode == HttpURLConnection.HTTP_PRECON_FAILED;
        return jsonObjectFactory.createJSONObject(body.isEmpty() && bodyOptional ? "{}" : body);
    }

    /**
     *  Parses the lookout endpoint REST response.
     * @param enrollmentType  the type of enrollment
     * @param response  the lookout endpoint REST response
     * @return result of the enrollment parsing
     */
    public EnrollmentResult parse(EnrollmentConfig.EnrollmentType enrollmentType,
                                    RestResponse response) {
        int statusCode = response.getHttpStatusCode();
        byte[] jsonBody = response.getBody();
        String jsonString = "";
        if (jsonBody != null) {
            jsonString = new String(jsonBody, Charsets.UTF_8);
        }
        try {
            log.getClass();
            JSONObject jsonObject = readBody(statusCode, jsonString);

            ArrayList<String> errors = new ArrayList<>();
            // A body without an "errors" array leaves the list empty instead of failing the parse.
            // If an element cannot be read as a string, the entries before it are kept.
            try {
                JSONArray errorsArray = jsonObject.getJSONArray("errors");
                for (int i = 0; i < errorsArray.length(); i++) {
                    errors.add(errorsArray.getString(i));
                }
            } catch (JSONException ignored) {
                // empty so do nothing
            }

            switch (statusCode) {
                case HttpURLConnection.HTTP_OK:
                case HttpURLConnection.HTTP_CREATED:
                    return parseSuccess(jsonObject);
                case HttpURLConnection.HTTP_BAD_REQUEST:
                    return parseBadRequest(jsonObject, errors);
                case HttpURLConnection.HTTP_UNAUTHORIZED:
                case HttpURLConnection.HTTP_FORBIDDEN:
                    log.error("[Enrollment] Failed with a response code {}", statusCode);
                    return EnrollmentResult.builder()
                            .errorType(EnrollmentResult.ErrorType.AUTH_ERROR)
                            .build();
                case HttpURLConnection.HTTP_NOT_ACCEPTABLE:
                    return parseKeyedErrors(jsonObject, errors);
                case 426:
                    log.getClass();
                    return EnrollmentResult.builder()
                            .errorType(EnrollmentResult.ErrorType.OUTDATED_CLIENT)
                            .build();
                case HttpURLConnection.HTTP_CONFLICT:
                    return parseConflict(errors);
                case HttpURLConnection.HTTP_PRECON_FAILED:
                    // Returns the first matched known error string and falls back to FAILED
                    // otherwise. For example, 412 with an empty body reads as {}, gives an empty
                    // list, makes parseErrorList return null and so yields FAILED.
                    EnrollmentResult enrollmentResult = parseErrorList(errors);
                    if (enrollmentResult == null) {
                        log.error("Enrollment] Got a failed response with no error code");
                        return EnrollmentResult.builder()
                                .errorType(EnrollmentResult.ErrorType.FAILED)
                                .build();
                    }
                    return enrollmentResult;
                default:
                    log.error("[Enrollment] Got an unknown response code: {} and response body: {}", statusCode, jsonString);
                    return EnrollmentResult.builder()
                            .errorType(EnrollmentResult.ErrorType.UNKNOWN_RESPONSE_CODE)
                            .build();
            }
        } catch (JSONException e) {
            // Reached whenever readBody throws, for any status code, so even a 200 with an
            // unreadable body gives RESPONSE_ERROR rather than a success.
            log.error("[Enrollment] Could not parse response: {} for code {}", jsonString, statusCode);
            return EnrollmentResult.builder()
                    .errorType(EnrollmentResult.ErrorType.RESPONSE_ERROR)
                    .build();
        }
    }

    /**
     * Uses a case-insensitive but whole-string match, so "Device Already Activated" yields
     * DEVICE_ALREADY_ACTIVATED, while "device already activated twice" matches nothing and the
     * result is CONFLICT.
     */
    public final EnrollmentResult parseConflict(ArrayList<String> errors) {
        for (String error: errors) {
            if (error.equalsIgnoreCase("device already activated")) {
                log.getClass();
                return EnrollmentResult.builder()
                        .errorType(EnrollmentResult.ErrorType.DEVICE_ALREADY_ACTIVATED)
                        .build();
            }
        }
        log.getClass();
        return EnrollmentResult.builder()
                .errorType(EnrollmentResult.ErrorType.CONFLICT)
                .build();
    }

    /**
     * Only the presence of an "errors" key matters, because its content was already gathered into
     * errors by parse(), so the outcome is the same wherever the key sits. The case has no break,
     * but it is the last label, so control just leaves the switch and the loop goes on.
     */
    public final EnrollmentResult parseBadRequest(JSONObject jsonObject, ArrayList<String> errors) {
        Iterator<String> keysIterator = jsonObject.keys();
        while (keysIterator.hasNext()) {
            String key = keysIterator.next();
            switch (key) {
                case "errors": {
                    EnrollmentResult enrollmentErrorType = parseErrorList(errors);
                    if (enrollmentErrorType != null) {
                        return enrollmentErrorType;
                    }
                }
            }
        }
        log.error("[Enrollment] Got a bad request response");
        return EnrollmentResult.builder()
                .errorType(EnrollmentResult.ErrorType.BAD_REQUEST)
                .build();
    }


    /**
     * Checks the entries in list order and returns on the first match, so ["Email is invalid",
     * "invite expired"] gives EMAIL_INVALID. The first three strings must match exactly, case
     * included. The last test lowercases with Locale.US, so any entry containing "email" in any
     * case matches the same way whatever the device locale. Returns null when no entry matches,
     * and also for an empty list.
     */
    public final EnrollmentResult parseErrorList(ArrayList<String> errors) {
        for (String error: errors) {
            if (error.equals("The application_key provided is not valid")) {
                log.error("[Enrollment] Got an failed response with key [{}]", error);
                return EnrollmentResult.builder()
                        .errorType(EnrollmentResult.ErrorType.INVALID_APP_KEY)
                        .build();
            } else if (error.equals("invite expired")) {
                log.error("[Enrollment] Got an failed response with key [{}]", error);
                return EnrollmentResult.builder()
                        .errorType(EnrollmentResult.ErrorType.TOKEN_EXPIRED)
                        .build();
            } else if (error.equals("invite used up")) {
                log.error("Enrollment] Got a failed response with key [{}]", error);
                return EnrollmentResult.builder()
                        .errorType(EnrollmentResult.ErrorType.USED_UP)
                        .build();
            } else if (error.toLowerCase(Locale.US).contains("email")) {
                log.getClass();
                return EnrollmentResult.builder()
                        .errorType(EnrollmentResult.ErrorType.EMAIL_INVALID)
                        .build();
            }
        }
        return null;
    }

    /**
     * Walks the keys in the order jsonObject.keys() yields them and returns on the first decisive
     * one. "missing" gives MISSING_CODE and "malformed" gives MALFORMED_CODE whatever their
     * values, while "errors" decides only when parseErrorList finds a match; otherwise the scan
     * continues. So for {"errors":["invite used up"],"missing":true} the result depends on which
     * key the iterator yields first.
     */
    public final EnrollmentResult parseKeyedErrors(JSONObject jsonObject, ArrayList<String> errors) {
        Iterator<String> errorKeys = jsonObject.keys();
        while (errorKeys.hasNext()) {
            String key = errorKeys.next();
            switch (key) {
                case "missing":
                    log.error("[Enrollment] Got an activation data missing response code ({})", key);
                    return EnrollmentResult.builder()
                            .errorType(EnrollmentResult.ErrorType.MISSING_CODE)
                            .build();
                case "malformed":
                    log.getClass();
                    return EnrollmentResult.builder()
                            .errorType(EnrollmentResult.ErrorType.MALFORMED_CODE)
                            .build();
                case "errors":
                    EnrollmentResult enrollmentErrorType = parseErrorList(errors);
                    if (enrollmentErrorType != null) {
                        return enrollmentErrorType;
                    }
                    break;
                default:
            }
        }
        log.error("[Enrollment] Got a not acceptable response with no error code");
        return EnrollmentResult.builder()
                .errorType(EnrollmentResult.ErrorType.NOT_ACCEPTABLE)
                .build();
    }
}
