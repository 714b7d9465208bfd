package com.peltara.security.crypto;

import java.security.Provider;

import org.bouncycastle.jce.provider.BouncyCastleProvider;

/**
 * The SDK's cryptography entry point. Only the security provider is here so far; its key store
 * (loadKeystoreFromInputStream, getVerifyingKeychain, unseal) is not written yet.
 */
public final class CryptoProvider {
    /**
     * One instance for the process, so adding it to java.security.Security more than once keeps
     * a single registration.
     */
    private static final Provider DEFAULT_SECURITY_PROVIDER = new BouncyCastleProvider();

    /**
     * @return the provider behind the CMS and certificate operations (Bouncy Castle)
     */
    public static Provider getDefaultSecurityProvider() {
        return DEFAULT_SECURITY_PROVIDER;
    }
}
