/*
 * Builds the registration request: a JSON POST to the registration endpoint carrying the OS name
 * and release, plus whichever of app version, SDK version and external identifier the config
 * provides, sent with a bearer token header. Its response is read by RegistrationResponseParser
 * into a master token and device GUID. The config is read each time a request is created, so it
 * must be non-null by then.
 */
package com.peltara.enrollment.internal.appdefenseregistrar;

import android.os.Build;

import com.peltara.androidcommons.util.AndroidDeviceInfoUtils;
import com.google.common.base.Charsets;
import com.peltara.enrollment.EnrollmentConfig;
import com.peltara.enrollment.internal.EnrollmentRequest;
import com.peltara.enrollment.internal.EnrollmentResponseParser;
import com.peltara.restclient.ContentType;
import com.peltara.restclient.HttpMethod;
import com.peltara.restclient.RestRequest;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Registers the app against the registration endpoint.
 */
public final class RegistrationEnrollment extends EnrollmentRequest {
    public static final String APPDEFENSE_REGISTER_ENDPOINT = "appdefense_register";

    private static final String CLOUDSEC_OS_NAME = "Android";
    /**
     * Read once when the class loads, so every instance reports the same Android release string.
     */
    public final static String osVersion;
    static {
        osVersion = Build.VERSION.RELEASE;
    }

    /**
     * Used only to report a failure while building the JSON body.
     */
    public final Logger logger5 = LoggerFactory.getLogger(RegistrationEnrollment.class);
    public final String bearerToken;
    public final EnrollmentConfig config;

    /**
     * Constructor
     *
     * @param appId appId
     * @param deviceInfoUtils utilities to get static device/app info
     * @param bearerToken bearer token
     * @param config enrollment config
     */
    public RegistrationEnrollment(
            String appId,
            AndroidDeviceInfoUtils deviceInfoUtils,
            String bearerToken,
            EnrollmentConfig config) {
        super(appId, deviceInfoUtils);
        this.bearerToken = bearerToken;
        this.config = config;
    }

    @Override
    public final RestRequest createLookoutRestRequest() {
        final RestRequest.Builder builder =
                new RestRequest.Builder(
                        APPDEFENSE_REGISTER_ENDPOINT,
                        HttpMethod.POST,
                        ContentType.JSON
                );

        String body;
        try {
            // The factory comes from the base class, created there by the two-argument constructor
            // this class calls.
            final JSONObject json = mJsonObjectFactory.createJSONObject();
            json.put("os", CLOUDSEC_OS_NAME);
            json.put("osVersion", osVersion);
            // Optional fields are added only when non-null, so a config with no app version, SDK
            // version or identifier yields a body with just os and osVersion.
            if (config.getAppVersion() != null) {
                json.put("appVersion", config.getAppVersion());
            }
            if (config.getSdkVersion() != null) {
                json.put("sdkVersion", config.getSdkVersion());
            }
            final String externalIdentifier = config.getExternalIdentifier();
            if (externalIdentifier != null) {
                json.put("externalIdentifier", externalIdentifier);
            }
            body = json.toString();
        } catch (JSONException e) {
            // On a JSON failure the request is still built, with an empty body, rather than
            // aborting enrollment.
            logger5.error("[Enrollment] couldn't add os version, app version " +
                    "or sdk version to JSON", e);
            body = "";
        }
        builder.body(body.getBytes(Charsets.UTF_8));

        final Map<String, String> header = new HashMap<>();
        // Same headers as the client credentials request; a null token becomes the text "Bearer
        // null".
        header.put("Authorization", "Bearer " + bearerToken);
        header.put("Accept", "application/json");
        builder.headers(header);

        builder.omitKeymasterAuthToken(true);

        return builder.build();
    }

    @Override
    public final EnrollmentConfig.EnrollmentType getEnrollmentType() {
        return EnrollmentConfig.EnrollmentType.APP_DEFENSE_REGISTRAR;
    }

    @Override
    public final EnrollmentResponseParser getEnrollmentResponseParser() {
        return new RegistrationResponseParser();
    }
}
