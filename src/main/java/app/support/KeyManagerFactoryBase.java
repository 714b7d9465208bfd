/*
 * Base class for key manager factories. Each instance is built over a per-thread delegating
 * factory taken from a FastThreadLocal, together with one shared anonymous Provider. The
 * constructor passes the thread's current delegate to the KeyManagerFactory superclass and then
 * points that delegate at the new instance. It then clears the thread-local so the next
 * construction on that thread does not reuse the delegate.
 */
package app.support;

import io.netty.util.concurrent.FastThreadLocal;
import java.security.KeyStore;
import java.security.Provider;

import javax.net.ssl.KeyManager;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.ManagerFactoryParameters;

public abstract class KeyManagerFactoryBase extends KeyManagerFactory {
    private static final FastThreadLocal<DelegatingKeyManagerFactory> DEFAULT_SOURCE;
    private static final Provider PROVIDER;

    public abstract KeyManager[] createKeyManagers();

    public abstract void initFromKeyStore(KeyStore keyStore, char[] password) throws Exception;

    public abstract void initFromParameters(ManagerFactoryParameters parameters) throws Exception;

    static {
        String name = StringTable.decode(47420);
        // The provider uses the same decoded string for both its name and its info, with version
        // 0.
        PROVIDER = new Provider(name, 0.0d, name) {
            private static final long serialVersionUID = 0;

            static {
                // Registers the enclosing anonymous provider class itself.
                NativeBridge.register(new Object() {
                }.getClass().getEnclosingClass(), 1187);
            }
        };
        DEFAULT_SOURCE = new DelegatingKeyManagerFactoryPool();
    }

    protected KeyManagerFactoryBase() {
        this(StringTable.decode(47421));
    }

    protected KeyManagerFactoryBase(String name) {
        // get() is called here and again in the next line; both calls return the same object
        // because remove comes only after them.
        super(DEFAULT_SOURCE.get(), PROVIDER, (String) Preconditions2.checkNotNull((Object) name, StringTable.decode(47422)));
        DEFAULT_SOURCE.get().setDelegate(this);
        // After removal, the next get on this thread starts from the thread-local's initial value
        // instead of this delegate.
        DEFAULT_SOURCE.remove();
    }
}
