package com.peltara.restclient;

import com.peltara.restclient.internal.okhttp.GzipInterceptor;
import com.peltara.restclient.internal.okhttp.RequestFactory;
import com.peltara.restclient.internal.okhttp.ResponseHandler;
import com.peltara.restclient.internal.okhttp.RetryingDispatcher;
import com.peltara.restclient.rate.LoadShedPolicy;
import com.peltara.restclient.rate.RateLimitException;
import com.peltara.restclient.rate.RateLimiter;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Response;

/**
 * The REST client the SDK's requests go through when no other is given: each request goes to its
 * service below the backend's base URL (a request that carries its own base URL keeps it), is sent
 * by OkHttp with the request's retry policy, and its response comes back for any status code. A
 * service that answered 429 or 503 is not asked again while its load-shed policy is in force.
 */
public class DefaultRestClient implements RestClient {

    private final String backendUrl;
    private final OkHttpClient okHttpClient;
    private final RetryingDispatcher dispatcher;
    private final RateLimiter rateLimiter;
    private final ResponseHandler responseHandler;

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
        return responseHandler.parseResponse(response, serviceName);
    }
}
