/*
 * Holds TLS settings for OkHttp connections: a list of protocol versions, a list of cipher suites,
 * a lookup of the platform's default X.509 trust manager, and a socket factory that forces a
 * chosen protocol list onto every TLS socket it makes. getDefaultTrustManager and TlsSocketFactory
 * both rely on the platform's default trust material, so certificates are checked by the system
 * store. TlsSocketFactory builds its own TLS context once in its constructor, then every
 * createSocket overload delegates to that context's factory and applies the stored protocols to
 * the result.
 */
package com.peltara.restclient.internal.okhttp;

import com.peltara.androidcommons.util.AndroidVersionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.CipherSuite;

public final class TlsSupport {
    public static final Logger LOG = LoggerFactory.getLogger(TlsSupport.class);
    /** Supported TLS protocols */
    public static final String[] TLS_PROTOCOLS = {"TLSv1",
            "TLSv1.1",
            "TLSv1.2",
    };

    /**
     * Listed in order from ECDHE suites with GCM or ChaCha20 through ECDHE with CBC to plain RSA
     * key exchange; order matters if the list is used as a preference order.
     */
    public static final CipherSuite[] CIPHER_SUITES = {
            CipherSuite.TLS_ECDHE_ECDSA_WITH_AES_128_GCM_SHA256,
            CipherSuite.TLS_ECDHE_RSA_WITH_AES_128_GCM_SHA256,
            CipherSuite.TLS_ECDHE_ECDSA_WITH_AES_256_GCM_SHA384,
            CipherSuite.TLS_ECDHE_RSA_WITH_AES_256_GCM_SHA384,
            CipherSuite.TLS_ECDHE_ECDSA_WITH_CHACHA20_POLY1305_SHA256,
            CipherSuite.TLS_ECDHE_RSA_WITH_CHACHA20_POLY1305_SHA256,
            CipherSuite.TLS_ECDHE_ECDSA_WITH_AES_128_CBC_SHA,
            CipherSuite.TLS_ECDHE_RSA_WITH_AES_128_CBC_SHA,
            CipherSuite.TLS_ECDHE_ECDSA_WITH_AES_256_CBC_SHA,
            CipherSuite.TLS_ECDHE_RSA_WITH_AES_256_CBC_SHA,
            CipherSuite.TLS_RSA_WITH_AES_128_GCM_SHA256,
            CipherSuite.TLS_RSA_WITH_AES_256_GCM_SHA384,
            CipherSuite.TLS_RSA_WITH_AES_128_CBC_SHA,
            CipherSuite.TLS_RSA_WITH_AES_256_CBC_SHA,
    };

    public final AndroidVersionUtils versionUtils;

    public TlsSupport() {
        this(new AndroidVersionUtils());
    }

    public TlsSupport(final AndroidVersionUtils versionUtils) {
        this.versionUtils = versionUtils;
    }

    /**
     * Passing a null KeyStore makes the factory load the system's default trust anchors.
     */
    public static X509TrustManager getDefaultTrustManager() throws KeyStoreException, NoSuchAlgorithmException {
        final TrustManagerFactory factory = TrustManagerFactory.getInstance(
                TrustManagerFactory.getDefaultAlgorithm());

        // init() with null initializes with the system's default trust managers
        factory.init((KeyStore) null);
        final TrustManager[] trustManagers = factory.getTrustManagers();
        // Anything other than exactly one X509TrustManager throws IllegalStateException listing
        // what was found, instead of picking one.
        if (trustManagers.length != 1 || !(trustManagers[0] instanceof X509TrustManager)) {
            throw new IllegalStateException("Unexpected default trust managers:" + Arrays.toString(trustManagers));
        } else {
            return (X509TrustManager) trustManagers[0];
        }
    }

    /**
     * {@link SSLSocketFactory} which uses the default SSLContext settings
     * and sets the given enabled protocols on each per-connection Socket.
     */
    public static final class TlsSocketFactory extends SSLSocketFactory {
        /**
         * Factory from the constructor's own TLS context; every socket and cipher suite query goes
         * through it.
         */
        public final SSLSocketFactory delegate;
        /**
         * Kept as the array the caller passed, so later changes to that array affect sockets
         * created afterwards.
         */
        public final String[] protocols;

        public TlsSocketFactory(final String[] protocols) throws KeyManagementException,
                NoSuchAlgorithmException {
            // Null key managers, trust managers and random source make the context use the
            // platform defaults for each.
            final SSLContext sslContext = SSLContext.getInstance("TLS");
            sslContext.init(null /* key managers */, null /* trust managers */, null);

            this.delegate = sslContext.getSocketFactory();
            this.protocols = protocols;
        }

        /**
         * Cipher suites are not narrowed here; they come straight from the default context.
         */
        @Override
        public final String[] getDefaultCipherSuites() {
            return delegate.getDefaultCipherSuites();
        }

        @Override
        public final String[] getSupportedCipherSuites() {
            return delegate.getSupportedCipherSuites();
        }

        @Override
        public final Socket createSocket(final Socket socket, final String host, final int port,
                                   final boolean autoClose) throws IOException {
            // Layers TLS over an existing connected socket; autoClose decides whether closing the
            // TLS socket also closes the underlying one.
            final Socket returnedSocket = delegate.createSocket(socket, host, port, autoClose);
            // setEnabledProtocols throws IllegalArgumentException if any listed protocol is
            // unsupported by the platform, so the protocol list must only name versions the device
            // offers.
            if (returnedSocket instanceof SSLSocket) {
                ((SSLSocket) returnedSocket).setEnabledProtocols(protocols);
                return returnedSocket;
            }

            // A non-SSL socket is returned as is, with no protocols applied.
            return returnedSocket;
        }

        @Override
        public final Socket createSocket(final String host, final int port) throws IOException {
            // Connects to the named host; the protocol override applies before any handshake runs
            // on the returned socket.
            final Socket returnedSocket = delegate.createSocket(host, port);
            if (returnedSocket instanceof SSLSocket) {
                ((SSLSocket) returnedSocket).setEnabledProtocols(protocols);
                return returnedSocket;
            }

            return returnedSocket;
        }

        @Override
        public final Socket createSocket(final String host, final int port, final InetAddress localAddress,
                                   final int localPort) throws IOException {
            // Same as the host/port form but also binds to the given local address and port.
            final Socket returnedSocket = delegate.createSocket(host, port, localAddress, localPort);
            if (returnedSocket instanceof SSLSocket) {
                ((SSLSocket) returnedSocket).setEnabledProtocols(protocols);
                return returnedSocket;
            }

            return returnedSocket;
        }

        @Override
        public final Socket createSocket(final InetAddress host, final int port) throws IOException {
            // Address form of the connecting overload; the protocol handling is the same.
            final Socket returnedSocket = delegate.createSocket(host, port);
            if (returnedSocket instanceof SSLSocket) {
                ((SSLSocket) returnedSocket).setEnabledProtocols(protocols);
                return returnedSocket;
            }

            return returnedSocket;
        }

        @Override
        public final Socket createSocket(final InetAddress address, final int port,
                                   final InetAddress localAddress, final int localPort) throws IOException {
            // Address form with a local bind; like every overload, only SSLSocket results have
            // their protocols set.
            final Socket returnedSocket = delegate.createSocket(address, port, localAddress, localPort);
            if (returnedSocket instanceof SSLSocket) {
                ((SSLSocket) returnedSocket).setEnabledProtocols(protocols);
                return returnedSocket;
            }

            return returnedSocket;
        }
    }
}
