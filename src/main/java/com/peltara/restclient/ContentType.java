package com.peltara.restclient;

/** The body types REST requests are sent with. */
public enum ContentType implements MediaType {
    JSON("application/json"),
    PROTOBUF("application/x-protobuf"),
    URL_ENCODED("application/x-www-form-urlencoded");

    private final String contentType;

    ContentType(String contentType) {
        this.contentType = contentType;
    }

    @Override
    public String getContentType() {
        return contentType;
    }
}
