package app.support;

/**
 * Handles an HTTP/2 connection's errors (netty's Http2LifecycleManager), as the encoders that
 * take one call it.
 */
public interface ErrorHandler {

    /** Handles cause, raised while reading (outbound false) or writing (outbound true). */
    void onError(ChannelContext3 ctx, boolean outbound, Throwable cause);

    /** Closes the local side of stream once future completes. */
    void closeStreamLocal(Http2Stream2 stream, ChannelFutureExt future);

    /** Closes the remote side of stream once future completes. */
    void onEndOfStream(Http2Stream2 stream, ChannelFutureExt future);

    /** Closes stream once future completes. */
    void closeStream(Http2Stream2 stream, ChannelFutureExt future);

    /** Sends RST_STREAM for streamId and updates the connection state. */
    ChannelFutureExt resetStream(ChannelContext3 ctx, int streamId, long errorCode, ChannelPromise promise);

    /** Sends GOAWAY and updates the connection state. */
    ChannelFutureExt writeGoAway(ChannelContext3 ctx, int lastStreamId, long errorCode,
                                 ReferenceCountedBuffer2 debugData, ChannelPromise promise);
}
