package com.peltara.restclient.keymaster;

import com.google.common.base.Charsets;
import com.peltara.restclient.ContentType;
import com.peltara.restclient.HttpMethod;
import com.peltara.restclient.RestException;
import com.peltara.restclient.RestRequest;
import com.peltara.restclient.RestResponse;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * The master token the device got at enrolment. It is sent as a bearer token to the keymaster,
 * which answers {"token": ...} for the service named in the request body {"service": ...}.
 */
public class MasterAuthToken implements KeymasterAuthToken {
    private final String masterToken;

    public MasterAuthToken(String masterToken) {
        this.masterToken = masterToken;
    }

    @Override
    public boolean supportsAuthenticatedCalls() {
        return masterToken != null;
    }

    @Override
    public RestRequest createDeviceTokenRequest(String keymasterUrl, String serviceName) throws RestException {
        final String body;
        try {
            body = new JSONObject().put("service", serviceName).toString();
        } catch (JSONException e) {
            throw new RestException("Unable to build keymaster request", e);
        }
        Map<String, String> headers = new HashMap<>();
        headers.put("Authorization", "Bearer " + masterToken);
        return new RestRequest.Builder("keymaster", HttpMethod.POST, ContentType.JSON)
                .baseUrl(keymasterUrl)
                .headers(headers)
                .body(body.getBytes(Charsets.UTF_8))
                .omitKeymasterAuthToken(true)
                .build();
    }

    @Override
    public String parseResponse(RestResponse response, String serviceName) throws RestException {
        try {
            return new JSONObject(new String(response.getBody(), Charsets.UTF_8)).getString("token");
        } catch (JSONException e) {
            throw new RestException("Unable to parse keymaster token for " + serviceName, e);
        }
    }
}
