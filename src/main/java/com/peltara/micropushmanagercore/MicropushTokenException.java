package com.peltara.micropushmanagercore;

/**
 * A push-token registration that failed.
 */
public class MicropushTokenException extends Exception {
    public MicropushTokenException(String message, Throwable cause) {
        super(message, cause);
    }
}
