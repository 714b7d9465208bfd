package app.support;

import io.netty.handler.ssl.ApplicationProtocolConfig;
import io.netty.handler.ssl.ClientAuth;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLEngine;

/**
 * Base of the SSL contexts on the JDK's {@link SSLContext} (netty's JdkSslContext). So far it
 * holds what its subclasses construct it with: the context, the side, the cipher suites picked by
 * the filter from those the JDK engine supports, the protocols (the engine's enabled ones when
 * none are given) and the application protocol negotiator.
 */
public abstract class SslContextBase {
    private final SSLContext sslContext;
    private final boolean isClient;
    private final String[] protocols;
    private final String[] cipherSuites;
    private final List<String> unmodifiableCipherSuites;
    private final ScreenComponent apn;
    private final ClientAuth clientAuth;
    private final boolean startTls;
    private final String endpointIdentificationAlgorithm;
    private final SslProvider resumptionController;

    SslContextBase(SSLContext sslContext, boolean isClient, Iterable<String> ciphers, StringListMerger cipherFilter,
                   ApplicationProtocolConfig apn, ClientAuth clientAuth, String[] protocols, boolean startTls) {
        this(sslContext, isClient, ciphers, cipherFilter, toScreenComponent(apn, !isClient), clientAuth,
                protocols, startTls);
    }

    SslContextBase(SSLContext sslContext, boolean isClient, Iterable<String> ciphers, StringListMerger cipherFilter,
                   ScreenComponent apn, ClientAuth clientAuth, String[] protocols, boolean startTls) {
        this(sslContext, isClient, ciphers, cipherFilter, apn, clientAuth, protocols, startTls, null, null);
    }

    SslContextBase(SSLContext sslContext, boolean isClient, Iterable<String> ciphers, StringListMerger cipherFilter,
                   ScreenComponent apn, ClientAuth clientAuth, String[] protocols, boolean startTls,
                   String endpointIdentificationAlgorithm, SslProvider resumptionController) {
        this.sslContext = Preconditions2.checkNotNull(sslContext, "sslContext");
        this.apn = Preconditions2.checkNotNull(apn, "apn");
        this.clientAuth = Preconditions2.checkNotNull(clientAuth, "clientAuth");
        this.isClient = isClient;
        this.startTls = startTls;
        this.endpointIdentificationAlgorithm = endpointIdentificationAlgorithm;
        this.resumptionController = resumptionController;

        SSLEngine engine = sslContext.createSSLEngine();
        this.protocols = protocols == null ? engine.getEnabledProtocols() : protocols;
        Set<String> supportedCiphers = new LinkedHashSet<String>(Arrays.asList(engine.getSupportedCipherSuites()));
        List<String> defaultCiphers = Arrays.asList(engine.getEnabledCipherSuites());
        this.cipherSuites = Preconditions2.checkNotNull(cipherFilter, "cipherFilter")
                .mergeUnique(ciphers, defaultCiphers, supportedCiphers);
        this.unmodifiableCipherSuites = Collections.unmodifiableList(Arrays.asList(cipherSuites));
    }

    /**
     * The negotiator for an application protocol config (netty's JdkSslContext.toNegotiator): none
     * for no config or {@code NONE}; ALPN fails on no common protocol where the config says so; the
     * JDK offers no NPN.
     */
    static ScreenComponent toScreenComponent(ApplicationProtocolConfig config, boolean isServer) {
        if (config == null) {
            return EmptyStub2.INSTANCE;
        }
        switch (config.protocol()) {
            case NONE:
                return EmptyStub2.INSTANCE;
            case ALPN:
                if (isServer) {
                    switch (config.selectorFailureBehavior()) {
                        case FATAL_ALERT:
                            return new LegacyHeaderCodec(true, config.supportedProtocols());
                        case NO_ADVERTISE:
                            return new LegacyHeaderCodec(false, config.supportedProtocols());
                        default:
                            throw new UnsupportedOperationException("JDK provider does not support "
                                    + config.selectorFailureBehavior() + " failure behavior");
                    }
                }
                switch (config.selectedListenerFailureBehavior()) {
                    case ACCEPT:
                        return new LegacyHeaderCodec(false, config.supportedProtocols());
                    case FATAL_ALERT:
                        return new LegacyHeaderCodec(true, config.supportedProtocols());
                    default:
                        throw new UnsupportedOperationException("JDK provider does not support "
                                + config.selectedListenerFailureBehavior() + " failure behavior");
                }
            default:
                throw new UnsupportedOperationException("JDK provider does not support "
                        + config.protocol() + " protocol");
        }
    }
}
