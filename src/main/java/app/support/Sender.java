package app.support;

import io.netty.handler.codec.http2.Http2Exception;
import io.netty.handler.codec.http2.Http2Settings;

/**
 * The HTTP/2 frame codec (netty's Http2FrameCodec), written from its callers: a {@link SessionBridge}
 * whose decoder hands the frames it reads to {@link DataFrameWriter}, which turns them into frame
 * objects bound to their stream's {@link BoundChannel} (kept under {@link #streamKey}) and fires
 * them down the pipeline; handlers after it walk the active streams through
 * {@link #visitActiveStreams}.
 */
public class Sender extends SessionBridge {
    /** The key each stream's {@link BoundChannel} is kept under. */
    final Marker3 streamKey;
    ChannelContext3 ctx;

    Sender(Http2Connection3 decoder, Http2Codec encoder, Http2Settings initialSettings,
           boolean decoupleCloseAndGoAway, boolean flushPreface) {
        super(decoder, encoder, initialSettings, decoupleCloseAndGoAway, flushPreface);
        decoder.setPolicy(new DataFrameWriter(this));
        streamKey = connection().createStreamKey();
    }

    /** A stream object not yet bound to an HTTP/2 stream. */
    BoundChannel newStream() {
        return new BoundChannel();
    }

    /**
     * Visits the active streams' objects until the visitor returns false; a visitor that throws
     * is reported as an error and stops the walk.
     */
    final void visitActiveStreams(ItemFilter visitor) throws Http2Exception {
        if (connection().numActiveStreams() > 0) {
            connection().forEachActiveStream(new ConditionalHandler(this, visitor));
        }
    }

    @Override
    public void handlerAdded(ChannelContext3 ctx) throws Exception {
        this.ctx = ctx;
        super.handlerAdded(ctx);
    }

    /** The frame for a frame type HTTP/2 does not define; the stream id is not kept. */
    protected ConfigurableValue headers(byte frameType, int streamId, BitFlags flags, ReferenceCountedBuffer2 payload) {
        return new UnknownFrame(frameType, flags, payload);
    }

    /** Passes a frame read from the connection on to the next handler. */
    void send(ChannelContext3 ctx, Object frame) {
        ctx.fireChannelRead(frame);
    }
}
