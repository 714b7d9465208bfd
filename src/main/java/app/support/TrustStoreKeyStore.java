/*
 * KeyStore whose service provider is an OpenSslKeyStore built from the given trust certificates.
 */
package app.support;

import io.netty.handler.ssl.OpenSsl;

import java.security.KeyStore;
import java.security.cert.X509Certificate;

public final class TrustStoreKeyStore extends KeyStore {
    TrustStoreKeyStore(X509Certificate[] trustStore, boolean wantSigsCert) {
        // No Provider is passed; the type name comes from StringTable.
        super(new OpenSslKeyStore(wantSigsCert, trustStore), null, StringTable.decode(17343));
        // Netty's check throws if native OpenSSL cannot be loaded, so an instance is only returned
        // when OpenSSL is present.
        OpenSsl.ensureAvailability();
    }
}
