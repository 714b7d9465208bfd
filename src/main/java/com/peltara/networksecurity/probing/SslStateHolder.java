package com.peltara.networksecurity.probing;

import javax.net.ssl.SSLContext;

/**
 * Super simple static class which contains the ssl/trust manager objects
 *
 */
public final class SslStateHolder {
    public static ProbingTrustManager state;
    public static SSLContext sslContext;
    public static final Object lock = new Object();

    /**
     * Reads under lock, so a value written while holding lock is seen.
     */
    public static ProbingTrustManager getState() {
        synchronized (lock) {
            return state;
        }
    }
}
