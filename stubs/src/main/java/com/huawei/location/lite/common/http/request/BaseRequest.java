package com.huawei.location.lite.common.http.request;

/**
 * Stand-in for the HMS location request: base URL, path, method (POST unless set), headers and body.
 */
public class BaseRequest {
    final String url;
    final String method;
    final HeadBuilder heads;
    final RequestJsonBody body;

    private BaseRequest(Builder builder) {
        url = builder.baseUrl + builder.path;
        method = builder.method;
        heads = builder.heads;
        body = builder.body;
    }

    public String getUrl() {
        return url;
    }

    public String getMethod() {
        return method;
    }

    public HeadBuilder getHeads() {
        return heads;
    }

    public RequestJsonBody getBody() {
        return body;
    }

    public static class Builder {
        private final String path;
        private String baseUrl = "";
        private String method = "POST";
        private HeadBuilder heads;
        private RequestJsonBody body;

        public Builder(String path) {
            this.path = path;
        }

        public Builder setBaseUrl(String baseUrl) {
            this.baseUrl = baseUrl;
            return this;
        }

        public Builder setMethod(String method) {
            this.method = method;
            return this;
        }

        public Builder setHeads(HeadBuilder heads) {
            this.heads = heads;
            return this;
        }

        public Builder setBody(RequestJsonBody body) {
            this.body = body;
            return this;
        }

        public BaseRequest build() {
            return new BaseRequest(this);
        }
    }
}
