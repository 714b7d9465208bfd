package com.huawei.location.lite.common.http.request;

import org.json.JSONObject;

/**
 * Stand-in for the HMS location JSON request body.
 */
public class RequestJsonBody {
    private final String json;

    private RequestJsonBody(String json) {
        this.json = json;
    }

    public String getJson() {
        return json;
    }

    public static class Builder {
        public RequestJsonBody build() {
            return new RequestJsonBody("{}");
        }

        public RequestJsonBody build(JSONObject json) {
            return new RequestJsonBody(json.toString());
        }
    }
}
