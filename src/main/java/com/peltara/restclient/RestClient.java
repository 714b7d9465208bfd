package com.peltara.restclient;

import com.peltara.restclient.rate.RateLimitException;

/** Sends REST requests to the backend's services. */
public interface RestClient {

    /** Sends the request and returns the response for any status code. */
    RestResponse dispatchRequest(RestRequest request) throws RestException, RateLimitException;

    /** Sends the request, waiting at most timeoutMillis for each call. */
    RestResponse dispatchRequest(RestRequest request, long timeoutMillis) throws RestException, RateLimitException;

    /** Drops the responses the client cached; a client that caches none has nothing to drop. */
    default void clearCache() {
    }
}
