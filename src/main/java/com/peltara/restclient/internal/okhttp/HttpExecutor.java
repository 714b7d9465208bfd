/*
 * Runs one synchronous HTTP call and logs the outcome without changing it. execute tags the
 * thread's socket traffic, runs the call through the Firebase Performance wrapper, and returns any
 * response, successful or not, to the caller; a non-2xx response is handed to logFailedResponse
 * first. Any exception is logged at a level chosen by its type and then rethrown unchanged,
 * leaving retry decisions to the caller.
 */
package com.peltara.restclient.internal.okhttp;

import android.net.TrafficStats;

import com.google.firebase.perf.network.FirebasePerfOkHttpClient;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Class which abstracts away executing a HTTP request and logging certain types of
 * failures
 */
public final class HttpExecutor {
    public static final Logger LOG = LoggerFactory.getLogger(RetryingDispatcher.class);

    static {
        TimeUnit.SECONDS.toMillis(60L);
    }

    public static Response execute(final OkHttpClient okHttpClient, final Request request,
                                   final String serviceName) throws IOException {
        // Set traffic tag for socket read/write operations
        TrafficStats.setThreadStatsTag(882342303);
        System.currentTimeMillis();

        try {
            final Call call = okHttpClient.newCall(request);
            // The Firebase wrapper runs the call and records its timing; the call blocks the
            // current thread until headers arrive or an exception is thrown.
            final Response response = FirebasePerfOkHttpClient.execute(call);
            // A null response is turned into an IllegalStateException, which the catch below logs
            // and rethrows like any other failure.
            if (response == null) {
                throw new IllegalStateException("cause and response are null");
            }

            // A failed status is only logged; the response is still returned so the caller can
            // read its body and code.
            if (!response.isSuccessful()) {
                logFailedResponse(response, serviceName, request.url());
            }

            return response;
        } catch (final Exception e) {
            // Unknown host and socket timeout are the two failures RetryingDispatcher retries, so
            // they log as warnings; every other exception logs as an error. Either way the
            // original exception is rethrown.
            if (e instanceof UnknownHostException || e instanceof SocketTimeoutException) {
                LOG.warn("[rest-client] call to service: " + serviceName + " failed with exception: " + e.getMessage(), e);
            } else {
                LOG.error("[rest-client] call to service: " + serviceName + " failed with exception: " + e.getMessage(), e);
            }
            throw e;
        }
    }

    /**
     * Chooses a log level by status code; the URL is logged along with the code.
     */
    public static void logFailedResponse(final Response response, final String serviceName, HttpUrl httpUrl) {
        final int code = response.code();

        // Only 5xx codes log as warnings; every other code reaches one of the error branches. For
        // example 503 warns, while 304, 302, 401, 400 (the final else) and 418 all log errors.
        if (code >= 500) {
            // Server Error
            LOG.warn("[rest-client] call to service: {} failed with code: {} url: {}", serviceName, code, httpUrl);
        } else if (code == HttpURLConnection.HTTP_NOT_MODIFIED) {
            LOG.error("[rest-client] call to service: {} failed with code: {} url: {}", serviceName, code, httpUrl);
        } else if (code >= 300 && code < 400) {
            // Redirection
            LOG.error("[rest-client] call to service: {} failed with code: {} url: {}", serviceName, code, httpUrl);
        } else if (code == HttpURLConnection.HTTP_UNAUTHORIZED) {
            // Unauthorized
            LOG.error("[rest-client] call to service: {} failed with code: {} url: {}", serviceName, code, httpUrl);
        } else if (code == HttpURLConnection.HTTP_PAYMENT_REQUIRED) {
            // Client Error
            LOG.error("[rest-client] call to service: {} failed with code: {} url: {}", serviceName, code, httpUrl);
        } else if (code == HttpURLConnection.HTTP_FORBIDDEN) {
            // Forbidden
            LOG.error("[rest-client] call to service: {} failed with code: {} url: {}", serviceName, code, httpUrl);
        } else if (code == HttpURLConnection.HTTP_NOT_FOUND) {
            // Not found
            LOG.error("[rest-client] call to service: {} failed with code: {} url: {}", serviceName, code, httpUrl);
        } else if (code >= 405 && code < 500) {
            // Client Error
            LOG.error("[rest-client] call to service: {} failed with code: {} url: {}", serviceName, code, httpUrl);
        } else {
            // Misc. error
            LOG.error("[rest-client] call to service: {} failed with code: {} url: {}", serviceName, code, httpUrl);
        }
    }
}
