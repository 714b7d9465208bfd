package com.peltara.networksecurity.probing;

import com.peltara.bluffdale.messages.security.NetworkContext;
import com.peltara.networksecurity.SslSetupException;
import com.peltara.networksecurity.network.DefaultProbeOptions;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.net.URL;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;

/**
 * Factory of different types of Probes (e.g. {@code HttpProbe, HttpsProbe}).
 */
public final class ProbeFactory {

    public static final Logger LOG = LoggerFactory.getLogger(ProbeFactory.class);

    /**
     * Main factory method to create probes for different types of URLs.
     *
     * @param url {@link URL} to be probed
     * @param supportedCipherSuites {@link List} containing the supported ciphersuites by the library
     * @param supportedProtocols {@link List} containing the supported TLS protocols by the library
     * @param networkContext {@link NetworkContext} defining the network context info for the protobuf
     * @return {@link AbstractProbe} is the returned object
     * @throws SslSetupException if the protocol is neither http nor https, or the SSL context can not be set up
     */
    public static AbstractProbe create(URL url,
                                       List<String> supportedCipherSuites,
                                       List<String> supportedProtocols,
                                       NetworkContext networkContext,
                                       DefaultProbeOptions probeOptions) throws SslSetupException {
        String protocol = url.getProtocol();
        LOG.getClass();

        // Scheme matching ignores case. Any scheme other than http or https reaches the final
        // throw, which carries no cause.
        if ("http".equalsIgnoreCase(protocol)) {
            return new HttpProbe(url,
                    new ConnectionProber(),
                    networkContext,
                    probeOptions);
        } else if ("https".equalsIgnoreCase(protocol)) {
            SSLContext sslContext;

            // The trust manager and SSL context are created once under the lock and reused by
            // every later HTTPS probe. All those probes therefore write into the same
            // ProbingTrustManager.
            synchronized (SslStateHolder.lock) {
                if (SslStateHolder.sslContext == null) {
                    try {
                        // The trust manager is stored in the holder before the context is
                        // initialised with it, so the probe and the context refer to the same
                        // instance.
                        SslStateHolder.state = new ProbingTrustManager();
                        SslStateHolder.sslContext = SSLContext.getInstance("TLS");
                        SslStateHolder.sslContext.init(null, new TrustManager[]{SslStateHolder.state}, null);
                    } catch (KeyManagementException ex) {
                        throw new SslSetupException(ex);
                    } catch (NoSuchAlgorithmException ex) {
                        throw new SslSetupException(ex);
                    }
                }

                sslContext = SslStateHolder.sslContext;
            }

            // Null lists become empty ones before they are passed on to TlsSocketFactory.
            if (supportedProtocols == null) {
                supportedProtocols = new ArrayList<>();
            }

            if (supportedCipherSuites == null) {
                supportedCipherSuites = new ArrayList<>();
            }

            // Each probe gets its own HandshakeDetailsListener, so one probe's handshake values do not
            // land in another probe's listener.
            return new HttpsProbe(url,
                    sslContext.getSocketFactory(),
                    new HttpsProbe.HandshakeDetailsListener(),
                    supportedCipherSuites,
                    supportedProtocols,
                    networkContext,
                    probeOptions);
        }

        throw new SslSetupException();
    }
}
