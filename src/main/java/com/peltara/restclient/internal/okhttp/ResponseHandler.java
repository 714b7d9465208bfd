/*
 * Turns an OkHttp response into a RestResponse holding the fully read body bytes, the status code
 * and an unmodifiable map of headers. Successful responses are always returned. For unsuccessful
 * ones, when a service name is given and the code is 429 or 503, the shared RateLimiter builds a
 * load-shed policy from the headers and body text, records it, and a RateLimitException is thrown
 * instead of returning. Each path closes the response body after reading it.
 */
package com.peltara.restclient.internal.okhttp;

import com.google.common.base.Charsets;
import com.peltara.restclient.RestException;
import com.peltara.restclient.RestResponse;
import com.peltara.restclient.rate.LoadShedPolicy;
import com.peltara.restclient.rate.RateLimitException;
import com.peltara.restclient.rate.RateLimiter;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Headers;
import okhttp3.Response;
import okhttp3.ResponseBody;

/** Deals with incoming responses and determines what to do/create based on them */
public final class ResponseHandler {
    /**
     * Shared limiter that parses throttling responses and stores the resulting policies.
     */
    public final RateLimiter rateLimiter;

    public ResponseHandler(final RateLimiter rateLimiter) {
        this.rateLimiter = rateLimiter;
    }

    /** Parse a response and translate it to a {@link RestResponse} */
    public final RestResponse parseResponse(final Response rawResponse, final String serviceName)
            throws RestException, RateLimitException {
        if (rawResponse.isSuccessful()) {
            final byte[] body;
            ResponseBody body1 = null;
            // The body is read fully into memory and closed even when reading fails; an
            // IOException surfaces as RestException.
            try {
                // The RestException thrown inside the inner catch still passes through the
                // finally, so the body is closed even when reading fails.
                try {
                    body1 = rawResponse.body();
                    body = body1.bytes();
                } catch (final IOException e) {
                    throw new RestException("Unable to parse response", e);
                }
            } finally {
                if (body1 != null) {
                    body1.close();
                }
            }

            // One map entry per distinct header name; OkHttp's Headers.get gives the last value,
            // so for two Set-Cookie headers only the second is kept.
            final Headers headers = rawResponse.headers();
            final Map<String, String> headerMap = new HashMap<>();
            for (final String key : headers.names()) {
                final String header = headers.get(key);
                if (header != null) {
                    headerMap.put(key, header);
                }
            }

            return new RestResponse(body,
                    rawResponse.code(),
                    Collections.unmodifiableMap(headerMap));
        } else {
            final byte[] body;
            ResponseBody body1 = null;
            try {
                try {
                    body1 = rawResponse.body();
                    body = body1.bytes();
                } catch (final IOException e) {
                    throw new RestException("Unable to parse response", e);
                }
            } finally {
                if (body1 != null) {
                    body1.close();
                }
            }

            final Headers headers = rawResponse.headers();
            final Map<String, String> headerMap = new HashMap<>();
            for (final String key : headers.names()) {
                final String header = headers.get(key);
                if (header != null) {
                    headerMap.put(key, header);
                }
            }

            final Map<String, String> veryMap = Collections.unmodifiableMap(headerMap);

            final int code = rawResponse.code();
            // Without a service name no policy can be keyed, so a 429 or 503 is returned as an
            // ordinary response.
            if (serviceName == null) {
                return new RestResponse(body,
                        code,
                        veryMap);
            }

            // A 429 or 503 code is treated as rate limiting
            if (code == 429 || code == HttpURLConnection.HTTP_UNAVAILABLE) {
                // The body is decoded as UTF-8 so the limiter can read wait information from the
                // text as well as the headers.
                LoadShedPolicy policy = rateLimiter.parseRateLimitResponse(serviceName,
                        veryMap,
                        new String(body, Charsets.UTF_8));
                rateLimiter.addPolicyIfNeeded(policy);
                // The message quotes the policy's wait time in milliseconds, e.g. "Service svc
                // unavailable. Try again after 3000 ms."
                throw new RateLimitException(policy, "Service " + serviceName + " unavailable. "
                        + "Try again after " + policy.getWaitTime() + " ms.");
            } else {
                return new RestResponse(body,
                        code,
                        veryMap);
            }
        }
    }
}
