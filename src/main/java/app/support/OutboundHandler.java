package app.support;

import io.netty.handler.codec.http2.Http2Settings;
import io.netty.handler.codec.http2.Http2Headers;

/**
 * Decorator that logs every outbound frame through the FrameLogger and then passes the same
 * arguments, unchanged, to the wrapped encoder.
 */
public class OutboundHandler implements FrameEncoder2 {

    private final FrameEncoder2 delegate;
    private final FrameLogger outbound;

    public OutboundHandler(FrameEncoder2 delegate, FrameLogger outbound) {
        // Both collaborators are required; a null delegate or logger fails here rather than on the
        // first write.
        this.delegate = Preconditions2.<FrameEncoder2>checkNotNull(delegate, StringTable.decode(2886));
        this.outbound = Preconditions2.<FrameLogger>checkNotNull(outbound, StringTable.decode(2887));
    }

    @Override
    public ChannelFutureExt write(ChannelContext3 ctx, byte frameType, int streamId, BitFlags bitFlags, ReferenceCountedBuffer2 payload,
                               ChannelPromiseExt promise) {
        // The log call comes before the delegate write, so the frame is recorded even if the write
        // fails, and the payload is read before it is handed to the delegate.
        outbound.log(FrameLogger.Direction.OUTBOUND, ctx, frameType, streamId, bitFlags, payload);
        return delegate.write(ctx, frameType, streamId, bitFlags, payload, promise);
    }

    @Override
    public ChannelFutureExt write(ChannelContext3 ctx, int streamId, int promisedStreamId, Http2Headers headers, int padding,
                               ChannelPromiseExt promise) {
        outbound.log(FrameLogger.Direction.OUTBOUND, ctx, streamId, promisedStreamId, headers, padding);
        return delegate.write(ctx, streamId, promisedStreamId, headers, padding, promise);
    }

    @Override
    public ChannelFutureExt write(ChannelContext3 ctx, int streamId, int increment, ChannelPromiseExt promise) {
        outbound.log(FrameLogger.Direction.OUTBOUND, ctx, streamId, increment);
        return delegate.write(ctx, streamId, increment, promise);
    }

    @Override
    public ChannelFutureExt write(ChannelContext3 ctx, int streamId, int dependency, short weight, boolean exclusive,
                               ChannelPromiseExt promise) {
        outbound.log(FrameLogger.Direction.OUTBOUND, ctx, streamId, dependency, weight, exclusive);
        return delegate.write(ctx, streamId, dependency, weight, exclusive, promise);
    }

    @Override
    public ChannelFutureExt write(ChannelContext3 ctx, int lastStreamId, long errorCode, ReferenceCountedBuffer2 payload,
                               ChannelPromiseExt promise) {
        outbound.log(FrameLogger.Direction.OUTBOUND, ctx, lastStreamId, errorCode, payload);
        return delegate.write(ctx, lastStreamId, errorCode, payload, promise);
    }

    @Override
    public ChannelFutureExt write(ChannelContext3 ctx, int streamId, long errorCode, ChannelPromiseExt promise) {
        outbound.log(FrameLogger.Direction.OUTBOUND, ctx, streamId, errorCode);
        return delegate.write(ctx, streamId, errorCode, promise);
    }

    @Override
    public ChannelFutureExt write(ChannelContext3 ctx, int streamId, Http2Headers headers, int dependency, short weight,
                               boolean exclusive, int padding, boolean endStream, ChannelPromiseExt promise) {
        outbound.log(FrameLogger.Direction.OUTBOUND, ctx, streamId, headers, dependency, weight, exclusive, padding, endStream);
        return delegate.write(ctx, streamId, headers, dependency, weight, exclusive, padding, endStream, promise);
    }

    @Override
    public ChannelFutureExt write(ChannelContext3 ctx, int streamId, Http2Headers headers, int padding, boolean endStream,
                               ChannelPromiseExt promise) {
        outbound.log(FrameLogger.Direction.OUTBOUND, ctx, streamId, headers, padding, endStream);
        return delegate.write(ctx, streamId, headers, padding, endStream, promise);
    }

    @Override
    public ChannelFutureExt write(ChannelContext3 ctx, int streamId, ReferenceCountedBuffer2 data, int padding, boolean endStream,
                               ChannelPromiseExt promise) {
        outbound.log(FrameLogger.Direction.OUTBOUND, ctx, streamId, data, padding, endStream);
        return delegate.write(ctx, streamId, data, padding, endStream, promise);
    }

    @Override
    public ChannelFutureExt write(ChannelContext3 ctx, Http2Settings settings, ChannelPromiseExt promise) {
        outbound.log(FrameLogger.Direction.OUTBOUND, ctx, settings);
        return delegate.write(ctx, settings, promise);
    }

    @Override
    public ChannelFutureExt write(ChannelContext3 ctx, ChannelPromiseExt promise) {
        outbound.log(FrameLogger.Direction.OUTBOUND, ctx);
        return delegate.write(ctx, promise);
    }

    @Override
    public ChannelFutureExt write(ChannelContext3 ctx, boolean ack, long data, ChannelPromiseExt promise) {
        // Ping and ping acknowledgement go to separate log methods; the delegate receives the ack
        // flag either way.
        if (ack) {
            outbound.logPingAck(FrameLogger.Direction.OUTBOUND, ctx, data);
        } else {
            outbound.logPing(FrameLogger.Direction.OUTBOUND, ctx, data);
        }
        return delegate.write(ctx, ack, data, promise);
    }

    @Override
    public ChannelRef getChannel() {
        // Channel access and close are forwarded untouched and are not logged.
        return delegate.getChannel();
    }

    @Override
    public void close() {
        delegate.close();
    }
}
