package com.peltara.restclient;

/** The HTTP methods a REST request can use. */
public enum HttpMethod {
    GET("GET"),
    POST("POST"),
    PUT("PUT"),
    PATCH("PATCH"),
    DELETE("DELETE");

    private final String methodString;

    HttpMethod(String methodString) {
        this.methodString = methodString;
    }

    public String getMethodString() {
        return methodString;
    }
}
