package app.support;

import io.netty.handler.ssl.ApplicationProtocolConfig;
import io.netty.handler.ssl.ClientAuth;
import io.netty.util.internal.SuppressJava6Requirement;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.Provider;
import java.security.SecureRandom;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.security.spec.InvalidKeySpecException;

import javax.crypto.NoSuchPaddingException;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLException;
import javax.net.ssl.SSLSessionContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509ExtendedTrustManager;

/**
 * A server-side SSL context built on the JDK's {@link SSLContext}.
 *
 */
@Deprecated
public final class JdkSslServerContext extends SslContextBase {

    /**
     * Set once in the static block: true only on SDK 7 or later when runSelfTest completes. Any
     * Throwable from the test, errors included, yields false instead of failing class loading.
     */
    private static final boolean extendedTrustManagerSupported;

    static {
        boolean supported;
        if (UnsafeAccess.sdkVersion() >= 7) {
            try {
                // While this runs, extendedTrustManagerSupported still reads its default false, so
                // wrapTrustManagers inside the self-test leaves the trust managers unwrapped.
                runSelfTest();
                supported = true;
            } catch (Throwable cause) {
                supported = false;
            }
        } else {
            supported = false;
        }
        extendedTrustManagerSupported = supported;
    }

    /**
     * Creates a new instance.
     *
     * @param certChainFile an X.509 certificate chain file
     * @param keyFile       a private key file
     */
    @Deprecated
    public JdkSslServerContext(File certChainFile, File keyFile) throws SSLException {
        // Uses these defaults: no provider, no key password, the identity cipher filter,
        // EmptyStub2 protocol settings, and 0 for cache size and timeout. Unlike the other
        // file-based overloads, it passes null instead of KeyStore.getDefaultType() as the key
        // store type.
        this(null, certChainFile, keyFile, null, null, IdentityCipherSuiteFilter.INSTANCE,
                  EmptyStub2.INSTANCE, 0, 0, null);
    }

    /**
     * Creates a new instance.
     *
     * @param certChainFile an X.509 certificate chain file
     * @param keyFile       a private key file
     * @param keyPassword   the password of the {@code keyFile}
     */
    @Deprecated
    public JdkSslServerContext(File certChainFile, File keyFile, String keyPassword) throws SSLException {
        // Same as the ApplicationProtocolConfig overload, with the identity filter, EmptyStub2 and default session
        // settings.
        this(certChainFile, keyFile, keyPassword, null,
                  IdentityCipherSuiteFilter.INSTANCE, EmptyStub2.INSTANCE, 0, 0);
    }

    /**
     * Creates a new instance.
     *
     * @param certChainFile an X.509 certificate chain file
     * @param keyFile       a private key file
     * @param keyPassword   the password of the {@code keyFile}
     * @param ciphers       the cipher suites to enable
     * @param cipherFilter  a filter to apply over the supplied list of ciphers
     * @param apn           the application protocol settings
     * @param sessionCacheSize the size of the cache used for storing SSL session objects. {@code 0} to use the default value.
     * @param sessionTimeout the timeout for the cached SSL session objects, in seconds. {@code 0} to use the default value.
     */
    @Deprecated
    public JdkSslServerContext(File certChainFile, File keyFile, String keyPassword,
                               Iterable<String> ciphers,
                               StringListMerger cipherFilter, ApplicationProtocolConfig apn, long sessionCacheSize,
                               long sessionTimeout) throws SSLException {
        // The ApplicationProtocolConfig settings are converted to a ScreenComponent before delegating.
        this(null, certChainFile, keyFile, keyPassword, ciphers, cipherFilter,
                toScreenComponent(apn, true), sessionCacheSize, sessionTimeout, KeyStore.getDefaultType());
    }

    /**
     * Creates a new instance.
     *
     * @param certChainFile an X.509 certificate chain file
     * @param keyFile       a private key file
     * @param keyPassword   the password of the {@code keyFile}
     * @param ciphers       the cipher suites to enable
     * @param cipherFilter  a filter to apply over the supplied list of ciphers
     * @param nextProtocols the application-level protocols to use to negotiate a protocol
     * @param sessionCacheSize the size of the cache used for storing SSL session objects. {@code 0} to use the default value.
     * @param sessionTimeout the timeout for the cached SSL session objects, in seconds. {@code 0} to use the default value.
     */
    @Deprecated
    public JdkSslServerContext(File certChainFile, File keyFile, String keyPassword,
                               Iterable<String> ciphers,
                               StringListMerger cipherFilter, ScreenComponent nextProtocols, long sessionCacheSize,
                               long sessionTimeout) throws SSLException {
        this(null, certChainFile, keyFile, keyPassword, ciphers,
                cipherFilter, nextProtocols, sessionCacheSize, sessionTimeout, KeyStore.getDefaultType());
    }

    /**
     * Creates a new instance.
     *
     * @param certChainFile an X.509 certificate chain file
     * @param keyFile       a private key file
     * @param keyPassword   the password of the {@code keyFile}
     * @param ciphers       the cipher suites to enable
     * @param nextProtocols the application-level protocols to use to negotiate a protocol
     * @param sessionCacheSize the size of the cache used for storing SSL session objects. {@code 0} to use the default value.
     * @param sessionTimeout the timeout for the cached SSL session objects, in seconds. {@code 0} to use the default value.
     */
    @Deprecated
    public JdkSslServerContext(File certChainFile, File keyFile, String keyPassword,
                               Iterable<String> ciphers,
                               Iterable<String> nextProtocols, long sessionCacheSize,
                               long sessionTimeout) throws SSLException {
        // The protocol names pass through PemReader.toKeyStore and toScreenComponent; ciphers get
        // only the identity filter.
        this(null, certChainFile, keyFile, keyPassword,
                ciphers, IdentityCipherSuiteFilter.INSTANCE,
                toScreenComponent(PemReader.toKeyStore(nextProtocols), true),
                sessionCacheSize, sessionTimeout, KeyStore.getDefaultType());
    }

    /**
     * Creates a new instance.
     *
     * @param trustCertChainFile an X.509 certificate chain file
     * @param trustManagerFactory the {@link TrustManagerFactory} that provides the {@link TrustManager}s
     *                            that verify the certificates sent from clients.
     * @param keyCertChainFile an X.509 certificate chain file
     * @param keyFile a private key file
     * @param keyPassword the password of the {@code keyFile}.
     * @param keyManagerFactory the {@link KeyManagerFactory} that provides the key managers.
     * @param ciphers the cipher suites to enable.
     * @param cipherFilter a filter to apply over the supplied list of ciphers
     * @param keyStore settings passed on to the base context.
     * @param sessionCacheSize the size of the cache used for storing SSL session objects.
     *                         {@code 0} to use the default value.
     * @param sessionTimeout the timeout for the cached SSL session objects, in seconds.
     *                       {@code 0} to use the default value.
     */
    @Deprecated
    public JdkSslServerContext(File trustCertChainFile, TrustManagerFactory trustManagerFactory,
                               File keyCertChainFile, File keyFile, String keyPassword,
                               KeyManagerFactory keyManagerFactory, Iterable<String> ciphers,
                               StringListMerger cipherFilter, ApplicationProtocolConfig keyStore, long sessionCacheSize,
                               long sessionTimeout) throws SSLException {
        // Inside newSslContext, trust certificates read from the file take precedence over
        // trustManagerFactory. This overload passes null as the key store type and hands keyStore
        // straight to the base constructor.
        super(
                newSslContext(null, PemReader.readCertificates(trustCertChainFile),
                        trustManagerFactory, PemReader.readCertificates(keyCertChainFile),
                        PemReader.readPrivateKey(keyFile, keyPassword), keyPassword,
                        keyManagerFactory, sessionCacheSize,
                        sessionTimeout, null,
                        null, null), false,
                ciphers, cipherFilter, keyStore,
                ClientAuth.NONE, null, false);
    }

    /**
     * Creates a new instance.
     *
     * @param trustCertChainFile an X.509 certificate chain file
     * @param trustManagerFactory the {@link TrustManagerFactory} that provides the {@link TrustManager}s
     *                            that verify the certificates sent from clients.
     * @param keyCertChainFile an X.509 certificate chain file
     * @param keyFile a private key file
     * @param keyPassword the password of the {@code keyFile}.
     * @param keyManagerFactory the {@link KeyManagerFactory} that provides the key managers.
     * @param ciphers the cipher suites to enable.
     * @param cipherFilter a filter to apply over the supplied list of ciphers
     * @param apn the application protocol negotiation settings.
     * @param sessionCacheSize the size of the cache used for storing SSL session objects.
     *                         {@code 0} to use the default value.
     * @param sessionTimeout the timeout for the cached SSL session objects, in seconds.
     *                       {@code 0} to use the default value.
     */
    @Deprecated
    public JdkSslServerContext(File trustCertChainFile, TrustManagerFactory trustManagerFactory,
                               File keyCertChainFile, File keyFile, String keyPassword,
                               KeyManagerFactory keyManagerFactory, Iterable<String> ciphers,
                               StringListMerger cipherFilter, ScreenComponent apn, long sessionCacheSize,
                               long sessionTimeout) throws SSLException {
        // Same as the previous overload, except that KeyStore.getDefaultType() is used when a
        // trust manager factory is built from the certificates.
        super(
                newSslContext(null, PemReader.readCertificates(trustCertChainFile),
                        trustManagerFactory, PemReader.readCertificates(keyCertChainFile),
                        PemReader.readPrivateKey(keyFile, keyPassword), keyPassword,
                        keyManagerFactory, sessionCacheSize, sessionTimeout,
                        null, KeyStore.getDefaultType(), null), false,
                ciphers, cipherFilter,
                apn, ClientAuth.NONE, null, false);
    }


    JdkSslServerContext(Provider provider,
                        File certChainFile,
                        File keyFile, String keyPassword, Iterable<String> ciphers,
                        StringListMerger cipherFilter, ScreenComponent apn, long sessionCacheSize,
                        long sessionTimeout, String keyStore) throws SSLException {
        // Server identity only. With no trust certificates and no trust manager factory,
        // newSslContext falls back to the default trust managers. keyManagerFactory is null, so
        // keyFile must yield a key or the null check at the start of newSslContext throws.
        super(newSslContext(provider, null,
                null, PemReader.readCertificates(certChainFile),
                PemReader.readPrivateKey(keyFile, keyPassword), keyPassword,
                null, sessionCacheSize, sessionTimeout, null,
                keyStore,
                null), false,
                ciphers, cipherFilter, apn, ClientAuth.NONE, null, false);
    }

    JdkSslServerContext(Provider provider, X509Certificate[] trustCert, TrustManagerFactory trustManagerFactory,
                        X509Certificate[] keyCertChain, PrivateKey key, String keyPassword,
                        KeyManagerFactory keyManagerFactory, Iterable<String> ciphers,
                        StringListMerger cipherFilter, ApplicationProtocolConfig keyStore, long sessionCacheSize,
                        long sessionTimeout, ClientAuth clientAuth, String[] protocols, boolean startTls,
                        SecureRandom secureRandom, String keyStoreType, SslProvider sslProvider) throws SSLException {
        // The only constructor that forwards a client-auth mode, protocols, startTls, a
        // SecureRandom and an SslProvider; the others fix ClientAuth.NONE.
        super(newSslContext(provider, trustCert, trustManagerFactory, keyCertChain, key,
                keyPassword, keyManagerFactory,
                sessionCacheSize, sessionTimeout, secureRandom, keyStoreType, sslProvider), false,
                ciphers, cipherFilter, toScreenComponent(keyStore, true), clientAuth, protocols, startTls,
                null, sslProvider);
    }

    @SuppressWarnings("deprecation")
    private static SSLContext newSslContext(Provider sslContextProvider,
                                            X509Certificate[] trustCertCollection, TrustManagerFactory trustManagerFactory,
                                            X509Certificate[] keyCertChain, PrivateKey key, String keyPassword,
                                            KeyManagerFactory keyManagerFactory,
                                            long sessionCacheSize, long sessionTimeout, SecureRandom secureRandom,
                                            String keyStore, SslProvider sslProvider) throws SSLException {
        // Either a key or a key manager factory is required, because without one there is no
        // server identity.
        if (key == null && keyManagerFactory == null) {
            throw new NullPointerException(StringTable.decode(10893));
        }

        try {
            // Explicit trust certificates win over a supplied factory. With neither, a
            // default-algorithm factory initialised with a null KeyStore uses the JDK's default
            // trust store.
            if (trustCertCollection != null) {
                trustManagerFactory = PemReader.buildTrustManagerFactory(
                        trustCertCollection, trustManagerFactory, keyStore);
            } else if (trustManagerFactory  == null) {
                TrustManagerFactory tmpFactory = TrustManagerFactory.getInstance(
                        TrustManagerFactory.getDefaultAlgorithm());
                tmpFactory.init((KeyStore) null);

                trustManagerFactory = tmpFactory;
            }
            // When a key is given, a new key manager factory is built from the chain and key.
            // Otherwise the supplied factory is used as is and must already be initialised.
            if (key != null) {
                keyManagerFactory = PemReader.buildKeyManagerFactory(
                        keyCertChain, null, key, keyPassword, keyManagerFactory, null);
            }
            // 初始化SSLContext
            String protocol = StringTable.decode(10894);
            SSLContext ctx;
            if (sslContextProvider == null) {
                ctx = SSLContext.getInstance(protocol);
            } else {
                ctx = SSLContext.getInstance(protocol, sslContextProvider);
            }
            // A null secureRandom makes the JDK choose its default source.
            ctx.init(keyManagerFactory.getKeyManagers(),
                    wrapTrustManagers(trustManagerFactory.getTrustManagers(), sslProvider), secureRandom);

            SSLSessionContext sessCtx = ctx.getServerSessionContext();
            // Zero or a negative value leaves the JDK default. Larger values are clamped to int,
            // so 5,000,000,000 becomes 2,147,483,647.
            if (sessionCacheSize > 0) {
                sessCtx.setSessionCacheSize((int) Math.min(sessionCacheSize, Integer.MAX_VALUE));
            }
            if (sessionTimeout > 0) {
                sessCtx.setSessionTimeout((int) Math.min(sessionTimeout, Integer.MAX_VALUE));
            }
            return ctx;
        } catch (Exception e) {
            // An SSLException passes through unchanged; any other exception is wrapped so callers
            // only handle SSLException.
            if (e instanceof SSLException) {
                throw (SSLException) e;
            }
            throw new SSLException(StringTable.decode(10895), e);
        }
    }

    @SuppressJava6Requirement(reason = "Guarded by java version check")
    private static TrustManager[] wrapTrustManagers(TrustManager[] trustManagers, SslProvider sslProvider) {
        // The repeated version check is what the @SuppressJava6Requirement annotation relies on.
        if (extendedTrustManagerSupported && UnsafeAccess.sdkVersion() >= 7) {
            for (int i = 0; i < trustManagers.length; i++) {
                TrustManager trustManager = trustManagers[i];
                if (sslProvider != null) {
                    trustManager = sslProvider.wrapTrustManager(trustManager);
                }
                if (trustManager instanceof X509ExtendedTrustManager) {
                    trustManagers[i] = new HostnameCheckingTrustManager((X509ExtendedTrustManager) trustManager);
                }
            }
        }
        return trustManagers;
    }

    @SuppressJava6Requirement(reason = "Guarded by java version check")
    static void runSelfTest() throws CertificateException, InvalidAlgorithmParameterException,
            NoSuchPaddingException, NoSuchAlgorithmException, InvalidKeySpecException, IOException, KeyException,
            KeyStoreException, UnrecoverableKeyException {
        // Builds an SSLContext from an embedded certificate and key with the default algorithms;
        // any exception here marks extended trust managers as unsupported.
        final X509Certificate[] trust = PemReader.readCertificates(
                new ByteArrayInputStream(StringTable.decode(10890).getBytes(CharsetCoders.charsetSix)));
        final PrivateKey key = PemReader.readPrivateKey(
                new ByteArrayInputStream(StringTable.decode(10891).getBytes(CharsetCoders.charsetFour)), null);
        char[] keyPassword = PemReader.toPassword(null);
        KeyStore ks = PemReader.buildKeyStore(
                trust, key, keyPassword, null);

        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, keyPassword);

        SSLContext ctx = SSLContext.getInstance(StringTable.decode(10892));
        TrustManagerFactory factory = TrustManagerFactory.getInstance(
                TrustManagerFactory.getDefaultAlgorithm());
        factory.init((KeyStore) null);

        ctx.init(kmf.getKeyManagers(), wrapTrustManagers(factory.getTrustManagers(), null), null);
    }
}
