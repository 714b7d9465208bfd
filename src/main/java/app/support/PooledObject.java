package app.support;

import java.security.InvalidAlgorithmParameterException;
import java.security.KeyStore;
import java.security.KeyStoreException;

import javax.net.ssl.ManagerFactoryParameters;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactorySpi;

/**
 * The spi behind a TrustManagerFactoryBase. DefaultPoolFactory hands one out per thread; the
 * factory being built takes it, binds itself with setFactory, and from then on the spi passes
 * init and getTrustManagers on to that factory.
 */
public final class PooledObject extends TrustManagerFactorySpi {
    private TrustManagerFactoryBase factory;

    void setFactory(TrustManagerFactoryBase factory) {
        this.factory = factory;
    }

    @Override
    protected void engineInit(KeyStore keyStore) throws KeyStoreException {
        try {
            factory.initialize(keyStore);
        } catch (KeyStoreException e) {
            throw e;
        } catch (Exception e) {
            throw new KeyStoreException(e);
        }
    }

    @Override
    protected void engineInit(ManagerFactoryParameters parameters) throws InvalidAlgorithmParameterException {
        try {
            factory.initialize(parameters);
        } catch (InvalidAlgorithmParameterException e) {
            throw e;
        } catch (Exception e) {
            throw new InvalidAlgorithmParameterException(e);
        }
    }

    @Override
    protected TrustManager[] engineGetTrustManagers() {
        return factory.createTrustManagers();
    }
}
