package com.peltara.security.crypto;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.GeneralSecurityException;
import java.security.Key;
import java.security.KeyStore;
import java.security.Provider;
import java.security.cert.Certificate;
import java.text.ParseException;

import org.bouncycastle.crypto.InvalidCipherTextException;
import org.bouncycastle.jce.provider.BouncyCastleProvider;

/**
 * The SDK's cryptography entry point: the security provider and the key store loaded from the
 * SDK's bundled raw keystore. The sealed-payload format {@link #unseal} reads is given by no file
 * and is not rebuilt: unseal is a plain stand-in that refuses every payload, so what it guards
 * (the on-device API key) stays unverified.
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

    /** @return the keychain over the loaded key store */
    public VerificationKeychainFactory getVerifyingKeychain() throws KeychainException {
        if (keyStore == null) {
            throw new KeychainException("No key store loaded");
        }
        return new VerificationKeychainFactory(keyStore);
    }

    /** Stand-in: the sealed format is not in this build, so no payload is unsealed. */
    public void unseal(InputStream input, OutputStream output, Key policyCipher, Certificate otaCertificate)
            throws ParseException, IOException, InvalidCipherTextException, CryptoProviderException {
        throw new CryptoProviderException("The sealed payload format is not available in this build");
    }
}
