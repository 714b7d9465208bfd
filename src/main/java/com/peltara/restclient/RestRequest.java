package com.peltara.restclient;

import java.util.HashMap;
import java.util.Map;

/**
 * A request to one of the backend's services: the service name, the method, the path below the
 * service's base URL, headers, URL or form parameters and a body of the given content type.
 */
public class RestRequest {
    private final String serviceName;
    private final HttpMethod httpMethod;
    private final ContentType contentType;
    private final String path;
    private final Map<String, String> headers;
    private final Map<String, String> params;
    private final byte[] body;
    private final RetryPolicy retryPolicy;
    private final boolean gzip;
    private final boolean pathLoggingDisabled;
    private final boolean shouldCache;
    private final boolean omitKeymasterAuthToken;
    private String baseUrl;

    RestRequest(Builder builder) {
        this.serviceName = builder.serviceName;
        this.httpMethod = builder.httpMethod;
        this.contentType = builder.contentType;
        this.baseUrl = builder.baseUrl;
        this.path = builder.path;
        this.headers = new HashMap<>(builder.headers);
        this.params = new HashMap<>(builder.params);
        this.body = builder.body;
        this.retryPolicy = builder.retryPolicy;
        this.gzip = builder.gzip;
        this.pathLoggingDisabled = builder.pathLoggingDisabled;
        this.shouldCache = builder.shouldCache;
        this.omitKeymasterAuthToken = builder.omitKeymasterAuthToken;
    }

    public String getServiceName() {
        return serviceName;
    }

    public HttpMethod getHttpMethod() {
        return httpMethod;
    }

    public MediaType getContentType() {
        return contentType;
    }

    /** The base URL of the service, set once discovery has resolved it. */
    public String getBaseUrl() {
        return baseUrl;
    }

    public void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    public String getPath() {
        return path;
    }

    public Map<String, String> getHeaders() {
        return headers;
    }

    public void putHeader(String name, String value) {
        headers.put(name, value);
    }

    public Map<String, String> getParams() {
        return params;
    }

    public byte[] getBody() {
        return body;
    }

    public RetryPolicy getRetryPolicy() {
        return retryPolicy;
    }

    public boolean shouldGzip() {
        return gzip;
    }

    public boolean isPathLoggingDisabled() {
        return pathLoggingDisabled;
    }

    public boolean shouldCache() {
        return shouldCache;
    }

    /** True where the request authenticates by its own headers, without a keymaster token. */
    public boolean shouldOmitKeymasterAuthToken() {
        return omitKeymasterAuthToken;
    }

    /** Builds a request to a service. */
    public static class Builder {
        private final String serviceName;
        private final HttpMethod httpMethod;
        private final ContentType contentType;
        private String baseUrl;
        private String path;
        private final Map<String, String> headers = new HashMap<>();
        private final Map<String, String> params = new HashMap<>();
        private byte[] body = new byte[0];
        private RetryPolicy retryPolicy = new RetryPolicy();
        private boolean gzip;
        private boolean pathLoggingDisabled;
        private boolean shouldCache = true;
        private boolean omitKeymasterAuthToken;

        public Builder(String serviceName, HttpMethod httpMethod, ContentType contentType) {
            this.serviceName = serviceName;
            this.httpMethod = httpMethod;
            this.contentType = contentType;
        }

        public Builder baseUrl(String baseUrl) {
            this.baseUrl = baseUrl;
            return this;
        }

        public Builder path(String path) {
            this.path = path;
            return this;
        }

        public Builder headers(Map<String, String> headers) {
            this.headers.putAll(headers);
            return this;
        }

        public Builder urlParams(Map<String, String> params) {
            this.params.putAll(params);
            return this;
        }

        public Builder body(byte[] body) {
            this.body = body;
            return this;
        }

        public Builder retryPolicy(RetryPolicy retryPolicy) {
            this.retryPolicy = retryPolicy;
            return this;
        }

        public Builder gzip(boolean gzip) {
            this.gzip = gzip;
            return this;
        }

        /** Keeps the path out of the request logs. */
        public Builder pathLoggingDisabled() {
            this.pathLoggingDisabled = true;
            return this;
        }

        public Builder setShouldCache(boolean shouldCache) {
            this.shouldCache = shouldCache;
            return this;
        }

        public Builder omitKeymasterAuthToken(boolean omitKeymasterAuthToken) {
            this.omitKeymasterAuthToken = omitKeymasterAuthToken;
            return this;
        }

        public RestRequest build() {
            return new RestRequest(this);
        }
    }

    /** Builds a GET request, which sends no body, to a service. */
    public static class GetRequestBuilder extends Builder {

        public GetRequestBuilder(String serviceName) {
            super(serviceName, HttpMethod.GET, ContentType.JSON);
        }
    }
}
