package app.support;

import io.netty.handler.codec.http.HttpHeaders;
import io.netty.handler.codec.http.websocketx.WebSocketCloseStatus;
import io.netty.handler.codec.http.websocketx.WebSocketVersion;

import java.net.URI;

/**
 * Mutable builder of a WebSocketClientConfig (the client handshake settings). It starts from
 * WebSocketClientConfig.defaultConfig() or from an existing config (toBuilder); each setter returns
 * this builder, and build makes a new WebSocketClientConfig of the current values.
 */
public final class WebSocketClientConfigBuilder {
    private URI uri;
    private String subprotocol;
    private WebSocketVersion version;
    private boolean requireMask;
    private HttpHeaders headers;
    private int maxFramePayloadLength;
    private boolean allowPartialFrames;
    private boolean allowCompression;
    private boolean checkMaskedFrames;
    private WebSocketCloseStatus customFactory;
    private boolean allowExtensions;
    private long forceCloseTimeoutMillis;
    private long handshakeTimeoutMillis;
    private boolean fragmented;
    private boolean dropPongFrames;
    private boolean sendCloseFrame;

    WebSocketClientConfigBuilder(URI uri, String subprotocol, WebSocketVersion version,
                                 boolean requireMask, HttpHeaders headers, int maxFramePayloadLength,
                                 boolean allowPartialFrames, boolean allowCompression,
                                 boolean checkMaskedFrames, WebSocketCloseStatus customFactory,
                                 boolean allowExtensions, long forceCloseTimeoutMillis, long handshakeTimeoutMillis,
                                 boolean fragmented, boolean dropPongFrames, boolean sendCloseFrame) {
        this.uri = uri;
        this.subprotocol = subprotocol;
        this.version = version;
        this.requireMask = requireMask;
        this.headers = headers;
        this.maxFramePayloadLength = maxFramePayloadLength;
        this.allowPartialFrames = allowPartialFrames;
        this.allowCompression = allowCompression;
        this.checkMaskedFrames = checkMaskedFrames;
        this.customFactory = customFactory;
        this.allowExtensions = allowExtensions;
        this.forceCloseTimeoutMillis = forceCloseTimeoutMillis;
        this.handshakeTimeoutMillis = handshakeTimeoutMillis;
        this.fragmented = fragmented;
        this.dropPongFrames = dropPongFrames;
        this.sendCloseFrame = sendCloseFrame;
    }

    WebSocketClientConfigBuilder(WebSocketClientConfig config) {
        this(config.getUri(), config.getSubprotocol(), config.getVersion(), config.isRequireMask(),
                config.getHeaders(), config.getMaxFramePayloadLength(), config.isAllowPartialFrames(),
                config.isAllowCompression(), config.isCheckMaskedFrames(), config.getCustomFactory(),
                config.isAllowExtensions(), config.getForceCloseTimeoutMillis(), config.getHandshakeTimeoutMillis(),
                config.isFragmented(), config.isDropPongFrames(), config.isSendCloseFrame());
    }

    public WebSocketClientConfigBuilder setAllowExtensions(boolean allowExtensions) {
        this.allowExtensions = allowExtensions;
        return this;
    }

    public WebSocketClientConfigBuilder setHandshakeTimeoutMillis(long handshakeTimeoutMillis) {
        this.handshakeTimeoutMillis = handshakeTimeoutMillis;
        return this;
    }

    public WebSocketClientConfigBuilder setAllowPartialFrames(boolean allowPartialFrames) {
        this.allowPartialFrames = allowPartialFrames;
        return this;
    }

    public WebSocketClientConfig build() {
        return new WebSocketClientConfig(uri, subprotocol, version, requireMask, headers, maxFramePayloadLength,
                allowPartialFrames, allowCompression, checkMaskedFrames, customFactory, allowExtensions,
                forceCloseTimeoutMillis, handshakeTimeoutMillis, fragmented, dropPongFrames, sendCloseFrame);
    }
}
