package app.support;

import io.netty.handler.codec.http.websocketx.WebSocketDecoderConfig;
import io.netty.handler.codec.http.HttpMethod;

import io.netty.handler.codec.http.HttpHeaders;

import io.netty.handler.codec.http.websocketx.WebSocketVersion;

/**
 * Performs the server side opening handshake for web socket version 13.
 */
public class WebSocketServerHandshaker13 extends WebSocketClientHandshaker2 {

    public static final String DEFAULT_SUBPROTOCOL = null;

    static {
        // Registration runs once, when the class is first initialized.
        ClassRegistry.register(WebSocketServerHandshaker13.class, 1400);
    }

    /**
     * Constructor specifying the destination web socket location
     *
     * @param webSocketURL    URL for web socket communications.
     * @param defaultProtocol protocol to use as default subprotocol
     * @param options         decoder options
     */
    public WebSocketServerHandshaker13(String webSocketURL,
                                       String defaultProtocol, WebSocketDecoderConfig options) {
        super(WebSocketVersion.V13, webSocketURL, defaultProtocol, options);
    }

    /**
     * Constructor specifying the destination web socket location
     *
     * @param webSocketURL      URL for web socket communications.
     * @param defaultProtocol   protocol to use as default subprotocol
     * @param allowExtensions   Allow extensions to be used
     * @param maxFramePayloadSize   Maximum allowable frame payload length.
     */
    public WebSocketServerHandshaker13(String webSocketURL,
                                       String defaultProtocol, boolean allowExtensions, int maxFramePayloadSize) {
        // This overload always passes false for allowMaskMismatch.
        this(webSocketURL, defaultProtocol, allowExtensions, maxFramePayloadSize, false);
    }

    /**
     * Constructor specifying the destination web socket location
     *
     * @param webSocketURL      URL for web socket communications.
     * @param defaultProtocol   protocol to use as default subprotocol
     * @param allowExtensions   Allow extensions to be used
     * @param maxFramePayloadSize   Maximum allowable frame payload length.
     * @param allowMaskMismatch Allows to loose the masking requirement on web socket frames.
     */
    public WebSocketServerHandshaker13(String webSocketURL,
                                       String defaultProtocol, boolean allowExtensions, int maxFramePayloadSize, boolean allowMaskMismatch) {
        // Every constructor ends in the Options one; the flags become Options through the builder
        // here.
        this(webSocketURL, defaultProtocol,
                WebSocketDecoderConfig.newBuilder().allowExtensions(allowExtensions).maxFramePayloadLength(maxFramePayloadSize)
                        .allowMaskMismatch(allowMaskMismatch).build());
    }

    /**
     * Builds the response to a web socket version 13 handshake request.
     */
    @Override
    public HandshakeResponse createHandshake(FullRequest req, HttpHeaders responseHeaders) {
        final HttpMethod method = req.method();

        if (!HttpMethod.GET.equals(method)) {
            throw new WebSocketServerHandshakeException(StringTable.decode(21482) + method, req);
        }

        // Both header checks run before the key is read, so a request lacking a Connection header
        // with the upgrade token fails even when it carries a key.
        if (!req.headers().contains(LookupKeys2.CONNECTION) ||
                !req.headers()
                    .containsValue(LookupKeys2.CONNECTION, LookupKeys.UPGRADE, true)) {
            throw new WebSocketServerHandshakeException(
                    StringTable.decode(21481), req);
        }

        // The Upgrade header must hold the websocket entry; the true flag is passed as in the
        // Connection check.
        if (!req.headers().contains(LookupKeys2.UPGRADE,
                LookupKeys.WEBSOCKET, true)) {
            throw new WebSocketServerHandshakeException(StringTable.decode(21480), req);
        }

        final String key = req.headers().get(LookupKeys2.SEC_WEBSOCKET_KEY);
        // Without the key no accept value can be derived, so the request is rejected.
        if (key == null) {
            throw new WebSocketServerHandshakeException(StringTable.decode(21479), req);
        }

        // The response has an empty body taken from the request content's allocator.
        final FullResponse res = new FullResponse(HttpVersion.HTTP_1_1,
                HttpResponseStatus.SWITCHING_PROTOCOLS, req.content().allocator().buffer(0));
        if (responseHeaders != null) {
            // Caller headers are added first, so the set calls below decide the Upgrade,
            // Connection and accept values.
            res.headers().add(responseHeaders);
        }

        // The accept value is derived from the client's key.
        final String acceptSeed = key + StringTable.decode(21476);
        final byte[] sha1 = CryptoUtils4.sha1(acceptSeed.getBytes(CharsetCoders.charsetSix));
        // The digest bytes are Base64 encoded to form the accept header value.
        final String accept = CryptoUtils4.toBase64(sha1);

        if (LOGGER.isDebugEnabled()) {
            LOGGER.debug(StringTable.decode(21477), key, accept);
        }

        res.headers().set(LookupKeys2.UPGRADE, LookupKeys.WEBSOCKET)
                .set(LookupKeys2.CONNECTION, LookupKeys.UPGRADE)
                .set(LookupKeys2.SEC_WEBSOCKET_ACCEPT, accept);

        final String subprotocols = req.headers().get(LookupKeys2.SEC_WEBSOCKET_PROTOCOL);
        if (subprotocols != null) {
            String selectedSubprotocol = selectSubprotocol(subprotocols);
            // If none of the requested subprotocols is selected, the handshake still succeeds
            // without a protocol header; only a debug line is logged.
            if (selectedSubprotocol == null) {
                if (LOGGER.isDebugEnabled()) {
                    LOGGER.debug(StringTable.decode(21478), subprotocols);
                }
            } else {
                res.headers().set(LookupKeys2.SEC_WEBSOCKET_PROTOCOL, selectedSubprotocol);
            }
        }

        return res;
    }

    @Override
    public WebSocket08FrameDecoder createEncoder() {
        return new BuilderBackedConfig(getOptions());
    }

    @Override
    public WebSocketFrameWriter createDecoder() {
        return new FlagWrapper(false);
    }
}
