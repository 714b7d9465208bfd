/*
 * Forwards each frame write, and also configuration and close, to a wrapped FrameEncoder2,
 * returning the delegate's future unchanged. A subclass can override single frame types and the
 * rest still pass straight through. Ping writes are the one indirect path: writePingData calls
 * this class's overridable writePing(ctx, boolean, long, promise), which then reaches the
 * delegate.
 */
package app.support;

import io.netty.handler.codec.http2.Http2Settings;
import io.netty.handler.codec.http2.Http2Headers;

public class DelegatingFrameWriter implements FrameEncoder2 {

    /**
     * Cannot be null; the constructor checks it with Preconditions2.checkNotNull.
     */
    private final FrameEncoder2 delegate;

    public DelegatingFrameWriter(FrameEncoder2 delegate) {
        this.delegate = Preconditions2.checkNotNull(delegate, StringTable.decode(37525));
    }

    @Override
    public ChannelFutureExt writeData(ChannelContext3 ctx, byte version, int streamId, BitFlags flags,
                                      ReferenceCountedBuffer2 payload, ChannelPromise promise) {
        return delegate.writeData(ctx, version, streamId, flags, payload, promise);
    }

    @Override
    public ChannelFutureExt writeHeaders(ChannelContext3 ctx, int streamId, Http2Headers headers, int padding, boolean endStream, ChannelPromise promise) {
        return delegate.writeHeaders(ctx, streamId, headers, padding, endStream, promise);
    }

    @Override
    public ChannelFutureExt writePing(ChannelContext3 ctx, int streamId, int i, ChannelPromise promise) {
        // This int-based overload is separate from writePing(ctx, boolean, long, promise) below;
        // Java picks the overload by argument types, so this one forwards to the delegate's
        // writePing and never goes through writePingData.
        return delegate.writePing(ctx, streamId, i, promise);
    }

    @Override
    public ChannelFutureExt writeHeadersWithPriority(ChannelContext3 ctx, int streamId, Http2Headers headers,
                                                     int streamDependency, short weight, boolean exclusive, int padding, boolean endOfStream, ChannelPromise promise) {
        // Priority arguments such as weight, stream dependency and exclusive pass through exactly
        // as given; no range checks happen in this class.
        return delegate.writeHeadersWithPriority(ctx, streamId, headers, streamDependency, weight, exclusive, padding, endOfStream, promise);
    }

    @Override
    public ChannelFutureExt writeDataBuffer(ChannelContext3 ctx, int streamId, ReferenceCountedBuffer2 data, int padding, boolean endStream, ChannelPromise promise) {
        return delegate.writeDataBuffer(ctx, streamId, data, padding, endStream, promise);
    }

    @Override
    public ChannelFutureExt writePushPromise(ChannelContext3 ctx, int streamId, int promisedStreamId, Http2Headers headers, int i, ChannelPromise promise) {
        return delegate.writePushPromise(ctx, streamId, promisedStreamId, headers, i, promise);
    }

    @Override
    public ChannelFutureExt writePriority(ChannelContext3 ctx, int streamId, int streamDependency, short weight, boolean exclusive, ChannelPromise promise) {
        return delegate.writePriority(ctx, streamId, streamDependency, weight, exclusive, promise);
    }

    @Override
    public ChannelFutureExt writeGoAway(ChannelContext3 ctx, int lastStreamId, long errorCode, ReferenceCountedBuffer2 debugData, ChannelPromise promise) {
        return delegate.writeGoAway(ctx, lastStreamId, errorCode, debugData, promise);
    }

    @Override
    public ChannelFutureExt writeRstStream(ChannelContext3 ctx, int streamId, long errorCode, ChannelPromise promise) {
        return delegate.writeRstStream(ctx, streamId, errorCode, promise);
    }

    @Override
    public ChannelFutureExt writeSettings(ChannelContext3 ctx, Http2Settings settings, ChannelPromise promise) {
        return delegate.writeSettings(ctx, settings, promise);
    }

    @Override
    public ChannelFutureExt writePingData(ChannelContext3 c, boolean ack, long data, ChannelPromise promise) {
        // Goes through the public writePing overload instead of straight to the delegate, so a
        // subclass that overrides that overload sees every ping written by this call, with both
        // ack and non-ack pings.
        return writePing(c, ack, data, promise);
    }

    /** A PING frame under netty's name; writePingData goes through it so that subclasses can count acks. */
    public ChannelFutureExt writePing(ChannelContext3 c, boolean ack, long data, ChannelPromise promise) {
        // Must call the delegate's writePingData and not this class's own writePingData, because
        // that method calls back into this one and would recurse without end.
        return delegate.writePingData(c, ack, data, promise);
    }

    @Override
    public ChannelFutureExt writeSettingsAck(ChannelContext3 ctx, ChannelPromise promise) {
        return delegate.writeSettingsAck(ctx, promise);
    }

    @Override
    public FrameConfiguration configuration() {
        // Settings come straight from the delegate, so the configuration seen by callers is the
        // one the wrapped encoder actually uses.
        return delegate.configuration();
    }

    @Override
    public void close() {
        // Closing this wrapper also closes the delegate, so a delegate shared with other writers
        // stops working for them as well.
        delegate.close();
    }
}
