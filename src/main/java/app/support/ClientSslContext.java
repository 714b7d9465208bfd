/*
 * Builds a client-mode javax.net.ssl SSLContext and hands it to SslContextBase together with the
 * cipher list, cipher merger, protocol settings and ClientAuth.NONE. The deprecated public
 * constructors fill in defaults and chain toward the constructors that call super. Those either
 * read trust certificates, key chain and private key from PEM files through PemReader, or take
 * them already parsed. createContext is the shared builder: it turns supplied certificates into
 * trust and key manager factories, gets the SSLContext with or without a Provider, initialises it
 * and applies session cache size and timeout. wrapTrustManagers lets an SslProvider replace each
 * trust manager before init.
 */
package app.support;

import io.netty.handler.ssl.ApplicationProtocolConfig;
import io.netty.handler.ssl.ClientAuth;

import java.io.File;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.Provider;
import java.security.SecureRandom;
import java.security.cert.X509Certificate;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLException;
import javax.net.ssl.SSLSessionContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;

@Deprecated
public final class ClientSslContext extends SslContextBase {
  @Deprecated
  public ClientSslContext() throws SSLException {
    // Delegates with no certificate file and no trust factory; if both reach createContext as
    // null, SSLContext.init falls back to its default trust managers.
    this(null, null);
  }

  @Deprecated
  public ClientSslContext(File certChainFile) throws SSLException {
    this(certChainFile, null);
  }

  @Deprecated
  public ClientSslContext(File certChainFile, TrustManagerFactory trustFactory) throws SSLException {
    // Passes zero cache size and timeout, which createContext ignores, so the session context
    // keeps its own values; no cipher list is given and the identity filter acts as merger.
    this(certChainFile, trustFactory, null, IdentityCipherSuiteFilter.INSTANCE, EmptyStub2.INSTANCE, 0L, 0L);
  }

  @Deprecated
  public ClientSslContext(File certChainFile, TrustManagerFactory trustFactory, File keyCertChainFile, File keyFile, String keyPassword, KeyManagerFactory keyFactory, Iterable<String> ciphers, StringListMerger merger, ApplicationProtocolConfig apn, long sessionCacheSize, long sessionTimeout) throws SSLException {
    // Converts the ApplicationProtocolConfig with SslContextBase.toScreenComponent before
    // delegating to the ScreenComponent overload.
    this(certChainFile, trustFactory, keyCertChainFile, keyFile, keyPassword, keyFactory, ciphers, merger, SslContextBase.toScreenComponent(apn, false), sessionCacheSize, sessionTimeout);
  }

  @Deprecated
  public ClientSslContext(File certChainFile, TrustManagerFactory trustFactory, File keyCertChainFile, File keyFile, String keyPassword, KeyManagerFactory keyFactory, Iterable<String> ciphers, StringListMerger merger, ScreenComponent apn, long sessionCacheSize, long sessionTimeout) throws SSLException {
    // Reads trust certificates, key chain and private key from PEM files; with no Provider,
    // SecureRandom or SslProvider, the context uses the default key store type and the platform's
    // default randomness.
    super(createContext(null, PemReader.readCertificates(certChainFile), trustFactory, PemReader.readCertificates(keyCertChainFile), PemReader.readPrivateKey(keyFile, keyPassword), keyPassword, keyFactory, sessionCacheSize, sessionTimeout, null, KeyStore.getDefaultType(), null), true, ciphers, merger, apn, ClientAuth.NONE, null, false);
  }

  @Deprecated
  public ClientSslContext(File certChainFile, TrustManagerFactory trustFactory, Iterable<String> ciphers, StringListMerger merger, ApplicationProtocolConfig apn, long sessionCacheSize, long sessionTimeout) throws SSLException {
    this(certChainFile, trustFactory, ciphers, merger, SslContextBase.toScreenComponent(apn, false), sessionCacheSize, sessionTimeout);
  }

  @Deprecated
  public ClientSslContext(File certChainFile, TrustManagerFactory trustFactory, Iterable<String> ciphers, StringListMerger merger, ScreenComponent apn, long sessionCacheSize, long sessionTimeout) throws SSLException {
    // Fills in a null Provider and moves on to the package-private constructor below.
    this(null, certChainFile, trustFactory, ciphers, merger, apn, sessionCacheSize, sessionTimeout);
  }

  @Deprecated
  public ClientSslContext(File trustCertCollectionFile, TrustManagerFactory trustManagerFactory, Iterable<String> ciphers, Iterable<String> nextProtocols, long sessionCacheSize, long sessionTimeout) throws SSLException {
    // The protocol list goes through PemReader.toKeyStore and then toScreenComponent, and the
    // identity filter stands in as the cipher merger.
    this(trustCertCollectionFile, trustManagerFactory, ciphers, IdentityCipherSuiteFilter.INSTANCE, SslContextBase.toScreenComponent(PemReader.toKeyStore(nextProtocols), false), sessionCacheSize, sessionTimeout);
  }

  ClientSslContext(Provider provider, File certChainFile, TrustManagerFactory trustFactory, Iterable<String> ciphers, StringListMerger merger, ScreenComponent apn, long sessionCacheSize, long sessionTimeout) throws SSLException {
    // Trust material only: key chain, key, password and key manager factory are all null, so
    // createContext builds no key managers here.
    super(createContext(provider, PemReader.readCertificates(certChainFile), trustFactory, null, null, null, null, sessionCacheSize, sessionTimeout, null, KeyStore.getDefaultType(), null), true, ciphers, merger, apn, ClientAuth.NONE, null, false);
  }

  ClientSslContext(Provider provider, X509Certificate[] trustCertCollection, TrustManagerFactory trustManagerFactory, X509Certificate[] keyCertChain, PrivateKey key, String keyPassword, KeyManagerFactory keyManagerFactory, Iterable<String> ciphers, StringListMerger cipherFilter, ApplicationProtocolConfig apn, String[] nextProtocols, long sessionCacheSize, long sessionTimeout, SecureRandom secureRandom, String keyStoreType, String endpointIdentificationAlgorithm, SslProvider sslProvider) throws SSLException {
    // Takes parsed certificates and key, and is the only constructor that forwards caller-supplied
    // nextProtocols, an endpoint identification algorithm and the SslProvider to the base class.
    super(createContext(provider, trustCertCollection, trustManagerFactory, keyCertChain, key, keyPassword, keyManagerFactory, sessionCacheSize, sessionTimeout, secureRandom, keyStoreType, sslProvider), true, ciphers, cipherFilter, SslContextBase.toScreenComponent(apn, false), ClientAuth.NONE, nextProtocols, false, endpointIdentificationAlgorithm, sslProvider);
  }

  @Deprecated
  public ClientSslContext(TrustManagerFactory trustFactory) throws SSLException {
    // Uses only the given trust factory, with no certificate file.
    this(null, trustFactory);
  }

  /**
   * Any failure other than SSLException is wrapped in a new SSLException that keeps the cause, so
   * callers deal with one checked type.
   */
  private static SSLContext createContext(Provider provider, X509Certificate[] trustCertCollection, TrustManagerFactory trustManagerFactory, X509Certificate[] keyCertChain, PrivateKey key, String keyPassword, KeyManagerFactory keyManagerFactory, long sessionCacheSize, long sessionTimeout, SecureRandom random, String keyStoreType, SslProvider sslProvider) throws SSLException {
    try {
      TrustManagerFactory tmf = trustManagerFactory;
      KeyManagerFactory kmf = keyManagerFactory;
      // Certificates from the caller replace the factory: PemReader builds a new one from them,
      // the original factory and keyStoreType.
      if (trustCertCollection != null) {
        tmf = PemReader.buildTrustManagerFactory(trustCertCollection, trustManagerFactory, keyStoreType);
      }

      // A key chain likewise yields a new key manager factory built from the chain, private key
      // and password.
      if (keyCertChain != null) {
        kmf = PemReader.buildKeyManagerFactory(keyCertChain, null, key, keyPassword, keyManagerFactory, keyStoreType);
      }

      String protocol = StringTable.decode(65925);
      SSLContext context;
      // The protocol name comes from the string table; without a Provider the highest-priority
      // installed implementation of that protocol is used.
      if (provider == null) {
        context = SSLContext.getInstance(protocol);
      } else {
        context = SSLContext.getInstance(protocol, provider);
      }

      // A null key or trust manager array makes SSLContext.init use its defaults, and a null
      // SecureRandom does the same for randomness.
      context.init(kmf == null ? null : kmf.getKeyManagers(), tmf != null ? wrapTrustManagers(tmf.getTrustManagers(), sslProvider) : null, random);
      // Only the client session context is tuned, matching the client-mode flag passed to the base
      // class.
      SSLSessionContext sessCtx = context.getClientSessionContext();
      // Zero or negative values leave the default in place; larger values are clamped before the
      // int cast, so 5000000000 becomes 2147483647 instead of wrapping to 705032704.
      if (sessionCacheSize > 0L) {
        sessCtx.setSessionCacheSize((int)Math.min(sessionCacheSize, Integer.MAX_VALUE));
      }

      if (sessionTimeout > 0L) {
        sessCtx.setSessionTimeout((int)Math.min(sessionTimeout, Integer.MAX_VALUE));
      }

      return context;
    } catch (Exception e) {
      if (e instanceof SSLException) {
        throw (SSLException)e;
      } else {
        throw new SSLException(StringTable.decode(65926), e);
      }
    }
  }

  private static TrustManager[] wrapTrustManagers(TrustManager[] trustManagers, SslProvider sslProvider) {
    // With no SslProvider the array is returned unchanged; otherwise each slot is overwritten in
    // place, so the array from getTrustManagers is itself modified and returned.
    if (sslProvider != null) {
      for(int i = 0; i < trustManagers.length; ++i) {
        trustManagers[i] = sslProvider.wrapTrustManager(trustManagers[i]);
      }
    }

    return trustManagers;
  }
}
