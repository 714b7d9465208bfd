/*
 * Server-side SSL context. Its public constructors all chain toward one deprecated file-based
 * constructor, each filling in default values for arguments it does not take. That constructor
 * loads the certificate chains and private key from files and passes them to the private
 * constructor, which calls the superclass first, then loads the key material and creates the
 * session context handler. A failure after the superclass call releases the partly built context
 * before the error propagates.
 */
package app.support;

import io.netty.handler.ssl.SslContextOption;
import io.netty.handler.ssl.ClientAuth;

import java.io.File;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.cert.X509Certificate;
import java.util.Map;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLException;
import javax.net.ssl.TrustManagerFactory;

public final class SslServerContext extends AbstractSslContext {
   /**
    * Assigned once in the constructor; any failure before the assignment ends construction with a
    * throwable, so a created instance always holds a handler.
    */
   private final SslSessionContextHandler sslContext;

   @Deprecated
   public SslServerContext(File certChainFile, File keyFile) throws SSLException {
      // Uses no key password.
      this(certChainFile, keyFile, (String)null);
   }

   @Deprecated
   public SslServerContext(File certChainFile, File keyFile, String keyPassword) throws SSLException {
      // Fills in a null cipher list, CipherSuiteFilters.IDENTITY in the nextProtocolConfig slot,
      // KeyStore2.DEFAULT, and 0 for both session cache size and timeout.
      this(certChainFile, keyFile, keyPassword, (Iterable<String>)null, CipherSuiteFilters.IDENTITY, KeyStore2.DEFAULT, 0L, 0L);
   }

   @Deprecated
   public SslServerContext(File certChainFile, File keyFile, String keyPassword, Iterable<String> ciphers, KeyStore2 config, long sessionCacheSize, long sessionTimeout) throws SSLException {
      // Adds CipherSuiteFilters.IDENTITY as the nextProtocolConfig and keeps every other argument.
      this(certChainFile, keyFile, keyPassword, ciphers, CipherSuiteFilters.IDENTITY, config, sessionCacheSize, sessionTimeout);
   }

   @Deprecated
   public SslServerContext(File certChainFile, File keyFile, String keyPassword, Iterable<String> ciphers, StringListMerger nextProtocolConfig, KeyStore2 config, long sessionCacheSize, long sessionTimeout) throws SSLException {
      // Adds a null trust certificate file, a null trust manager factory and a null key manager
      // factory, and passes the key chain and key files through.
      this((File)null, (TrustManagerFactory)null, certChainFile, keyFile, keyPassword, (KeyManagerFactory)null, ciphers, nextProtocolConfig, config, sessionCacheSize, sessionTimeout);
   }

   @Deprecated
   public SslServerContext(File certChainFile, File keyFile, String keyPassword, Iterable<String> ciphers, Iterable<String> nextProtocols, long sessionCacheSize, long sessionTimeout) throws SSLException {
      // Turns the list of next protocols into a config with ConfigFactory.protocolConfig and
      // delegates with the certificate, key, cipher and session values unchanged.
      this(certChainFile, keyFile, keyPassword, ciphers, ConfigFactory.protocolConfig(nextProtocols), sessionCacheSize, sessionTimeout);
   }

   @Deprecated
   public SslServerContext(File certChainFile, File keyFile, String keyPassword, TrustManagerFactory trustManagerFactory, Iterable<String> ciphers, KeyStore2 config, long sessionCacheSize, long sessionTimeout) throws SSLException {
      // Converts the KeyStore2 into a ProxyConfig with KeyManagers.toProxyConfig and keeps the
      // caller's trust manager factory.
      this(certChainFile, keyFile, keyPassword, trustManagerFactory, ciphers, KeyManagers.toProxyConfig(config), sessionCacheSize, sessionTimeout);
   }

   @Deprecated
   public SslServerContext(File certChainFile, File keyFile, String keyPassword, TrustManagerFactory trustManagerFactory, Iterable<String> ciphers, StringListMerger nextProtocolConfig, KeyStore2 config, long sessionCacheSize, long sessionTimeout) throws SSLException {
      // Same conversion as above, with a null trust certificate file and a null key manager
      // factory.
      this((File)null, trustManagerFactory, certChainFile, keyFile, keyPassword, (KeyManagerFactory)null, ciphers, nextProtocolConfig, KeyManagers.toProxyConfig(config), sessionCacheSize, sessionTimeout);
   }

   @Deprecated
   public SslServerContext(File certChainFile, File keyFile, String keyPassword, TrustManagerFactory trustManagerFactory, Iterable<String> ciphers, StringListMerger nextProtocolConfig, ProxyConfig config, long sessionCacheSize, long sessionTimeout) throws SSLException {
      // The ProxyConfig is already given, so only the null trust file and null key manager factory
      // are added.
      this((File)null, trustManagerFactory, certChainFile, keyFile, keyPassword, (KeyManagerFactory)null, ciphers, nextProtocolConfig, config, sessionCacheSize, sessionTimeout);
   }

   @Deprecated
   public SslServerContext(File certChainFile, File keyFile, String keyPassword, TrustManagerFactory trustManagerFactory, Iterable<String> ciphers, ProxyConfig config, long sessionCacheSize, long sessionTimeout) throws SSLException {
      // Variant without a nextProtocolConfig, which is passed as null.
      this((File)null, trustManagerFactory, certChainFile, keyFile, keyPassword, (KeyManagerFactory)null, ciphers, (StringListMerger)null, config, sessionCacheSize, sessionTimeout);
   }

   @Deprecated
   public SslServerContext(File trustCertChainFile, TrustManagerFactory trustManagerFactory, File keyCertChainFile, File keyFile, String keyPassword, KeyManagerFactory keyManagerFactory, Iterable<String> ciphers, StringListMerger nextProtocolConfig, KeyStore2 config, long sessionCacheSize, long sessionTimeout) throws SSLException {
      // Converts the KeyStore2 with KeyManagers.toProxyConfig, then continues down the same chain
      // as the ProxyConfig form.
      this(trustCertChainFile, trustManagerFactory, keyCertChainFile, keyFile, keyPassword, keyManagerFactory, ciphers, nextProtocolConfig, KeyManagers.toProxyConfig(config), sessionCacheSize, sessionTimeout);
   }

   @Deprecated
   public SslServerContext(File trustCertChainFile, TrustManagerFactory trustManagerFactory, File keyCertChainFile, File keyFile, String keyPassword, KeyManagerFactory keyManagerFactory, Iterable<String> ciphers, StringListMerger nextProtocolConfig, ProxyConfig config, long sessionCacheSize, long sessionTimeout) throws SSLException {
      // Reads the trust and key certificate chains and the password-protected private key from
      // their files, then sets fixed defaults: ClientAuth.NONE, null protocols, startTls and
      // enableOcsp false, the platform default KeyStore type, a null context option and no extra
      // options.
      this(ConfigFactory.loadCertificates(trustCertChainFile), trustManagerFactory, ConfigFactory.loadCertificates(keyCertChainFile), ConfigFactory.loadPrivateKey(keyFile, keyPassword), keyPassword, keyManagerFactory, ciphers, nextProtocolConfig, config, sessionCacheSize, sessionTimeout, ClientAuth.NONE, (String[])null, false, false, KeyStore.getDefaultType(), (SslContextOption)null);
   }

   SslServerContext(X509Certificate[] trustCertCollection, TrustManagerFactory trustManagerFactory, X509Certificate[] keyCertChain, PrivateKey key, String keyPassword, KeyManagerFactory keyManagerFactory, Iterable<String> ciphers, StringListMerger nextProtocolConfig, KeyStore2 config, long sessionCacheSize, long sessionTimeout, ClientAuth clientAuth, String[] protocols, boolean startTls, boolean enableOcsp, String keyStoreType, SslContextOption contextOption, Map.Entry<TypedKey3<?>, Object>... options) throws SSLException {
      // Package-private entry point taking KeyStore2; it only converts it to a ProxyConfig and
      // forwards all other arguments, including the options.
      this(trustCertCollection, trustManagerFactory, keyCertChain, key, keyPassword, keyManagerFactory, ciphers, nextProtocolConfig, KeyManagers.toProxyConfig(config), sessionCacheSize, sessionTimeout, clientAuth, protocols, startTls, enableOcsp, keyStoreType, contextOption, options);
   }

   private SslServerContext(X509Certificate[] trustCertCollection, TrustManagerFactory trustManagerFactory, X509Certificate[] keyCertChain, PrivateKey key, String keyPassword, KeyManagerFactory keyManagerFactory, Iterable<String> ciphers, StringListMerger nextProtocolConfig, ProxyConfig config, long sessionCacheSize, long sessionTimeout, ClientAuth clientAuth, String[] protocols, boolean startTls, boolean enableOcsp, String keyStoreType, SslContextOption contextOption, Map.Entry<TypedKey3<?>, Object>... options) throws SSLException {
      // The superclass call must come first; it sets up engineConfig and sessionConfig, which the
      // handler creation below reads.
      super(ciphers, nextProtocolConfig, config, 1, keyCertChain, clientAuth, protocols, startTls, enableOcsp, contextOption, options);

      try {
         // Key material is loaded before the handler is created, so a key that fails to load stops
         // construction before awZ.create runs.
         BaseKeyManager.loadKeyMaterial(keyCertChain, key, keyPassword);
         this.sslContext = awZ.create(this, this.engineConfig, this.sessionConfig, trustCertCollection, trustManagerFactory, keyCertChain, key, keyPassword, keyManagerFactory, keyStoreType, sessionCacheSize, sessionTimeout, contextOption);
      } catch (Throwable e) {
         // Any throwable after the superclass call, checked or not, first releases this partly
         // built context and then is rethrown unchanged.
         this.release();
         throw e;
      }
   }

   @Override
   public SslSessionContextHandler getSslContext() {
      return this.sslContext;
   }
}
