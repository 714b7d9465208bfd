/*
 * Groups a Sha256Provider and a FallbackDigestProvider, both classes with no members. The default
 * constructor creates new instances of each. Its logger is also used by CertificateUtils when
 * SHA-256 hashing falls back to BouncyCastle.
 */
package com.peltara.networksecurity.utils;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class DigestProviders {

    public static final Logger LOG = LoggerFactory.getLogger(DigestProviders.class);

    public final Sha256Provider sha256Provider;
    public final FallbackDigestProvider fallbackProvider;

    public static final class FallbackDigestProvider {
    }

    public static final class Sha256Provider {
    }

    public DigestProviders() {
        this(new Sha256Provider(), new FallbackDigestProvider());
    }

    public DigestProviders(Sha256Provider sha256Provider, FallbackDigestProvider fallbackProvider) {
        this.sha256Provider = sha256Provider;
        this.fallbackProvider = fallbackProvider;
    }
}
