/*
 * Reports an SSL setup failure, either wrapping the security exception that caused it or reporting
 * an unsupported protocol.
 */
package com.peltara.networksecurity;

import java.security.GeneralSecurityException;

/**
 * SSL setup failed exception
 */
public final class SslSetupException extends Exception {
    public SslSetupException(GeneralSecurityException cause) {
        super("Failed to create SSLContext", cause);
    }

    public SslSetupException() {
        super("Protocol not supported");
    }
}
