/*
 * Base for one kind of enrollment call: a subclass supplies the REST request, its enrollment type
 * and a response parser, and dispatchRequest drives them in that order. The request is built, then
 * sent through the caller's RestClient with the subclass timeout, and the response is handed to
 * the parser. Each caught exception becomes an EnrollmentResult carrying an error type instead of
 * escaping. The network checker is consulted only after a RestException.
 */
package com.peltara.enrollment.internal;

import com.peltara.androidcommons.util.AndroidDeviceInfoUtils;
import com.peltara.androidcommons.util.JSONObjectFactory;
import com.peltara.androidcommons.util.NetworkChecker;
import com.peltara.commonplatform.AndroidComponent;
import com.peltara.commonplatform.Components;
import com.peltara.enrollment.EnrollmentConfig;
import com.peltara.enrollment.EnrollmentException;
import com.peltara.restclient.RestClient;
import com.peltara.restclient.RestException;
import com.peltara.restclient.RestRequest;
import com.peltara.restclient.RestResponse;
import com.peltara.restclient.rate.RateLimitException;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Each enrollment type will be one of these.
 *
 */
public abstract class EnrollmentRequest {

    public static final Logger logger = LoggerFactory.getLogger(EnrollmentRequest.class);

    public final String appId;
    public final AndroidDeviceInfoUtils deviceInfoUtils;
    public final JSONObjectFactory mJsonObjectFactory;
    public final NetworkChecker networkChecker;

    public EnrollmentRequest(
            String appId, AndroidDeviceInfoUtils deviceInfoUtils,
            JSONObjectFactory jsonObjectFactory, NetworkChecker networkChecker) {
        this.appId = appId;
        this.deviceInfoUtils = deviceInfoUtils;
        mJsonObjectFactory = jsonObjectFactory;
        this.networkChecker = networkChecker;
    }

    /**
     * Convenience constructor that creates a fresh JSON factory and a network checker from the
     * registered Android component's context, so that component lookup happens at construction
     * time.
     */
    public EnrollmentRequest(String appId, AndroidDeviceInfoUtils deviceInfoUtils) {
        this(appId, deviceInfoUtils,
                new JSONObjectFactory(),
                new NetworkChecker(Components.from(AndroidComponent.class).context()));
    }

    /** @see #getRequestTimeout() */
    protected static final long DEFAULT_REQUEST_TIMEOUT = 0;

    /**
     * Override in subclasses needing a longer timeout.
     *
     * @return A timeout to use when calling this API.
     */
    public long getRequestTimeout() {
        // Subclasses override this to lengthen the timeout; dispatchRequest passes the value
        // straight to RestClient.dispatchRequest.
        return DEFAULT_REQUEST_TIMEOUT;
    }

    /**
     * EnrollmentException, RestException and RateLimitException never escape this method; each
     * becomes an error result, while a response that gets through is returned as the parser builds
     * it.
     */
    public EnrollmentResult dispatchRequest(RestClient enrollmentClient) {
        RestResponse response = null;
        RestRequest request = null;

        try {
            request = createLookoutRestRequest();

            response = enrollmentClient.dispatchRequest(request, getRequestTimeout());

            return getEnrollmentResponseParser().parse(getEnrollmentType(), response);
        } catch (EnrollmentException e) {
            return EnrollmentResult.builder()
                    .errorType(e.getErrorType()).build();
        } catch (RestException e) {
            // A RestException alone does not say why the call failed, so current connectivity
            // decides: with a network it is reported as CONNECTION_TIMEOUT, without one as
            // NO_CONNECTIVITY.
            if (networkChecker.isNetworkAvailable()) {
                return EnrollmentResult.builder()
                        .errorType(EnrollmentResult.ErrorType.CONNECTION_TIMEOUT).build();
            } else {
                return EnrollmentResult.builder()
                        .errorType(EnrollmentResult.ErrorType.NO_CONNECTIVITY).build();
            }
        } catch (RateLimitException e) {
            logger.warn("[Enrollment] dispatchRequest: rate limited.", e);
            // The load-shed wait time is passed on as a string, so a wait of 30 becomes
            // retryAfterValue "30".
            return EnrollmentResult.builder()
                    .retryAfterValue(String.valueOf(e.getLoadShedPolicy().getWaitTime()))
                    .errorType(EnrollmentResult.ErrorType.RATE_LIMITED).build();
        } finally {
            // Runs on every return path, but logs only when the request was built and the client
            // returned a response; a failure while building or sending leaves one of them null and
            // skips logging.
            if (response != null && request != null) {
                if (isSuccessfulStatus(response.getHttpStatusCode())) {
                    logger.debug("[Enrollment] received success response from api: {}",
                            request.getBaseUrl());
                } else {
                    logger.warn("[Enrollment] dispatchRequest: {}", request.getBaseUrl());
                    logger.error("[Enrollment] dispatchResponse: {}", response);
                }
            }
        }
    }

    public static boolean isSuccessfulStatus(int httpStatus) {
        // Integer division keeps only the hundreds digit, so 200 and 299 give 2 and pass, while
        // 199 gives 1 and 300 gives 3 and fail.
        return httpStatus / 100 == 2;
    }

    public abstract EnrollmentConfig.EnrollmentType getEnrollmentType();

    public abstract EnrollmentResponseParser getEnrollmentResponseParser();

    public abstract RestRequest createLookoutRestRequest()
            throws EnrollmentException;
}
