/*
 * Performs the client side of a WebSocket opening handshake and supplies the frame codec used
 * afterwards. newHandshakeRequest builds an HTTP/1.1 GET upgrade request with a random key and
 * records the accept value the server must return. verifyHandshake later checks the server's
 * response against that value, so a request must be built before any response is verified. The
 * URI, version, subprotocols, custom headers, payload limit, timeout and URL and origin options
 * live in ChannelContext2; this class adds the three codec flags.
 */
package app.support;

import io.netty.handler.codec.http.HttpMethod;

import io.netty.handler.codec.http.HttpHeaders;

import io.netty.handler.codec.http.websocketx.WebSocket08FrameDecoder;
import io.netty.handler.codec.http.websocketx.WebSocket08FrameEncoder;
import io.netty.handler.codec.http.websocketx.WebSocketFrameDecoder;
import io.netty.handler.codec.http.websocketx.WebSocketFrameEncoder;
import io.netty.handler.codec.http.HttpHeaderNames;
import io.netty.handler.codec.http.HttpHeaderValues;
import io.netty.util.AsciiString;
import io.netty.handler.codec.http.websocketx.WebSocketVersion;

import io.netty.util.internal.logging.InternalLogger;
import java.net.URI;

public class WebSocketClient extends ChannelContext2 {
    private static final InternalLogger LOG;

    static {
        ClassRegistry.register(WebSocketClient.class, 1561);
        LOG = LoggerFactory2.getLogger(WebSocketClient.class);
    }

    public static final String subprotocols = null;
    private final boolean allowExtensions;
    /**
     * Passed as the WebSocket08FrameEncoder constructor flag.
     */
    private final boolean allowMaskMismatch;
    /**
     * Passed as the last WebSocket08FrameDecoder constructor argument.
     */
    private final boolean sendCloseFrame;
    /**
     * Base64 of SHA-1 over the sent key plus a fixed suffix. newHandshakeRequest writes it and
     * verifyHandshake reads it; it is null until the first request is built.
     */
    private String expectedAccept;

    public WebSocketClient(URI uri, WebSocketVersion version, String subprotocols, boolean allowExtensions, HttpHeaders customHeaders, int maxFramePayloadLength) {
        // Defaults: allowMaskMismatch true, sendCloseFrame false, and a 10000 ms timeout.
        this(uri, version, subprotocols, allowExtensions, customHeaders, maxFramePayloadLength, true, false, 10000L);
    }

    public WebSocketClient(URI uri, WebSocketVersion version, String subprotocols, boolean allowExtensions, HttpHeaders customHeaders, int maxFramePayloadLength, boolean allowMaskMismatch, boolean sendCloseFrame) {
        this(uri, version, subprotocols, allowExtensions, customHeaders, maxFramePayloadLength, allowMaskMismatch, sendCloseFrame, 10000L);
    }

    public WebSocketClient(URI uri, WebSocketVersion version, String subprotocols, boolean allowExtensions, HttpHeaders customHeaders, int maxFramePayloadLength, boolean allowMaskMismatch, boolean sendCloseFrame, long timeoutMillis) {
        // By default absoluteUpgradeUrl is false and generateOriginHeader is true.
        this(uri, version, subprotocols, allowExtensions, customHeaders, maxFramePayloadLength, allowMaskMismatch, sendCloseFrame, timeoutMillis, false, true);
    }

    WebSocketClient(URI uri, WebSocketVersion version, String subprotocols, boolean allowExtensions, HttpHeaders customHeaders, int maxFramePayloadLength, boolean allowMaskMismatch, boolean sendCloseFrame, long timeoutMillis, boolean absoluteUpgradeUrl) {
        this(uri, version, subprotocols, allowExtensions, customHeaders, maxFramePayloadLength, allowMaskMismatch, sendCloseFrame, timeoutMillis, absoluteUpgradeUrl, true);
    }

    WebSocketClient(URI uri, WebSocketVersion version, String subprotocols, boolean allowExtensions, HttpHeaders customHeaders, int maxFramePayloadLength, boolean allowMaskMismatch, boolean sendCloseFrame, long timeoutMillis, boolean absoluteUpgradeUrl, boolean generateOriginHeader) {
        super(uri, version, subprotocols, customHeaders, maxFramePayloadLength, timeoutMillis, absoluteUpgradeUrl, generateOriginHeader);
        this.allowExtensions = allowExtensions;
        this.allowMaskMismatch = allowMaskMismatch;
        this.sendCloseFrame = sendCloseFrame;
    }

    @Override
    public WebSocketClient withTimeout(long timeoutMillis) {
        // Overridden only to narrow the return type, so chained calls keep the WebSocketClient
        // type.
        super.withTimeout(timeoutMillis);
        return this;
    }

    @Override
    public WebSocketFrameEncoder newFrameDecoder() {
        // Returns a WebSocket08FrameEncoder built with allowMaskMismatch.
        return new WebSocket08FrameEncoder(this.allowMaskMismatch);
    }

    @Override
    public void verifyHandshake(HandshakeResponse handshakeResponse) {
        // Checks run in order, and the first failure throws WebSocketClientHandshakeException
        // carrying the response. The status must be 101 Switching Protocols. Upgrade must equal
        // websocket, ignoring case. Connection must contain upgrade, ignoring case. Finally,
        // Sec-WebSocket-Accept must equal expectedAccept.
        HttpResponseStatus status = handshakeResponse.status();
        if (!HttpResponseStatus.SWITCHING_PROTOCOLS.equals(status)) {
            String message = StringDecoder.decode(33360) + status;
            throw new WebSocketClientHandshakeException(message, handshakeResponse);
        } else {
            HttpHeaders headers = handshakeResponse.headers();
            String upgrade = headers.get(HttpHeaderNames.UPGRADE);
            if (!HttpHeaderValues.WEBSOCKET.contentEqualsIgnoreCase(upgrade)) {
                String message = StringDecoder.decode(33359) + upgrade;
                throw new WebSocketClientHandshakeException(message, handshakeResponse);
            } else {
                AsciiString connection = HttpHeaderNames.CONNECTION;
                // The third argument makes the value comparison ignore case.
                if (!headers.containsValue(connection, HttpHeaderValues.UPGRADE, true)) {
                    String message = StringDecoder.decode(33358) + headers.get(connection);
                    throw new WebSocketClientHandshakeException(message, handshakeResponse);
                } else {
                    String accept = headers.get(HttpHeaderNames.SEC_WEBSOCKET_ACCEPT);
                    // A missing accept header fails here, and so does a null expectedAccept when
                    // no request was built; a match simply falls through.
                    if (accept != null && accept.equals(this.expectedAccept)) {
                    } else {
                        Object[] args = {accept, this.expectedAccept};
                        String message = String.format(StringDecoder.decode(33357), args);
                        throw new WebSocketClientHandshakeException(message, handshakeResponse);
                    }
                }
            }
        }
    }

    @Override
    public WebSocketFrameDecoder newFrameEncoder() {
        // Returns a WebSocket08FrameDecoder built from false, allowExtensions, the context's
        // payload limit and sendCloseFrame.
        return new WebSocket08FrameDecoder(false, allowExtensions, this.maxFramePayloadLength(), this.sendCloseFrame);
    }

    @Override
    public FullRequest newHandshakeRequest() {
        URI wsURL = this.uri();
        //part of generate ws handshake key
        byte[] nonce = CryptoUtils4.randomBytes(16);
        // Sixteen random bytes Base64-encode to a 24-character key. A fresh key is made for each
        // request, so expectedAccept always belongs to the latest request.
        String key = CryptoUtils4.toBase64(nonce);
        // The key plus the decoded suffix is encoded with charsetSix, hashed with SHA-1 and
        // Base64-encoded.
        this.expectedAccept = CryptoUtils4.toBase64(CryptoUtils4.sha1((key + StringDecoder.decode(33355)).getBytes(CharsetCoders.charsetSix)));
        if (LOG.isDebugEnabled()) {
            LOG.debug(StringDecoder.decode(33356), key,
                    this.expectedAccept);
        }
        // GET to requestPath(wsURL) over HTTP/1.1 with an empty body buffer.
        HttpRequestBuilder request = new HttpRequestBuilder(HttpVersion.HTTP_1_1,
                HttpMethod.GET, this.requestPath(wsURL), BufferFactory6.EMPTY_BUFFER);
        HttpHeaders headers = request.headers();
        // Custom headers are copied first, and Host is derived from the URI only if they lack one.
        // Without custom headers, Host is always set from the URI.
        if (this.customHeaders != null) {
            headers.add(this.customHeaders);
            if (!headers.contains(HttpHeaderNames.HOST)) {
                headers.set(HttpHeaderNames.HOST,
                        ChannelContext2.hostHeader(wsURL));
            }
        } else {
            headers.set(HttpHeaderNames.HOST, ChannelContext2.hostHeader(wsURL));
        }

        // set replaces any same-named custom header, so these three values always come from this
        // code.
        headers.set(HttpHeaderNames.UPGRADE, HttpHeaderValues.WEBSOCKET)
                .set(HttpHeaderNames.CONNECTION, HttpHeaderValues.UPGRADE)
                .set(HttpHeaderNames.SEC_WEBSOCKET_KEY, key);

        // An Origin already supplied by the custom headers is kept as is.
        if (this.originRequired) {
            AsciiString origin = HttpHeaderNames.ORIGIN;
            if (!headers.contains(origin)) {
                String originValue = ChannelContext2.originHeader(wsURL);
                headers.set(origin, originValue);
            }
        }

        String expectedSubprotocol = this.subprotocols();
        // The subprotocol header is sent only for a non-null, non-empty value.
        if (expectedSubprotocol != null && !expectedSubprotocol.isEmpty()) {
            headers.set(HttpHeaderNames.SEC_WEBSOCKET_PROTOCOL, expectedSubprotocol);
        }

        // The version header comes from the configured WebSocketVersion.
        headers.set(HttpHeaderNames.SEC_WEBSOCKET_VERSION, this.version().toHttpHeaderValue());
        return request;
    }
}
