package com.peltara.security.crypto;

import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableKeyException;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.crypto.SecretKey;

/**
 * The keys the SDK's key store holds for sealed data: the policy's content key (alias "policy")
 * and the certificates that sign over-the-air data (aliases starting "ota"). The aliases are this
 * SDK's own: no file names them.
 */
public final class VerificationKeychainFactory {
    private final KeyStore keyStore;

    public VerificationKeychainFactory(KeyStore keyStore) {
        this.keyStore = keyStore;
    }

    public SecretKey getPolicyCipher() throws KeychainException {
        try {
            SecretKey key = (SecretKey) keyStore.getKey("policy", null);
            if (key == null) {
                throw new KeychainException("No policy key in the key store");
            }
            return key;
        } catch (KeyStoreException | NoSuchAlgorithmException | UnrecoverableKeyException e) {
            throw new KeychainException("Reading the policy key failed", e);
        }
    }

    public List<X509Certificate> forOTA() throws KeychainException {
        List<X509Certificate> certificates = new ArrayList<>();
        try {
            for (String alias : Collections.list(keyStore.aliases())) {
                Certificate certificate = keyStore.getCertificate(alias);
                if (alias.startsWith("ota") && certificate instanceof X509Certificate) {
                    certificates.add((X509Certificate) certificate);
                }
            }
        } catch (KeyStoreException e) {
            throw new KeychainException("Reading the OTA certificates failed", e);
        }
        return certificates;
    }
}
