package com.peltara.micropushmanagercore;

import java.io.IOException;

/**
 * A push-token registration that failed: for want of a connection when the request could not be
 * sent (an I/O failure), else as a plain failure.
 */
public class MicropushTokenException extends Exception {
    public enum ErrorType {
        NO_CONNECTIVITY,
        FAILED
    }

    private final ErrorType errorType;

    public MicropushTokenException(String message, Throwable cause) {
        super(message, cause);
        this.errorType = cause instanceof IOException ? ErrorType.NO_CONNECTIVITY : ErrorType.FAILED;
    }

    public ErrorType getErrorType() {
        return errorType;
    }
}
