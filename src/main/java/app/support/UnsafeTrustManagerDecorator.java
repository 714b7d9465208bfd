package app.support;

import io.netty.util.internal.PlatformDependent;

import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509ExtendedTrustManager;
import javax.net.ssl.X509TrustManager;

/**
 * Wraps a plain X509TrustManager the way the JDK does: a fresh context is initialised with it and
 * the extended trust manager the context made around it is read back at the two field offsets.
 */
final class UnsafeTrustManagerDecorator implements TrustManagerDecorator {
    private final long spiOffset;
    private final long tmOffset;

    UnsafeTrustManagerDecorator(long spiOffset, long tmOffset) {
        this.spiOffset = spiOffset;
        this.tmOffset = tmOffset;
    }

    @Override
    public X509TrustManager wrap(X509TrustManager manager) {
        // An extended trust manager is used as it is.
        if (!(manager instanceof X509ExtendedTrustManager)) {
            try {
                SSLContext ctx = TrustManagers.createTlsContext();
                ctx.init(null, new TrustManager[] { manager }, null);
                Object spi = PlatformDependent.getObject(ctx, spiOffset);
                if (spi != null) {
                    Object tm = PlatformDependent.getObject(spi, tmOffset);
                    if (tm instanceof X509ExtendedTrustManager) {
                        return (X509TrustManager) tm;
                    }
                }
            } catch (NoSuchAlgorithmException e) {
                UnsafeAccess.throwException(e);
            } catch (KeyManagementException e) {
                UnsafeAccess.throwException(e);
            } catch (NoSuchProviderException e) {
                UnsafeAccess.throwException(e);
            }
        }
        return manager;
    }
}
