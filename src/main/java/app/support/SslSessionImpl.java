/*
 * Session object backed by a native tcnative session handle and registered with a class registry
 * at construction. It reports the peer address, the creation and last-access times and an
 * identifier read from the native session. Most certificate and value mutators throw
 * UnsupportedOperationException, and several getters return null. Validity combines a fixed
 * lifetime with an invalidate flag, and free closes the session before releasing the native
 * handle.
 */
package app.support;

import io.netty.util.internal.EmptyArrays;
import io.netty.internal.tcnative.SSLSession;

import java.security.Principal;
import java.security.cert.Certificate;
import java.util.Map;

import javax.security.cert.X509Certificate;

public final class SslSessionImpl implements ManagedSession {

    /**
     * One registry is shared by all instances; each constructor registers its instance and keeps
     * the returned sink for reporting the close.
     */
    static final ClassRegistry<SslSessionImpl> REGISTRY = Provider2.getInstance().get(SslSessionImpl.class);

    private final SessionKey sessionId;
    final Map<String, Object> values;
    final long creationTime = System.currentTimeMillis();
    /**
     * Starts equal to creationTime and changes only through setLastAccessedTime; it is volatile so
     * that readers on other threads see updates.
     */
    volatile long lastAccessedTime = creationTime;
    private volatile boolean valid = true;
    private final long sessionHandle;
    private final long lifetimeMillis;
    private final MessageSink<SslSessionImpl> cacheEntry;
    private final String peerHost;
    private final int peerPort;
    private boolean closed;


    SslSessionImpl(long sessionHandle, String peerHost, int peerPort, long lifetimeMillis, Map<String, Object> values) {
        this.sessionHandle = sessionHandle;
        this.peerHost = peerHost;
        this.peerPort = peerPort;
        this.lifetimeMillis = lifetimeMillis;
        // The identifier is read from the native handle once, and equals, hashCode and getId all
        // use this key.
        sessionId = new SessionKey(SSLSession.getSessionId(sessionHandle));
        this.values = values;
        cacheEntry = REGISTRY.register(this);
    }


    @Override
    public SessionKey getSessionKey() {
        return sessionId;
    }


    @Override
    public void setCacheSize(int sslContext) {
        throw new UnsupportedOperationException();
    }


    @Override
    public void restoreState(long creationTime, long lastAccessedTime, SessionKey id, Map<String, Object> values) {
        throw new UnsupportedOperationException();
    }


    @Override
    public void restoreFull(byte[] sessionIdBytes, String suite, String applicationProtocol, byte[] context, byte[][] peerCertificates, long lifetimeSeconds, long userApplicationData) {
        throw new UnsupportedOperationException();
    }


    @Override
    public void setPeerCertificates(Certificate[] clientCertificates) {
        throw new UnsupportedOperationException();
    }


    boolean isAlive(long now) {
        // The session is alive until its expiry instant has passed and only while invalidate has
        // not been called. Example: created at 1000 ms with a 300 ms lifetime, it is alive at 1300
        // and not at 1301.
        return creationTime + lifetimeMillis >= now && valid;
    }


    @Override
    public void clear() {
        throw new UnsupportedOperationException();
    }


    @Override
    public void setLastAccessedTime(long lastAccessedTime) {
        this.lastAccessedTime = lastAccessedTime;
    }


    boolean retain() {
        return SSLSession.upRef(sessionHandle);
    }


    void markClosed() {
        closed = true;
        invalidate();

        // This runs after invalidate, so the session is already invalid when the sink receives it.
        MessageSink<SslSessionImpl> entry = cacheEntry;
        if (entry != null) {
            entry.accept(this);
        }
    }


    long getHandle() {
        return sessionHandle;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        // Equality is by session key against any ManagedSession, not just this class, and hashCode
        // hashes the same key to match.
        if (!(o instanceof ManagedSession)) {
            return false;
        }

        final ManagedSession that = (ManagedSession) o;
        return sessionId.equals(that.getSessionKey());
    }


    @Override
    public ServerSessionContext getSessionContext() {
        return null;
    }


    @Override
    public boolean isLocal() {
        throw new UnsupportedOperationException();
    }


    @Override
    public int getApplicationBufferSize() {
        return PeerConnection.APPLICATION_BUFFER_SIZE;
    }


    @Override
    public String getCipherSuite() {
        return null;
    }


    @Override
    public long getCreationTime() {
        return creationTime;
    }


    @Override
    public byte[] getId() {
        return sessionId.getBytes();
    }


    @Override
    public long getLastAccessedTime() {
        return lastAccessedTime;
    }


    @Override
    public Certificate[] getLocalCertificates() {
        throw new UnsupportedOperationException();
    }


    @Override
    public Principal getLocalPrincipal() {
        throw new UnsupportedOperationException();
    }


    @Override
    public int getPacketBufferSize() {
        return PeerConnection.PACKET_BUFFER_SIZE;
    }


    @Override
    public X509Certificate[] getPeerCertificateChain() {
        throw new UnsupportedOperationException();
    }


    @Override
    public Certificate[] getPeerCertificates() {
        throw new UnsupportedOperationException();
    }


    @Override
    public String getPeerHost() {
        return peerHost;
    }


    @Override
    public int getPeerPort() {
        return peerPort;
    }


    @Override
    public Principal getPeerPrincipal() {
        throw new UnsupportedOperationException();
    }


    @Override
    public String getProtocol() {
        return null;
    }


    @Override
    public Object getValue(String name) {
        return null;
    }


    @Override
    public String[] getValueNames() {
        return EmptyArrays.EMPTY_STRINGS;
    }


    /**
     * Synchronized. The session is marked closed and the sink notified before the native handle is
     * freed.
     */
    synchronized void free() {
        markClosed();
        SSLSession.free(sessionHandle);
    }


    @Override
    public int hashCode() {
        return sessionId.hashCode();
    }


    boolean isSingleUse() {
        return SSLSession.shouldBeSingleUse(sessionHandle);
    }


    @Override
    public void invalidate() {
        valid = false;
    }


    @Override
    public boolean isValid() {
        // Compares the lifetime with the current wall-clock time on every call.
        return isAlive(System.currentTimeMillis());
    }


    @Override
    public Map<String, Object> getValues() {
        // Returns the map reference passed to the constructor.
        return values;
    }


    @Override
    public void putValue(String name, Object value) {
        throw new UnsupportedOperationException();
    }


    @Override
    public void removeValue(String name) {
    }
}
