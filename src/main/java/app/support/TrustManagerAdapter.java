/*
 * Trust manager factory that returns the one TrustManager given at construction and ignores both
 * key store and parameter initialization.
 */
package app.support;

import java.security.KeyStore;

import javax.net.ssl.ManagerFactoryParameters;
import javax.net.ssl.TrustManager;

/**
 * Trust manager factory that wraps a single {@link TrustManager}.
 */
public final class TrustManagerAdapter extends TrustManagerFactoryBase {
    private final TrustManager trustManager;

    public TrustManagerAdapter(TrustManager trustManager) {
        // A null trust manager fails here, at construction.
        this.trustManager = Preconditions2.checkNotNull(trustManager, StringTable.decode(2600));
    }

    @Override
    public void initialize(KeyStore keyStore) throws Exception {
        // NOOP
    }

    @Override
    public void initialize(ManagerFactoryParameters managerFactoryParameters) throws Exception {
        // NOOP
    }

    @Override
    public TrustManager[] createTrustManagers() {
        // A new one-element array on each call, so a caller changing it does not affect later
        // calls.
        return new TrustManager[] { trustManager };
    }
}
