package com.peltara.restclient;

import com.peltara.restclient.internal.okhttp.GzipInterceptor;
import com.peltara.restclient.internal.okhttp.RequestFactory;
import com.peltara.restclient.internal.okhttp.ResponseHandler;
import com.peltara.restclient.internal.okhttp.RetryingDispatcher;
import com.peltara.restclient.rate.LoadShedPolicy;
import com.peltara.restclient.rate.RateLimitException;
import com.peltara.restclient.rate.RateLimiter;

import android.content.Context;

import com.peltara.restclient.discovery.SignatureVerifier;
import com.peltara.restclient.keymaster.MasterAuthToken;
import com.peltara.sdksecurity.internal.SecurityBackendClient;

import java.io.File;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.Response;

/**
 * The REST client the SDK's requests go through when no other is given: each request goes to its
 * service below the backend's base URL (a request that carries its own base URL keeps it), is sent
 * by OkHttp with the request's retry policy, and its response comes back for any status code. A
 * service that answered 429 or 503 is not asked again while its load-shed policy is in force.
 */
public class DefaultRestClient implements RestClient {
    private static final Logger LOGGER = LoggerFactory.getLogger(DefaultRestClient.class);

    private final String backendUrl;
    private final OkHttpClient okHttpClient;
    private final RetryingDispatcher dispatcher;
    private final RateLimiter rateLimiter;
    private final ResponseHandler responseHandler;
    private KeyMasterAuthorizationHandlerGroup authHandlerGroup;
    private AuthorizationListener authListener;

    /** @param backendUrl the backend's base URL; each service is the path segment of its name below it */
    public DefaultRestClient(String backendUrl) {
        this(backendUrl, new OkHttpClient.Builder().addInterceptor(new GzipInterceptor()).build(),
                new RetryingDispatcher(), new RateLimiter());
    }

    public DefaultRestClient(String backendUrl, OkHttpClient okHttpClient, RetryingDispatcher dispatcher,
                             RateLimiter rateLimiter) {
        this.backendUrl = backendUrl.endsWith("/") ? backendUrl : backendUrl + "/";
        this.okHttpClient = okHttpClient;
        this.dispatcher = dispatcher;
        this.rateLimiter = rateLimiter;
        this.responseHandler = new ResponseHandler(rateLimiter);
    }

    @Override
    public RestResponse dispatchRequest(RestRequest request) throws RestException, RateLimitException {
        return dispatch(okHttpClient, request);
    }

    @Override
    public RestResponse dispatchRequest(RestRequest request, long timeoutMillis)
            throws RestException, RateLimitException {
        return dispatch(okHttpClient.newBuilder().callTimeout(timeoutMillis, TimeUnit.MILLISECONDS).build(), request);
    }

    @Override
    public void clearCache() {
        Cache cache = okHttpClient.cache();
        if (cache != null) {
            try {
                cache.evictAll();
            } catch (IOException e) {
                LOGGER.warn("Clearing the response cache failed", e);
            }
        }
    }

    private RestResponse dispatch(OkHttpClient client, RestRequest request) throws RestException, RateLimitException {
        String serviceName = request.getServiceName();
        LoadShedPolicy policy = rateLimiter.getPolicy(serviceName);
        if (policy != null) {
            throw new RateLimitException(policy, "Service " + serviceName + " is load shedding");
        }
        if (request.getBaseUrl() == null) {
            request.setBaseUrl(backendUrl + serviceName);
        }
        Response response = dispatcher.dispatch(client, RequestFactory.buildRequest(request),
                request.getRetryPolicy(), serviceName);
        RestResponse restResponse = responseHandler.parseResponse(response, serviceName);
        if (restResponse.getHttpStatusCode() == HttpURLConnection.HTTP_UNAUTHORIZED && authListener != null && authHandlerGroup.shouldHandleAuthError()) {
            authListener.onAuthorizationRevoked();
        }
        return restResponse;
    }

    /**
     * Builds the client an enrolled device's requests go through: the master token it holds, the
     * verifier of the discovery data's signature, and who hears of a revoked authorization (a 401
     * answer, when the handler group handles auth errors). Discovery and the key-master token
     * exchange are not rebuilt here: each service is reached below the backend the
     * {@code program.securityBaseUrl} setting names, and the cluster and discovery endpoint are
     * kept for the caller to read back. High-level network logging logs each request's method,
     * URL and status code.
     */
    public static class Builder {
        public final Context context;
        public final MasterAuthToken masterToken;
        public final SignatureVerifier signatureVerifier;
        public final KeyMasterAuthorizationHandlerGroup authHandlerGroup;
        public final AuthorizationListener authListener;
        public String cluster;
        public String discoveryEndpoint;
        public boolean highLevelNetworkLogging;
        private Cache cache;

        public Builder(Context context, MasterAuthToken masterToken, SignatureVerifier signatureVerifier,
                       KeyMasterAuthorizationHandlerGroup authHandlerGroup, AuthorizationListener authListener) {
            this.context = context;
            this.masterToken = masterToken;
            this.signatureVerifier = signatureVerifier;
            this.authHandlerGroup = authHandlerGroup;
            this.authListener = authListener;
        }

        public Builder cluster(String cluster) {
            this.cluster = cluster;
            return this;
        }

        public Builder withDiscoveryEndpoint(String discoveryEndpoint) {
            this.discoveryEndpoint = discoveryEndpoint;
            return this;
        }

        public Builder highLevelNetworkLoggingEnabled(boolean enabled) {
            this.highLevelNetworkLogging = enabled;
            return this;
        }

        /** Responses are cached in {@code directory}, up to {@code maxBytes}. */
        public Builder withCache(File directory, long maxBytes) {
            this.cache = new Cache(directory, maxBytes);
            return this;
        }

        public DefaultRestClient build() {
            OkHttpClient.Builder okHttp = new OkHttpClient.Builder().addInterceptor(new GzipInterceptor());
            if (cache != null) {
                okHttp.cache(cache);
            }
            if (highLevelNetworkLogging) {
                okHttp.addInterceptor(chain -> {
                    LOGGER.debug("--> {} {}", chain.request().method(), chain.request().url());
                    Response response = chain.proceed(chain.request());
                    LOGGER.debug("<-- {} {}", response.code(), chain.request().url());
                    return response;
                });
            }
            DefaultRestClient client = new DefaultRestClient(SecurityBackendClient.baseUrl(), okHttp.build(),
                    new RetryingDispatcher(), new RateLimiter());
            client.authHandlerGroup = authHandlerGroup;
            client.authListener = authListener;
            return client;
        }
    }

    /** Builds a client for requests sent before the device holds a master token, as enrolment's. */
    public static class NoAuthClientBuilder extends Builder {
        public NoAuthClientBuilder(Context context, SignatureVerifier signatureVerifier,
                                   KeyMasterAuthorizationHandlerGroup authHandlerGroup) {
            super(context, null, signatureVerifier, authHandlerGroup, null);
        }
    }
}
