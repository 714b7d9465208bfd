package com.peltara.security.crypto;

/** A keychain's key or certificate could not be had from the loaded key store. */
public class KeychainException extends Exception {
    public KeychainException(String message) {
        super(message);
    }

    public KeychainException(String message, Throwable cause) {
        super(message, cause);
    }
}
