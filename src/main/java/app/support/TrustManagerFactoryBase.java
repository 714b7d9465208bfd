/*
 * Base for trust manager factories whose engine is a per-thread object, with all of them sharing
 * one static security provider. Subclasses supply initialization from a key store or from
 * parameters, and create the trust managers.
 */
package app.support;

import io.netty.util.concurrent.FastThreadLocal;
import java.security.KeyStore;
import java.security.Provider;

import javax.net.ssl.ManagerFactoryParameters;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;

public abstract class TrustManagerFactoryBase extends TrustManagerFactory {
    private static final Provider provider = new FactoryProvider(StringTable.decode(29573));
    private static final FastThreadLocal<PooledObject> services = new DefaultPoolFactory();

    public TrustManagerFactoryBase() {
        this(StringTable.decode(29574));
    }

    protected TrustManagerFactoryBase(String str) {
        // The super constructor has to run first, so the thread-local object is passed as the
        // engine, then fetched again to link it back to this factory; remove clears the thread's
        // value so a later construction on this thread does not get it.
        super(services.get(), provider, str);
        services.get().setFactory(this);
        services.remove();
        // The algorithm name is checked for null only after super has already received it.
        Preconditions2.checkNotNull((Object) str, StringTable.decode(29575));
    }

    public abstract void initialize(KeyStore keyStore) throws Exception;

    public abstract void initialize(ManagerFactoryParameters managerFactoryParameters) throws Exception;

    public abstract TrustManager[] createTrustManagers();

    private static final class FactoryProvider extends Provider {
        private static final long serialVersionUID = 0;

        static {
            ClassRegistry.register(FactoryProvider.class, 974);
        }

        FactoryProvider(String name) {
            // Uses the given name as both the provider name and its info text, with version 0.
            super(name, 0.0d, name);
        }
    }
}
