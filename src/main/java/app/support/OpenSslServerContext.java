/*
 * Builds a server-side TLS context on a native OpenSSL context. The constructor passes ciphers,
 * protocols and options to SslEngineBase. newSessionContext then installs key material, peer
 * verification and session settings on the native pointer that the base holds. Key material comes
 * either from a certificate chain and key or from a key manager factory; trust comes from given
 * certificates, a given factory or the platform default. On failure the key material provider is
 * destroyed and the constructor releases the base before rethrowing, so no half-built context is
 * returned.
 */
package app.support;

import io.netty.handler.ssl.SslProvider;
import io.netty.handler.ssl.ClientAuth;
import io.netty.internal.tcnative.SSLContext;
import io.netty.util.internal.SuppressJava6Requirement;

import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.cert.X509Certificate;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLException;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509ExtendedTrustManager;
import javax.net.ssl.X509TrustManager;

public final class OpenSslServerContext extends SslEngineBase {

    /**
     * Five protocol names, kept in insertion order and made unmodifiable.
     */
    static final Set<String> SUPPORTED_PROTOCOLS;
    private final ServerSessionContext sessionContext;

    static {
        String[] protocols = {
            StringTable.decode(18057),
            StringTable.decode(18058),
            StringTable.decode(18059),
            StringTable.decode(18055),
            StringTable.decode(18056)
        };
        SUPPORTED_PROTOCOLS = Collections.unmodifiableSet(
            new LinkedHashSet<>(Arrays.asList(protocols))
        );
    }

    OpenSslServerContext(X509Certificate[] trustCerts,
                         TrustManagerFactory trustManagerFactory,
                         X509Certificate[] keyCertChain,
                         PrivateKey key,
                         String keyPassword,
                         KeyManagerFactory keyManagerFactory,
                         Iterable<String> ciphers,
                         StringListMerger cipherFilter,
                         KeyStore2 apn,
                         String[] protocols,
                         long sessionCacheSize,
                         long sessionTimeout,
                         boolean useTicketKeys,
                         String priority,
                         String algoKey,
                         SslProvider provider,
                         Map.Entry<TypedKey3<?>, Object>... options) throws SSLException {

        // Client authentication is fixed at NONE, and the application protocol config is turned
        // into a negotiator first; contextPointer and entryStore, read below, come from the base
        // class.
        super(ciphers, cipherFilter, SslEngineBase.toProtocolNegotiator(apn), 0,
              keyCertChain, ClientAuth.NONE, protocols, false,
              algoKey, useTicketKeys, true, provider, options);

        try {
            this.sessionContext = newSessionContext(
                this, this.contextPointer, this.entryStore, trustCerts, trustManagerFactory,
                keyCertChain, key, keyPassword, keyManagerFactory,
                priority, sessionCacheSize, sessionTimeout, provider
            );
        } catch (Throwable t) {
            // If building the session context throws, release frees what the base constructor set
            // up, and the same throwable is rethrown.
            release();
            throw t;
        }
    }

    static ServerSessionContext newSessionContext(SslEngineBase engine, long sslCtxPtr,
                                                  EntryStore certEntries,
                                                  X509Certificate[] trustCerts,
                                                  TrustManagerFactory trustManagerFactory,
                                                  X509Certificate[] keyCertChain,
                                                  PrivateKey key, String keyPassword,
                                                  KeyManagerFactory keyManagerFactory,
                                                  String algoKey,
                                                  long sessionCacheSize,
                                                  long sessionTimeout,
                                                  SslProvider provider) throws SSLException {

        // Key and chain must come together: a key without a chain, or a chain without a key, is
        // rejected, while both null is allowed.
        if ((key == null && keyCertChain != null) || (key != null && keyCertChain == null)) {
            throw new IllegalArgumentException(StringTable.decode(18060));
        }

        BaseKeyManager keyMaterialProvider = null;
        try {
            try {
                // Without key manager support only a raw chain and key can be used: a factory is
                // refused and the chain is written straight onto the native context.
                if (!LocaleValidator.supportsKeyManager()) {
                    if (keyManagerFactory != null) {
                        throw new IllegalArgumentException(StringTable.decode(18061));
                    }
                    if (keyCertChain != null) {
                        SslEngineBase.setKeyMaterial(sslCtxPtr, keyCertChain, key, keyPassword);
                    }
                } else {
                    // With support, a chain without a factory is first put into a key store under
                    // the password chars. A factory is built from that store:
                    // StoreKeyManagerFactory when the store has at least one alias, otherwise a
                    // wrapper around the platform's default factory.
                    if (keyManagerFactory == null && keyCertChain != null) {
                        char[] pwChars = KeyStoreHelper.toPasswordChars(keyPassword);
                        KeyStore ks = KeyStoreHelper.buildKeyStore(keyCertChain, key, pwChars, algoKey);
                        KeyManagerFactory kmf;
                        if (ks.aliases().hasMoreElements()) {
                            kmf = new StoreKeyManagerFactory();
                        } else {
                            kmf = new DelegatingKeyManagerFactory(
                                KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm())
                            );
                        }
                        kmf.init(ks, pwChars);
                        keyMaterialProvider = SslEngineBase.newKeyMaterialProvider(kmf, keyPassword);
                    } else if (keyManagerFactory != null) {
                        keyMaterialProvider = SslEngineBase.newKeyMaterialProvider(keyManagerFactory, keyPassword);
                    }
                    // The provider reaches the native context through a certificate callback that
                    // uses KeyMaterialSelector, rather than being set on it once.
                    if (keyMaterialProvider != null) {
                        KeyMaterialSelector selector = new KeyMaterialSelector(keyMaterialProvider);
                        SSLContext.setCertificateCallback(sslCtxPtr,
                                                         new TlsCertificateCallback(certEntries, selector));
                    }
                }
            } catch (Exception e) {
                // Any failure while preparing key material surfaces as an SSLException with the
                // original as its cause.
                throw new SSLException(StringTable.decode(18063), e);
            }

            SSLContext.setVerify(sslCtxPtr, 1, 10);

            try {
                TrustManagerFactory tmf;
                // Trust sources are tried in order: explicit certificates, combined with any given
                // factory; then a given factory; then the platform default factory. Initializing
                // the default with a null KeyStore makes it load the default trust store.
                if (trustCerts == null) {
                    if (trustManagerFactory == null) {
                        tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                        tmf.init((KeyStore) null);
                    } else {
                        tmf = trustManagerFactory;
                    }
                } else {
                    tmf = KeyStoreHelper.buildTrustManagerFactory(trustCerts, trustManagerFactory, algoKey);
                }
                // chooseTrustManager narrows the factory's managers to one X509TrustManager before
                // it is wrapped as the native verify callback.
                setCertVerifier(sslCtxPtr, certEntries,
                                SslEngineBase.chooseTrustManager(tmf.getTrustManagers(), provider));
            } catch (Exception e) {
                if (keyMaterialProvider != null) {
                    keyMaterialProvider.destroy();
                }
                throw new SSLException(StringTable.decode(18062), e);
            }

            ServerSessionContext sessionCtx = new EngineSessionContext(engine, keyMaterialProvider);
            sessionCtx.setSessionCacheEnabled(SslEngineBase.sessionCacheEnabled);

            // Non-positive sizes and timeouts leave the defaults in place. Larger longs are
            // clamped before the int cast, so 5000000000 becomes 2147483647 instead of wrapping to
            // 705032704.
            if (sessionCacheSize > 0) {
                sessionCtx.setSessionCacheSize((int) Math.min(sessionCacheSize, 2147483647L));
            }
            if (sessionTimeout > 0) {
                sessionCtx.setSessionTimeout((int) Math.min(sessionTimeout, 2147483647L));
            }
            // When tickets are supported, an empty ticket key array is installed.
            if (SslEngineBase.ticketKeysSupported) {
                sessionCtx.setTicketKeys(new SessionTicketKeys[0]);
            }
            return sessionCtx;
        } catch (Throwable t) {
            // The key material is only freed when setup fails; on success the session context keeps it.
            if (keyMaterialProvider != null) {
                keyMaterialProvider.destroy();
            }
            throw t;
        }
    }

    @SuppressJava6Requirement(reason = "Guarded by java version check")
    private static void setCertVerifier(long sslCtxPtr,
                                        EntryStore certEntries,
                                        X509TrustManager tm) {
        // Trust managers that useExtendedTrustManager accepts get the extended wrapper, and the
        // cast relies on that check; all others are wrapped in PinnedTrustManager.
        if (SslEngineBase.useExtendedTrustManager(tm)) {
            SSLContext.setCertVerifyCallback(sslCtxPtr,
                                            new TrustManagerWrapper(certEntries, (X509ExtendedTrustManager) tm));
        } else {
            SSLContext.setCertVerifyCallback(sslCtxPtr,
                                            new PinnedTrustManager(certEntries, tm));
        }
    }

    @Override
    public ServerSessionContext getSessionContext() {
        return sessionContext;
    }
}
