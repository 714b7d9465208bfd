package app.support;

import io.netty.util.internal.SuppressJava6Requirement;

import java.nio.ByteBuffer;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.function.BiConsumer;
import java.util.function.BiFunction;

import javax.net.ssl.SSLEngine;
import javax.net.ssl.SSLEngineResult;
import javax.net.ssl.SSLException;
import javax.net.ssl.SSLHandshakeException;

/**
 * SSLEngine wrapper that negotiates the application protocol through the engine's own ALPN
 * methods. A server engine gets an AlpnSelector installed as its handshake selector; a client
 * engine is given the protocols to offer and reports the outcome to its SelectionResult once the
 * handshake finishes.
 */
@SuppressJava6Requirement(reason = "Usage guarded by java version check")
public class SslEngineWrapper2 extends SelectionStore {
    private final SelectionResult selectionListener;
    private final AlpnSelector alpnSelector;

    SslEngineWrapper2(SSLEngine engine, ScreenComponent negotiator, boolean isServer,
                      BiConsumer<SSLEngine, AlpnSelector> setHandshakeSelector,
                      BiConsumer<SSLEngine, List<String>> setApplicationProtocols) {
        super(engine);
        if (isServer) {
            selectionListener = null;
            alpnSelector = new AlpnSelector(this, negotiator.headerOptions()
                    .create(this, new LinkedHashSet<String>(negotiator.protocols())));
            setHandshakeSelector.accept(engine, alpnSelector);
        } else {
            selectionListener = negotiator.sslSessionMapper().selectSession(this, negotiator.protocols());
            alpnSelector = null;
            setApplicationProtocols.accept(engine, negotiator.protocols());
        }
    }

    /**
     * Uses the JDK's own ALPN methods, reached through AlpnReflection3.
     */
    SslEngineWrapper2(SSLEngine engine, ScreenComponent negotiator, boolean isServer) {
        this(engine, negotiator, isServer, new SslEngineConsumer(), new AlpnConfigurer());
    }

    /**
     * Once a wrap or unwrap finishes the handshake, the client tells its listener the protocol
     * the peer chose (or that none was), and the server checks that its selector was asked.
     */
    private SSLEngineResult verifyProtocolSelection(SSLEngineResult result) throws SSLException {
        if (result.getHandshakeStatus() == SSLEngineResult.HandshakeStatus.FINISHED) {
            if (alpnSelector == null) {
                try {
                    String protocol = getApplicationProtocol();
                    if (protocol.isEmpty()) {
                        selectionListener.onCleared();
                    } else {
                        selectionListener.onSelected(protocol);
                    }
                } catch (Throwable e) {
                    throw toHandshakeException(e);
                }
            } else {
                alpnSelector.checkSelection();
            }
        }
        return result;
    }

    private static SSLHandshakeException toHandshakeException(Throwable cause) {
        if (cause instanceof SSLHandshakeException) {
            return (SSLHandshakeException) cause;
        }
        return (SSLHandshakeException) new SSLHandshakeException(cause.getMessage()).initCause(cause);
    }

    @Override
    public SSLEngineResult wrap(ByteBuffer src, ByteBuffer dst) throws SSLException {
        return verifyProtocolSelection(super.wrap(src, dst));
    }

    @Override
    public SSLEngineResult wrap(ByteBuffer[] srcs, ByteBuffer dst) throws SSLException {
        return verifyProtocolSelection(super.wrap(srcs, dst));
    }

    @Override
    public SSLEngineResult wrap(ByteBuffer[] srcs, int offset, int len, ByteBuffer dst) throws SSLException {
        return verifyProtocolSelection(super.wrap(srcs, offset, len, dst));
    }

    @Override
    public SSLEngineResult unwrap(ByteBuffer src, ByteBuffer dst) throws SSLException {
        return verifyProtocolSelection(super.unwrap(src, dst));
    }

    @Override
    public SSLEngineResult unwrap(ByteBuffer src, ByteBuffer[] dsts) throws SSLException {
        return verifyProtocolSelection(super.unwrap(src, dsts));
    }

    @Override
    public SSLEngineResult unwrap(ByteBuffer src, ByteBuffer[] dsts, int offset, int len) throws SSLException {
        return verifyProtocolSelection(super.unwrap(src, dsts, offset, len));
    }

    /**
     * The protocol is the one the engine negotiated, so nothing is stored here.
     */
    @Override
    public void select(String protocol) {
    }

    @Override
    public String getApplicationProtocol() {
        return AlpnReflection3.getApplicationProtocol(engine());
    }

    @Override
    public String getHandshakeApplicationProtocol() {
        return AlpnReflection3.getHandshakeApplicationProtocol(engine());
    }

    @Override
    public void setHandshakeApplicationProtocolSelector(BiFunction<SSLEngine, List<String>, String> selector) {
        AlpnReflection3.setHandshakeApplicationProtocolSelector(engine(), selector);
    }

    @Override
    public BiFunction<SSLEngine, List<String>, String> getHandshakeApplicationProtocolSelector() {
        return AlpnReflection3.getHandshakeApplicationProtocolSelector(engine());
    }
}
