/*
 * Wraps an HTTP/2 encoder and counts RST_STREAM, SETTINGS ack and PING ack writes against a fixed
 * limit. When a write would go past the limit even after a flush, it reports an ENHANCE_YOUR_CALM
 * connection error and closes the channel. Once throttled, later writes pass through without
 * counting. setErrorHandler must run before the limit is reached, because the error is reported
 * through the handler it stores.
 */
package app.support;

import io.netty.handler.codec.http2.Http2Error;
import io.netty.handler.codec.http2.Http2Exception;
import io.netty.util.internal.logging.InternalLogger;

/**
 * Counts control frames written through this encoder and closes the connection once the limit is reached.
 */
public final class ThrottleHandler extends DelegatingEncoder {
    private static final InternalLogger LOG = LoggerFactory2.getLogger(ThrottleHandler.class);
    /**
     * Attached to every counted write's promise.
     */
    private final CompletionListener2 pingHandler = new DownListener(this);
    private final int limit;
    private ErrorHandler delegate3;
    /**
     * Package-visible, so code outside this class in the package can change it.
     */
    int count;
    private boolean throttled;

    ThrottleHandler(Http2Codec conn, int limit) {
        super(conn);
        this.limit = Preconditions2.checkPositive(limit, StringTable.decode(3521));
    }

    private ChannelPromise applyThrottle(ChannelContext3 ctx, ChannelPromise promise) {
        if (!throttled) {
            // Flushing first lets queued writes go out before the limit is judged by the check
            // below.
            if (count == limit) {
                ctx.flush();
            }
            // checked again: still at the limit after flushing
            if (count == limit) {
                // Set before reporting, so writes made during error handling or close skip
                // counting.
                throttled = true;
                // With limit 2, the first two writes raise count to 2. The third write finds count
                // equal to 2, flushes, and fails the connection if count is still 2.
                Http2Exception exception = Http2Exception.connectionError(Http2Error.ENHANCE_YOUR_CALM,
                        StringTable.decode(3522), limit);
                LOG.info(StringTable.decode(3523), new Object[] {limit, ctx.channel(), exception});
                // Throws NullPointerException if setErrorHandler was never called.
                delegate3.onError(ctx, true, exception);
                ctx.close();
            }
            // Still counted and given the listener after the limit is reached.
            count++;
            // unvoid yields a promise that accepts listeners even when a void promise was passed
            // in.
            return promise.unvoid().addListener(pingHandler);
        }
        return promise;
    }

    @Override
    public ChannelFutureExt writeRstStream(ChannelContext3 ctx, int streamId, long errorCode, ChannelPromise promise) {
        ChannelPromise newPromise = applyThrottle(ctx, promise);
        if (newPromise == null) {
            return promise;
        }
        return super.writeRstStream(ctx, streamId, errorCode, newPromise);
    }

    @Override
    public ChannelFutureExt writeSettingsAck(ChannelContext3 ctx, ChannelPromise promise) {
        ChannelPromise newPromise = applyThrottle(ctx, promise);
        if (newPromise == null) {
            return promise;
        }
        return super.writeSettingsAck(ctx, newPromise);
    }

    @Override
    public ChannelFutureExt writePing(ChannelContext3 ctx, boolean ack, long data, ChannelPromise promise) {
        // Only ping acknowledgements count toward the limit; outgoing pings go straight through.
        if (ack) {
            ChannelPromise newPromise = applyThrottle(ctx, promise);
            if (newPromise == null) {
                return promise;
            }
            return super.writePing(ctx, ack, data, newPromise);
        }
        return super.writePing(ctx, ack, data, promise);
    }

    @Override
    public void setErrorHandler(ErrorHandler delegate3) {
        // Kept locally for use by applyThrottle and also passed on to the wrapped encoder.
        this.delegate3 = delegate3;
        super.setErrorHandler(delegate3);
    }
}
