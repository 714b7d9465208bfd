package com.peltara.pingcheckin.internal;

import com.peltara.androidcommons.util.AndroidDeviceInfoUtils;
import com.peltara.androidcommons.util.JSONObjectFactory;
import com.peltara.pingcheckin.CheckinResult;
import com.peltara.pingcheckin.PingCheckinClientReleasePayload;
import com.peltara.policymanager.PolicyManagerProvider;
import com.peltara.restclient.ContentType;
import com.peltara.restclient.HttpMethod;
import com.peltara.restclient.RestClientFactory;
import com.peltara.restclient.RestException;
import com.peltara.restclient.RestRequest;
import com.peltara.restclient.RestResponse;
import com.peltara.restclient.rate.RateLimitException;
import org.json.JSONException;
import org.json.JSONObject;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.net.HttpURLConnection;
import java.nio.charset.StandardCharsets;

/**
 * Sends one ping check-in to the backend's "checkin" service: the device's OS and model, the client
 * release and the version of the security policy loaded.
 */
public class CheckinDispatcher {
    public static final Logger logger = LoggerFactory.getLogger(CheckinDispatcher.class);
    public static final String SERVICE_NAME = "checkin";

    public final RestClientFactory restClientFactory;
    public final AndroidDeviceInfoUtils deviceInfoUtils;
    public final PolicyManagerProvider policyManagerProvider;
    public final JSONObjectFactory jsonObjectFactory;
    public final PingCheckinClientReleasePayload clientReleasePayload;

    public CheckinDispatcher(RestClientFactory restClientFactory,
                             AndroidDeviceInfoUtils deviceInfoUtils,
                             PolicyManagerProvider policyManagerProvider,
                             JSONObjectFactory jsonObjectFactory,
                             PingCheckinClientReleasePayload clientReleasePayload) {
        this.restClientFactory = restClientFactory;
        this.deviceInfoUtils = deviceInfoUtils;
        this.policyManagerProvider = policyManagerProvider;
        this.jsonObjectFactory = jsonObjectFactory;
        this.clientReleasePayload = clientReleasePayload;
    }

    /**
     * A 2xx answer is a success; 401 and 404 mean the backend no longer knows this device, which is then
     * disassociated; a transport failure, rate limiting or a 5xx answer is retried; any other answer fails.
     */
    public CheckinResult dispatch() {
        RestRequest request;
        try {
            JSONObject body = jsonObjectFactory.createJSONObject()
                    .put("os_version", deviceInfoUtils.getOsVersion())
                    .put("sdk_version", deviceInfoUtils.getSdkVersion())
                    .put("model", deviceInfoUtils.getDeviceModel())
                    .put("client_release_label", clientReleasePayload.getClientReleaseLabel())
                    .put("client_release_version", clientReleasePayload.getClientReleaseVersion())
                    .put("policy_version", policyManagerProvider.getSecurityV3PolicyVersion());
            request = new RestRequest.Builder(SERVICE_NAME, HttpMethod.POST, ContentType.JSON)
                    .body(body.toString().getBytes(StandardCharsets.UTF_8))
                    .build();
        } catch (JSONException e) {
            logger.error("Could not build the checkin payload", e);
            return new CheckinResult(false, CheckinResult.Status.FAILURE);
        }

        RestResponse response;
        try {
            response = restClientFactory.getRestClient().dispatchRequest(request);
        } catch (RestException | RateLimitException e) {
            logger.warn("Checkin not sent, will retry", e);
            return new CheckinResult(false, CheckinResult.Status.RETRY);
        }

        int status = response.getHttpStatusCode();
        if (status / 100 == 2) {
            return new CheckinResult(false, CheckinResult.Status.SUCCESS);
        }
        if (status == HttpURLConnection.HTTP_UNAUTHORIZED || status == HttpURLConnection.HTTP_NOT_FOUND) {
            logger.info("Checkin answered {}, the device is disassociated", status);
            return new CheckinResult(true, CheckinResult.Status.FAILURE);
        }
        if (status / 100 == 5) {
            return new CheckinResult(false, CheckinResult.Status.RETRY);
        }
        logger.warn("Checkin failed with status {}", status);
        return new CheckinResult(false, CheckinResult.Status.FAILURE);
    }
}
