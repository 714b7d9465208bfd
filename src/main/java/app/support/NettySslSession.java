/*
 * Holds per-connection SSL session state for a PeerConnection backed by the tcnative SSL library:
 * session id, timestamps, cipher suite, protocol, peer and local certificates, and a name-to-value
 * map. Handshake fields are guarded by locking on the engine, while values, localCertificates,
 * protocol and applicationBufferSize are volatile and are read without the lock. restoreState or
 * restoreFull fill the fields; getSessionKey and getProtocol ask native SSL when these were not
 * set. Validity combines a local flag with membership of the id in the shared
 * ServerSessionContext.
 */
package app.support;

import io.netty.util.internal.EmptyArrays;
import io.netty.handler.ssl.util.LazyJavaxX509Certificate;
import io.netty.handler.ssl.util.LazyX509Certificate;
import io.netty.internal.tcnative.SSL;

import java.security.Principal;
import java.security.cert.Certificate;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.net.ssl.SSLException;
import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLSessionBindingEvent;
import javax.net.ssl.SSLSessionBindingListener;
import javax.security.cert.X509Certificate;

public final class NettySslSession implements ManagedSession {

     /**
      * Also the monitor for every synchronized block in this class.
      */
     final PeerConnection engine;
    private final  ServerSessionContext sessionContext;
    private long creationTime;
    private long lastAccessedTime;
    private volatile Map<String, Object> values;
    private  Certificate[] peerCertificates;
    private  X509Certificate[] peerCertificateChain;
    private volatile Certificate[] localCertificates;
    /**
     * Starts at PeerConnection.APPLICATION_BUFFER_SIZE and can only be raised, by setCacheSize, to
     * PACKET_BUFFER_SIZE.
     */
    private volatile int applicationBufferSize;
    /**
     * Cleared by invalidate(); isValid() still reports true while the context holds this session
     * id.
     */
    private boolean valid;
    private SessionKey sessionId;
    private volatile String protocol;
    private  String cipherSuite;

    NettySslSession(PeerConnection engine, ServerSessionContext sessionContext) {
        this.engine = engine;
        this.valid = true;
        // EMPTY means the id is not known yet, so restoreState and restoreFull may still set it.
        this.sessionId = SessionKey.EMPTY;
        // -1 marks a time that was never set; getLastAccessedTime then reports creationTime.
        this.lastAccessedTime = -1L;
        this.applicationBufferSize = PeerConnection.APPLICATION_BUFFER_SIZE;
        // A ConcurrentHashMap, so the value methods work without the engine lock; restoreState may
        // replace it with the caller's map.
        this.values = new ConcurrentHashMap();
        this.sessionContext = sessionContext;
    }

    /**
     * Fetches the id from native SSL on first use and caches it; if the engine is destroyed or SSL
     * returns null, EMPTY comes back and the lookup is tried again on the next call.
     */
    public SessionKey getSessionKey() {
        synchronized (this.engine) {
            if (this.sessionId == SessionKey.EMPTY && !this.engine.isDestroyed()) {
                byte[] sessionId = SSL.getSessionId(this.engine.id());
                if (sessionId != null) {
                    this.sessionId = new SessionKey(sessionId);
                }
            }

            return this.sessionId;
        }
    }

    /**
     * Only a request above APPLICATION_BUFFER_SIZE changes anything, and then the size becomes
     * PACKET_BUFFER_SIZE rather than the requested number.
     */
    public void setCacheSize(int applicationBufferSize) {
        if (applicationBufferSize > PeerConnection.APPLICATION_BUFFER_SIZE) {
            int i = this.applicationBufferSize;
            int newLimit = PeerConnection.PACKET_BUFFER_SIZE;
            if (i != newLimit) {
                this.applicationBufferSize = newLimit;
            }
        }

    }

    /**
     * Takes effect only while the id is still EMPTY, so a session whose id is already known keeps
     * its id, times and values; the map passed in is stored itself.
     */
    public void restoreState(long creationTime, long lastAccessedTime, SessionKey keyBase, Map<String, Object> values) {
        synchronized (this.engine) {
            if (this.sessionId == SessionKey.EMPTY) {
                this.sessionId = keyBase;
                this.creationTime = creationTime;
                this.lastAccessedTime = lastAccessedTime;
                this.values = values;
            }

        }
    }

    /**
     * Fills the session from handshake results under the engine lock and marks the handshake
     * FINISHED, or throws SSLException if the engine is already destroyed. The id and both times,
     * taken from serialNumber, are set only while the id is EMPTY; cipher suite, protocol and
     * certificates are always overwritten.
     */
    public void restoreFull(byte[] handle, String cipherSuite, String protocol, byte[] srcId, byte[][] chain, long serialNumber, long timeout) throws SSLException {
        synchronized (this.engine) {
            if (this.engine.isDestroyed()) {
                throw new SSLException(StringTable.decode(40564));
            } else {
                if (this.sessionId == SessionKey.EMPTY) {
                    this.sessionId = handle != null ? new SessionKey(handle) : SessionKey.EMPTY;
                    this.lastAccessedTime = serialNumber;
                    this.creationTime = serialNumber;
                }

                this.cipherSuite = PeerConnection.toJavaCipherSuite(this.engine, cipherSuite);
                this.protocol = protocol;
                // Outside client mode srcId goes first and chain follows it, so the arrays need
                // one slot more than chain; in client mode chain alone fills them.
                if (!this.engine.clientMode) {
                    int length;
                    // An empty srcId leaves no peer certificates at all, whatever chain holds.
                    if (PeerConnection.isEmptyBytes(srcId)) {
                        this.peerCertificates = EmptyArrays.EMPTY_CERTIFICATES;
                        this.peerCertificateChain = EmptyArrays.EMPTY_JAVAX_X509_CERTIFICATES;
                    } else if (PeerConnection.isEmpty(chain)) {
                        this.peerCertificates = new Certificate[]{new LazyX509Certificate(srcId)};
                        this.peerCertificateChain = LocaleValidator.JAVAX_CERTIFICATES_SUPPORTED ? new X509Certificate[]{new LazyJavaxX509Certificate(srcId)} : PeerConnection.JAVAX_CERTS_NOT_SUPPORTED;
                    } else {
                        // Example: srcId plus a chain of 2 gives length 3, with srcId at index 0
                        // and chain[0], chain[1] at 1 and 2 through fillCertificates(chain, 1).
                        length = chain.length + 1;
                        this.peerCertificates = new Certificate[length];
                        this.peerCertificates[0] = new LazyX509Certificate(srcId);
                        if (LocaleValidator.JAVAX_CERTIFICATES_SUPPORTED) {
                            this.peerCertificateChain = new X509Certificate[length];
                            this.peerCertificateChain[0] = new LazyJavaxX509Certificate(srcId);
                        } else {
                            this.peerCertificateChain = PeerConnection.JAVAX_CERTS_NOT_SUPPORTED;
                        }
                        this.fillCertificates(chain, 1);
                    }
                } else if (PeerConnection.isEmpty(chain)) {
                    this.peerCertificates = EmptyArrays.EMPTY_CERTIFICATES;
                    this.peerCertificateChain = LocaleValidator.JAVAX_CERTIFICATES_SUPPORTED ? EmptyArrays.EMPTY_JAVAX_X509_CERTIFICATES : PeerConnection.JAVAX_CERTS_NOT_SUPPORTED;
                } else {
                    int length = chain.length;
                    this.peerCertificates = new Certificate[length];
                    this.peerCertificateChain = LocaleValidator.JAVAX_CERTIFICATES_SUPPORTED ? new X509Certificate[length] : PeerConnection.JAVAX_CERTS_NOT_SUPPORTED;
                    this.fillCertificates(chain, 0);
                }

                this.engine.calculateMaxWrapOverhead();
                this.engine.handshakeState = PeerConnection.HandshakeState.FINISHED;
            }
        }
    }

    /**
     * Copies chain into both arrays starting at startPos; the javax array is skipped when it is
     * the shared JAVAX_CERTS_NOT_SUPPORTED marker, because writing to it would change that marker.
     */
    private void fillCertificates(byte[][] chain, int startPos) {
        for (int i = 0; i < chain.length; ++i) {
            int certPos = startPos + i;
            this.peerCertificates[certPos] = new LazyX509Certificate(chain[i]);
            if (PeerConnection.JAVAX_CERTS_NOT_SUPPORTED != this.peerCertificateChain) {
                this.peerCertificateChain[certPos] = new LazyJavaxX509Certificate(chain[i]);
            }
        }

    }

    /**
     * Stores resolved as the local certificates that getLocalCertificates and getLocalPrincipal
     * read.
     */
    public void setPeerCertificates(Certificate[] resolved) {
        this.localCertificates = resolved;
    }

    public void clear() {
        this.values.clear();
    }

    private SSLSessionBindingEvent createBindingEvent(String name) {
        // The event's source is the engine's session from getSession(), not this object.
        return new SSLSessionBindingEvent(this.engine.getSession(), name);
    }

    /**
     * Only values implementing SSLSessionBindingListener are told; null and other values are
     * ignored.
     */
    private void notifyValueUnbound(Object value, String name) {
        if (value instanceof SSLSessionBindingListener) {
            ((SSLSessionBindingListener) value).valueUnbound(this.createBindingEvent(name));
        }

    }

    public void setLastAccessedTime(long lastAccessedTime) {
        synchronized (this.engine) {
            this.lastAccessedTime = lastAccessedTime;
        }
    }

    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else {
            // Equality goes by getSessionKey(), which may first fetch the id from native SSL;
            // hashCode uses the same id.
            return !(o instanceof ManagedSession) ? false : this.getSessionKey().equals(((ManagedSession) o).getSessionKey());
        }
    }

    public ServerSessionContext getSessionContext() {
        return this.sessionContext;
    }

    /**
     * True when the peer certificate array is non-empty, checked under the engine lock.
     */
    public boolean isLocal() {
        synchronized (this.engine) {
            return !PeerConnection.isEmpty(this.peerCertificates);
        }
    }

    public int getApplicationBufferSize() {
        return this.applicationBufferSize;
    }

    public String getCipherSuite() {
        synchronized (this.engine) {
            return this.cipherSuite != null ? this.cipherSuite : StringTable.decode(40559);
        }
    }

    public long getCreationTime() {
        synchronized (this.engine) {
            return this.creationTime;
        }
    }

    public byte[] getId() {
        return this.getSessionKey().getBytes();
    }

    /**
     * A last-accessed time still at -1 falls back to creationTime; for example, a new session
     * reports 0 for both until it is restored.
     */
    public long getLastAccessedTime() {
        long lastAccessed;
        synchronized (this.engine) {
            lastAccessed = this.lastAccessedTime;
            if (lastAccessed == -1L) {
                lastAccessed = this.creationTime;
            }
        }

        return lastAccessed;
    }

    /**
     * Returns a copy so callers cannot change the stored array; null stays null.
     */
    public Certificate[] getLocalCertificates() {
        Certificate[] localCerts = this.localCertificates;
        return localCerts == null ? null : localCerts.clone();
    }

    /**
     * Takes the subject of the first local certificate, cast to X509Certificate; null when none
     * are set or the array is empty.
     */
    public Principal getLocalPrincipal() {
        Certificate[] localCerts = this.localCertificates;
        return localCerts != null && localCerts.length != 0 ? ((java.security.cert.X509Certificate) localCerts[0]).getSubjectX500Principal() : null;
    }

    /**
     * A fixed native SSL limit, the same for every session.
     */
    public int getPacketBufferSize() {
        return SSL.SSL_MAX_ENCRYPTED_LENGTH;
    }

    /**
     * UnsupportedOperationException when the javax certificate API is marked unsupported,
     * SSLPeerUnverifiedException when the chain is empty, otherwise a copy.
     */
    public X509Certificate[] getPeerCertificateChain() throws SSLPeerUnverifiedException {
        synchronized (this.engine) {
            if (this.peerCertificateChain == PeerConnection.JAVAX_CERTS_NOT_SUPPORTED) {
                throw new UnsupportedOperationException();
            } else if (PeerConnection.isEmpty(this.peerCertificateChain)) {
                throw new SSLPeerUnverifiedException(StringTable.decode(40560));
            } else {
                return this.peerCertificateChain.clone();
            }
        }
    }

    /**
     * Throws when no peer certificates were recorded, for example in a session restored outside
     * client mode with an empty srcId.
     */
    public Certificate[] getPeerCertificates() throws SSLPeerUnverifiedException {
        synchronized (this.engine) {
            if (PeerConnection.isEmpty(this.peerCertificates)) {
                throw new SSLPeerUnverifiedException(StringTable.decode(40561));
            } else {
                return this.peerCertificates.clone();
            }
        }
    }

    public String getPeerHost() {
        return this.engine.getPeerHost();
    }

    public int getPeerPort() {
        return this.engine.getPeerPort();
    }

    /**
     * Uses the subject of the first peer certificate; the exception from getPeerCertificates
     * passes through.
     */
    public Principal getPeerPrincipal() throws SSLPeerUnverifiedException {
        Certificate[] peer = this.getPeerCertificates();
        return ((java.security.cert.X509Certificate) peer[0]).getSubjectX500Principal();
    }

    /**
     * Reads the volatile field first without locking; only when it is unset does it lock and ask
     * native SSL, and that answer is not cached.
     */
    public String getProtocol() {
        String protocol = this.protocol;
        if (protocol == null) {
            synchronized (this.engine) {
                if (!this.engine.isDestroyed()) {
                    protocol = SSL.getVersion(this.engine.id());
                } else {
                    protocol = StringTable.decode(40562);
                }
            }
        }

        return protocol;
    }

    public Object getValue(String name) {
        Preconditions2.checkNotNull((Object) name, StringTable.decode(40563));
        return this.values.get(name);
    }

    /**
     * Returns a snapshot array of the current names; an empty map gives an empty array.
     */
    public String[] getValueNames() {
        return this.values.keySet().toArray(EmptyArrays.EMPTY_STRINGS);
    }

    public int hashCode() {
        return this.getSessionKey().hashCode();
    }

    /**
     * Also removes the id from the shared context, so isValid turns false only once both the flag
     * and the context entry are gone.
     */
    public void invalidate() {
        synchronized (this.engine) {
            this.valid = false;
            this.sessionContext.removeSession(this.sessionId);
        }
    }

    public boolean isValid() {
        synchronized (this.engine) {
            return this.valid || this.sessionContext.containsSession(this.sessionId);
        }
    }

    /**
     * Returns the live map, so changes made through it skip the binding-listener calls that
     * putValue and removeValue make.
     */
    public Map<String, Object> getValues() {
        return this.values;
    }

    /**
     * Name and value must be non-null. The new value gets valueBound before the replaced value
     * gets valueUnbound, so putting the same object twice under one name sends it bound and then
     * unbound.
     */
    public void putValue(String name, Object value) {
        Preconditions2.checkNotNull((Object) name, StringTable.decode(40565));
        Preconditions2.checkNotNull(value, StringTable.decode(40566));
        Object old = this.values.put(name, value);
        if (value instanceof SSLSessionBindingListener) {
            ((SSLSessionBindingListener) value).valueBound(this.createBindingEvent(name));
        }

        this.notifyValueUnbound(old, name);
    }

    /**
     * Removing a missing name is allowed; old is then null and no unbound event is sent.
     */
    public void removeValue(String name) {
        Preconditions2.checkNotNull((Object) name, StringTable.decode(40567));
        Object old = this.values.remove(name);
        this.notifyValueUnbound(old, name);
    }

    public String toString() {
        return StringTable.decode(40568) + this.sessionContext + StringTable.decode(40569) + this.sessionId + "}";
    }

}
