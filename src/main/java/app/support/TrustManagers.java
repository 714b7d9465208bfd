/*
 * Picks, once at class load, how X509 trust managers are wrapped. The default is a
 * PassThroughTrustFactory. A replacement is tried only when UnsafeAccess reports no load error and
 * a TLS context can be created and initialized. Every failure along the way is logged at debug
 * level and leaves the default in place. wrapTrustManager then applies the chosen wrapper to any
 * trust manager.
 */
package app.support;

import io.netty.util.internal.SuppressJava6Requirement;

import io.netty.util.internal.logging.InternalLogger;
import java.security.AccessController;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

@SuppressJava6Requirement(reason = "Usage guarded by java version check")
public final class TrustManagers {

    private static final InternalLogger LOG = LoggerFactory2.getLogger(TrustManagers.class);
    /**
     * Written once in the static block and never changed afterwards.
     */
    private static final TrustManagerDecorator trustManagerWrapper;

    private TrustManagers() { }

    static {
        // Default kept whenever any later step fails.
        TrustManagerDecorator wrapper = new PassThroughTrustFactory();
        Throwable wrapperLoadError = UnsafeAccess.getLoadError();
        final String wrapperSkippedMessage = StringTable.get(64145);
        // A load error means the replacement is not attempted. Only the message is logged, with a
        // null throwable.
        if (wrapperLoadError == null) {
            Throwable error = null;
            SSLContext wrapperContext = null;
            try {
                wrapperContext = createTlsContext();
                // The context is initialized with a RejectingTrustManager and no key managers or
                // random source. Any throwable from creation or initialization is caught and sends
                // the code to the debug log.
                wrapperContext.init(null, new TrustManager[]{ new RejectingTrustManager() }, null);
            } catch (Throwable e) {
                error = e;
            }
            if (error != null) {
                LOG.debug(wrapperSkippedMessage, error);
            } else {
                final SSLContext cc = wrapperContext;
                // The action runs privileged. It reports failure by returning a Throwable instead
                // of throwing, so the result's type decides between logging and adopting it as the
                // wrapper.
                Object result = AccessController.doPrivileged(new TrustWrapperLoadAction(cc));
                if (result instanceof Throwable) {
                    LOG.debug(wrapperSkippedMessage, (Throwable) result);
                } else {
                    wrapper = (TrustManagerDecorator) result;
                }
            }
        } else {
            LOG.debug(wrapperSkippedMessage, (Throwable) null);
        }
        trustManagerWrapper = wrapper;
    }

    /**
     * Returns whatever the chosen wrapper produces for the given manager.
     */
    static X509TrustManager wrapTrustManager(X509TrustManager tm) {
        return trustManagerWrapper.wrap(tm);
    }

    /**
     * Looks up the protocol and provider named by two StringTable entries. Throws
     * NoSuchAlgorithmException or NoSuchProviderException when either is not available.
     */
    static SSLContext createTlsContext() throws NoSuchAlgorithmException, NoSuchProviderException {
        return SSLContext.getInstance(StringTable.get(64146), StringTable.get(64147));
    }
}
