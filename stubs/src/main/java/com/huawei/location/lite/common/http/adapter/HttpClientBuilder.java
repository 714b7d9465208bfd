package com.huawei.location.lite.common.http.adapter;

/**
 * Stand-in for the HMS location HTTP client settings: whether the client's auth check runs (there
 * is no auth service here, so it only records the choice).
 */
public class HttpClientBuilder {
    private boolean needCheckUcsAuth = true;

    public HttpClientBuilder setNeedCheckUcsAuth(boolean needCheckUcsAuth) {
        this.needCheckUcsAuth = needCheckUcsAuth;
        return this;
    }
}
