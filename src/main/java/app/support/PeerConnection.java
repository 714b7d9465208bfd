package app.support;

import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicLong;

import javax.net.ssl.SSLEngine;
import javax.net.ssl.SSLEngineResult;
import javax.net.ssl.SSLException;
import javax.net.ssl.SSLHandshakeException;
import javax.net.ssl.SSLParameters;
import javax.net.ssl.SSLSession;

/**
 * Stand-in for the tree's OpenSSL engine (netty's ReferenceCountedOpenSslEngine). OpenSSL's native
 * library is not served, so the records and the handshake are the JDK engine's, which every
 * {@link SSLEngine} call is handed on to. What the tree's OpenSSL callbacks read stays here: the
 * engine's id in the engine map (the native SSL handle's place), the handshake failure a callback
 * records (the next wrap or unwrap throws it), and the reference count whose last release frees the
 * engine, tells its release listener and releases the context it was made from.
 */
public class PeerConnection extends SSLEngine implements ReferenceCounted {

    private static final AtomicLong NEXT_ID = new AtomicLong();

    private final long id = NEXT_ID.incrementAndGet();
    private final SSLEngine engine;
    /** The context the engine was made from; released with the engine. */
    final ReferenceCounted refCount;
    /** Told of the engine's release and touches; null when nothing tracks it. */
    final EngineReleaseListener listener;
    private final ReleasableBuffer references = new ReleasableBuffer(this);
    private volatile Throwable handshakeFailure;
    private volatile boolean released;

    protected PeerConnection(SSLEngine engine, ReferenceCounted context, EngineReleaseListener listener) {
        super(engine.getPeerHost(), engine.getPeerPort());
        this.engine = engine;
        this.refCount = context;
        this.listener = listener;
        context.retain();
    }

    /** The key of this engine in the engine map. */
    public final long id() {
        return id;
    }

    /** Keeps a failure a certificate or key callback met; the handshake fails with it. */
    public final void setHandshakeFailure(Throwable cause) {
        if (handshakeFailure == null) {
            handshakeFailure = cause;
        }
    }

    /** Frees the engine: both directions are closed and no record passes after this. */
    public final synchronized void releaseResources() {
        if (!released) {
            released = true;
            engine.closeOutbound();
            try {
                engine.closeInbound();
            } catch (SSLException ignored) {
                // closing before the peer's close_notify is what a release means
            }
        }
    }

    private void checkUsable() throws SSLException {
        Throwable failure = handshakeFailure;
        if (failure != null) {
            SSLHandshakeException e = new SSLHandshakeException(String.valueOf(failure.getMessage()));
            e.initCause(failure);
            throw e;
        }
        if (released) {
            throw new SSLException("engine released");
        }
    }

    @Override
    public SSLEngineResult wrap(ByteBuffer[] srcs, int offset, int length, ByteBuffer dst) throws SSLException {
        checkUsable();
        return engine.wrap(srcs, offset, length, dst);
    }

    @Override
    public SSLEngineResult unwrap(ByteBuffer src, ByteBuffer[] dsts, int offset, int length) throws SSLException {
        checkUsable();
        return engine.unwrap(src, dsts, offset, length);
    }

    @Override
    public Runnable getDelegatedTask() {
        return engine.getDelegatedTask();
    }

    @Override
    public void closeInbound() throws SSLException {
        engine.closeInbound();
    }

    @Override
    public boolean isInboundDone() {
        return engine.isInboundDone();
    }

    @Override
    public void closeOutbound() {
        engine.closeOutbound();
    }

    @Override
    public boolean isOutboundDone() {
        return engine.isOutboundDone();
    }

    @Override
    public String[] getSupportedCipherSuites() {
        return engine.getSupportedCipherSuites();
    }

    @Override
    public String[] getEnabledCipherSuites() {
        return engine.getEnabledCipherSuites();
    }

    @Override
    public void setEnabledCipherSuites(String[] suites) {
        engine.setEnabledCipherSuites(suites);
    }

    @Override
    public String[] getSupportedProtocols() {
        return engine.getSupportedProtocols();
    }

    @Override
    public String[] getEnabledProtocols() {
        return engine.getEnabledProtocols();
    }

    @Override
    public void setEnabledProtocols(String[] protocols) {
        engine.setEnabledProtocols(protocols);
    }

    @Override
    public SSLSession getSession() {
        return engine.getSession();
    }

    @Override
    public SSLSession getHandshakeSession() {
        return engine.getHandshakeSession();
    }

    @Override
    public void beginHandshake() throws SSLException {
        checkUsable();
        engine.beginHandshake();
    }

    @Override
    public SSLEngineResult.HandshakeStatus getHandshakeStatus() {
        return engine.getHandshakeStatus();
    }

    @Override
    public void setUseClientMode(boolean mode) {
        engine.setUseClientMode(mode);
    }

    @Override
    public boolean getUseClientMode() {
        return engine.getUseClientMode();
    }

    @Override
    public void setNeedClientAuth(boolean need) {
        engine.setNeedClientAuth(need);
    }

    @Override
    public boolean getNeedClientAuth() {
        return engine.getNeedClientAuth();
    }

    @Override
    public void setWantClientAuth(boolean want) {
        engine.setWantClientAuth(want);
    }

    @Override
    public boolean getWantClientAuth() {
        return engine.getWantClientAuth();
    }

    @Override
    public void setEnableSessionCreation(boolean flag) {
        engine.setEnableSessionCreation(flag);
    }

    @Override
    public boolean getEnableSessionCreation() {
        return engine.getEnableSessionCreation();
    }

    @Override
    public SSLParameters getSSLParameters() {
        return engine.getSSLParameters();
    }

    @Override
    public void setSSLParameters(SSLParameters params) {
        engine.setSSLParameters(params);
    }

    @Override
    public String getApplicationProtocol() {
        return engine.getApplicationProtocol();
    }

    @Override
    public String getHandshakeApplicationProtocol() {
        return engine.getHandshakeApplicationProtocol();
    }

    @Override
    public int refCnt() {
        return references.refCnt();
    }

    @Override
    public ReferenceCounted retain() {
        references.retain();
        return this;
    }

    @Override
    public ReferenceCounted retain(int increment) {
        references.retain(increment);
        return this;
    }

    @Override
    public ReferenceCounted touch() {
        references.touch();
        return this;
    }

    @Override
    public ReferenceCounted touch(Object hint) {
        references.touch(hint);
        return this;
    }

    @Override
    public boolean release() {
        return references.release();
    }

    @Override
    public boolean release(int decrement) {
        return references.release(decrement);
    }
}
