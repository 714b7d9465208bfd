/*
 * Wraps another ManagedSession and forwards nearly every session query and change to it,
 * presenting it as an ExtendedSSLSession. Subclasses must supply getRequestedServerNames. This
 * class answers some methods itself: a fixed local signature-algorithm list, an empty peer list,
 * and no peer ALPN protocols. Values put with putValue that are SSLSessionBindingListener
 * instances are stored in the delegate wrapped in a SessionBindingDelegate built with this
 * wrapper, and getValue unwraps them, so callers get back their own object. hashCode and equals
 * also defer to the delegate.
 */
package app.support;

import io.netty.util.internal.EmptyArrays;
import io.netty.util.internal.SuppressJava6Requirement;

import java.security.Principal;
import java.security.cert.Certificate;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import javax.net.ssl.ExtendedSSLSession;
import javax.net.ssl.SSLException;
import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLSessionBindingListener;
import javax.security.cert.X509Certificate;

@SuppressJava6Requirement(reason = "Usage guarded by java version check")
public abstract class DelegatingSslSession extends ExtendedSSLSession implements ManagedSession {
    /**
     * Fixed table of eleven algorithm names shared by all instances, which is why it is cloned on
     * return.
     */
    private static final String[] localSignatureAlgorithms = {StringTable.decode(35472), StringTable.decode(35473), StringTable.decode(35474), StringTable.decode(35475), StringTable.decode(35476), StringTable.decode(35477), StringTable.decode(35478), StringTable.decode(35479), StringTable.decode(35480), StringTable.decode(35470), StringTable.decode(35471)};
    private final ManagedSession delegate;

    /**
     * Left abstract so each concrete subclass decides where the requested server names come from.
     */
    @Override
    public abstract List getRequestedServerNames();

    DelegatingSslSession(ManagedSession session) {
        this.delegate = session;
    }

    /**
     * Returns an empty list no matter what was negotiated; it is not final, so a subclass may
     * report real values.
     */
    public List<byte[]> getPeerSupportedAlpns() {
        return Collections.emptyList();
    }

    @Override
    public final String[] getLocalSupportedSignatureAlgorithms() {
        // A copy is returned so that a caller changing the array cannot alter the table seen by
        // every other session.
        return localSignatureAlgorithms.clone();
    }

    @Override
    public String[] getPeerSupportedSignatureAlgorithms() {
        // Returns the shared empty array; no copy is needed because an empty array has no contents
        // to change.
        return EmptyArrays.EMPTY_STRINGS;
    }

    @Override
    public final void setCacheSize(int prev) {
        this.delegate.setCacheSize(prev);
    }

    /**
     * Rebuilds the delegate's timestamps, key and attributes from stored values; this wrapper adds
     * no checks.
     */
    @Override
    public void restoreState(long creationTime, long lastAccessedTime, SessionKey id, Map<String, Object> attributes) {
        this.delegate.restoreState(creationTime, lastAccessedTime, id, attributes);
    }

    @Override
    public void restoreFull(byte[] sessionId, String cipherSuite, String protocol, byte[] peerCertificateChain, byte[][] peerCertificates, long creationTime, long lastAccessedTime) throws SSLException {
        // Any SSLException from the delegate propagates unchanged.
        this.delegate.restoreFull(sessionId, cipherSuite, protocol, peerCertificateChain, peerCertificates, creationTime, lastAccessedTime);
    }

    @Override
    public final void setPeerCertificates(Certificate[] localCerts) {
        this.delegate.setPeerCertificates(localCerts);
    }

    @Override
    public void clear() {
        this.delegate.clear();
    }

    @Override
    public void setLastAccessedTime(long time) {
        this.delegate.setLastAccessedTime(time);
    }

    /**
     * The final accessors below are pure pass-throughs, so subclasses cannot change what the
     * buffer sizes, identity, certificates or peer details report.
     */
    @Override
    public final int getApplicationBufferSize() {
        return this.delegate.getApplicationBufferSize();
    }

    @Override
    public final String getCipherSuite() {
        return this.delegate.getCipherSuite();
    }

    @Override
    public final long getCreationTime() {
        return this.delegate.getCreationTime();
    }

    @Override
    public final byte[] getId() {
        return this.delegate.getId();
    }

    @Override
    public final long getLastAccessedTime() {
        return this.delegate.getLastAccessedTime();
    }

    @Override
    public final Certificate[] getLocalCertificates() {
        return this.delegate.getLocalCertificates();
    }

    @Override
    public final Principal getLocalPrincipal() {
        return this.delegate.getLocalPrincipal();
    }

    @Override
    public final int getPacketBufferSize() {
        return this.delegate.getPacketBufferSize();
    }

    @Override
    public final X509Certificate[] getPeerCertificateChain() throws SSLPeerUnverifiedException {
        // Returns the legacy javax.security.cert chain type; SSLPeerUnverifiedException from the
        // delegate propagates.
        return this.delegate.getPeerCertificateChain();
    }

    @Override
    public final Certificate[] getPeerCertificates() throws SSLPeerUnverifiedException {
        return this.delegate.getPeerCertificates();
    }

    @Override
    public final String getPeerHost() {
        return this.delegate.getPeerHost();
    }

    @Override
    public final int getPeerPort() {
        return this.delegate.getPeerPort();
    }

    @Override
    public final Principal getPeerPrincipal() throws SSLPeerUnverifiedException {
        return this.delegate.getPeerPrincipal();
    }

    /**
     * Not final, unlike most accessors here, so a subclass may report a different protocol name.
     */
    @Override
    public String getProtocol() {
        return this.delegate.getProtocol();
    }

    @Override
    public final ServerSessionContext getSessionContext() {
        return this.delegate.getSessionContext();
    }

    @Override
    public final Object getValue(String name) {
        Object val = this.delegate.getValue(name);
        // Unwraps listeners stored by putValue so the caller gets back the object it stored, not
        // the SessionBindingDelegate; all other values pass through unchanged.
        return val instanceof SessionBindingDelegate ? ((SessionBindingDelegate) val).delegate : val;
    }

    @Override
    public final String[] getValueNames() {
        return this.delegate.getValueNames();
    }

    @Override
    public final void invalidate() {
        this.delegate.invalidate();
    }

    @Override
    public final boolean isValid() {
        return this.delegate.isValid();
    }

    @Override
    public boolean isLocal() {
        return this.delegate.isLocal();
    }

    @Override
    public Map<String, Object> getValues() {
        return this.delegate.getValues();
    }

    @Override
    public SessionKey getSessionKey() {
        return this.delegate.getSessionKey();
    }

    @Override
    public final void putValue(String name, Object value) {
        // A listener is wrapped together with a reference to this outer session before being
        // stored in the delegate.
        if (value instanceof SSLSessionBindingListener) {
            value = new SessionBindingDelegate(this, (SSLSessionBindingListener) value);
        }
        this.delegate.putValue(name, value);
    }

    @Override
    public final void removeValue(String name) {
        this.delegate.removeValue(name);
    }

    @Override
    public int hashCode() {
        return this.delegate.hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        // Equality is whatever the delegate's equals says about obj, so a wrapper can equal the
        // inner session itself.
        return this.delegate.equals(obj);
    }

    @Override
    public String toString() {
        // The text is a fixed prefix, then the delegate's own toString, then a closing brace.
        return StringTable.decode(35481) + this.delegate + "}";
    }
}
