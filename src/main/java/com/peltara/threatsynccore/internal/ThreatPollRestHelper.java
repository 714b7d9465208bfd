/*
 * Issues the device threat GET request through the REST client and turns the outcome into a
 * PollResult holding a result code and a threat list. Exceptions, a null response and the HTTP
 * status are each mapped to success, retry or failure. The JSON body is parsed into L4eThreat
 * objects only on a success status other than 204. Every non-success result carries an empty list.
 */
package com.peltara.threatsynccore.internal;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.peltara.restclient.RestClient;
import com.peltara.restclient.RestClientFactory;
import com.peltara.restclient.RestException;
import com.peltara.restclient.RestRequest;
import com.peltara.restclient.RestResponse;
import com.peltara.restclient.rate.RateLimitException;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import com.peltara.threatcore.L4eThreat;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class ThreatPollRestHelper {
    public static final Logger logger = LoggerFactory.getLogger(ThreatPollRestHelper.class);

    /**
     * The three codes are 1 success, 2 retry and 3 failure; ThreatPollManagerImpl compares only
     * against RESULT_SUCCESS.
     */
    public static final int RESULT_SUCCESS = 1;
    static final int RESULT_FAILURE = 3;
    private static final int RESULT_RETRY = 2;

    /**
     * HTTP 429 Too Many Requests, treated as retry.
     */
    public static final Integer rateLimitStatusCode = 429;

    public final ObjectMapper objectMapper;

    public final RestClientFactory restClientFactory;

    public ThreatPollRestHelper(RestClientFactory restClientFactory) {
        // One ObjectMapper per helper, reused for every response parsed by it.
        objectMapper = new ObjectMapper();
        this.restClientFactory = restClientFactory;
    }

    /**
     * Execute threat poll REST request to backend
     *
     * @return Result containing a list of threats if success request, empty list if failure.
     */
    public PollResult makePollRequest() {
        int resultCode;
        RestResponse restResponse;
        List<L4eThreat> threats;
        RestRequest request =
                (new RestRequest.GetRequestBuilder("device_threats_v2")).build();

        RestClient restClient = restClientFactory.getRestClient();

        try {
            // A RestException becomes failure and a RateLimitException becomes retry, both with an
            // empty list.
            restResponse = restClient.dispatchRequest(request);
        } catch (RestException e) {
            logger.error("Unable to dispatch ThreatPoller request", e);

            return new PollResult(RESULT_FAILURE, Collections.emptyList());
        } catch (RateLimitException e) {
            logger.warn("Received rate limit exception when dispatching ThreatPoller", e);

            return new PollResult(RESULT_RETRY, Collections.<L4eThreat>emptyList());
        }

        if (restResponse != null) {
            // Evaluate response and parse json into L4eThreat objects
            resultCode = evaluateResponse(restResponse);

            // A 304 also counts as success and, unlike 204, continues on to body parsing.
            if (resultCode == RESULT_SUCCESS) {
                // A 204 counts as success but carries no body, so it gives an empty list.
                if (restResponse.getHttpStatusCode() == HttpURLConnection.HTTP_NO_CONTENT) {
                    return new PollResult(RESULT_SUCCESS, Collections.<L4eThreat>emptyList());
                }

                try {
                    L4eThreat[] threatsArray =
                            objectMapper.readValue(restResponse.getBody(), L4eThreat[].class);

                    // Jackson returns null when the body is the JSON literal null, which is
                    // treated as failure.
                    if (threatsArray == null) {
                        logger.error("Received null threat list");

                        return new PollResult(RESULT_FAILURE, Collections.emptyList());
                    }

                    // Arrays.asList gives a fixed-size view over the parsed array; PollResult then
                    // wraps it as unmodifiable.
                    threats = Arrays.asList(threatsArray);

                    return new PollResult(RESULT_SUCCESS, threats);
                } catch (IOException e) {
                    logger.error("Unable to parse json from server", e);

                    return new PollResult(RESULT_FAILURE, Collections.<L4eThreat>emptyList());
                }
            }
        } else {
            logger.error("Response is null");

            return new PollResult(RESULT_FAILURE, Collections.emptyList());
        }

        // Reached only when evaluateResponse returned retry or failure; the code is passed through
        // with an empty list.
        return new PollResult(resultCode, Collections.emptyList());
    }

    /** Evaluate the REST response. */
    private int evaluateResponse(RestResponse restResponse) {
        int resultCode;

        int httpStatusCode = restResponse.getHttpStatusCode();

        // Examples: 429 and 503 give retry; 200, 204 and 304 give success; 301 and 404 fall to
        // failure and are logged.
        if (httpStatusCode == rateLimitStatusCode || httpStatusCode >= 500) {
            // Rate limited or server error, return retry
            resultCode = RESULT_RETRY;
        } else if (httpStatusCode == HttpURLConnection.HTTP_NOT_MODIFIED
                || (httpStatusCode >= HttpURLConnection.HTTP_OK
                        && httpStatusCode < HttpURLConnection.HTTP_MULT_CHOICE)) {
            // Success
            resultCode = RESULT_SUCCESS;
        } else {
            logger.error("Received a failure response: " + httpStatusCode);

            return RESULT_FAILURE;
        }

        return resultCode;
    }

    /** Class to represent the response from a poll request. */
    public static final class PollResult {
        public final int resultCode;
        public final List<L4eThreat> threats;

        public PollResult(int resultCode, List<L4eThreat> threats) {
            this.resultCode = resultCode;
            // Callers cannot modify the list through this field, but it is a view of the given
            // list, not a copy.
            this.threats = Collections.unmodifiableList(threats);
        }
    }
}
