/*
 * Sets up the client side of a web socket from a handshaker (ChannelContext2) and a
 * WebSocketClientConfig, with many constructor overloads that fill in defaults and funnel into a
 * few base constructors. With no config given, one is built from
 * WebSocketClientConfig.defaultConfig() and the passed flags. With no handshaker given,
 * WebSocketClients.create makes one from the URI, version, subprotocol and framing options. When
 * the handler joins a pipeline, handlerAdded inserts a ClientHandshakeHandler, and optionally a
 * WebSocketFrameGuard, ahead of it, and encode screens input before the superclass sees it.
 */
package app.support;

import io.netty.handler.codec.http.HttpHeaders;
import io.netty.handler.codec.http.websocketx.WebSocketVersion;

import java.net.URI;
import java.util.List;

/**
 * Client-side web socket protocol handler.
 */
public class WebSocketClientHandler extends WebSocketHandshakeHandler {

    /**
     * Handshaker handed to the ClientHandshakeHandler that handlerAdded installs; it is either
     * passed in or made by WebSocketClients.create.
     */
    private final ChannelContext2 handshaker2;
    /**
     * Settings read by encode and handlerAdded; every constructor sets it, either to the given
     * config or to one built from defaults.
     */
    private final WebSocketClientConfig config;

    public WebSocketClientHandler(ChannelContext2 handshaker) {
        // Chain for this overload: (handshaker, 10000) goes to (handshaker, true, 10000), then
        // (handshaker, true, true, 10000), then the five-argument constructor with checkUtf8Errors
        // true.
        this(handshaker, 10000);
    }

    public WebSocketClientHandler(ChannelContext2 handshaker, long handshakeTimeoutMillis) {
        this(handshaker, true, handshakeTimeoutMillis);
    }

    public WebSocketClientHandler(ChannelContext2 handshaker, WebSocketClientConfig config) {
        // Java evaluates arguments left to right, so config passes through
        // Preconditions2.checkNotNull before its getters run; the superclass receives
        // allowExtensions, the custom factory and the handshake timeout.
        super(Preconditions2.checkNotNull(config, StringTable.decode(62062)).isAllowExtensions(), config.getCustomFactory(), config.getHandshakeTimeoutMillis());
        handshaker2 = handshaker;
        this.config = config;
    }

    public WebSocketClientHandler(ChannelContext2 handshaker, boolean broadcastBufs) {
        this(handshaker, broadcastBufs, 10000);
    }

    public WebSocketClientHandler(ChannelContext2 handshaker, boolean broadcastBufs,
                                  long handshakeTimeoutMillis) {
        this(handshaker, broadcastBufs, true, handshakeTimeoutMillis);
    }

    public WebSocketClientHandler(ChannelContext2 handshaker, boolean broadcastBufs, boolean dropPongFrames) {
        this(handshaker, broadcastBufs, dropPongFrames, 10000);
    }

    public WebSocketClientHandler(ChannelContext2 handshaker, boolean broadcastBufs, boolean dropPongFrames,
                                  long handshakeTimeoutMillis) {
        this(handshaker, broadcastBufs, dropPongFrames, handshakeTimeoutMillis, true);
    }

    public WebSocketClientHandler(ChannelContext2 handshaker, boolean broadcastBufs, boolean dropPongFrames,
                                  long handshakeTimeoutMillis, boolean checkUtf8Errors) {
        // Only dropPongFrames reaches the superclass here; the other values go into the built
        // config, with broadcastBufs set as allowExtensions and checkUtf8Errors set as
        // allowPartialFrames.
        super(dropPongFrames);
        handshaker2 = handshaker;
        this.config = WebSocketClientConfig.defaultConfig()
                .setAllowExtensions(broadcastBufs)
                .setHandshakeTimeoutMillis(handshakeTimeoutMillis)
                .setAllowPartialFrames(checkUtf8Errors)
                .build();
    }

    public WebSocketClientHandler(WebSocketClientConfig config) {
        super(Preconditions2.checkNotNull(config, StringTable.decode(62063)).isAllowExtensions(), config.getCustomFactory(), config.getHandshakeTimeoutMillis());
        // Builds the handshaker from the config's own fields, so the handshaker and the superclass
        // take their settings from one object.
        handshaker2 = WebSocketClients.create(config.getUri(), config.getVersion(), config.getSubprotocol(),
                config.isRequireMask(), config.getHeaders(), config.getMaxFramePayloadLength(), config.isAllowPartialFrames(),
                config.isAllowCompression(), config.getHandshakeTimeoutMillis(), config.isFragmented(),
                config.isDropPongFrames());
        this.config = config;
    }

    public WebSocketClientHandler(URI url, WebSocketVersion version, String subprotocol, boolean allowExtensions,
                                  HttpHeaders headers, int maxFrameSize) {
        this(url, version, subprotocol, allowExtensions, headers, maxFrameSize, 10000);
    }

    public WebSocketClientHandler(URI url, WebSocketVersion version, String subprotocol, boolean allowExtensions,
                                  HttpHeaders headers, int maxFrameSize, long handshakeTimeoutMillis) {
        this(url, version, subprotocol, allowExtensions, headers, maxFrameSize, true, handshakeTimeoutMillis);
    }

    public WebSocketClientHandler(URI url, WebSocketVersion version, String subprotocol, boolean allowExtensions,
                                  HttpHeaders headers, int maxFrameSize, boolean allowPartialFrames) {
        this(url, version, subprotocol, allowExtensions, headers, maxFrameSize, allowPartialFrames, 10000);
    }

    public WebSocketClientHandler(URI url, WebSocketVersion version, String subprotocol, boolean allowExtensions,
                                  HttpHeaders headers, int maxFrameSize, boolean allowPartialFrames, long handshakeTimeoutMillis) {
        // Fixes allowCompression to true and dropPongFrames to false before delegating.
        this(url, version, subprotocol, allowExtensions, headers, maxFrameSize, allowPartialFrames, true, false, handshakeTimeoutMillis);
    }

    public WebSocketClientHandler(URI url, WebSocketVersion version, String subprotocol, boolean allowExtensions,
                                  HttpHeaders headers, int maxFrameSize, boolean allowPartialFrames, boolean allowCompression, boolean dropPongFrames) {
        this(url, version, subprotocol, allowExtensions, headers, maxFrameSize, allowPartialFrames, allowCompression, dropPongFrames, 10000);
    }

    public WebSocketClientHandler(URI url, WebSocketVersion version, String subprotocol, boolean allowExtensions,
                                  HttpHeaders headers, int maxFrameSize, boolean allowPartialFrames, boolean allowCompression, boolean dropPongFrames,
                                  long handshakeTimeoutMillis) {
        // Creates the handshaker from eight of the options, then passes allowPartialFrames and the
        // timeout on to the (handshaker, boolean, long) constructor.
        this(WebSocketClients.create(url, version, subprotocol, allowExtensions, headers, maxFrameSize,
                allowCompression, dropPongFrames), allowPartialFrames, handshakeTimeoutMillis);
    }

    /**
     * Returns the same handshaker that handlerAdded gives to the ClientHandshakeHandler.
     */
    public ChannelContext2 getHandshaker() {
        return handshaker2;
    }

    @Override
    protected WebSocketClientHandshakeException newHandshakeException(final String aReason) {
        return new WebSocketClientHandshakeException(aReason);
    }

    @Override
    public void encode(ChannelContext3 ctx, ContentHolderBase in, List<Object> out) throws Exception {
        // With masked-frame checking on, PrefixedStringBuf input closes the channel and never reaches the
        // superclass decoder; other input decodes normally.
        if (config.isCheckMaskedFrames() && in instanceof PrefixedStringBuf) {
            ctx.close();
            return;
        }
        super.encode(ctx, in, out);
    }

    @Override
    public void handlerAdded(ChannelContext3 ctx) {
        final Pipeline pipeline = ctx.pipeline();
        // The new handler goes before this one under its class name and gets the force-close
        // timeout from config.
        if (pipeline.get(ClientHandshakeHandler.class) == null) {
            // Install the handshake handler only once per pipeline.
            ctx.pipeline().addBefore(ctx.name(), ClientHandshakeHandler.class.getName(),
                    new ClientHandshakeHandler(handshaker2, config.getForceCloseTimeoutMillis()));
        }
        // The frame guard is optional: with sendCloseFrame off, the pipeline gets only the
        // handshake handler.
        if (config.isSendCloseFrame()) {
            // Both inserts use addBefore on this handler's name, so on a fresh pipeline the order
            // becomes handshake handler, then frame guard, then this handler.
            if (pipeline.get(WebSocketFrameGuard.class) == null) {
                ctx.pipeline().addBefore(ctx.name(), WebSocketFrameGuard.class.getName(),
                        new WebSocketFrameGuard());
            }
        }
    }

    /**
     * Names the three client handshake stages: timed out, request issued and completed.
     */
    public enum ClientHandshakeStateEvent {
        HANDSHAKE_TIMEOUT,
        HANDSHAKE_ISSUED,
        HANDSHAKE_COMPLETE
    }
}
