/*
 * Client side of a WebSocket opening handshake using version-07 frame classes. Constructors chain
 * down to one that stores the masking, mask-mismatch and extension flags and passes everything
 * else to ChannelContext2. newHandshakeRequest builds the upgrade GET and derives the expected
 * accept value. verifyHandshake must run on the response afterwards; it checks the status, the
 * Upgrade and Connection headers and that accept value.
 */
package app.support;

import io.netty.handler.codec.http.HttpMethod;

import io.netty.handler.codec.http.HttpHeaderNames;
import io.netty.handler.codec.http.HttpHeaderValues;
import io.netty.handler.codec.http.HttpHeaders;

import io.netty.handler.codec.http.websocketx.WebSocket07FrameDecoder;
import io.netty.handler.codec.http.websocketx.WebSocket07FrameEncoder;
import io.netty.handler.codec.http.websocketx.WebSocketFrameDecoder;
import io.netty.handler.codec.http.websocketx.WebSocketFrameEncoder;
import io.netty.handler.codec.http.websocketx.WebSocketVersion;

import io.netty.util.internal.logging.InternalLogger;
import java.net.URI;

public class WsClientHandshake extends ChannelContext2 {
    public static final String defaultProtocol = null;
    private static final InternalLogger logger;
    private final boolean allowMaskMismatch;
    private final boolean maskPayload;
    private final boolean allowExtensions;
    /**
     * Null until newHandshakeRequest runs, so verifying before any request fails the accept check
     * for every response, whether the accept header is missing or present.
     */
    private String expectedAccept;

    static {
        NativeRegistrar.register(WsClientHandshake.class, 1560);
        logger = LoggerFactory2.getLogger(WsClientHandshake.class);
    }

    public WsClientHandshake(URI webSocketURL, WebSocketVersion version, String subprotocol,
                             boolean performMasking, HttpHeaders customHeaders, int maxPayloadLength) {
        // Defaults to allowing mask mismatch and refusing extensions.
        this(webSocketURL, version, subprotocol, performMasking, customHeaders, maxPayloadLength, true, false);
    }

    public WsClientHandshake(URI webSocketURL, WebSocketVersion version, String subprotocol,
                             boolean performMasking, HttpHeaders customHeaders, int maxPayloadLength,
                             boolean allowMaskMismatch, boolean allowExtensions) {
        // Supplies a 10000 ms handshake timeout when none is given.
        this(webSocketURL, version, subprotocol, performMasking, customHeaders, maxPayloadLength, allowMaskMismatch, allowExtensions, 10000L);
    }

    public WsClientHandshake(URI webSocketURL, WebSocketVersion version, String subprotocol,
                             boolean performMasking, HttpHeaders customHeaders, int maxPayloadLength,
                             boolean allowMaskMismatch, boolean allowExtensions, long handshakeTimeoutMillis) {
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
        // Only the three framing flags are kept here; the URI, version, subprotocol, headers,
        // payload limit, timeout, proxy flag and URL form go to the superclass.
        super(webSocketURL, version, subprotocol, customHeaders, maxPayloadLength, handshakeTimeoutMillis, proxy, absoluteUpgradeUrl);
        this.maskPayload = performMasking;
        this.allowMaskMismatch = allowMaskMismatch;
        this.allowExtensions = allowExtensions;
    }

    @Override
    public WsClientHandshake withTimeout(long handshakeTimeoutMillis) {
        // Returns this as a WsClientHandshake so chained calls keep the subclass type; the
        // superclass stores the timeout.
        super.withTimeout(handshakeTimeoutMillis);
        return this;
    }

    @Override
    public WebSocketFrameEncoder newFrameDecoder() {
        // Returns a WebSocket07FrameEncoder whose only constructor argument is the
        // allowMaskMismatch field.
        return new WebSocket07FrameEncoder(this.allowMaskMismatch);
    }

    @Override
    public WebSocketFrameDecoder newFrameEncoder() {
        // Returns a WebSocket07FrameDecoder whose payload limit comes from
        // maxFramePayloadLength(), so the bound set at construction applies to inbound frames.
        return new WebSocket07FrameDecoder(false, this.maskPayload, maxFramePayloadLength(), this.allowExtensions);
    }

    @Override
    public FullRequest newHandshakeRequest() {
        URI wsURL = uri();
        // A fresh 16-byte random nonce, Base64-encoded, is made for each request and sent as
        // Sec-WebSocket-Key.
        byte[] nonceBytes = CryptoUtils4.randomBytes(16);
        String nonce = CryptoUtils4.toBase64(nonceBytes);
        // The nonce is joined with a fixed string and hashed with SHA-1, and the Base64 digest
        // becomes the value the server's accept header must equal.
        byte[] value = (nonce + StringTable.decode(33374)).getBytes(CharsetCoders.charsetSix);
        byte[] digest = CryptoUtils4.sha1(value);
        // Kept on the instance because verifyHandshake compares against it. A second request
        // replaces it, so only the latest request's response can pass.
        this.expectedAccept = CryptoUtils4.toBase64(digest);
        if (WsClientHandshake.logger.isDebugEnabled()) {
            WsClientHandshake.logger.debug(StringTable.decode(33375), nonce, this.expectedAccept);
        }
        String path = requestPath(wsURL);
        // The upgrade GET is built with an empty body buffer.
        HttpRequestBuilder request = new HttpRequestBuilder(HttpVersion.HTTP_1_1, HttpMethod.GET, path, BufferFactory6.EMPTY_BUFFER);

        HttpHeaders headers = request.headers();
        // Caller headers are copied first, so a Host they supply is kept, and a Host is derived
        // from the URI only when none is present.
        if (this.customHeaders != null) {
            headers.add(this.customHeaders);
            if (!headers.contains(HttpHeaderNames.HOST)) {
                headers.set(HttpHeaderNames.HOST, hostHeader(wsURL));
            }
        } else {
            headers.set(HttpHeaderNames.HOST, hostHeader(wsURL));
        }
        // Set after the custom headers, so these replace any caller values for Upgrade, Connection
        // and the key.
        headers.set(HttpHeaderNames.UPGRADE, HttpHeaderValues.WEBSOCKET)
                .set(HttpHeaderNames.CONNECTION, HttpHeaderValues.UPGRADE)
                .set(HttpHeaderNames.SEC_WEBSOCKET_KEY, nonce);
        // Origin is added only when the superclass requires it and the caller has not supplied
        // one.
        if (originRequired && !headers.contains(HttpHeaderNames.ORIGIN)) {
            headers.set(HttpHeaderNames.ORIGIN, originHeader(wsURL));
        }

        String expectedSubprotocol = subprotocols();
        // A null or empty subprotocol string means no Sec-WebSocket-Protocol header is sent.
        if (expectedSubprotocol != null && !expectedSubprotocol.isEmpty()) {
            headers.set(HttpHeaderNames.SEC_WEBSOCKET_PROTOCOL, expectedSubprotocol);
        }

        // The version header comes from the configured WebSocketVersion; for example, V13 sends
        // 13.
        headers.set(HttpHeaderNames.SEC_WEBSOCKET_VERSION, version().toHttpHeaderValue());
        return request;
    }

    @Override
    public void verifyHandshake(HandshakeResponse response) {
        HttpResponseStatus status = response.status();
        // Any status other than 101 Switching Protocols fails at once, before any header is read.
        if (!HttpResponseStatus.SWITCHING_PROTOCOLS.equals(status)) {
            throw new WebSocketClientHandshakeException(StringTable.decode(33379) + status, response);
        }

        HttpHeaders headers = response.headers();

        String upgradeHeader = headers.get(HttpHeaderNames.UPGRADE);
        // The Upgrade value is matched ignoring case; a missing header is null and fails the
        // match.
        if (!HttpHeaderValues.WEBSOCKET.contentEqualsIgnoreCase(upgradeHeader)) {
            throw new WebSocketClientHandshakeException(StringTable.decode(33378) + upgradeHeader, response);
        }

        // containsValue with ignoreCase true also finds Upgrade inside a comma-separated
        // Connection value such as keep-alive, Upgrade.
        if (!headers.containsValue(HttpHeaderNames.CONNECTION, HttpHeaderValues.UPGRADE, true)) {
            throw new WebSocketClientHandshakeException(StringTable.decode(33377) + headers.get(HttpHeaderNames.CONNECTION), response);
        }

        // The accept value sent by the server must match the one derived from our nonce.
        String accept = headers.get(HttpHeaderNames.SEC_WEBSOCKET_ACCEPT);
        // The comparison is exact and case-sensitive, and a missing accept header (null) also
        // fails.
        if (accept == null || !accept.equals(this.expectedAccept)) {
            throw new WebSocketClientHandshakeException(String.format(StringTable.decode(33376), accept, this.expectedAccept), response);
        }
    }
}
