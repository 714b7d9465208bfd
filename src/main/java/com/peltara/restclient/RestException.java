package com.peltara.restclient;

/** A REST request could not be built, sent or its response read. */
public class RestException extends Exception {

    public RestException(String message) {
        super(message);
    }

    public RestException(String message, Throwable cause) {
        super(message, cause);
    }

    /** The server refused the credentials of a request (HTTP 401). */
    public static class AuthFailureException extends RestException {

        public AuthFailureException(String message) {
            super(message);
        }
    }
}
