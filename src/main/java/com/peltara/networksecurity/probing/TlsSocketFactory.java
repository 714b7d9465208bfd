/*
 * Wraps another SSLSocketFactory. Every createSocket overload passes straight through except the
 * one that layers TLS over an existing socket. That one tags the thread's traffic statistics and
 * attaches the handshake listener together with a listener that invalidates the session after the
 * handshake. It then reorders the enabled cipher suites and protocols so the preferred ones the
 * socket supports come first. Default and supported cipher suites are reported by the delegate
 * unchanged.
 */
package com.peltara.networksecurity.probing;

import android.net.TrafficStats;

import com.peltara.networksecurity.utils.PreferenceFilter;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.util.Collections;
import java.util.List;

import javax.net.ssl.HandshakeCompletedEvent;
import javax.net.ssl.HandshakeCompletedListener;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

public final class TlsSocketFactory extends SSLSocketFactory {

    public final SSLSocketFactory delegate;
    public final HandshakeCompletedListener handshakeListener;
    public final List<String> protocols;
    public final List<String> cipherSuites;
    public final PreferenceFilter cipherFilter;
    /**
     * Invalidating each session after its handshake means later connections cannot resume it and
     * must do a full handshake.
     */
    public final SessionInvalidatingListener sessionInvalidator;

    public TlsSocketFactory(
            SSLSocketFactory delegate, HandshakeCompletedListener listener,
            List<String> protocols, List<String> cipherSuites) {
        // Uses a new SessionInvalidatingListener and PreferenceFilter; the filter is stored, but
        // createSocket calls the static filterPreferred.
        this(delegate, listener, new SessionInvalidatingListener(), protocols, cipherSuites, new PreferenceFilter());
    }

    public TlsSocketFactory(
            SSLSocketFactory delegate, HandshakeCompletedListener listener,
            SessionInvalidatingListener sessionInvalidator,
            List<String> protocols, List<String> cipher, PreferenceFilter filter) {
        this.delegate = delegate;
        this.handshakeListener = listener;
        this.sessionInvalidator = sessionInvalidator;
        // Wrapped read-only, so this factory cannot change the preference lists.
        this.protocols = Collections.unmodifiableList(protocols);
        this.cipherSuites = Collections.unmodifiableList(cipher);
        this.cipherFilter = filter;
    }

    /**
     * Opens an unconnected socket only to read its supported protocols; the finally block closes
     * it even if the query throws.
     */
    public String[] getSupportedProtocols2() throws IOException {
        SSLSocket socket = (SSLSocket) delegate.createSocket();
        try {
            return socket.getSupportedProtocols();
        } finally {
            socket.close();
        }
    }

    @Override
    public Socket createSocket(String host, int port) throws IOException {
        // Sockets from these overloads get no listeners, no tag and no suite or protocol ordering.
        return delegate.createSocket(host, port);
    }

    @Override
    public Socket createSocket(String host, int port, InetAddress localHost, int localPort) throws IOException {
        return delegate.createSocket(host, port, localHost, localPort);
    }

    @Override
    public Socket createSocket(InetAddress host, int port) throws IOException {
        return delegate.createSocket(host, port);
    }

    @Override
    public Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort)
            throws IOException {
        return delegate.createSocket(address, port, localAddress, localPort);
    }

    @Override
    public Socket createSocket(Socket s, String host, int port, boolean autoClose) throws IOException {
        //Tag all sockets created with our tag, then we can decipher between our tls connections and app tls sockets
        TrafficStats.setThreadStatsTag(98877002);

        // upgrade the socket connection
        SSLSocket upgradedSocket = (SSLSocket) delegate.createSocket(s, host, port, autoClose);

        // Without a handshake listener, the session-invalidating listener is not attached either.
        if(null != handshakeListener) {
            upgradedSocket.addHandshakeCompletedListener(handshakeListener);

            // invalidate the session once the handshake has completed
            upgradedSocket.addHandshakeCompletedListener(sessionInvalidator);
        }

        // set the tls cipher suites if provided
        final String[] newCipherSuites = PreferenceFilter.filterPreferred(cipherSuites,
                                                        upgradedSocket.getSupportedCipherSuites());
        // An empty or null preference list enables every supported suite, not only the delegate's
        // defaults; a null supported array would enable none.
        upgradedSocket.setEnabledCipherSuites(newCipherSuites);

        // set the tls versions if provided
        final String[] newProtocols = PreferenceFilter.filterPreferred(protocols, upgradedSocket.getSupportedProtocols());
        // Protocols follow the same rule: for example, preferences [TLSv1.3] with support for
        // [TLSv1.2, TLSv1.3] enables [TLSv1.3, TLSv1.2].
        upgradedSocket.setEnabledProtocols(newProtocols);

        return upgradedSocket;
    }

    @Override
    public String[] getDefaultCipherSuites() {
        return delegate.getDefaultCipherSuites();
    }

    @Override
    public String[] getSupportedCipherSuites() {
        return delegate.getSupportedCipherSuites();
    }

    public static final class SessionInvalidatingListener implements HandshakeCompletedListener {

        @Override
        public void handshakeCompleted(HandshakeCompletedEvent handshakeCompletedEvent) {
            // An invalidated session cannot be used to join new connections, although the current
            // connection keeps working.
            handshakeCompletedEvent.getSocket().getSession().invalidate();
        }
    }

}
