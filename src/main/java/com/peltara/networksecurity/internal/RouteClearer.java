package com.peltara.networksecurity.internal;

import android.net.TrafficStats;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.peltara.networksecurity.deviceconfig.HttpEndpoint;
import com.peltara.networksecurity.deviceconfig.MitmConfig;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.apache.commons.lang3.StringUtils;

/**
 * Fetches a cheap URL, response does not matter.
 * <p>
 * Wrap any and all exceptions that we can imagine here.
 */
public final class RouteClearer {
    public static final Logger logger = LoggerFactory.getLogger(RouteClearer.class);

    /**
     * 1000 ms; used below as the connect and read timeouts.
     */
    public static final int connectTimeoutMillis = (int) TimeUnit.SECONDS.toMillis(1);;

    public final Dependencies dependencies;

    public static final class Dependencies {
    }

    /**
     * Inject dependencies into this class. Dependencies are defined as requiring the smallest
     * subset of functionality required to operate.
     *
     * @param dependencies an instance, must be non-null
     */
    public RouteClearer(Dependencies dependencies) {
        this.dependencies = dependencies;
    }

    public RouteClearer() {
        this(new Dependencies());
    }

    /**
     * Requests the first configured HTTP endpoint. Throws if the module is not initialized.
     *
     * @param networkSecurity the initialized module
     */
    public final void clearRoutes(final NetworkSecurityModule networkSecurity) {
        networkSecurity.ensureInitialized();

        MitmConfig config = networkSecurity.configProvider.readMitmConfig();
        List<HttpEndpoint> endpoints = config.getHttpEndpoints();

        if (endpoints.isEmpty()) {
            logger.error("Network Security Http endpoints is empty, cancelling route clear");
            return;
        }

        // Only the first HTTP endpoint is used, not a random one as in EndpointSelector.
        String httpUrl = endpoints.get(0).getUrl();
        if (StringUtils.isEmpty(httpUrl)) {
            logger.error("Network Security Http endpoint URL is empty, cancelling route clear");
            return;
        }

        try {
            logger.debug("Network Security Attempting to clear route by probing: {}", httpUrl);
            // Tags this thread's traffic for platform traffic statistics; the tag stays set on the
            // thread afterwards.
            TrafficStats.setThreadStatsTag(183412301);
            URL url = new URL(httpUrl);
            URLConnection connection = (URLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
            HttpURLConnection conn = (HttpURLConnection) connection;
            conn.setConnectTimeout(connectTimeoutMillis);
            conn.setReadTimeout(connectTimeoutMillis);

            // getResponseCode sends the request; any failure, including timeouts and error
            // statuses thrown by getInputStream, lands in the catch below and is only logged at
            // debug level.
            int statusCode = conn.getResponseCode();
            InputStream is = conn.getInputStream();
            is.close();
            // Reached only when getInputStream did not throw, meaning a status below 400; this is
            // logged as unexpected.
            logger.warn("Network Security Unexpectedly status code [" + statusCode + "] for url " + httpUrl);
        } catch (Exception t) {
            logger.debug("Network Security Exception when route clearing", t);
        }
    }
}
