/*
 * Decorator for an HTTP/2 frame listener: each inbound frame is recorded through
 * frameLogger.listener with Direction.INBOUND, and the same arguments are then passed to the
 * wrapped FrameHandler. In every method the log call comes first. A frame is therefore logged even
 * if the delegate then throws Http2Exception, while an exception from the logger stops the frame
 * from reaching the delegate.
 */
package app.support;

import io.netty.handler.codec.http2.Http2Exception;
import io.netty.handler.codec.http2.Http2Headers;
import io.netty.handler.codec.http2.Http2Settings;

public class InboundFrameLoggingListener implements FrameHandler {

    /**
     * Only its listener field is used, once per frame, before delegation.
     */
    final ForwardingDecoder frameLogger;
    /**
     * Receives every frame after logging; its return values and exceptions pass through unchanged.
     */
    final FrameHandler delegate;

    InboundFrameLoggingListener(ForwardingDecoder frameLogger, FrameHandler listener) {
        this.frameLogger = frameLogger;
        this.delegate = listener;
    }

    @Override
    public int onDataRead(ChannelContext3 ctx, int streamId, ReferenceCountedBuffer2 data, int padding,
                          boolean endOfStream) throws Http2Exception {
        // Only the delegate determines the returned value; the logger's call has no effect on it.
        frameLogger.listener.logDataRead(FrameLogger.Direction.INBOUND, ctx, streamId, data, padding, endOfStream);
        return delegate.onDataRead(ctx, streamId, data, padding, endOfStream);
    }

    @Override
    public void onSettingsAckRead(ChannelContext3 ctx) throws Http2Exception {
        // A settings acknowledgement has no payload under HTTP/2, so only the context is logged
        // and forwarded.
        frameLogger.listener.logSettingsAckRead(FrameLogger.Direction.INBOUND, ctx);
        delegate.onSettingsAckRead(ctx);
    }

    @Override
    public void onHeadersRead(ChannelContext3 ctx, byte padding, int streamId, BitFlags flags,
                              ReferenceCountedBuffer2 headerBlock) throws Http2Exception {
        frameLogger.listener.logHeadersRead(FrameLogger.Direction.INBOUND, ctx, padding, streamId, flags, headerBlock);
        delegate.onHeadersRead(ctx, padding, streamId, flags, headerBlock);
    }

    @Override
    public void onRstStreamRead(ChannelContext3 ctx, int streamId, int errorCode) throws Http2Exception {
        // The numeric error code is logged and forwarded as received, without being translated.
        frameLogger.listener.logRstStreamRead(FrameLogger.Direction.INBOUND, ctx, streamId, errorCode);
        delegate.onRstStreamRead(ctx, streamId, errorCode);
    }

    @Override
    public void onPriorityRead(ChannelContext3 ctx, int streamId, int streamDependency, Http2Headers weight,
                               int exclusive) throws Http2Exception {
        frameLogger.listener.logPriorityRead(FrameLogger.Direction.INBOUND, ctx, streamId, streamDependency, weight, exclusive);
        delegate.onPriorityRead(ctx, streamId, streamDependency, weight, exclusive);
    }

    @Override
    public void onWeightRead(ChannelContext3 ctx, int streamId, int streamDependency,
                             short weight, boolean exclusive) throws Http2Exception {
        frameLogger.listener.logWeightRead(FrameLogger.Direction.INBOUND, ctx, streamId, streamDependency, weight, exclusive);
        delegate.onWeightRead(ctx, streamId, streamDependency, weight, exclusive);
    }

    @Override
    public void onPingRead(ChannelContext3 ctx, int streamId, long data) throws Http2Exception {
        frameLogger.listener.logPingRead(FrameLogger.Direction.INBOUND, ctx, streamId, data);
        delegate.onPingRead(ctx, streamId, data);
    }

    @Override
    public void onGoAwayRead(ChannelContext3 ctx, int lastStreamId,
                             long errorCode, ReferenceCountedBuffer2 debugData) throws Http2Exception {
        frameLogger.listener.logGoAwayRead(FrameLogger.Direction.INBOUND, ctx, lastStreamId, errorCode, debugData);
        // Logger and delegate receive the same debugData buffer reference, one after the other.
        delegate.onGoAwayRead(ctx, lastStreamId, errorCode, debugData);
    }

    @Override
    public void onPushPromiseRead(ChannelContext3 ctx, int streamId, Http2Headers streamDependency,
                                  int promisedStreamId, short weight, boolean exclusive,
                                  int padding, boolean endOfStream) throws Http2Exception {
        frameLogger.listener.logPushPromiseRead(FrameLogger.Direction.INBOUND, ctx, streamId, streamDependency, promisedStreamId,
                weight, exclusive, padding, endOfStream);
        delegate.onPushPromiseRead(ctx, streamId, streamDependency, promisedStreamId, weight,
                exclusive, padding, endOfStream);
    }

    @Override
    public void onFrameHeadersRead(ChannelContext3 ctx, int streamId, Http2Headers headers,
                                   int padding, boolean endStream) throws Http2Exception {
        frameLogger.listener.logFrameHeadersRead(FrameLogger.Direction.INBOUND, ctx, streamId, headers, padding, endStream);
        delegate.onFrameHeadersRead(ctx, streamId, headers, padding, endStream);
    }

    @Override
    public void onWindowUpdateRead(ChannelContext3 ctx, long windowSizeIncrement) throws Http2Exception {
        // Only the increment is passed on; this callback carries no stream id.
        frameLogger.listener.logWindowUpdateRead(FrameLogger.Direction.INBOUND, ctx, windowSizeIncrement);
        delegate.onWindowUpdateRead(ctx, windowSizeIncrement);
    }

    @Override
    public void onSettingsRead(ChannelContext3 ctx, Http2Settings readWriteChanged)
            throws Http2Exception {
        // Logger and delegate share the same Http2Settings object, so anything the logger changed
        // in it would be visible to the delegate.
        frameLogger.listener.logSettingsRead(FrameLogger.Direction.INBOUND, ctx, readWriteChanged);
        delegate.onSettingsRead(ctx, readWriteChanged);
    }

    @Override
    public void onPingAckRead(ChannelContext3 ctx, long data) throws Http2Exception {
        // The ping payload is passed unchanged to both calls.
        frameLogger.listener.logPingAckRead(FrameLogger.Direction.INBOUND, ctx, data);
        delegate.onPingAckRead(ctx, data);
    }
}
