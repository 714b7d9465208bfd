package com.peltara.security.crypto;

import java.security.GeneralSecurityException;
import java.security.Key;
import java.security.KeyStore;
import java.security.cert.Certificate;

/**
 * The keys that verify sealed payloads, read from the key store {@link CryptoProvider} loaded: the
 * policy cipher's key and the over-the-air signing certificate. Their aliases are not given by any
 * file; "policy" and "ota" are guesses.
 */
public final class VerificationKeychainFactory {
    public static final String POLICY_ALIAS = "policy";
    public static final String OTA_ALIAS = "ota";

    private final KeyStore keyStore;

    public VerificationKeychainFactory(KeyStore keyStore) {
        this.keyStore = keyStore;
    }

    public Key getPolicyCipher() throws KeychainException {
        try {
            Key key = keyStore.getKey(POLICY_ALIAS, null);
            if (key == null) {
                throw new KeychainException("No policy key in the key store");
            }
            return key;
        } catch (GeneralSecurityException e) {
            throw new KeychainException("Reading the policy key failed", e);
        }
    }

    public Certificate forOTA() throws KeychainException {
        try {
            Certificate certificate = keyStore.getCertificate(OTA_ALIAS);
            if (certificate == null) {
                throw new KeychainException("No OTA certificate in the key store");
            }
            return certificate;
        } catch (GeneralSecurityException e) {
            throw new KeychainException("Reading the OTA certificate failed", e);
        }
    }
}
