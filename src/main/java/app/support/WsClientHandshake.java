package app.support;

import io.netty.handler.codec.http.HttpMethod;

import io.netty.handler.codec.http.HttpHeaders;

import io.netty.handler.codec.http.websocketx.WebSocketClientHandshakeException;
import io.netty.handler.codec.http.websocketx.WebSocketVersion;

import io.netty.util.internal.logging.InternalLogger;
import java.net.URI;

public class WsClientHandshake extends ChannelContext2 {
    public static final String defaultProtocol = null;
    private static final InternalLogger logger;
    private final boolean allowMaskMismatch;
    private final boolean maskPayload;
    private final boolean allowExtensions;
    private String expectedAccept;

    static {
        NativeRegistrar.register(WsClientHandshake.class, 1560);
        logger = LoggerFactory2.getLogger(WsClientHandshake.class);
    }

    public WsClientHandshake(URI webSocketURL, WebSocketVersion version, String subprotocol,
                             boolean performMasking, HttpHeaders customHeaders, int maxPayloadLength) {
        // Defaults: mask mismatch allowed and extensions disallowed.
        this(webSocketURL, version, subprotocol, performMasking, customHeaders, maxPayloadLength, true, false);
    }

    public WsClientHandshake(URI webSocketURL, WebSocketVersion version, String subprotocol,
                             boolean performMasking, HttpHeaders customHeaders, int maxPayloadLength,
                             boolean allowMaskMismatch, boolean allowExtensions) {
        // Default handshake timeout is 10000 ms (10 seconds).
        this(webSocketURL, version, subprotocol, performMasking, customHeaders, maxPayloadLength, allowMaskMismatch, allowExtensions, 10000L);
    }

    public WsClientHandshake(URI webSocketURL, WebSocketVersion version, String subprotocol,
                             boolean performMasking, HttpHeaders customHeaders, int maxPayloadLength,
                             boolean allowMaskMismatch, boolean allowExtensions, long handshakeTimeoutMillis) {
        // Defaults to no proxy.
        this(webSocketURL, version, subprotocol, performMasking, customHeaders, maxPayloadLength, allowMaskMismatch, allowExtensions, handshakeTimeoutMillis, false);
    }

    WsClientHandshake(URI webSocketURL, WebSocketVersion version, String subprotocol,
                      boolean performMasking, HttpHeaders customHeaders, int maxPayloadLength,
                      boolean allowMaskMismatch, boolean allowExtensions, long handshakeTimeoutMillis, boolean proxy) {
        // Defaults to an absolute upgrade URL.
        this(webSocketURL, version, subprotocol, performMasking, customHeaders, maxPayloadLength, allowMaskMismatch, allowExtensions, handshakeTimeoutMillis, proxy, true);
    }

    WsClientHandshake(URI webSocketURL, WebSocketVersion version, String subprotocol,
                      boolean performMasking, HttpHeaders customHeaders, int maxPayloadLength,
                      boolean allowMaskMismatch, boolean allowExtensions, long handshakeTimeoutMillis,
                      boolean proxy, boolean absoluteUpgradeUrl) {
        super(webSocketURL, version, subprotocol, customHeaders, maxPayloadLength, handshakeTimeoutMillis, proxy, absoluteUpgradeUrl);
        this.maskPayload = performMasking;
        this.allowMaskMismatch = allowMaskMismatch;
        this.allowExtensions = allowExtensions;
    }

    /**
     * Overridden only to return this subtype so calls can be chained.
     */
    @Override
    public WsClientHandshake setHandshakeTimeoutMillis(long handshakeTimeoutMillis) {
        super.setHandshakeTimeoutMillis(handshakeTimeoutMillis);
        return this;
    }

    @Override
    public FrameDecoderBase newDecoder() {
        return new FrameDecoderImpl(this.allowMaskMismatch);
    }

    @Override
    public FrameEncoder newEncoder() {
        // The first argument is false here, while payload masking follows the constructor flag.
        return new WsFrameEncoderImpl(false, this.maskPayload, maxPayloadLength(), this.allowExtensions);
    }

    @Override
    public FullRequest newHandshakeRequest() {
        URI wsURL = uri();
        // 16 random bytes encode to a 24-character Base64 nonce, which is sent as
        // Sec-WebSocket-Key.
        byte[] nonceBytes = CryptoUtils4.randomBytes(16);
        String nonce = CryptoUtils4.toBase64(nonceBytes);
        byte[] value = (nonce + StringTable.decode(33374)).getBytes(CharsetCoders.charsetSix);
        byte[] digest = CryptoUtils4.digest(value);
        // Kept on the instance because verifyUpgradeResponse compares against it. A second request
        // replaces it, so only the latest request's response can pass.
        this.expectedAccept = CryptoUtils4.toBase64(digest);
        // The guard skips building the log arguments when debug logging is off.
        if (WsClientHandshake.logger.isDebugEnabled()) {
            WsClientHandshake.logger.debug(StringTable.decode(33375), nonce, this.expectedAccept);
        }
        String path = requestPath(wsURL);
        HttpRequestBuilder request = new HttpRequestBuilder(HttpVersion.HTTP_1_1, HttpMethod.GET, path, BufferFactory6.defaultContent);

        HttpHeaders headers = request.headers();
        // Custom headers go in first so a caller-supplied host is kept. The URL-derived host is
        // added only when it is missing.
        if (this.customHeaders != null) {
            headers.putAll(this.customHeaders);
            if (!headers.contains(LookupKeys2.host)) {
                headers.put(LookupKeys2.host, hostValue(wsURL));
            }
        } else {
            headers.put(LookupKeys2.host, hostValue(wsURL));
        }
        // These are put after the custom headers, so they override any caller values for the same
        // names.
        headers.put(LookupKeys2.upgrade, LookupKeys.upgradeValue)
                .put(LookupKeys2.connection, LookupKeys.connectionValue)
                .put(LookupKeys2.secWebSocketKey, nonce);
        // Origin is added only when enabled and not already supplied by the caller.
        if (generateOrigin && !headers.contains(LookupKeys2.origin)) {
            headers.put(LookupKeys2.origin, originValue(wsURL));
        }

        String expectedSubprotocol = expectedSubprotocol();
        // A null or empty subprotocol adds no protocol header.
        if (expectedSubprotocol != null && !expectedSubprotocol.isEmpty()) {
            headers.put(LookupKeys2.secWebSocketProtocol, expectedSubprotocol);
        }

        headers.put(LookupKeys2.secWebSocketVersion, version().toAsciiString());
        return request;
    }

    @Override
    public void verifyUpgradeResponse(HandshakeResponse response) {
        // Checks run in order: status, then upgrade, then connection, then accept. The first
        // failure throws with the response attached.
        ResponseStatusCode status = response.status();
        if (!ResponseStatusCode.SWITCHING_PROTOCOLS.equals(status)) {
            throw new WebSocketClientHandshakeException(StringTable.decode(33379) + status, response);
        }

        HttpHeaders headers = response.headers();

        String upgradeHeader = headers.get(LookupKeys2.upgrade);
        if (!LookupKeys.upgradeValue.matches(upgradeHeader)) {
            throw new WebSocketClientHandshakeException(StringTable.decode(33378) + upgradeHeader, response);
        }

        if (!headers.containsValue(LookupKeys2.connection, LookupKeys.connectionValue, true)) {
            throw new WebSocketClientHandshakeException(StringTable.decode(33377) + headers.get(LookupKeys2.connection), response);
        }

        // The accept value sent by the server must match the one derived from our nonce.
        String accept = headers.get(LookupKeys2.secWebSocketAccept);
        // A missing accept header fails the check, as does any value other than the one derived
        // from this request's nonce.
        if (accept == null || !accept.equals(this.expectedAccept)) {
            throw new WebSocketClientHandshakeException(String.format(StringTable.decode(33376), accept, this.expectedAccept), response);
        }
    }
}
