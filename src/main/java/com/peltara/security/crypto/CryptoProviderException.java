package com.peltara.security.crypto;

/** A cryptographic operation of {@link CryptoProvider} failed. */
public class CryptoProviderException extends Exception {
    public CryptoProviderException(String message) {
        super(message);
    }
}
