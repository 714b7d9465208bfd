package app.support;

import javax.net.ssl.X509TrustManager;

/**
 * Turns a trust manager into the form the OpenSSL engine checks chains with (netty's
 * OpenSslX509TrustManagerWrapper.TrustManagerWrapper).
 */
interface TrustManagerDecorator {
    X509TrustManager wrap(X509TrustManager manager);
}
