/*
 * Sets up and runs a WebSocket handler from a RequestConfig. Every convenience constructor fills
 * in defaults and funnels into the RequestConfig constructor, which checks the config and hands
 * its verbose flag, mode and timeout to the base class. A handshaker stored as a channel attribute
 * lets encode hand matching messages to it. handlerAdded inserts the helper handlers that this one
 * relies on ahead of itself in the pipeline. Handshake failures become a 400 response followed by
 * a close. Other exceptions are passed on and then close the channel.
 */
package app.support;

import io.netty.handler.codec.http.websocketx.WebSocketDecoderConfig;
import io.netty.handler.codec.http.websocketx.WebSocketHandshakeException;

import java.util.List;

public class WebSocketServerProtocolHandler extends WebSocketHandshakeHandler {
    /**
     * Per-channel attribute key, so each channel carries its own handshaker, or none.
     */
    private static final TypedKey2<WebSocketClientHandshaker2> HANDSHAKER_KEY = TypedKey2.forClass(WebSocketClientHandshaker2.class, StringTable.decode(35639));
    private final RequestConfig config;

    public enum ServerHandshakeStateEvent {
        @Deprecated
        HANDSHAKE_COMPLETE,
        HANDSHAKE_TIMEOUT
    }

    public WebSocketServerProtocolHandler(RequestConfig requestConfig) {
        // requestConfig is null-checked before isVerbose is called on it, so a null config fails
        // with the checkNotNull message rather than a bare NullPointerException.
        super(Preconditions2.checkNotNull(requestConfig, StringTable.decode(35640)).isVerbose(), requestConfig.getMode(), requestConfig.getTimeoutMillis());
        this.config = requestConfig;
    }

    public WebSocketServerProtocolHandler(String websocketPath) {
        // The shorter constructors default to a handshake timeout of 10000 ms.
        this(websocketPath, 10000L);
    }

    public WebSocketServerProtocolHandler(String websocketPath, long handshakeTimeoutMillis) {
        this(websocketPath, false, handshakeTimeoutMillis);
    }

    public WebSocketServerProtocolHandler(String websocketPath, String subprotocols) {
        this(websocketPath, subprotocols, 10000L);
    }

    public WebSocketServerProtocolHandler(String websocketPath, String subprotocols, long handshakeTimeoutMillis) {
        this(websocketPath, subprotocols, false, handshakeTimeoutMillis);
    }

    public WebSocketServerProtocolHandler(String websocketPath, String subprotocols, boolean allowExtensions) {
        this(websocketPath, subprotocols, allowExtensions, 10000L);
    }

    public WebSocketServerProtocolHandler(String websocketPath, String subprotocols, boolean allowExtensions, int maxFrameSize) {
        this(websocketPath, subprotocols, allowExtensions, maxFrameSize, 10000L);
    }

    public WebSocketServerProtocolHandler(String websocketPath, String subprotocols, boolean allowExtensions, int maxFrameSize, long handshakeTimeoutMillis) {
        this(websocketPath, subprotocols, allowExtensions, maxFrameSize, false, handshakeTimeoutMillis);
    }

    public WebSocketServerProtocolHandler(String websocketPath, String subprotocols, boolean allowExtensions, int maxFrameSize, boolean allowMaskMismatch) {
        this(websocketPath, subprotocols, allowExtensions, maxFrameSize, allowMaskMismatch, 10000L);
    }

    public WebSocketServerProtocolHandler(String websocketPath, String subprotocols, boolean allowExtensions, int maxFrameSize, boolean allowMaskMismatch, long handshakeTimeoutMillis) {
        this(websocketPath, subprotocols, allowExtensions, maxFrameSize, allowMaskMismatch, false, handshakeTimeoutMillis);
    }

    public WebSocketServerProtocolHandler(String websocketPath, String subprotocols, boolean allowExtensions, int maxFrameSize, boolean allowMaskMismatch, boolean checkStartsWith) {
        this(websocketPath, subprotocols, allowExtensions, maxFrameSize, allowMaskMismatch, checkStartsWith, 10000L);
    }

    public WebSocketServerProtocolHandler(String websocketPath, String subprotocols, boolean allowExtensions, int maxFrameSize, boolean allowMaskMismatch, boolean checkStartsWith, long handshakeTimeoutMillis) {
        this(websocketPath, subprotocols, allowExtensions, maxFrameSize, allowMaskMismatch, checkStartsWith, true, handshakeTimeoutMillis);
    }

    public WebSocketServerProtocolHandler(String websocketPath, String subprotocols, boolean allowExtensions, int maxFrameSize, boolean allowMaskMismatch, boolean checkStartsWith, boolean dropPongFrames) {
        this(websocketPath, subprotocols, allowExtensions, maxFrameSize, allowMaskMismatch, checkStartsWith, dropPongFrames, 10000L);
    }

    public WebSocketServerProtocolHandler(String websocketPath, String subprotocols, boolean allowExtensions, int maxFrameSize, boolean allowMaskMismatch, boolean checkStartsWith, boolean dropPongFrames, long handshakeTimeoutMillis) {
        // Folds the frame size, mask-mismatch flag and extensions flag into one
        // WebSocketDecoderConfig passed to the next constructor.
        this(websocketPath, subprotocols, checkStartsWith, dropPongFrames, handshakeTimeoutMillis, WebSocketDecoderConfig.newBuilder().maxFramePayloadLength(maxFrameSize).allowMaskMismatch(allowMaskMismatch).allowExtensions(allowExtensions).build());
    }

    public WebSocketServerProtocolHandler(String websocketPath, String subprotocols, boolean allowExtensions, long handshakeTimeoutMillis) {
        // The default maximum frame payload is 65536.
        this(websocketPath, subprotocols, allowExtensions, 65536, handshakeTimeoutMillis);
    }

    public WebSocketServerProtocolHandler(String websocketPath, String subprotocols, boolean checkStartsWith, boolean dropPongFrames, long handshakeTimeoutMillis, WebSocketDecoderConfig options) {
        // Every convenience chain ends here, wrapping all settings in a RequestConfig built from
        // defaultConfig.
        this(RequestConfig.defaultConfig().path(websocketPath).subprotocols(subprotocols).checkStartsWith(checkStartsWith).handshakeTimeoutMillis(handshakeTimeoutMillis).dropPongFrames(dropPongFrames).options(options).build());
    }

    public WebSocketServerProtocolHandler(String websocketPath, boolean checkStartsWith) {
        this(websocketPath, checkStartsWith, 10000L);
    }

    public WebSocketServerProtocolHandler(String websocketPath, boolean checkStartsWith, long handshakeTimeoutMillis) {
        // This path uses no subprotocols, disallows extensions, uses 65536 as the frame limit and
        // disallows mask mismatch. The next constructor then adds dropPongFrames set to true.
        this(websocketPath, (String) null, false, 65536, false, checkStartsWith, handshakeTimeoutMillis);
    }

    static WebSocketClientHandshaker2 getHandshaker(NetworkChannel2 channel) {
        return channel.attr(HANDSHAKER_KEY).get();
    }

    static void setHandshaker(NetworkChannel2 channel, WebSocketClientHandshaker2 handshaker) {
        channel.attr(HANDSHAKER_KEY).set(handshaker);
    }

    @Override
    protected WebSocketServerHandshakeException newHandshakeException(String message) {
        return new WebSocketServerHandshakeException(message);
    }

    @Override
    public void encode(ChannelContext3 channelContext3, ContentHolderBase msg, List<Object> list) throws Exception {
        // Only PrefixedStringBuf messages are intercepted, and only while caching is enabled in
        // the config. All other messages go to the base encode.
        if (this.config.isCacheEnabled() && (msg instanceof PrefixedStringBuf)) {
            WebSocketClientHandshaker2 handshaker = getHandshaker(channelContext3.channel());
            if (handshaker != null) {
                // msg is retained because it goes to the handshaker rather than into the output
                // list. The promise is registered through setHandshakePromise before the handshake
                // starts.
                msg.retain();
                ChannelPromise promise = channelContext3.newPromise();
                setHandshakePromise(promise);
                handshaker.handshake(channelContext3, (PrefixedStringBuf) msg, promise);
                return;
            }
            // Without a handshaker on the channel, an empty buffer is written and the channel is
            // closed once that write completes.
            channelContext3.writeAndFlush(BufferFactory6.EMPTY_BUFFER).addListener(CompletionListener2.CLOSE);
            return;
        }
        super.encode(channelContext3, msg, list);
    }

    @Override
    public void exceptionCaught(ChannelContext3 channelContext3, Throwable th) throws Exception {
        if (th instanceof WebSocketHandshakeException) {
            // Handshake failures get an HTTP/1.1 400 response whose body holds the exception
            // message, encoded with the platform's default charset. The channel closes after that
            // response is written.
            channelContext3.channel().writeAndFlush(new FullResponse(HttpVersion.HTTP_1_1, HttpResponseStatus.BAD_REQUEST, BufferFactory6.wrap(th.getMessage().getBytes()))).addListener(CompletionListener2.CLOSE);
            return;
        }
        // Other exceptions go to the next handler first, and then this handler closes the channel.
        channelContext3.fireExceptionCaught(th);
        channelContext3.close();
    }

    @Override
    public void handlerAdded(ChannelContext3 channelContext3) {
        Pipeline pipeline = channelContext3.pipeline();
        // Each helper is added only if the pipeline has none of its type, so adding this handler
        // again does not duplicate it. Both helpers go directly before this handler.
        if (pipeline.get(PrefixAuthHandler.class) == null) {
            pipeline.addBefore(channelContext3.name(), PrefixAuthHandler.class.getName(), new PrefixAuthHandler(this.config));
        }
        if (this.config.getPolicy().withUTF8Validator() && pipeline.get(WebSocketFrameGuard.class) == null) {
            pipeline.addBefore(channelContext3.name(), WebSocketFrameGuard.class.getName(), new WebSocketFrameGuard(this.config.getPolicy().closeOnProtocolViolation()));
        }
    }
}
