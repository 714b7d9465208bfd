/*
 * Fetches security policy data from an OTA REST service. fetchLatestVersion asks the
 * 'latestVersion' path for the newest version number. downloadPolicy fetches a given version's
 * body, checks it against Content-Length and hands it to SecurityPolicyManager.savePolicy to
 * install. Both go through sendRequest, which accepts only 200 or 304 responses and turns
 * transport and rate-limit failures into IOException. Timestamps and the latest version are stored
 * in a private SharedPreferences file, and checked exceptions are rethrown unchanged through
 * sneakyThrow.
 */
package com.peltara.policymanager.internal;

import android.content.Context;
import android.content.SharedPreferences;

import com.peltara.androidcommons.util.NetworkChecker;
import com.peltara.androidcommons.wrappers.SystemWrapper;
import com.peltara.commonplatform.Components;
import com.peltara.commonsecurity.CommonSecurityComponent;
import com.peltara.commonsecurity.runtime.RuntimeConfig;
import com.peltara.policymanager.PolicyManagerComponent;
import com.peltara.policymanager.PolicyManagerProvider;
import com.peltara.restclient.RestClientComponent;
import com.peltara.restclient.RestClientFactory;
import com.peltara.restclient.RestException;
import com.peltara.restclient.RestRequest;
import com.peltara.restclient.RestResponse;
import com.peltara.restclient.RetryPolicy;
import com.peltara.restclient.rate.RateLimitException;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

/**
 * PolicyDownloader determines if we need to download bundled versioned security policies
 *
 * This class handles:
 * - checking for updated security policies
 * - downloading versioned security policies
 *
 */
public final class PolicyDownloader {
    public static final Logger LOG = LoggerFactory.getLogger(PolicyDownloader.class);

    /**
     * One day in milliseconds: 86,400,000.
     */
    public static final long ONE_DAY_MILLIS = TimeUnit.DAYS.toMillis(1L);

    public final NetworkChecker networkChecker;
    public final SecurityPolicyManager securityPolicyManager;
    public final PolicyManagerProvider policyManagerProvider;
    public final RestClientFactory restClientFactory;
    public final RuntimeConfig runtimeConfig;
    public final SharedPreferences preferences;
    public final SystemWrapper systemWrapper;
    public final String otaServiceName;
    /**
     * Notified through onDownloadFailure when a downloaded policy fails to install.
     */
    public final PendingRequests listeners;
    /**
     * Built inside the constructor from the network checker rather than passed in, so callers
     * cannot supply their own.
     */
    public final PolicyDownloadEligibilityChecker eligibilityChecker;

    /**
     * Resolves its collaborators from the component registry, the SecurityPolicyManager singleton
     * and a private preferences file named PolicyDownloader. It then delegates to the full
     * constructor.
     */
    public PolicyDownloader(Context context) {
        this(new NetworkChecker(context), SecurityPolicyManager.getInstance(),
                Components.from(PolicyManagerComponent.class).policyManagerProvider(),
                Components.from(RestClientComponent.class).restClientFactory(),
                Components.from(CommonSecurityComponent.class).runtimeConfig(),
                context.getSharedPreferences("PolicyDownloader", Context.MODE_PRIVATE),
                new SystemWrapper(),
                Components.from(PolicyManagerComponent.class).policyDownloaderOtaServiceName(),
                new PendingRequests());
    }

    /**
     * Takes every dependency explicitly, so each one can be replaced.
     */
    public PolicyDownloader(NetworkChecker networkChecker, SecurityPolicyManager securityPolicyManager,
                     PolicyManagerProvider policyManagerProvider, RestClientFactory restClientFactory,
                     RuntimeConfig runtimeConfig, SharedPreferences preferences, SystemWrapper systemWrapper,
                     String otaServiceName, PendingRequests listeners) {
        this.networkChecker = networkChecker;
        this.securityPolicyManager = securityPolicyManager;
        this.policyManagerProvider = policyManagerProvider;
        this.restClientFactory = restClientFactory;
        this.runtimeConfig = runtimeConfig;
        this.preferences = preferences;
        this.systemWrapper = systemWrapper;
        this.otaServiceName = otaServiceName;
        this.listeners = listeners;
        this.eligibilityChecker = new PolicyDownloadEligibilityChecker(networkChecker);
    }

    /**
     * Makes the request to the OTA server and returns its response.
     *
     * @param path  OTA server V3 policy path tag
     * @return      The server's response
     * @throws IOException  if the request fails or the status code is neither 200 nor 304
     */
    public RestResponse sendRequest(String path) throws IOException {
        // Builds a GET to the configured OTA service, using the given path segment and a default
        // RetryPolicy.
        RestRequest request =
                new RestRequest.GetRequestBuilder(otaServiceName)
                        .path(path)
                        .retryPolicy(new RetryPolicy())
                        .build();

        RestResponse response;
        try {
            response = restClientFactory.getRestClient().dispatchRequest(request);
            // A null response is treated as an I/O failure rather than returned.
            if (response == null) {
                LOG.error("[policy-manager] response was null");
                throw new IOException("Policy download response was null");
            }
        } catch (RestException e) {
            LOG.error("[policy-manager] Unable to perform policy download request due to RestException", e);
            throw new IOException("Unable to perform policy download request", e);
        } catch (RateLimitException e) {
            LOG.error("[policy-manager] Unable to perform policy download request due to RateLimitException", e);
            throw new IOException("Server rejected policy download request due to rate limiting or load shedding", e);
        }

        int status = response.getHttpStatusCode();
        // 304 Not Modified is accepted alongside 200, so callers must cope with both. Any other
        // code, such as 404 or 500, raises IOException.
        if (!(status == HttpURLConnection.HTTP_OK || status == HttpURLConnection.HTTP_NOT_MODIFIED)) {
            throw new IOException("[policy-manager] Policy download response returned unexpected status code: " + status);
        }

        return response;
    }

    /**
     * Clears persistent state of PolicyDownloader
     */
    public void clearPreferences() {
        // Removes every key, including last_version_check, last_latest_version,
        // last_downloaded_time and success. apply writes asynchronously.
        preferences.edit().clear().apply();
    }

    /**
     * Fetches the latest policy version number from the OTA server and records it.
     */
    public long fetchLatestVersion(long delayMillis) {
        long latestVersion;

        try {
            RestResponse response = sendRequest("latestVersion");
            // Decodes the body with the platform default charset. The JSON must hold a numeric
            // 'latest' field: for example, {"latest": 42} yields 42, while a missing field makes
            // getLong throw.
            String body = new String(response.getBody());
            JSONObject jsonBody = new JSONObject(body);
            latestVersion = jsonBody.getLong("latest");
            long currentTime = systemWrapper.currentTimeMillis();
            // Both values are written only after parsing succeeds, so a failed request leaves the
            // earlier values in place. Each is a separate apply, not one combined edit.
            preferences.edit().putLong("last_version_check", currentTime).apply();
            preferences.edit().putLong("last_latest_version", latestVersion).apply();
        } catch (Throwable t) {
            // Rethrows the original exception, such as IOException or JSONException, unwrapped,
            // even though the method declares none.
            throw sneakyThrow(t);
        }

        return latestVersion;
    }

    /**
     * Makes the network request for the given policy version and installs it.
     */
    public void downloadPolicy(long appliedVersion, long availableVersion) {

        try {
            // The version number itself is the request path: version 42 requests path '42'.
            RestResponse response = sendRequest(Long.toString(availableVersion));
            byte[] policy = response.getBody();

            String contentLengthAsString = response.getHeaders().get("Content-Length");

            // If the header is absent, the length check is skipped. A non-numeric value throws
            // NumberFormatException, which is rethrown.
            if (contentLengthAsString != null) {
                long contentLength = Long.parseLong(contentLengthAsString);

                // For example, Content-Length 1000 with a 900-byte body is rejected before
                // anything is recorded or saved.
                if (contentLength != policy.length) {
                    LOG.error("[policy-manager] Content-Length ({}) does not match response body length ({})",
                            contentLength, policy.length);
                    throw new IOException("Downloaded policy file is truncated");
                }
            }

            long currentTime = systemWrapper.currentTimeMillis();

            // These are written before savePolicy runs, so success stays true even when
            // installation then fails.
            preferences.edit().putLong("last_downloaded_time", currentTime).apply();
            // Note that we don't set the new version here - the security policy manager will do that on a successful update
            preferences.edit().putBoolean("success", true).apply();

            // savePolicy returns false when the saved policy fails to load or the file replacement
            // fails, and listeners are told only in that case. An IOException from savePolicy
            // propagates through sneakyThrow instead.
            if (!securityPolicyManager.savePolicy(policy)) {
                LOG.error("[policy-manager] OTA policy version " + availableVersion + " failed to install.");
                listeners.onDownloadFailure();
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The generic cast is erased, so this rethrows the exact Throwable unchecked. The
        // RuntimeException return type only lets callers write 'throw sneakyThrow(t)', and nothing
        // is ever returned.
        throw (T) thrown;
    }
}
