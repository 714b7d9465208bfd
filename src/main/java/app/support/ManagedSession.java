package app.support;

import java.security.cert.Certificate;
import java.util.Map;
import javax.net.ssl.SSLException;
import javax.net.ssl.SSLSession;

/**
 * An SSL session of the native engine (netty's OpenSslSession), with the members
 * {@link SslSessionImpl} implements and {@link SessionCache} calls: its id, the state a cached
 * session hands on to a resumed one, and the details the handshake fills in.
 */
public interface ManagedSession extends SSLSession {

    SessionKey getSessionKey();

    void setCacheSize(int packetLengthDataOnly);

    void restoreState(long creationTime, long lastAccessedTime, SessionKey id, Map<String, Object> values);

    void restoreFull(byte[] sessionIdBytes, String suite, String applicationProtocol, byte[] context,
            byte[][] peerCertificates, long lifetimeSeconds, long userApplicationData) throws SSLException;

    void setPeerCertificates(Certificate[] clientCertificates);

    void clear();

    void setLastAccessedTime(long lastAccessedTime);

    boolean isLocal();

    @Override
    ServerSessionContext getSessionContext();

    /** The session's key-value storage, handed on to a session resumed from it. */
    Map<String, Object> getValues();
}
