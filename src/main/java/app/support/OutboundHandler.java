/*
 * Decorates a frame encoder with logging. Each write method first records the frame through the
 * FrameLogger with Direction.OUTBOUND, passing every argument except the promise. It then forwards
 * the call unchanged to the delegate and returns the delegate's future. Logging comes first, so an
 * entry exists even if the delegate call throws.
 */
package app.support;

import io.netty.handler.codec.http2.Http2Settings;
import io.netty.handler.codec.http2.Http2Headers;

public class OutboundHandler implements FrameEncoder2 {

    private final FrameEncoder2 delegate;
    private final FrameLogger outbound;

    public OutboundHandler(FrameEncoder2 delegate, FrameLogger outbound) {
        // Both collaborators pass through Preconditions2.checkNotNull with a string-table message
        // before being stored. The final fields are never replaced.
        this.delegate = Preconditions2.<FrameEncoder2>checkNotNull(delegate, StringTable.decode(2886));
        this.outbound = Preconditions2.<FrameLogger>checkNotNull(outbound, StringTable.decode(2887));
    }

    @Override
    public ChannelFutureExt writeData(ChannelContext3 ctx, byte frameType, int streamId, BitFlags bitFlags, ReferenceCountedBuffer2 payload,
                               ChannelPromise promise) {
        // The logger receives the same payload buffer first. Anything it does with that buffer
        // happens before the delegate writes it.
        outbound.logHeadersRead(FrameLogger.Direction.OUTBOUND, ctx, frameType, streamId, bitFlags, payload);
        return delegate.writeData(ctx, frameType, streamId, bitFlags, payload, promise);
    }

    @Override
    public ChannelFutureExt writePushPromise(ChannelContext3 ctx, int streamId, int promisedStreamId, Http2Headers headers, int padding,
                               ChannelPromise promise) {
        outbound.logPriorityRead(FrameLogger.Direction.OUTBOUND, ctx, streamId, promisedStreamId, headers, padding);
        return delegate.writePushPromise(ctx, streamId, promisedStreamId, headers, padding, promise);
    }

    @Override
    public ChannelFutureExt writePing(ChannelContext3 ctx, int streamId, int increment, ChannelPromise promise) {
        outbound.logPingRead(FrameLogger.Direction.OUTBOUND, ctx, streamId, increment);
        return delegate.writePing(ctx, streamId, increment, promise);
    }

    @Override
    public ChannelFutureExt writePriority(ChannelContext3 ctx, int streamId, int dependency, short weight, boolean exclusive,
                               ChannelPromise promise) {
        outbound.logWeightRead(FrameLogger.Direction.OUTBOUND, ctx, streamId, dependency, weight, exclusive);
        return delegate.writePriority(ctx, streamId, dependency, weight, exclusive, promise);
    }

    @Override
    public ChannelFutureExt writeGoAway(ChannelContext3 ctx, int lastStreamId, long errorCode, ReferenceCountedBuffer2 payload,
                               ChannelPromise promise) {
        // The last stream id, the long error code and the payload are logged before the delegate
        // writes them. This class shares the payload buffer rather than copying it.
        outbound.logGoAwayRead(FrameLogger.Direction.OUTBOUND, ctx, lastStreamId, errorCode, payload);
        return delegate.writeGoAway(ctx, lastStreamId, errorCode, payload, promise);
    }

    @Override
    public ChannelFutureExt writeRstStream(ChannelContext3 ctx, int streamId, long errorCode, ChannelPromise promise) {
        // Error codes travel as long, so values beyond the int range reach the logger and the
        // delegate intact.
        outbound.logRstStreamRead(FrameLogger.Direction.OUTBOUND, ctx, streamId, errorCode);
        return delegate.writeRstStream(ctx, streamId, errorCode, promise);
    }

    @Override
    public ChannelFutureExt writeHeadersWithPriority(ChannelContext3 ctx, int streamId, Http2Headers headers, int dependency, short weight,
                               boolean exclusive, int padding, boolean endStream, ChannelPromise promise) {
        // All nine frame arguments are logged. Only the promise is held back for the delegate
        // call.
        outbound.logPushPromiseRead(FrameLogger.Direction.OUTBOUND, ctx, streamId, headers, dependency, weight, exclusive, padding, endStream);
        return delegate.writeHeadersWithPriority(ctx, streamId, headers, dependency, weight, exclusive, padding, endStream, promise);
    }

    @Override
    public ChannelFutureExt writeHeaders(ChannelContext3 ctx, int streamId, Http2Headers headers, int padding, boolean endStream,
                               ChannelPromise promise) {
        outbound.logFrameHeadersRead(FrameLogger.Direction.OUTBOUND, ctx, streamId, headers, padding, endStream);
        return delegate.writeHeaders(ctx, streamId, headers, padding, endStream, promise);
    }

    @Override
    public ChannelFutureExt writeDataBuffer(ChannelContext3 ctx, int streamId, ReferenceCountedBuffer2 data, int padding, boolean endStream,
                               ChannelPromise promise) {
        outbound.logDataRead(FrameLogger.Direction.OUTBOUND, ctx, streamId, data, padding, endStream);
        return delegate.writeDataBuffer(ctx, streamId, data, padding, endStream, promise);
    }

    @Override
    public ChannelFutureExt writeSettings(ChannelContext3 ctx, Http2Settings settings, ChannelPromise promise) {
        // The same Http2Settings object is logged, so the entry reflects its contents at call
        // time.
        outbound.logSettingsRead(FrameLogger.Direction.OUTBOUND, ctx, settings);
        return delegate.writeSettings(ctx, settings, promise);
    }

    @Override
    public ChannelFutureExt writeSettingsAck(ChannelContext3 ctx, ChannelPromise promise) {
        outbound.logSettingsAckRead(FrameLogger.Direction.OUTBOUND, ctx);
        return delegate.writeSettingsAck(ctx, promise);
    }

    @Override
    public ChannelFutureExt writePingData(ChannelContext3 ctx, boolean ack, long data, ChannelPromise promise) {
        // ack selects the logger method: true records through logPingAckRead, false through
        // logWindowUpdateRead. The delegate always receives the original flag and data.
        if (ack) {
            outbound.logPingAckRead(FrameLogger.Direction.OUTBOUND, ctx, data);
        } else {
            outbound.logWindowUpdateRead(FrameLogger.Direction.OUTBOUND, ctx, data);
        }
        return delegate.writePingData(ctx, ack, data, promise);
    }

    @Override
    public FrameConfiguration configuration() {
        // The configuration and close are forwarded untouched and are not logged.
        return delegate.configuration();
    }

    @Override
    public void close() {
        delegate.close();
    }
}
