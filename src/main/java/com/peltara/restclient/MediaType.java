package com.peltara.restclient;

/** The media type a request body is sent as. */
public interface MediaType {

    /** The value of the Content-Type header, e.g. "application/json". */
    String getContentType();
}
