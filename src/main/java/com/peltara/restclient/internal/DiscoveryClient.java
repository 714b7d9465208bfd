/*
 * Resolves a service name to endpoint data taken from a signed list that it downloads, checks and
 * caches. getEndpoint() refetches only after the expiry time. It accepts a response only when it
 * succeeds, has a body and a Content-Signature header that verifies against that body, and parses
 * into endpoint entries. The accepted body is kept in shared preferences. On any failure,
 * restoreCachedEndpoints() rebuilds the map from that stored body, or from the fallback map when
 * none is stored.
 */
package com.peltara.restclient.internal;

import android.net.TrafficStats;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;
import com.google.common.base.Charsets;
import com.peltara.androidcommons.util.SharedPrefsSource;
import com.peltara.javacommons.Clock;
import com.peltara.restclient.RestException;
import com.peltara.restclient.discovery.DiscoveryEndpointData;
import com.peltara.restclient.discovery.DiscoveryServiceConfig;
import com.peltara.restclient.discovery.SignatureVerifier;
import com.peltara.restclient.internal.okhttp.HttpExecutor;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class DiscoveryClient {
    public static final Logger LOG = LoggerFactory.getLogger(DiscoveryClient.class);

    /**
     * Preference key under which the last verified response body is stored verbatim, to be
     * re-parsed on restore.
     */
    private static final String PREF_DISCOVERY_DATA = "discovery_data";
    private static final String DISCOVERY_PATH = "/binding/";

    public final OkHttpClient okHttpClient;
    public final SharedPrefsSource prefs;
    public final Map<String, DiscoveryEndpointData> fallbackEndpoints;
    public final SignatureVerifier signatureVerifier;
    public final Clock clock;
    public final DiscoveryServiceConfig discoveryConfig;
    public final int apiVersion;
    public final Gson gson;
    public final HttpExecutor httpExecutor;

    /**
     * Current name-to-endpoint map, always replaced as a whole rather than edited. It is null
     * until a fetch or restore produces one, or when a restore falls back to a null map.
     */
    public Map<String, DiscoveryEndpointData> endpoints;
    /**
     * Time in clock milliseconds after which the next getEndpoint() call fetches again. Starting
     * at 0 forces a fetch on the first call.
     */
    public long expiresAtMillis = 0;

    // Not usable; always throws.
    public DiscoveryClient() {
        throw null;
    }

    /**
     * Constructor for the DiscoveryClient. Takes care of getting discovery data from the server.
     *
     * @param okHttpClient       the OkHttp client to make requests with
     * @param prefs              SharedPrefsSource for caching
     * @param fallbackEndpoints  fall-back discovery data
     * @param signatureVerifier  signature verification utility
     * @param clock              clock for getting the current time
     * @param apiVersion         api version number
     * @param discoveryConfig    discovery service config data
     * @param httpExecutor       http execution wrapper
     */
    public DiscoveryClient(OkHttpClient okHttpClient,
                    SharedPrefsSource prefs,
                    Map<String, DiscoveryEndpointData> fallbackEndpoints,
                    SignatureVerifier signatureVerifier,
                    Clock clock,
                    int apiVersion,
                    DiscoveryServiceConfig discoveryConfig,
                    HttpExecutor httpExecutor) {
        this.okHttpClient = okHttpClient;
        this.prefs = prefs;
        this.fallbackEndpoints = (fallbackEndpoints == null ? null : Collections.unmodifiableMap(fallbackEndpoints));
        this.signatureVerifier = signatureVerifier;
        this.clock = clock;
        this.discoveryConfig = discoveryConfig;
        this.apiVersion = apiVersion;
        this.gson = new GsonBuilder()
                .registerTypeAdapter(DiscoveryEndpointData.class, new DiscoveryEndpointData.DiscoveryEndpointDataDeserializer())
                .create();
        this.httpExecutor = httpExecutor;
    }

    /**
     * Retrieves discovery data from the server associated with the provided service name.
     *
     * @param serviceName the service name for which discovery data is being requested
     * @return The discovery endpoint data for the specified service
     */
    public synchronized DiscoveryEndpointData getEndpoint(String serviceName) throws RestException {
        // The comparison is strict, so at exactly the expiry time the cached map is still used.
        // Because the method is synchronized, concurrent callers wait instead of starting parallel
        // fetches.
        if (expiresAtMillis < clock.currentTimeMillis()) {
            // Tags this thread's socket traffic for Android network statistics until the finally
            // block clears the tag.
            TrafficStats.setThreadStatsTag(123982301);
            Response response = null;
            ResponseBody body = null;
            String responseBody = null;
            // true only when a successful response was received and its body read
            boolean received = false;

            try {
                // A failure here, or an IOException while reading the body, lands in the catch
                // below and switches to the stored or fallback endpoints.
                response = httpExecutor.execute(okHttpClient, buildDiscoveryRequest(), "discovery");

                if (response.isSuccessful()) {
                    body = response.body();

                    if (body != null) {
                        responseBody = body.string();
                    }
                    // Set even when the body is absent, so the null case is handled below with a
                    // logged error.
                    received = true;
                } else {
                    // reload cached endpoints, don't parse the response
                    response.close();
                    restoreCachedEndpoints();
                }
            } catch (Exception e) {
                restoreCachedEndpoints();
            } finally {
                // Closing the body also releases the response. On the unsuccessful path the
                // response was already closed directly.
                if (body != null) {
                    body.close();
                }
                TrafficStats.clearThreadStatsTag();
            }

            if (received) {
                String contentSignature = response.header("Content-Signature");

                // if the responseBody is null or there was no content signature, restore settings
                if (responseBody == null || contentSignature == null) {
                    LOG.error("Content or signature is null");
                    restoreCachedEndpoints();
                } else {
                    boolean signatureMatches;
                    try {
                        // The header text and the body text are both turned into UTF-8 bytes, so
                        // the verifier checks the body exactly as it was read.
                        signatureMatches = signatureVerifier.verify(contentSignature.getBytes(Charsets.UTF_8), responseBody.getBytes(Charsets.UTF_8));
                    } catch (Exception e) {
                        LOG.error("Unable to verify content signature", e);
                        signatureMatches = false;
                    }

                    // if the signatures match, store the data and compute the expiration time;
                    // otherwise restore the settings
                    if (signatureMatches) {
                        // calculate expiration interval
                        long expirationIntervalMillis = TimeUnit.SECONDS.toMillis(response.cacheControl().maxAgeSeconds());
                        // Set before parsing; if parsing fails, restoreCachedEndpoints() resets it
                        // to 0.
                        expiresAtMillis = clock.currentTimeMillis() + expirationIntervalMillis;

                        try {
                            // A body holding only JSON null parses to null and is rejected below.
                            DiscoveryEndpointData[] endpointsData = gson.fromJson(responseBody, DiscoveryEndpointData[].class);

                            if (endpointsData == null) {
                                throw new JsonParseException("Endpoints is null");
                            }

                            HashMap<String, DiscoveryEndpointData> endpointsMap = new HashMap<>();
                            for (DiscoveryEndpointData data : endpointsData) {
                                // Entries are keyed by name; when two share a name, the later one
                                // in the array wins.
                                endpointsMap.put(data.getName(), data);
                            }
                            endpoints = Collections.unmodifiableMap(endpointsMap);

                            // save the response data to prefs
                            prefs.getSharedPrefsEditor().putString(PREF_DISCOVERY_DATA, responseBody).apply();
                        } catch (JsonParseException e) {
                            LOG.error("Unable to parse discovery data", e);
                            restoreCachedEndpoints();
                        }
                    } else {
                        restoreCachedEndpoints();
                    }
                }
            }
        }

        if (endpoints == null) {
            throw new RestException("Discovery data is null");
        }

        if (!endpoints.containsKey(serviceName)) {
            throw new RestException("Unable to find discovery information for service: " + serviceName);
        }

        return endpoints.get(serviceName);
    }

    /**
     * Builds an OkHttp request for the discovery endpoint.
     *
     * @return The built request
     */
    public Request buildDiscoveryRequest() {
        // Builds a GET to the base URL plus "/binding/" plus the API version, then adds the
        // cluster as cluster_id. For example, base B with version 2 gives
        // B/binding/2?cluster_id=….
        Request.Builder request = new Request.Builder();
        request.get();

        StringBuilder url = new StringBuilder();
        url.append(discoveryConfig.getDiscoveryUrl());
        url.append(DISCOVERY_PATH);
        url.append(apiVersion);

        // HttpUrl.parse returns null for text that is not a valid http or https URL, such as a
        // base without a scheme.
        HttpUrl parsedUrl = HttpUrl.parse(url.toString());
        if (parsedUrl == null) {
            throw new IllegalArgumentException("Unable to parse " + discoveryConfig.getDiscoveryUrl());
        }

        request.url(parsedUrl.newBuilder()
                .addQueryParameter("cluster_id", discoveryConfig.getCluster())
                .build());
        return request.build();
    }

    /**
     * Removes only the stored body. The in-memory map and expiry time stay as they are until the
     * next refresh.
     */
    public void clearCachedData() {
        prefs.getSharedPrefsEditor()
                .remove(PREF_DISCOVERY_DATA)
                .apply();
    }

    /**
     * Called from every failure path in getEndpoint(). A stored body that fails to parse throws an
     * unchecked JsonParseException, which passes out of getEndpoint() to its caller.
     */
    public void restoreCachedEndpoints() {
        String responseBody = prefs.getSharedPrefs().getString(PREF_DISCOVERY_DATA, "");
        // A missing key reads as the empty default, so a body that was never stored or has been
        // cleared selects the fallback map, which may be null.
        if (TextUtils.isEmpty(responseBody)) {
            endpoints = fallbackEndpoints;
        } else {
            DiscoveryEndpointData[] endpointsData = gson.fromJson(responseBody, DiscoveryEndpointData[].class);

            if (endpointsData == null) {
                throw new JsonParseException("Endpoints is null");
            }

            HashMap<String, DiscoveryEndpointData> endpointsMap = new HashMap<>();
            for (DiscoveryEndpointData data : endpointsData) {
                endpointsMap.put(data.getName(), data);
            }
            endpoints = Collections.unmodifiableMap(endpointsMap);
        }
        // Resetting to 0 makes the next getEndpoint() call retry the network instead of serving
        // restored data until some later expiry.
        expiresAtMillis = 0;
    }
}
