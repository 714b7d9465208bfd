package com.peltara.networksecurity.probing;

import android.net.TrafficStats;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.peltara.bluffdale.messages.security.NetworkContext;
import com.peltara.bluffdale.messages.security.ProxyConfiguration;
import com.peltara.networksecurity.deviceconfig.MitmConfig;
import com.peltara.networksecurity.internal.ProbeRunner;
import com.peltara.networksecurity.network.DefaultProbeOptions;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.io.IOException;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.NoRouteToHostException;
import java.net.Proxy;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.UnknownHostException;
import java.security.cert.Certificate;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.net.ssl.HandshakeCompletedEvent;
import javax.net.ssl.HandshakeCompletedListener;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocketFactory;

/**
 * Probe to test using HTTPS calls whether a secure connection can be established. If it can be, it extracts some information
 * about the TLS session (protocol, cipher suite, certificate chain and trust status) and returns it as a {@link ProbeConnectionResult}.
 * The connection uses a {@link TlsSocketFactory} wrapping the original socket factory so that the handshake can be observed.
 */
public final class HttpsProbe extends AbstractProbe {

    public static final Logger LOG3 = LoggerFactory.getLogger(HttpsProbe.class);

    public final URL url;
    public final TlsSocketFactory socketFactory;
    public final HandshakeDetailsListener handshakeListener;
    public final CertificateChainBuilder chainBuilder;
    public final ProbingTrustManager trustManager;
    public final NetworkContext networkContext;
    public final DefaultProbeOptions probeOptions;

    /**
     * Constructs a new probe.
     * @param url url of the service to be probed
     * @param socketFactory {@link TlsSocketFactory} used for the connection
     * @param handshakeListener {@link HandshakeDetailsListener}
     * @param chainBuilder {@link CertificateChainBuilder}
     * @param trustManager {@link ProbingTrustManager} holding the result of the trust evaluation
     * @param networkContext {@link NetworkContext}
     * @param probeOptions {@link DefaultProbeOptions} containing options to be used for the probe
     */
    public HttpsProbe(URL url,
                      TlsSocketFactory socketFactory,
                      HandshakeDetailsListener handshakeListener,
                      CertificateChainBuilder chainBuilder,
                      ProbingTrustManager trustManager,
                      NetworkContext networkContext,
                      DefaultProbeOptions probeOptions) {
        super();
        this.url = url;
        this.socketFactory = socketFactory;
        this.handshakeListener = handshakeListener;
        this.chainBuilder = chainBuilder;
        this.trustManager = trustManager;
        this.networkContext = networkContext;
        this.probeOptions = probeOptions;
    }

    /**
     * Constructs a new probe.
     *
     * @param url {@link URL} to be probed
     * @param sslSocketfactory {@link SSLSocketFactory} to be wrapped by a {@link TlsSocketFactory}
     * @param handshakeListener {@link HandshakeDetailsListener}
     * @param supportedCiphers {@link List} containing the {@link String}s of ciphersuites supported by the library
     * @param supportedProtocols {@link List} containing the {@link String}s of TLS protocols supported by the library.
     * @param networkContext {@link NetworkContext} to hold info for the transmitted protobuf
     * @param probeOptions {@link DefaultProbeOptions} containing default values for this HttpsProbe during creation
     */
    public HttpsProbe(URL url,
                      SSLSocketFactory sslSocketfactory,
                      HandshakeDetailsListener handshakeListener,
                      List<String> supportedCiphers,
                      List<String> supportedProtocols,
                      NetworkContext networkContext,
                      DefaultProbeOptions probeOptions) {

        // The socket factory is wrapped so that handshake completion reaches handshakeListener.
        // The trust manager is taken from SslStateHolder rather than created here, so it is the
        // instance whose trustStatus the probe reads.
        this(url,
                new TlsSocketFactory(sslSocketfactory, handshakeListener, supportedCiphers, supportedProtocols),
                handshakeListener,
                new CertificateChainBuilder(),
                SslStateHolder.getState(),
                networkContext,
                probeOptions);
    }

    @Override
    public boolean run(ProbeRunner probeRunner, MitmConfig mitmConfig) {
        return probeRunner.probe(this);
    }

    /**
     * provides a single method that takes the probing parameters and returns the result as a {@link ProbeConnectionResult}
     *
     * @param timeout connect and read timeout in milliseconds
     * @return {@link ProbeConnectionResult}
     */
    @Override
    public synchronized ProbeConnectionResult probe(int timeout) {
        // These defaults describe a probe that got no response: code -1, trust status 4, empty
        // strings and lists. Every return below reports whatever had been filled in when it
        // stopped.
        HttpsURLConnection connection = null;
        String probedUrl = this.url.toString();
        String hostAddress = "";
        String tlsProtocol = "";
        String tlsCipherSuite = "";
        List<String> supportedProtocols = Collections.emptyList();
        List<String> supportedCipherSuites = Collections.emptyList();
        List<CertificateChainEntry> certificateChain = Collections.emptyList();
        int responseCode = -1;
        int trustStatus = 4;
        InetAddress leppAddress = null;

        try {
            // Resolution happens before any connection is opened, so an UnknownHostException here
            // leaves connection null and hostAddress empty. These timeouts do not bound this
            // lookup.
            InetAddress remoteAddress = InetAddress.getByName(url.getHost());
            hostAddress = remoteAddress.getHostAddress();

            // Reset the trust status before connecting
            trustManager.trustStatus = 4;

            Proxy proxy = null;
            NetworkContext localNetContext = this.networkContext;
            if (localNetContext != null) {
                ProxyConfiguration proxyConfig = localNetContext.proxy_config;
                // A proxy is skipped only when the address is empty and the port is 0 together.
                // InetSocketAddress throws IllegalArgumentException for a port outside 0 to 65535,
                // and the probe then connects directly.
                if (proxyConfig != null && !("".equals(proxyConfig.address) && proxyConfig.port.intValue() == 0)) {
                    try {
                        proxy = new Proxy(Proxy.Type.HTTP, new InetSocketAddress(localNetContext.proxy_config.address,
                                localNetContext.proxy_config.port.intValue()));
                    } catch (IllegalArgumentException e) {
                        proxy = null;
                    }
                }
            }
            // A null proxy means the default connection route is used.
            connection = openConnection(proxy);
            // Connect and read each get the full timeout, so a timeout of 5000 can take about 10
            // seconds after DNS.
            connection.setConnectTimeout(timeout);
            connection.setReadTimeout(timeout);
            // Caching is off so every probe reaches the network instead of reusing a stored
            // response.
            connection.setUseCaches(false);

            // Must be set before getResponseCode(), which opens the connection. Otherwise the
            // handshake bypasses the wrapper, handshakeListener is never notified, and protocol
            // and local address stay at their defaults.
            connection.setSSLSocketFactory(socketFactory); // our own TlsSocketFactory wrapping the original SSL socket factory

            // Tag the traffic of this thread for network statistics.
            TrafficStats.setThreadStatsTag(1234123036);

            // This call performs the connect, TLS handshake and request. If it throws,
            // responseCode stays -1.
            responseCode = connection.getResponseCode();
            LOG3.getClass();

            // TLS details are collected only for HTTP 200. Any other code returns that code with
            // empty TLS fields and trust status 4, even though a handshake took place.
            if (responseCode == HttpURLConnection.HTTP_OK) {
                // Fetch the TLS protocol.
                tlsProtocol = handshakeListener.protocol;
                tlsCipherSuite = connection.getCipherSuite();
                leppAddress = handshakeListener.localAddress;

                Certificate[] serverCerts = connection.getServerCertificates();

                // Getting Certificate Chain
                certificateChain = chainBuilder.buildChain(serverCerts);

                // trustStatus evaluated in ProbingTrustManager.checkServerTrusted()
                trustStatus = trustManager.trustStatus;

                // Supported protocols come from the wrapping socket factory, supported cipher suites
                // from the wrapped one.
                String[] acceptedProtocols = socketFactory.getSupportedProtocols2();
                String[] acceptedCipherSuites = socketFactory.delegate.getSupportedCipherSuites();

                // Arrays.asList gives fixed-size lists backed by the returned arrays.
                supportedProtocols = Arrays.asList(acceptedProtocols);
                supportedCipherSuites = Arrays.asList(acceptedCipherSuites);
            }
        } catch (final SocketTimeoutException ste) {
            // Failure results carry the exception's simple name as the last field. The success
            // path passes an empty string there.
            LOG3.warn("Connection timed out", ste);
            return new ProbeConnectionResult(responseCode,
                    probedUrl,
                    hostAddress,
                    tlsProtocol,
                    tlsCipherSuite,
                    supportedProtocols,
                    supportedCipherSuites,
                    certificateChain,
                    trustStatus,
                    "",
                    "",
                    -1,
                    "",
                    leppAddress,
                    ste.getClass().getSimpleName());
        } catch (UnknownHostException uhe) {
            LOG3.warn("Can not resolve probing endpoint hostname");
            return new ProbeConnectionResult(responseCode,
                    probedUrl,
                    hostAddress,
                    tlsProtocol,
                    tlsCipherSuite,
                    supportedProtocols,
                    supportedCipherSuites,
                    certificateChain,
                    trustStatus,
                    "",
                    "",
                    -1,
                    "",
                    leppAddress,
                    uhe.getClass().getSimpleName());
        } catch (IOException ioe) {
            // Transient connection failures are only logged as warnings
            if (ioe instanceof SocketTimeoutException
                    || ioe instanceof UnknownHostException
                    || ioe instanceof ConnectException
                    || ioe instanceof NoRouteToHostException) {
                LOG3.warn("IOException Failed to connect", ioe);
            } else {
                LOG3.error("IOException Failed to connect", ioe);
            }
            return new ProbeConnectionResult(responseCode,
                    probedUrl,
                    hostAddress,
                    tlsProtocol,
                    tlsCipherSuite,
                    supportedProtocols,
                    supportedCipherSuites,
                    certificateChain,
                    trustStatus,
                    "",
                    "",
                    -1,
                    "",
                    leppAddress,
                    ioe.getClass().getSimpleName());
        } catch (SecurityException e) {
            LOG3.warn("SecurityException Permission denied", e);
            return new ProbeConnectionResult(responseCode,
                    probedUrl,
                    hostAddress,
                    tlsProtocol,
                    tlsCipherSuite,
                    supportedProtocols,
                    supportedCipherSuites,
                    certificateChain,
                    trustStatus,
                    "",
                    "",
                    -1,
                    "",
                    leppAddress,
                    e.getClass().getSimpleName());
        } finally {
            // Runs for every return above as well. The input stream is closed only when a response
            // code arrived; otherwise the connection is just disconnected.
            closeConnection(connection, responseCode != -1);
        }
        // Non-200 responses also end here, with an empty error name and only responseCode,
        // probedUrl and hostAddress filled in.
        return new ProbeConnectionResult(responseCode,
                probedUrl,
                hostAddress,
                tlsProtocol,
                tlsCipherSuite,
                supportedProtocols,
                supportedCipherSuites,
                certificateChain,
                trustStatus,
                "",
                "",
                -1,
                "",
                leppAddress,
                "");
    }

    /**
     * The cast to HttpsURLConnection requires an https URL; ProbeFactory creates this probe only
     * for that scheme. The connection is passed through Firebase performance instrumentation.
     */
    public HttpsURLConnection openConnection(Proxy proxy) throws IOException {
        return (HttpsURLConnection) FirebasePerfUrlConnection.instrument(
                proxy != null ? url.openConnection(proxy) : url.openConnection());

    }

    /**
     * A sub-class of {@link HandshakeCompletedListener} that listens for handshake completion events. We are notified when a handshake has been completed, and
     * can take the protocol string associated with the {@link SSLSession} and the local address of the socket and make them available to the enclosing function's scope
     */
    public static final class HandshakeDetailsListener implements HandshakeCompletedListener {

        /**
         * Starts empty, so the probe reports an empty protocol when no handshake completes.
         */
        public String protocol = "";
        public InetAddress localAddress;

        @Override
        public final void handshakeCompleted(HandshakeCompletedEvent event) {
            this.protocol = event.getSession().getProtocol();
            Socket socket = event.getSocket();
            // The event may carry no socket; localAddress then keeps its previous value.
            if (socket != null) {
                localAddress = socket.getLocalAddress();
            }
        }
    }
}
