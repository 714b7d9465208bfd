package app.support;

import io.netty.handler.codec.http2.Http2Exception;
import io.netty.handler.codec.http2.Http2FrameStreamException;
import io.netty.handler.codec.http2.Http2NoMoreStreamIdsException;
import io.netty.handler.codec.http2.Http2Settings;
import io.netty.util.collection.IntObjectHashMap;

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
    final Registry registry = new Registry();
    int pendingCount;

    Sender(Http2Connection3 decoder, Http2Codec encoder, Http2Settings initialSettings,
           boolean decoupleCloseAndGoAway, boolean flushPreface) {
        super(decoder, encoder, initialSettings, decoupleCloseAndGoAway, flushPreface);
        decoder.setPolicy(new DataFrameWriter(this));
        streamKey = connection().createStreamKey();
        connection().addListener(new TransferEventListener(this));
    }

    Sender(Http2Codec encoder, Http2Connection3 decoder, Http2Settings initialSettings,
           boolean decoupleCloseAndGoAway, boolean flushPreface) {
        this(decoder, encoder, initialSettings, decoupleCloseAndGoAway, flushPreface);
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
        onHandlerAdded(ctx);
    }

    public void onHandlerAdded(ChannelContext3 ctx) throws Exception {
    }

    @Override
    public void write(ChannelContext3 ctx, Object evt) throws Exception {
        userEventTriggered(ctx, evt);
    }

    public void userEventTriggered(ChannelContext3 ctx, Object evt) throws Exception {
        super.write(ctx, evt);
    }

    @Override
    protected void onStreamError(ChannelContext3 ctx, boolean outbound, Throwable cause,
                                 Http2Exception.StreamException streamException) {
        Http2Stream2 connectionStream = connection().streamById(streamException.streamId());
        BoundChannel stream = connectionStream == null ? null : connectionStream.getProperty(streamKey);
        if (outbound || stream == null) {
            super.onStreamError(ctx, outbound, cause, streamException);
        } else {
            onStreamException(ctx, new Http2FrameStreamException(stream, streamException.error(), cause));
        }
    }

    public void onStreamException(ChannelContext3 ctx, Http2FrameStreamException cause) {
        ctx.fireExceptionCaught(cause);
    }

    /** The frame for a frame type HTTP/2 does not define; the stream id is not kept. */
    protected ConfigurableValue headers(byte frameType, int streamId, BitFlags flags, ReferenceCountedBuffer2 payload) {
        return new UnknownFrame(frameType, flags, payload);
    }

    /** Passes a frame read from the connection on to the next handler. */
    void send(ChannelContext3 ctx, Object frame) {
        if (frame instanceof ScreenDataSource) {
            channelRead(ctx, (ScreenDataSource) frame);
        } else {
            ctx.fireChannelRead(frame);
        }
    }

    public void channelRead(ChannelContext3 ctx, ScreenDataSource frame) {
        ctx.fireChannelRead(frame);
    }

    void send(ChannelContext3 ctx, BoundChannel stream) {
        onStreamStateChanged(ctx, stream);
    }

    public void onStreamStateChanged(ChannelContext3 ctx, BoundChannel stream) {
        ctx.fireUserEventTriggered(stream.closeFuture);
    }

    @Override
    public void write(ChannelContext3 ctx, Object msg, ChannelPromise promise) {
        if (msg instanceof HeadersFrame) {
            writeHeaders(ctx, (HeadersFrame) msg, promise);
        } else {
            super.write(ctx, msg, promise);
        }
    }

    private void writeHeaders(ChannelContext3 ctx, HeadersFrame frame, ChannelPromise promise) {
        BoundChannel stream = (BoundChannel) frame.getValue();
        int streamId = stream.getSize();
        if (streamId >= 0) {
            encoder().writeHeaders(ctx, streamId, frame.headers(), frame.padding(), frame.isEndStream(), promise);
            return;
        }
        streamId = connection().getLocalEndpoint().nextId();
        if (streamId < 0) {
            promise.setFailure(new Http2NoMoreStreamIdsException());
            return;
        }
        stream.arrivalTimeNs = streamId;
        registry.put(streamId, stream);
        encoder().writeHeaders(ctx, streamId, frame.headers(), frame.padding(), frame.isEndStream(), promise);
        if (promise.isDone()) {
            access$4600(this, promise, streamId);
        } else {
            pendingCount++;
            promise.addListener(new SenderCompletionListener(this, streamId));
        }
    }

    static void access$4600(Sender sender, ChannelFutureExt future, int streamId) {
        if (!future.isSuccess()) {
            sender.registry.remove(streamId);
        }
    }

    static void access$4800(Sender sender, Http2Stream2 stream) {
        BoundChannel channel = stream.getProperty(sender.streamKey);
        if (channel != null) {
            sender.send(sender.ctx, channel);
        }
    }

    static final class Registry extends IntObjectHashMap<BoundChannel> {
        BoundChannel find(int streamId) {
            return remove(streamId);
        }
    }
}
