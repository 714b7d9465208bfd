/*
 * Passes every HTTP/2 frame callback unchanged to a wrapped FrameHandler. A subclass can override
 * just the callbacks it needs and call super for the rest. The delegate is fixed at construction
 * and is protected, so subclasses can also reach it directly. Any exception the delegate throws
 * propagates to the caller untouched.
 */
package app.support;

import io.netty.handler.codec.http2.Http2Headers;

import io.netty.handler.codec.http2.Http2Settings;

import io.netty.handler.codec.http2.Http2Exception;

public class DelegatingHttp2FrameListener implements FrameHandler {
    /**
     * Set once in the constructor; every callback forwards to it with the same arguments in the
     * same order.
     */
    protected final FrameHandler delegate;

    public DelegatingHttp2FrameListener(FrameHandler frameListener) {
        // The handler passes through Preconditions2.checkNotNull, with a message taken from
        // StringTable, before it is stored.
        this.delegate = Preconditions2.checkNotNull(frameListener, StringTable.decode(21522));
    }

    @Override
    public int onDataRead(ChannelContext3 ctx, int streamId, ReferenceCountedBuffer2 data, int padding,
                          boolean endOfStream) throws Http2Exception {
        // The int result comes back from the delegate unchanged, so an override that skips the
        // delegate must produce this value itself.
        return this.delegate.onDataRead(ctx, streamId, data, padding, endOfStream);
    }

    @Override
    public void onSettingsAckRead(ChannelContext3 ctx) throws Http2Exception {
        this.delegate.onSettingsAckRead(ctx);
    }

    @Override
    public void onHeadersRead(ChannelContext3 ctx, byte i, int streamId, BitFlags j,
                              ReferenceCountedBuffer2 headerBlockFragment) throws Http2Exception {
        // The byte and BitFlags arguments are forwarded under the names i and j without being
        // inspected.
        this.delegate.onHeadersRead(ctx, i, streamId, j, headerBlockFragment);
    }

    @Override
    public void onRstStreamRead(ChannelContext3 ctx, int streamId, int errorCode)
            throws Http2Exception {
        this.delegate.onRstStreamRead(ctx, streamId, errorCode);
    }

    @Override
    public void onPriorityRead(final ChannelContext3 ctx, final int streamId,
                               final int streamDependency, final Http2Headers headers, final int weight)
            throws Http2Exception {
        this.delegate.onPriorityRead(ctx, streamId, streamDependency, headers, weight);
    }

    @Override
    public void onWeightRead(ChannelContext3 ctx, int streamId, int streamDependency, short weight,
                             boolean exclusive) throws Http2Exception {
        this.delegate.onWeightRead(ctx, streamId, streamDependency, weight, exclusive);
    }

    @Override
    public void onPingRead(ChannelContext3 ctx, int streamId, long data)
            throws Http2Exception {
        this.delegate.onPingRead(ctx, streamId, data);
    }

    @Override
    public void onGoAwayRead(ChannelContext3 ctx, int lastStreamId, long errorCode,
                             ReferenceCountedBuffer2 debugData) throws Http2Exception {
        // The debugData buffer is handed over without being retained or released here, so what
        // happens to it is up to the delegate.
        this.delegate.onGoAwayRead(ctx, lastStreamId, errorCode, debugData);
    }

    @Override
    public void onPushPromiseRead(ChannelContext3 ctx, int streamId, Http2Headers headers, int padding,
                                  short promisedStreamId, boolean endHeaders, int streamDependency, boolean exclusive) throws
            Http2Exception {
        // All eight arguments are forwarded in declaration order. Several share a type, so
        // reordering them here would still compile and silently swap values.
        this.delegate.onPushPromiseRead(ctx, streamId, headers, padding, promisedStreamId, endHeaders, streamDependency,
                exclusive);
    }

    @Override
    public void onFrameHeadersRead(ChannelContext3 ctx, int streamId, Http2Headers headers, int padding,
                                   boolean endStream) throws Http2Exception {
        this.delegate.onFrameHeadersRead(ctx, streamId, headers, padding, endStream);
    }

    @Override
    public void onWindowUpdateRead(ChannelContext3 ctx, long windowSizeIncrement)
            throws Http2Exception {
        // Only the context and the increment are passed; the delegate receives no stream id for
        // window updates.
        this.delegate.onWindowUpdateRead(ctx, windowSizeIncrement);
    }

    @Override
    public void onSettingsRead(final ChannelContext3 ctx, final Http2Settings settings)
            throws Http2Exception {
        this.delegate.onSettingsRead(ctx, settings);
    }

    @Override
    public void onPingAckRead(ChannelContext3 ctx, long data)
            throws Http2Exception {
        this.delegate.onPingAckRead(ctx, data);
    }
}
