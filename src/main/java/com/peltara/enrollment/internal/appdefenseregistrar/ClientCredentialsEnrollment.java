/*
 * Builds the client credentials token request: a URL-encoded POST to the token endpoint with a
 * bearer token header, whose response TokenResponseParser reads into access and refresh tokens.
 * The bearer token is fixed at construction and reused each time a request is created.
 */
package com.peltara.enrollment.internal.appdefenseregistrar;

import com.peltara.androidcommons.util.AndroidDeviceInfoUtils;
import com.google.common.base.Charsets;
import com.peltara.enrollment.EnrollmentConfig;
import com.peltara.enrollment.internal.EnrollmentRequest;
import com.peltara.enrollment.internal.EnrollmentResponseParser;
import com.peltara.restclient.ContentType;
import com.peltara.restclient.HttpMethod;
import com.peltara.restclient.RestRequest;

import java.util.HashMap;
import java.util.Map;

/**
 * Enrolls the app against the token endpoint using the client credentials grant.
 */
public final class ClientCredentialsEnrollment extends EnrollmentRequest {
    public static final String TOKEN_ENDPOINT = "token_endpoint";
    public static final String GRANT_TYPE = "grant_type";
    private static final String CLIENT_CREDENTIALS_GRANT_TYPE = "client_credentials";

    public final String bearerToken;

    /**
     * Constructor
     *
     * @param appId appId
     * @param deviceInfoUtils utilities to get static device/app info
     * @param bearerToken bearer token
     */
    public ClientCredentialsEnrollment(
            String appId,
            AndroidDeviceInfoUtils deviceInfoUtils,
            String bearerToken) {
        super(appId, deviceInfoUtils);
        this.bearerToken = bearerToken;
    }

    @Override
    public final RestRequest createLookoutRestRequest() {
        final RestRequest.Builder builder =
                new RestRequest.Builder(TOKEN_ENDPOINT, HttpMethod.POST,
                        ContentType.URL_ENCODED);

        // setup the post parameters
        StringBuilder sb = new StringBuilder();
        // The body is the single pair grant_type=client_credentials, encoded as UTF-8 bytes to
        // match the URL-encoded content type.
        sb.append(String.format("%s=%s", GRANT_TYPE, CLIENT_CREDENTIALS_GRANT_TYPE));
        builder.body(sb.toString().getBytes(Charsets.UTF_8));

        // setup the headers and content type
        Map<String, String> header = new HashMap<>();
        // String concatenation means a null bearer token is sent as the text "Bearer null" rather
        // than failing here.
        header.put("Authorization", "Bearer " + bearerToken);
        header.put("Accept", "application/json");
        builder.headers(header);

        // Set to true here as in the registration request, with the bearer header above carrying
        // the authorization.
        builder.omitKeymasterAuthToken(true);

        return builder.build();
    }

    @Override
    public final EnrollmentConfig.EnrollmentType getEnrollmentType() {
        // Shares APP_DEFENSE_REGISTRAR with RegistrationEnrollment; the two classes differ in the
        // request they build and the parser they return.
        return EnrollmentConfig.EnrollmentType.APP_DEFENSE_REGISTRAR;
    }

    @Override
    public final EnrollmentResponseParser getEnrollmentResponseParser() {
        return new TokenResponseParser();
    }
}
