package com.peltara.androidcrypt;

/**
 * A value could not be encrypted or decrypted. Unchecked: a failed write reaches callers that
 * do not handle it (such as a token cache save), as a failed read does those that do.
 */
public class CryptException extends RuntimeException {
    public CryptException(String message) {
        super(message);
    }

    public CryptException(String message, Throwable cause) {
        super(message, cause);
    }
}
