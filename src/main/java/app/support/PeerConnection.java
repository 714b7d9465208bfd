package app.support;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import javax.net.ssl.SNIHostName;
import javax.net.ssl.SNIServerName;
import javax.net.ssl.SSLParameters;
import javax.security.cert.X509Certificate;
import java.util.concurrent.atomic.AtomicLong;

import javax.net.ssl.SSLEngine;
import javax.net.ssl.SSLEngineResult;
import javax.net.ssl.SSLException;
import javax.net.ssl.SSLHandshakeException;

/**
 * Stand-in for the tree's OpenSSL engine (netty's ReferenceCountedOpenSslEngine). OpenSSL's native
 * library is not served, so the records and the handshake are the JDK engine's, which every
 * {@link SSLEngine} call is handed on to (through {@link SelectionStore}, which keeps the
 * protocol ALPN selects). What the tree's OpenSSL callbacks read stays here: the
 * engine's id in the engine map (the native SSL handle's place), the handshake failure a callback
 * records (the next wrap or unwrap throws it), and the reference count whose last release frees the
 * engine, tells its release listener and releases the context it was made from.
 */
public class PeerConnection extends SelectionStore implements ReferenceCounted {

    private static final AtomicLong NEXT_ID = new AtomicLong();

    /** Largest plaintext of one TLS record (2^14 bytes): a session's application buffer size. */
    static final int APPLICATION_BUFFER_SIZE = 16384;
    /** Largest TLS record on the wire: 5-byte header, 2^14 bytes and 2048 of cipher expansion. */
    static final int PACKET_BUFFER_SIZE = 5 + APPLICATION_BUFFER_SIZE + 2048;
    /** The peer chain a session keeps when javax certificates cannot be made here. */
    static final X509Certificate[] JAVAX_CERTS_NOT_SUPPORTED = new X509Certificate[0];

    /**
     * Where the engine's handshake stands (netty's ReferenceCountedOpenSslEngine.HandshakeState): not
     * begun, begun by the first wrap or unwrap, begun by beginHandshake, or done.
     */
    enum HandshakeState {
        NOT_STARTED, STARTED_IMPLICITLY, STARTED_EXPLICITLY, FINISHED
    }

    private final long id = NEXT_ID.incrementAndGet();
    /** The context the engine was made from; released with the engine. */
    final ReferenceCounted refCount;
    /** Told of the engine's release and touches; null when nothing tracks it. */
    final EngineReleaseListener listener;
    private final ReleasableBuffer references = new ReleasableBuffer(this);
    private volatile Throwable handshakeFailure;
    private volatile boolean released;
    /** Whether the engine is the client, as last set through {@link #setUseClientMode}. */
    volatile boolean clientMode;
    /**
     * Whether the client asks for a stapled OCSP response. The JDK engine behind this stand-in
     * hands none out, so it stays off.
     */
    final boolean ocspEnabled = false;
    /** The SNI host names a client sends, as last set through {@link #setSSLParameters}. */
    volatile List<String> sniHostNames;
    /** Set by the session once its handshake details are filled in. */
    volatile HandshakeState handshakeState = HandshakeState.NOT_STARTED;

    protected PeerConnection(SSLEngine engine, ReferenceCounted context, EngineReleaseListener listener) {
        super(engine);
        this.refCount = context;
        this.listener = listener;
        context.retain();
        this.clientMode = engine.getUseClientMode();
        this.sniHostNames = sniHostNames(engine.getSSLParameters());
    }

    @Override
    public void setSSLParameters(SSLParameters params) {
        super.setSSLParameters(params);
        sniHostNames = sniHostNames(params);
    }

    private static List<String> sniHostNames(SSLParameters params) {
        List<SNIServerName> names = params.getServerNames();
        List<String> hostNames = new ArrayList<String>();
        if (names != null) {
            for (SNIServerName name : names) {
                if (name instanceof SNIHostName) {
                    hostNames.add(((SNIHostName) name).getAsciiName());
                }
            }
        }
        return hostNames;
    }

    @Override
    public void setUseClientMode(boolean mode) {
        super.setUseClientMode(mode);
        clientMode = mode;
    }

    /** Whether the engine was released; its session then answers from what it kept. */
    final boolean isDestroyed() {
        return released;
    }

    /**
     * Recomputes the wrap overhead once the cipher suite is known. The JDK engine sizes its own
     * records here, so nothing is kept for it.
     */
    final void calculateMaxWrapOverhead() {
    }

    /**
     * The Java name of a negotiated cipher suite. An OpenSSL name is answered with the suite of the
     * JDK engine's session, which carries the Java name; a Java name passes through.
     */
    static String toJavaCipherSuite(PeerConnection engine, String cipherSuite) {
        if (cipherSuite == null || cipherSuite.startsWith("TLS_") || cipherSuite.startsWith("SSL_")) {
            return cipherSuite;
        }
        return engine.getSession().getCipherSuite();
    }

    static boolean isEmpty(Object[] arr) {
        return arr == null || arr.length == 0;
    }

    static boolean isEmptyBytes(byte[] arr) {
        return arr == null || arr.length == 0;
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
            closeOutbound();
            try {
                closeInbound();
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
    public SSLEngineResult wrap(ByteBuffer src, ByteBuffer dst) throws SSLException {
        checkUsable();
        return super.wrap(src, dst);
    }

    @Override
    public SSLEngineResult wrap(ByteBuffer[] srcs, ByteBuffer dst) throws SSLException {
        checkUsable();
        return super.wrap(srcs, dst);
    }

    @Override
    public SSLEngineResult wrap(ByteBuffer[] srcs, int offset, int length, ByteBuffer dst) throws SSLException {
        checkUsable();
        return super.wrap(srcs, offset, length, dst);
    }

    @Override
    public SSLEngineResult unwrap(ByteBuffer src, ByteBuffer dst) throws SSLException {
        checkUsable();
        return super.unwrap(src, dst);
    }

    @Override
    public SSLEngineResult unwrap(ByteBuffer src, ByteBuffer[] dsts) throws SSLException {
        checkUsable();
        return super.unwrap(src, dsts);
    }

    @Override
    public SSLEngineResult unwrap(ByteBuffer src, ByteBuffer[] dsts, int offset, int length) throws SSLException {
        checkUsable();
        return super.unwrap(src, dsts, offset, length);
    }

    @Override
    public void beginHandshake() throws SSLException {
        checkUsable();
        super.beginHandshake();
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
