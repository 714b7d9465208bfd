/*
 * Abstract SSL context base whose constructors adapt their inputs for SslEngineBase and whose
 * createEngine hands out TrackedChannel engines that share this context's session cache.
 */
package app.support;

import io.netty.handler.ssl.ClientAuth;

import java.security.cert.Certificate;
import java.util.Map;

import javax.net.ssl.SSLEngine;
import javax.net.ssl.SSLException;

public abstract class AbstractSslContext extends SslEngineBase {
    AbstractSslContext(Iterable<String> iterable, SslOptions sslOptions, KeyStore2 keyStore2, int i, Certificate[] certificateArr, ClientAuth clientAuth, String[] strArr, boolean z, String str, boolean z2, Op op, Map.Entry<TypedKey3<?>, Object>... entryArr) throws SSLException {
        // The key store is turned into key managers before the superclass sees it; both
        // constructors pass a fixed false in the same superclass slot.
        super(iterable, sslOptions, SslEngineBase.toKeyManagers(keyStore2), i, certificateArr, clientAuth, strArr, z, str, z2, false, op, entryArr);
    }

    AbstractSslContext(Iterable<String> iterable, SslOptions sslOptions, ProxyConfig proxyConfig, int i, Certificate[] certificateArr, ClientAuth clientAuth, String[] strArr, boolean z, boolean z2, Op op, Map.Entry<TypedKey3<?>, Object>... entryArr) throws SSLException {
        // This form passes the proxy configuration as is, and null where the other constructor
        // passes its string.
        super(iterable, sslOptions, proxyConfig, i, certificateArr, clientAuth, strArr, z, null, z2, false, op, entryArr);
    }

    @Override
    protected final void finalize() throws Throwable {
        super.finalize();
        // Runs only after the superclass finalizer has returned without throwing.
        LocaleValidator.validate(this);
    }

    @Override
    public final SSLEngine createEngine(Allocator allocator, String str, int i, boolean z) {
        // Each call builds a new engine, and all of them share this.sessionCache.
        return new TrackedChannel(this, allocator, str, i, z, this.sessionCache);
    }
}
