/*
 * Builds a server-side TLS context on top of AbstractSslContext. Each deprecated public
 * constructor fills the missing arguments with nulls, CipherFilters.DEFAULT and zero cache and
 * timeout values, then delegates toward the package-private constructor. The file-based path reads
 * certificates and the private key through KeyFiles first. The final constructor passes cipher,
 * protocol and engine settings to the base with ClientAuth.NONE, loads the key material and builds
 * the ServerSessionContext through bhf.a. sessionContext then returns that context.
 */
package app.support;

import app.support.bhf;

import io.netty.handler.ssl.ClientAuth;

import java.io.File;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.cert.X509Certificate;
import java.util.Map;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLException;
import javax.net.ssl.TrustManagerFactory;

public final class JdkSslServerBuilder extends AbstractSslContext {
    private final ServerSessionContext serverSessionContext;

    @Deprecated
    public JdkSslServerBuilder() throws SSLException {
        // Every material and factory is null, with the default cipher filter and a session cache
        // size and timeout of 0.
        this(null, null, null, null, null, null, (Iterable<String>) null, CipherFilters.DEFAULT, (ProtocolConfig) null, 0L, 0L);
    }

    @Deprecated
    public JdkSslServerBuilder(File certChainFile) throws SSLException {
        // The single file is passed as the trust certificate chain, not the key chain.
        this(certChainFile, (TrustManagerFactory) null);
    }

    @Deprecated
    public JdkSslServerBuilder(File trustCertChainFile, TrustManagerFactory trustManagerFactory) throws SSLException {
        this(trustCertChainFile, trustManagerFactory, (File) null, (File) null, (String) null, (KeyManagerFactory) null, (Iterable<String>) null, CipherFilters.DEFAULT, (ProtocolConfig) null, 0L, 0L);
    }

    @Deprecated
    public JdkSslServerBuilder(File trustCertChainFile, TrustManagerFactory trustManagerFactory, Iterable<String> ciphers, ProtocolConfig apn, long sessionCacheSize, long sessionTimeout) throws SSLException {
        this(trustCertChainFile, trustManagerFactory, (File) null, (File) null, (String) null, (KeyManagerFactory) null, ciphers, CipherFilters.DEFAULT, apn, sessionCacheSize, sessionTimeout);
    }

    @Deprecated
    public JdkSslServerBuilder(File trustCertChainFile, TrustManagerFactory trustManagerFactory, Iterable<String> ciphers, StringListMerger cipherFilter, ProtocolConfig apn, long sessionCacheSize, long sessionTimeout) throws SSLException {
        this(trustCertChainFile, trustManagerFactory, (File) null, (File) null, (String) null, (KeyManagerFactory) null, ciphers, cipherFilter, apn, sessionCacheSize, sessionTimeout);
    }

    @Deprecated
    public JdkSslServerBuilder(File trustCertChainFile, TrustManagerFactory trustManagerFactory, File keyCertChainFile, File keyFile, String keyPassword, KeyManagerFactory keyManagerFactory, Iterable<String> ciphers, StringListMerger cipherFilter, ProtocolConfig apn, long sessionCacheSize, long sessionTimeout) throws SSLException {
        // Files are read here, before delegation. keyPassword is used to read the key and is also
        // passed on. Protocols are null, OCSP is off and the key store type is
        // KeyStore.getDefaultType().
        this(KeyFiles.readCertificates(trustCertChainFile), trustManagerFactory, KeyFiles.readCertificates(keyCertChainFile), KeyFiles.readPrivateKey(keyFile, keyPassword), keyPassword, keyManagerFactory, ciphers, cipherFilter, apn, (String[]) null, sessionCacheSize, sessionTimeout, false, KeyStore.getDefaultType(), null, null);
    }

    @Deprecated
    public JdkSslServerBuilder(TrustManagerFactory trustManagerFactory) throws SSLException {
        // Only a trust manager factory is set.
        this((File) null, trustManagerFactory);
    }

    JdkSslServerBuilder(X509Certificate[] trustCert, TrustManagerFactory trustManagerFactory, X509Certificate[] keyCertChain, PrivateKey key, String keyPassword, KeyManagerFactory keyManagerFactory, Iterable<String> ciphers, StringListMerger cipherFilter, ProtocolConfig apn, String[] protocols, long sessionCacheSize, long sessionTimeout, boolean enableOcsp, String keyStore, String endpointIdentificationAlgorithm, EngineMapping engineMap, Map.Entry<TypedKey3<?>, Object>... options) throws SSLException {
        // Client authentication is fixed at NONE for every context this class builds.
        super(ciphers, cipherFilter, apn, 0, keyCertChain, ClientAuth.NONE, protocols, false, endpointIdentificationAlgorithm, enableOcsp, engineMap, options);
        try {
            BaseKeyManager.loadKeyMaterial(keyCertChain, key, keyPassword);
            this.serverSessionContext = bhf.a(this, this.nativeContext, this.engineRegistry, trustCert, trustManagerFactory, keyCertChain, key, keyPassword, keyManagerFactory, keyStore, sessionCacheSize, sessionTimeout, engineMap);
        } catch (Throwable t) {
            // If loading the key material or building the session context throws, release() is
            // called on the partly built context and the same throwable is rethrown.
            release();
            throw t;
        }
    }

    @Override // app.support.AbstractSslContext
    public ServerSessionContext sessionContext() {
        return this.serverSessionContext;
    }
}
