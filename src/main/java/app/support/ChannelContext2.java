package app.support;

import io.netty.handler.codec.http.HttpHeaders;
import io.netty.handler.codec.http.HttpScheme;
import io.netty.handler.codec.http.websocketx.WebSocketFrameDecoder;
import io.netty.handler.codec.http.websocketx.WebSocketFrameEncoder;
import io.netty.handler.codec.http.websocketx.WebSocketScheme;
import io.netty.handler.codec.http.websocketx.WebSocketVersion;
import io.netty.util.NetUtil;
import java.net.URI;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

/**
 * Base of the client WebSocket handshakers (netty's WebSocketClientHandshaker): it keeps the target
 * URI, the protocol version, the requested subprotocol, the extra headers and the frame size limit,
 * and builds the request path and the Host and Origin values from the URI. Subclasses build the
 * upgrade request, check the server's reply and make the frame coders of their version.
 */
public abstract class ChannelContext2 {
    private static final String HTTP_SCHEME_PREFIX = HttpScheme.HTTP + "://";
    private static final String HTTPS_SCHEME_PREFIX = HttpScheme.HTTPS + "://";

    /**
     * Lets only one completed close write schedule the forced close (0 before, 1 after).
     */
    static final AtomicIntegerFieldUpdater<ChannelContext2> STATE_UPDATER =
            AtomicIntegerFieldUpdater.newUpdater(ChannelContext2.class, "forceCloseInit");

    private final URI uri;
    private final WebSocketVersion version;
    private final String expectedSubprotocol;
    protected final HttpHeaders customHeaders;
    private final int maxFramePayloadLength;
    private final boolean absoluteUpgradeUrl;
    /** Whether an Origin header is added to the request when the custom headers lack one. */
    protected final boolean originRequired;

    private volatile long forceCloseTimeoutMillis;
    private volatile int forceCloseInit;
    /** Set once the channel was closed because the peer did not answer a close frame in time. */
    volatile boolean stopped;
    private volatile boolean handshakeComplete;

    protected ChannelContext2(URI uri, WebSocketVersion version, String subprotocol, HttpHeaders customHeaders,
                              int maxFramePayloadLength, long forceCloseTimeoutMillis, boolean absoluteUpgradeUrl,
                              boolean generateOriginHeader) {
        this.uri = uri;
        this.version = version;
        this.expectedSubprotocol = subprotocol;
        this.customHeaders = customHeaders;
        this.maxFramePayloadLength = maxFramePayloadLength;
        this.forceCloseTimeoutMillis = forceCloseTimeoutMillis;
        this.absoluteUpgradeUrl = absoluteUpgradeUrl;
        this.originRequired = generateOriginHeader;
    }

    public URI uri() {
        return uri;
    }

    public WebSocketVersion version() {
        return version;
    }

    public int maxFramePayloadLength() {
        return maxFramePayloadLength;
    }

    /**
     * The subprotocol the client asks for (null or empty for none).
     */
    public String subprotocols() {
        return expectedSubprotocol;
    }

    /**
     * Sets how long to wait, after a close frame was written, for the server to close the
     * connection before it is closed here.
     */
    public ChannelContext2 withTimeout(long forceCloseTimeoutMillis) {
        this.forceCloseTimeoutMillis = forceCloseTimeoutMillis;
        return this;
    }

    /** The request line's target: the whole URI when it is absolute, else path and query. */
    protected String requestPath(URI wsURL) {
        if (absoluteUpgradeUrl) {
            return wsURL.toString();
        }
        String path = wsURL.getRawPath();
        path = path == null || path.isEmpty() ? "/" : path;
        String query = wsURL.getRawQuery();
        return query != null && !query.isEmpty() ? path + '?' + query : path;
    }

    /**
     * The Host value: the host alone for no port or the scheme's default port, else host and port.
     */
    static CharSequence hostHeader(URI wsURL) {
        int port = wsURL.getPort();
        if (port == -1) {
            return wsURL.getHost();
        }
        String host = wsURL.getHost();
        String scheme = wsURL.getScheme();
        if (port == HttpScheme.HTTP.port()) {
            return HttpScheme.HTTP.name().contentEquals(scheme)
                    || WebSocketScheme.WS.name().contentEquals(scheme)
                    ? host : NetUtil.toSocketAddressString(host, port);
        }
        if (port == HttpScheme.HTTPS.port()) {
            return HttpScheme.HTTPS.name().contentEquals(scheme)
                    || WebSocketScheme.WSS.name().contentEquals(scheme)
                    ? host : NetUtil.toSocketAddressString(host, port);
        }
        return NetUtil.toSocketAddressString(host, port);
    }

    /**
     * The Origin value: an http or https prefix by the scheme, the host in lower case, and the port
     * when it is not the scheme's default.
     */
    static String originHeader(URI wsURL) {
        String scheme = wsURL.getScheme();
        String schemePrefix;
        int port = wsURL.getPort();
        int defaultPort;
        if (WebSocketScheme.WSS.name().contentEquals(scheme)
                || HttpScheme.HTTPS.name().contentEquals(scheme)
                || (scheme == null && port == WebSocketScheme.WSS.port())) {
            schemePrefix = HTTPS_SCHEME_PREFIX;
            defaultPort = WebSocketScheme.WSS.port();
        } else {
            schemePrefix = HTTP_SCHEME_PREFIX;
            defaultPort = WebSocketScheme.WS.port();
        }
        String host = wsURL.getHost().toLowerCase(Locale.US);
        if (port != defaultPort && port != -1) {
            return schemePrefix + NetUtil.toSocketAddressString(host, port);
        }
        return schemePrefix + host;
    }

    public boolean isHandshakeComplete() {
        return handshakeComplete;
    }

    /**
     * Writes the upgrade request (netty's handshake(Channel)); the returned promise follows the
     * write. netty then adds the frame encoder after the HTTP encoder: the coders here are netty's
     * handlers, which the tree's pipeline does not hold, so that step is not taken.
     */
    public ChannelFutureExt handshake(NetworkChannel2 channel) {
        ChannelPromise promise = channel.newPromise();
        channel.writeAndFlush(newHandshakeRequest()).addListener((CompletionListener2) future -> {
            if (future.isSuccess()) {
                promise.setSuccess();
            } else {
                promise.setFailure(future.cause());
            }
        });
        return promise;
    }

    /**
     * Checks the server's reply and marks the handshake complete (netty's finishHandshake, without
     * its swap of the HTTP coders for the frame coders, for the reason handshake gives).
     */
    public final void finishHandshake(NetworkChannel2 channel, HandshakeResponse response) {
        verifyHandshake(response);
        handshakeComplete = true;
    }

    /** Builds the upgrade request of this version. */
    public abstract FullRequest newHandshakeRequest();

    /** Throws when the server's reply does not complete the handshake. */
    public abstract void verifyHandshake(HandshakeResponse response);

    /**
     * The encoder for the frames sent to the server (netty's newWebSocketEncoder): the subclasses
     * build the encoder under this name.
     */
    public abstract WebSocketFrameEncoder newFrameDecoder();

    /**
     * The decoder for the frames the server sends (netty's newWebsocketDecoder): the subclasses
     * build the decoder under this name.
     */
    public abstract WebSocketFrameDecoder newFrameEncoder();
}
