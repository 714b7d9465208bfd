package com.peltara.security.crypto;

import java.io.IOException;
import java.io.InputStream;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.Provider;

import org.bouncycastle.jce.provider.BouncyCastleProvider;

/**
 * The SDK's cryptography entry point: the security provider and the key store loaded from the
 * SDK's bundled raw keystore (getVerifyingKeychain and unseal are not written yet).
 */
public final class CryptoProvider {
    /**
     * One instance for the process, so adding it to java.security.Security more than once keeps
     * a single registration.
     */
    private static final Provider DEFAULT_SECURITY_PROVIDER = new BouncyCastleProvider();

    /** The key store last loaded; null until loadKeystoreFromInputStream succeeds. */
    private KeyStore keyStore;

    /**
     * @return the provider behind the CMS and certificate operations (Bouncy Castle)
     */
    public static Provider getDefaultSecurityProvider() {
        return DEFAULT_SECURITY_PROVIDER;
    }

    /**
     * Loads the bundled keystore as a Bouncy Castle key store; the callers give no password, so
     * none is passed. A failed load keeps the earlier store.
     */
    public void loadKeystoreFromInputStream(InputStream stream) throws GeneralSecurityException, IOException {
        KeyStore store = KeyStore.getInstance("BKS", DEFAULT_SECURITY_PROVIDER);
        store.load(stream, null);
        keyStore = store;
    }
}
