/*
 * Singleton factory whose two initialize methods do nothing, so any key store or parameters passed
 * in have no effect. createTrustManagers builds a new one-element array on every call. A caller
 * changing its array affects no one else, while the element is always the single static
 * LoggingTrustManager.
 */
package app.support;

import io.netty.util.internal.logging.InternalLogger;
import java.security.KeyStore;

import javax.net.ssl.ManagerFactoryParameters;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;

/**
 * Factory that always hands out the same shared trust manager; initialization input is ignored.
 */
public final class TrustAllManagerFactory extends TrustManagerFactoryBase {

    /**
     * Static logger named after this class and visible to the whole package.
     */
    static final InternalLogger logger = LoggerFactory2.getLogger(TrustAllManagerFactory.class);

    public static final TrustManagerFactory INSTANCE = new TrustAllManagerFactory();

    private static final TrustManager trustManager = new LoggingTrustManager();

    private TrustAllManagerFactory() {}

    @Override
    public void initialize(final KeyStore ks) throws Exception {
        // noop
    }

    @Override
    public void initialize(final ManagerFactoryParameters parameters) throws Exception {
        // noop
    }

    @Override
    public TrustManager[] createTrustManagers() {
        return new TrustManager[]{trustManager};
    }
}
