/*
 * Combined inbound decoder and response encoder whose limits are all gathered into a
 * CodecConfigBuilder. Each convenience or deprecated constructor fills that builder and chains to
 * the builder constructor. That constructor calls init with a config-backed decoder and a
 * ServerResponseEncoder, both given this handler. When the channel becomes active, the handler
 * appends itself to the context's pipeline.
 */
package app.support;

import io.netty.handler.codec.http.HttpMethod;

import java.util.ArrayDeque;
import java.util.Queue;

public final class ConnectionHandler extends CombinedHandler<InboundMessage, StatusAwareEncoder>
        implements ConnectionListener {
    /**
     * FIFO of HTTP methods in arrival order. ArrayDeque rejects null elements.
     */
    final Queue<HttpMethod> pendingWrites = new ArrayDeque<HttpMethod>();

    public ConnectionHandler() {
        // Defaults are 4096 for the first limit and 8192 for the other two, passed in that order
        // to the three-int constructor.
        this(4096, 8192, 8192);
    }

    public ConnectionHandler(int maxInitialLineLength, int maxChunkSize, int maxHeaderSize) {
        // maxInitialLineLength feeds setMaxTrailerLength, maxChunkSize feeds setMaxInitialLength
        // and maxHeaderSize feeds setMaxHeaderSize. A caller must keep to this mapping when
        // passing limits.
        this(new CodecConfigBuilder()
                .setMaxTrailerLength(maxInitialLineLength)
                .setMaxInitialLength(maxChunkSize)
                .setMaxHeaderSize(maxHeaderSize));
    }

    /**
     * Each deprecated overload adds one more builder setting. vararg maps to setBoundedMode,
     * maxTrailers to setChunkLimit, captureFrames to setAllowTrailers, and isPojo to setAllowSpaces.
     */
    @Deprecated
    public ConnectionHandler(int maxInitialLineLength, int maxChunkSize, int maxHeaderSize,
            boolean vararg) {
        this(new CodecConfigBuilder()
                .setMaxTrailerLength(maxInitialLineLength)
                .setMaxInitialLength(maxChunkSize)
                .setMaxHeaderSize(maxHeaderSize)
                .setBoundedMode(vararg));
    }

    @Deprecated
    public ConnectionHandler(int maxInitialLineLength, int maxChunkSize, int maxHeaderSize,
            boolean vararg, int maxTrailers) {
        this(new CodecConfigBuilder()
                .setMaxTrailerLength(maxInitialLineLength)
                .setMaxInitialLength(maxChunkSize)
                .setMaxHeaderSize(maxHeaderSize)
                .setBoundedMode(vararg)
                .setChunkLimit(maxTrailers));
    }

    @Deprecated
    public ConnectionHandler(int maxInitialLineLength, int maxChunkSize, int maxHeaderSize,
            boolean vararg, int maxTrailers, boolean captureFrames) {
        this(new CodecConfigBuilder()
                .setMaxTrailerLength(maxInitialLineLength)
                .setMaxInitialLength(maxChunkSize)
                .setMaxHeaderSize(maxHeaderSize)
                .setBoundedMode(vararg)
                .setChunkLimit(maxTrailers)
                .setAllowTrailers(captureFrames));
    }

    @Deprecated
    public ConnectionHandler(int maxInitialLineLength, int maxChunkSize, int maxHeaderSize,
            boolean vararg, int maxTrailers, boolean captureFrames, boolean isPojo) {
        this(new CodecConfigBuilder()
                .setMaxTrailerLength(maxInitialLineLength)
                .setMaxInitialLength(maxChunkSize)
                .setMaxHeaderSize(maxHeaderSize)
                .setBoundedMode(vararg)
                .setChunkLimit(maxTrailers)
                .setAllowTrailers(captureFrames)
                .setAllowSpaces(isPojo));
    }

    public ConnectionHandler(CodecConfigBuilder ctx) {
        // Installs the decoder built from the configuration and the response encoder. Each is
        // constructed with a reference to this handler.
        init(new CodecConfigSource(this, ctx), new ServerResponseEncoder(this));
    }

    @Override
    public void channelActive(ChannelContext3 ctx) {
        // Appends this handler to the end of the context's pipeline when the channel goes active.
        ctx.getPipeline().addLast(this);
    }
}
