/*
 * Wraps one CryptoProvider passed in at construction and exposes it through a final field. The
 * class holds no other state.
 */
package com.peltara.enrollment.internal.ondevice.crypto;

import com.peltara.security.crypto.CryptoProvider;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class CryptoProviderHolder {
    public static final Logger logger = LoggerFactory.getLogger(CryptoProviderHolder.class);
    public final CryptoProvider provider;

    public CryptoProviderHolder(CryptoProvider cryptoProvider) {
        this.provider = cryptoProvider;
    }
}
