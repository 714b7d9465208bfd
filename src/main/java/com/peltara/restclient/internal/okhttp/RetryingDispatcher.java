/*
 * Sends a request through HttpExecutor, retrying only on unknown-host and socket-timeout failures,
 * with waits taken from the caller's RetryPolicy. Waits go through an injectable Sleeper, and
 * every failure that is not retried ends as a RestException wrapping the cause. After the first
 * successful response the dispatcher checks once whether the default SSL context offers TLSv1.2
 * and logs an error if not; the tlsChecked field records that this check ran for this instance.
 */
package com.peltara.restclient.internal.okhttp;

import com.peltara.restclient.RestException;
import com.peltara.restclient.RetryPolicy;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.security.NoSuchAlgorithmException;

import javax.net.ssl.SSLContext;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** Class which handles dispatching requests, retrying them as the retry policy allows */
public final class RetryingDispatcher {
    public static final Logger LOG = LoggerFactory.getLogger(RetryingDispatcher.class);
    public final HttpExecutor executor;
    public final Sleeper sleeper;
    /**
     * Set after the first successful dispatch so the TLS check runs at most once per dispatcher
     * instance.
     */
    public boolean tlsChecked;

    public RetryingDispatcher() {
        this(new HttpExecutor(), new Sleeper());
    }

    public RetryingDispatcher(final HttpExecutor executor, final Sleeper sleeper) {
        this.tlsChecked = false;
        this.executor = executor;
        this.sleeper = sleeper;
    }

    /**
     * Scans the default SSLContext's default protocols for an exact "TLSv1.2" entry; returns false
     * if the list is null or the default context cannot be obtained.
     */
    public static boolean supportsTls12() {
        boolean supported = false;
        try {
            SSLContext sslContext = SSLContext.getDefault();
            final String[] protocols = sslContext.getDefaultSSLParameters().getProtocols();
            if (protocols == null) {
                return false;
            }
            for (String protocol : protocols) {
                if (protocol != null && protocol.equals("TLSv1.2")) {
                    supported = true;
                }
            }
        } catch (NoSuchAlgorithmException e) {
            LOG.warn("SSLParameters caught NoSuchAlgorithmException");
        }
        return supported;
    }

    /** Retry with the policy's wait times until we can complete the request or we can't try anymore */
    public final Response dispatch(final OkHttpClient okHttpClient,
                             final Request request,
                             final RetryPolicy retryPolicy,
                             final String serviceName) throws RestException {
        // The loop runs while the count is at most maxAttempts, so up to maxAttempts + 1 calls are
        // made. With 2 retries, calls 1, 2 and 3 happen, and a retryable failure on call 3 leaves
        // the count at 3 > 2, so it throws. A negative value skips the loop entirely and reaches
        // the final throw.
        final int maxAttempts = retryPolicy.getMaxNumRetries();
        int currentAttempts = 0;

        while (currentAttempts <= maxAttempts) {
            currentAttempts++;
            try {
                Response response = executor.execute(okHttpClient, request, serviceName);

                // The check happens only after a call succeeds, so a dispatcher whose calls all
                // fail never runs it.
                if (!tlsChecked) {
                    if (!supportsTls12()) {
                        LOG.error("dispatch() found missing TLS1.2 SSL protocol");
                    }
                    tlsChecked = true;
                }

                return response;
            } catch (final Exception e) {
                final String message = "Failed to execute request, currentAttempts: "
                        + currentAttempts +
                        " max: " + maxAttempts;
                LOG.warn(message, e);

                // NOTE: Wait the calculated policy wait time if we have more
                // attempts - only unknown host and socket timeout exceptions
                // are retried, others are re thrown
                if (currentAttempts <= maxAttempts &&
                        (e instanceof UnknownHostException ||
                                e instanceof SocketTimeoutException)) {
                    // The wait is asked for by the number of attempts made so far, so the first
                    // wait uses 1, the second 2.
                    final long millis = retryPolicy.getWaitTimeInMillis(currentAttempts);
                    try {
                        sleeper.sleep(millis);
                    } catch (final InterruptedException e1) {
                        throw new RestException("Unable to wait to execute retry ", e1);
                    }
                } else {
                    // Reached for non-retryable exceptions and for a retryable one on the last
                    // allowed attempt.
                    throw new RestException("Unable to dispatch request", e);
                }
            }
        }

        // Not reached in practice; fail rather than return a null response
        LOG.error("Reached end of dispatch without returning/throwing");
        // Also reached when maxAttempts is negative, since the loop never runs.
        throw new RestException("Unable to complete request");
    }

    /** Sleeps between retry attempts */
    public static final class Sleeper {
        /**
         * Thread.sleep throws InterruptedException if the thread is interrupted; dispatch turns
         * that into a RestException.
         */
        public void sleep(final long time) throws InterruptedException {
            Thread.sleep(time);
        }
    }
}
