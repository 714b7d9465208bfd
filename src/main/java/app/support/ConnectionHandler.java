package app.support;

import io.netty.handler.codec.http.HttpMethod;

import java.util.ArrayDeque;
import java.util.Queue;

/**
 * Message handler with configurable codec limits. It adds itself to the pipeline when a channel
 * becomes active.
 */
public final class ConnectionHandler extends AbstractMessageHandler<InboundMessage, StatusAwareEncoder>
        implements ConnectionListener {
    /**
     * Pending writes wait here in arrival order. ArrayDeque rejects null elements.
     */
    final Queue<HttpMethod> pendingWrites = new ArrayDeque<HttpMethod>();

    public ConnectionHandler() {
        // Defaults: initial line 4096, chunk 8192, header 8192.
        this(4096, 8192, 8192);
    }

    public ConnectionHandler(int maxInitialLineLength, int maxChunkSize, int maxHeaderSize) {
        this(new CodecConfigBuilder()
                .setMaxInitialLineLength(maxInitialLineLength)
                .setMaxChunkSize(maxChunkSize)
                .setMaxHeaderSize(maxHeaderSize));
    }

    /**
     * Each deprecated overload adds one more builder setting. vararg maps to setAllowSpaces,
     * captureFrames to setStrictParsing, and isPojo to setLenient.
     */
    @Deprecated
    public ConnectionHandler(int maxInitialLineLength, int maxChunkSize, int maxHeaderSize,
            boolean vararg) {
        this(new CodecConfigBuilder()
                .setMaxInitialLineLength(maxInitialLineLength)
                .setMaxChunkSize(maxChunkSize)
                .setMaxHeaderSize(maxHeaderSize)
                .setAllowSpaces(vararg));
    }

    @Deprecated
    public ConnectionHandler(int maxInitialLineLength, int maxChunkSize, int maxHeaderSize,
            boolean vararg, int maxTrailers) {
        this(new CodecConfigBuilder()
                .setMaxInitialLineLength(maxInitialLineLength)
                .setMaxChunkSize(maxChunkSize)
                .setMaxHeaderSize(maxHeaderSize)
                .setAllowSpaces(vararg)
                .setMaxTrailers(maxTrailers));
    }

    @Deprecated
    public ConnectionHandler(int maxInitialLineLength, int maxChunkSize, int maxHeaderSize,
            boolean vararg, int maxTrailers, boolean captureFrames) {
        this(new CodecConfigBuilder()
                .setMaxInitialLineLength(maxInitialLineLength)
                .setMaxChunkSize(maxChunkSize)
                .setMaxHeaderSize(maxHeaderSize)
                .setAllowSpaces(vararg)
                .setMaxTrailers(maxTrailers)
                .setStrictParsing(captureFrames));
    }

    @Deprecated
    public ConnectionHandler(int maxInitialLineLength, int maxChunkSize, int maxHeaderSize,
            boolean vararg, int maxTrailers, boolean captureFrames, boolean isPojo) {
        this(new CodecConfigBuilder()
                .setMaxInitialLineLength(maxInitialLineLength)
                .setMaxChunkSize(maxChunkSize)
                .setMaxHeaderSize(maxHeaderSize)
                .setAllowSpaces(vararg)
                .setMaxTrailers(maxTrailers)
                .setStrictParsing(captureFrames)
                .setLenient(isPojo));
    }

    public ConnectionHandler(CodecConfigBuilder ctx) {
        // The config source and the state handler are both bound to this handler.
        init(new CodecConfigSource(this, ctx), new ConnectionStateHandler(this));
    }

    @Override
    public void channelActive(ChannelContext3 ctx) {
        // Appends this handler to the end of the channel's pipeline.
        ctx.getPipeline().addLast(this);
    }
}
