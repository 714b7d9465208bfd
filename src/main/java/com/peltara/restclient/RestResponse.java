package com.peltara.restclient;

import java.util.Map;

/** The body, status code and headers of a REST response. */
public class RestResponse {
    private final byte[] body;
    private final int httpStatusCode;
    private final Map<String, String> headers;

    public RestResponse(byte[] body, int httpStatusCode, Map<String, String> headers) {
        this.body = body;
        this.httpStatusCode = httpStatusCode;
        this.headers = headers;
    }

    public byte[] getBody() {
        return body;
    }

    public int getHttpStatusCode() {
        return httpStatusCode;
    }

    public Map<String, String> getHeaders() {
        return headers;
    }

    /** True for a 2xx status code. */
    public boolean isSuccessful() {
        return httpStatusCode >= 200 && httpStatusCode < 300;
    }
}
