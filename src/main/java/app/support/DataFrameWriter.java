/*
 * Turns HTTP/2 frame-read callbacks into frame objects and hands each one to the Sender through
 * send. Most per-stream frames are tagged with the Item stored on the stream under the sender's
 * streamKey. getStreamHandler looks up that Item and throws when it is absent. Go-away, settings,
 * settings-ack, window-update and ping-ack events go out without a handler. Buffers from the
 * reader are retained before wrapping, because the frame holds them past the callback.
 */
package app.support;

import io.netty.handler.codec.http2.DefaultHttp2PingFrame;
import io.netty.handler.codec.http2.DefaultHttp2SettingsFrame;
import io.netty.handler.codec.http2.Http2Headers;
import io.netty.handler.codec.http2.Http2Settings;
import io.netty.handler.codec.http2.Http2SettingsAckFrame;

//
// Frame Handler Implementation
//
public final class DataFrameWriter implements FrameHandler {

    // ---- fields ----

    final Sender context;

    // ---- constructor ----

    DataFrameWriter(Sender handler) {
        context = handler;
    }

    // ---- lookups ----

    private Item getStreamHandler(int streamId) {
        // Reads the Item stored under context.streamKey on the stream with this id. A missing
        // property throws with the id appended, so no per-stream frame is sent untagged.
        Http2Stream2 state = context.connection().streamById(streamId);
        Item handler = (Item) state.getProperty(context.streamKey);

        if (handler == null) {
            throw new IllegalStateException(StringTable.decode(29919) + streamId);
        }
        return handler;
    }

    // ---- overrides ----

    @Override
    public int onDataRead(ChannelContext3 ctx, int streamId, ReferenceCountedBuffer2 data, int padding, boolean endOfStream) {
        // The handler is looked up before the retain, so an unknown stream throws without changing
        // the buffer's reference count.
        Item handler = getStreamHandler(streamId);
        WrappedBuffer2 frame;

        try {
            // The frame takes its own reference through retain. If construction rejects the
            // arguments, that extra reference is released before rethrowing, so the count stays
            // balanced.
            frame = new WrappedBuffer2(data.retain(), endOfStream, padding);
        } catch (IllegalArgumentException e) {
            data.release();
            throw e;
        }
        frame.setValue(handler);
        context.send(ctx, frame);
        // Returns 0 whatever the data length or padding.
        return 0;
    }

    @Override
    public void onSettingsAckRead(ChannelContext3 ctx) {
        // Settings acks carry no state, so Netty's shared singleton frame is reused.
        context.send(ctx, Http2SettingsAckFrame.INSTANCE);
    }

    @Override
    public void onHeadersRead(ChannelContext3 ctx, byte flags, int streamId, BitFlags headerFlags, ReferenceCountedBuffer2 data) {
        // Stream 0 is the connection itself and carries no handler, so headers on it are dropped.
        if (streamId == 0) return;

        Item handler = getStreamHandler(streamId);
        // context.headers builds the frame from the raw flags and a retained buffer, and the
        // handler is attached before sending.
        context.send(ctx, context.headers(flags, streamId, headerFlags, data.retain()).setValue(handler));
    }

    @Override
    public void onRstStreamRead(ChannelContext3 ctx, int streamId, int errorCode) {
        // Resets on stream 0 are likewise dropped, since only streams carry a handler.
        if (streamId == 0) return;

        Item handler = getStreamHandler(streamId);
        ErrorSignal frame = new ErrorSignal(errorCode);
        context.send(ctx, frame.setValue(handler));
    }

    @Override
    public void onPriorityRead(ChannelContext3 ctx, int streamId, int streamDependency, Http2Headers headerBlock, int exclusive) {
        Item handler = getStreamHandler(streamId);
        // The options view binds streamKey to the stream returned for streamDependency, so whoever
        // receives the frame can reach that dependency stream.
        ConfigurableValue frame = new PendingRequest(headerBlock, exclusive, streamDependency).withOptionsView(new BoundChannel().bind(context.streamKey, context.connection().streamById(streamDependency)));
        context.send(ctx, frame.setValue(handler));
    }

    @Override
    public void onWeightRead(ChannelContext3 ctx, int streamId, int windowSizeIncrement, short weight, boolean exclusive) {
        // Ids with no live stream are ignored quietly here, while the other per-stream callbacks
        // throw from getStreamHandler.
        if (context.connection().streamById(streamId) == null) return;

        Item handler = getStreamHandler(streamId);
        WeightSignal frame = new WeightSignal(windowSizeIncrement, weight, exclusive);
        context.send(ctx, frame.setValue(handler));
    }

    @Override
    public void onPingRead(ChannelContext3 ctx, int streamId, long payload) {
        Item handler = getStreamHandler(streamId);
        PingSignal frame = new PingSignal(payload);
        context.send(ctx, frame.setValue(handler));
    }

    @Override
    public void onGoAwayRead(ChannelContext3 ctx, int lastStreamId, long errorCode, ReferenceCountedBuffer2 debugData) {
        // Go-away is connection-wide, so no handler is attached, and the debug data is retained
        // for the frame.
        GoAwayFrame frame = new GoAwayFrame(lastStreamId, errorCode, debugData.retain());
        context.send(ctx, frame);
    }

    @Override
    public void onPushPromiseRead(ChannelContext3 ctx, int streamId, Http2Headers headers, int padding, short weight, boolean exclusive, int flags, boolean endOfStream) {
        // Delegates to onFrameHeadersRead, passing flags in the padding position and not using
        // padding, weight or exclusive.
        onFrameHeadersRead(ctx, streamId, headers, flags, endOfStream);
    }

    @Override
    public void onFrameHeadersRead(ChannelContext3 ctx, int streamId, Http2Headers headers, int padding, boolean endOfStream) {
        Item handler = getStreamHandler(streamId);
        HeadersFrame frame = new HeadersFrame(headers, endOfStream, padding);
        context.send(ctx, frame.setValue(handler));
    }

    @Override
    public void onWindowUpdateRead(ChannelContext3 ctx, long windowSizeIncrement) {
        context.send(ctx, new DefaultHttp2PingFrame(windowSizeIncrement, true));
    }

    @Override
    public void onSettingsRead(ChannelContext3 ctx, Http2Settings settings) {
        // Settings are wrapped in Netty's default settings frame without a stream handler.
        context.send(ctx, new DefaultHttp2SettingsFrame(settings));
    }

    @Override
    public void onPingAckRead(ChannelContext3 ctx, long data) {
        context.send(ctx, new DefaultHttp2PingFrame(data, false));
    }
}
