/*
 * Wraps a frame listener and ends a connection that sends too many empty DATA frames in a row.
 * Every frame is passed on to the wrapped listener except the one that trips the limit.
 */
package app.support;

import io.netty.handler.codec.http2.Http2Headers;

import io.netty.handler.codec.http2.Http2Error;
import io.netty.handler.codec.http2.Http2Exception;

/**
 * Counts consecutive DATA frames that are not end-of-stream and whose buffer has no readable
 * bytes. Any other DATA frame, and every HEADERS or PUSH_PROMISE frame, resets the count.
 */
public final class FloodGuardHandler extends DelegatingHttp2FrameListener {
    /**
     * Number of consecutive empty frames that are tolerated. The value is passed through
     * Preconditions2.checkArgument in the constructor.
     */
    private final int threshold;
    /**
     * Once set, this flag stays set, so the connection error is raised at most once per handler.
     */
    private boolean triggered;
    private int consecutiveCount;

    FloodGuardHandler(FrameHandler listener, int threshold) {
        super(listener);
        this.threshold = Preconditions2.checkArgument(threshold, StringTable.decode(10107));
    }

    @Override
    public int onDataRead(ChannelContext3 ctx, int streamId, ReferenceCountedBuffer2 data, int padding, boolean endOfStream) throws Http2Exception {
        if (!endOfStream && !data.isReadable()) {
            // The count is compared before it is incremented, so the error comes on frame
            // threshold + 1. With threshold 3, the first three empty frames pass and the fourth
            // throws ENHANCE_YOUR_CALM. After that the count keeps rising, but no further error is
            // thrown.
            if (this.consecutiveCount++ == this.threshold && !this.triggered) {
                this.triggered = true;
                // Throwing here skips delegation, so the frame that trips the limit never reaches
                // the wrapped listener.
                throw Http2Exception.connectionError(Http2Error.ENHANCE_YOUR_CALM, StringTable.decode(10108), this.threshold);
            }
        } else {
            this.consecutiveCount = 0;
        }

        return super.onDataRead(ctx, streamId, data, padding, endOfStream);
    }

    @Override
    public void onPushPromiseRead(ChannelContext3 ctx, int streamId, Http2Headers headers, int streamDependency, short weight, boolean exclusive, int padding, boolean endOfStream) throws Http2Exception {
        this.consecutiveCount = 0;
        super.onPushPromiseRead(ctx, streamId, headers, streamDependency, weight, exclusive, padding, endOfStream);
    }

    @Override
    public void onFrameHeadersRead(ChannelContext3 ctx, int streamId, Http2Headers headers, int padding, boolean endOfStream) throws Http2Exception {
        this.consecutiveCount = 0;
        super.onFrameHeadersRead(ctx, streamId, headers, padding, endOfStream);
    }
}
