package com.peltara.restclient.internal;

import com.google.gson.annotations.SerializedName;
import com.peltara.javacommons.Clock;
import com.peltara.restclient.KeyMasterAuthorizationHandlerGroup;
import com.peltara.restclient.AuthorizationListener;
import com.peltara.restclient.RestException;
import com.peltara.restclient.RestRequest;
import com.peltara.restclient.RestResponse;
import com.peltara.restclient.discovery.DiscoveryEndpointData;
import com.peltara.restclient.internal.okhttp.HttpExecutor;
import com.peltara.restclient.internal.okhttp.RequestFactory;
import com.peltara.restclient.internal.okhttp.ResponseHandler;
import com.peltara.restclient.keymaster.KeymasterAuthToken;
import com.peltara.restclient.keymaster.MasterAuthToken;
import com.peltara.restclient.rate.RateLimitException;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.net.HttpURLConnection;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Takes care of caching and retrieving Keymaster auth tokens.
 */
public final class KeymasterAuthenticator {
    public static final Logger LOG = LoggerFactory.getLogger(KeymasterAuthenticator.class);

    public final KeymasterAuthToken authToken;
    public final DiscoveryClient discoveryClient;
    public final OkHttpClient okHttpClient;
    public final ResponseHandler responseParser;
    public final Clock clock;
    public final RequestFactory requestConverter;
    public final KeymasterStore tokenCache;
    public final HttpExecutor httpExecutor;
    public final KeyMasterAuthorizationHandlerGroup authHandlerGroup;
    public final AuthorizationListener authListener;


    /**
     * Constructor for KeymasterAuthenticator.
     *
     * @param authToken Keymaster auth token
     * @param discoveryClient discovery client
     * @param okHttpClient the OkHttp client to make requests with
     * @param responseParser RestResponse parser
     * @param clock current time clock
     * @param requestConverter converter from LookoutRestRequests to OkHttp requests
     * @param tokenCache token cache
     * @param httpExecutor http execution wrapper
     * @param authHandlerGroup handles auth failure exception
     * @param authListener listens to auth failure responses
     */
    public KeymasterAuthenticator(KeymasterAuthToken authToken,
                           DiscoveryClient discoveryClient,
                           OkHttpClient okHttpClient,
                           ResponseHandler responseParser,
                           Clock clock,
                           RequestFactory requestConverter,
                           KeymasterStore tokenCache,
                           HttpExecutor httpExecutor,
                           KeyMasterAuthorizationHandlerGroup authHandlerGroup,
                           AuthorizationListener authListener) {
        this.authToken = authToken;
        this.discoveryClient = discoveryClient;
        this.okHttpClient = okHttpClient;
        this.responseParser = responseParser;
        this.clock = clock;
        this.requestConverter = requestConverter;
        this.tokenCache = tokenCache;
        this.httpExecutor = httpExecutor;
        this.authHandlerGroup = authHandlerGroup;
        this.authListener = authListener;
    }

    /**
     * Gets the Keymaster auth token for the specified service.
     *
     * @param serviceName the serviceName for which to get an auth token
     * @return The Keymaster auth token
     */
    public String getToken(String serviceName) throws RestException {
        // Rejected before any cache or network access.
        if (!authToken.supportsAuthenticatedCalls()) {
            throw new RestException("This KeymasterAuthToken does not support authenticated calls " + authToken.getClass().getSimpleName());
        }
        if ("flexd".equals(serviceName) && authToken instanceof MasterAuthToken) {
            throw new RestException("Flexd KeymasterServiceName shouldn't be called when the client belongs to Registrar");
        }

        CachedToken cachedToken;
        // Locking the store guards loading and reading the map. parseTokenResponse holds the same
        // lock for put and save. The network call runs outside the lock, so two threads may both
        // fetch for one service; the later token overwrites the earlier.
        synchronized (tokenCache) {
            tokenCache.loadTokens();
            cachedToken = tokenCache.tokenCache.get(serviceName);
        }
        // A token counts as expired only once its expiration time is strictly before now.
        if (cachedToken == null|| cachedToken.expirationMillis < clock.currentTimeMillis()) {
            LOG.trace("Auth token not found for [{}], getting new one.", serviceName);

            // Discovery may itself throw RestException before any keymaster request is
            // made.
            DiscoveryEndpointData endpointData = discoveryClient.getEndpoint("keymaster");
            RestRequest authRequest = authToken.createDeviceTokenRequest(endpointData.getUrl(), serviceName);
            Request converted = requestConverter.buildRequest(authRequest);

            try {
                Response response = httpExecutor.execute(okHttpClient, converted, "keymaster");
                return parseTokenResponse(response, serviceName);
            } catch (RestException.AuthFailureException e) {
                // The listener is notified before the AuthFailureException is rethrown unchanged.
                // Every other exception is wrapped in a generic RestException.
                authListener.onAuthorizationRevoked();
                throw e;
            } catch (Exception e) {
                throw new RestException("Unable to get keymaster data", e);
            }
        }
        return cachedToken.token;
    }

    /**
     * Parses the response from the Keymaster server.
     *
     * @param response an OkHttp Response object
     * @param serviceName the service name associated with the response
     * @return The auth token
     * @throws RestException
     * @throws RateLimitException
     */
    public String parseTokenResponse(Response response, String serviceName) throws RestException, RateLimitException {
        String authToken;
        int httpResponseCode = response.code();
        // Unauthorized
        if (httpResponseCode == HttpURLConnection.HTTP_UNAUTHORIZED && authHandlerGroup.shouldHandleAuthError()) {
            response.close();
            throw new RestException.AuthFailureException("Auth Failure [" + response.code() + "]");
        } else if (response.isSuccessful()) {
            RestResponse parsed = responseParser.parseResponse(response, "keymaster");
            authToken = this.authToken.parseResponse(parsed, serviceName);

            // A missing max-age gives -1 second, so the token is stored already expired and the
            // next getToken fetches again. max-age=300 gives an expiry of now + 300000 ms.
            long expirationIntervalMillis = TimeUnit.SECONDS.toMillis(response.cacheControl().maxAgeSeconds());
            long expiresAtMillis = clock.currentTimeMillis() + expirationIntervalMillis;

            CachedToken cachedToken = new CachedToken(expiresAtMillis, authToken);
            synchronized (tokenCache) {
                // loadTokens ensures the map exists and keeps earlier entries, so saveTokens
                // writes all services, not just this one.
                tokenCache.loadTokens();
                tokenCache.tokenCache.put(serviceName, cachedToken);
                tokenCache.saveTokens();
            }
        } else {
            response.close();
            throw new RestException("Unable to get keymaster data [" + response.code() + "]");
        }
        return authToken;
    }


    /**
     * A simple data object to store response data along with the time when it should expire.
     */
    public static final class CachedToken {

        /**
         * These names are the JSON keys in persisted data. Renaming them leaves stored tokens
         * without values, so every token is fetched again.
         */
        @SerializedName("mToken")
        public final String token;

        @SerializedName("mExpiration")
        public final long expirationMillis;

        /**
         * Constructor
         *
         * @param expirationMillis expiration time in milliseconds
         * @param token the keymaster auth token
         */
        public CachedToken(long expirationMillis, String token) {
            this.token = token;
            this.expirationMillis = expirationMillis;
        }
    }
}
