package app.support;

import javax.net.ssl.SSLSession;

/**
 * An SSLSession with a typed session context and an additional flag.
 */
public interface SslSessionWrapper extends SSLSession {

    /**
     * @return The session context
     */
    ServerSessionContext getSessionContext();

    /**
     * @return {@code true} if trusted, {@code false} otherwise
     */
    boolean isTrusted();

}
