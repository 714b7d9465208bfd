package app.support;

import io.netty.handler.ssl.ResumableX509ExtendedTrustManager;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicReference;

import javax.net.ssl.SSLEngine;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509ExtendedTrustManager;

/**
 * The session resumption controller the JDK SSL contexts take (netty's ResumptionController; the
 * contexts name it {@code SslProvider}). A trust manager that can confirm resumed sessions is
 * wrapped so that the engines it validated are recorded.
 */
final class SslProvider {
    private final Set<SSLEngine> confirmedValidations =
            Collections.synchronizedSet(Collections.newSetFromMap(new WeakHashMap<SSLEngine, Boolean>()));
    private final AtomicReference<ResumableX509ExtendedTrustManager> resumableTm =
            new AtomicReference<ResumableX509ExtendedTrustManager>();

    /** Only one resumable trust manager may be configured; other trust managers pass unchanged. */
    TrustManager wrapTrustManager(TrustManager tm) {
        if (tm instanceof ResumableX509ExtendedTrustManager) {
            if (!(tm instanceof X509ExtendedTrustManager)) {
                throw new IllegalStateException("ResumableX509ExtendedTrustManager implementation must be a "
                        + "subclass of X509ExtendedTrustManager, found: " + tm.getClass());
            }
            if (!resumableTm.compareAndSet(null, (ResumableX509ExtendedTrustManager) tm)) {
                throw new IllegalStateException(
                        "Only one ResumableX509ExtendedTrustManager can be configured for resumed sessions");
            }
            return new EngineTrackingTrustManager((X509ExtendedTrustManager) tm, confirmedValidations);
        }
        return tm;
    }
}
