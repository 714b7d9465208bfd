package app.support;

import io.netty.handler.codec.http2.Http2Headers;
import io.netty.handler.codec.http2.Http2Settings;

/**
 * Writes HTTP/2 frames to a channel (netty's Http2FrameWriter): one method per frame type, each
 * completing the given promise once the frame is written. Written from the calls and overrides of
 * DelegatingFrameWriter and the flow-control sink that takes one.
 */
public interface FrameEncoder2 {

    /** Any frame, given its type, flags and payload. */
    ChannelFutureExt writeData(ChannelContext3 ctx, byte frameType, int streamId, BitFlags flags,
                               ReferenceCountedBuffer2 payload, ChannelPromise promise);

    /** DATA. */
    ChannelFutureExt writeDataBuffer(ChannelContext3 ctx, int streamId, ReferenceCountedBuffer2 data, int padding,
                                     boolean endStream, ChannelPromise promise);

    /** HEADERS without priority. */
    ChannelFutureExt writeHeaders(ChannelContext3 ctx, int streamId, Http2Headers headers, int padding,
                                  boolean endStream, ChannelPromise promise);

    /** HEADERS with priority. */
    ChannelFutureExt writeHeadersWithPriority(ChannelContext3 ctx, int streamId, Http2Headers headers,
                                              int streamDependency, short weight, boolean exclusive, int padding,
                                              boolean endStream, ChannelPromise promise);

    /** PRIORITY. */
    ChannelFutureExt writePriority(ChannelContext3 ctx, int streamId, int streamDependency, short weight,
                                   boolean exclusive, ChannelPromise promise);

    /** RST_STREAM. */
    ChannelFutureExt writeRstStream(ChannelContext3 ctx, int streamId, long errorCode, ChannelPromise promise);

    /** SETTINGS. */
    ChannelFutureExt writeSettings(ChannelContext3 ctx, Http2Settings settings, ChannelPromise promise);

    /** SETTINGS with the ACK flag. */
    ChannelFutureExt writeSettingsAck(ChannelContext3 ctx, ChannelPromise promise);

    /** PING, or its ACK. */
    ChannelFutureExt writePingData(ChannelContext3 ctx, boolean ack, long data, ChannelPromise promise);

    /** PUSH_PROMISE. */
    ChannelFutureExt writePushPromise(ChannelContext3 ctx, int streamId, int promisedStreamId, Http2Headers headers,
                                      int padding, ChannelPromise promise);

    /** GOAWAY. */
    ChannelFutureExt writeGoAway(ChannelContext3 ctx, int lastStreamId, long errorCode,
                                 ReferenceCountedBuffer2 debugData, ChannelPromise promise);

    /** WINDOW_UPDATE. */
    ChannelFutureExt writePing(ChannelContext3 ctx, int streamId, int windowSizeIncrement, ChannelPromise promise);

    /** The writer's header and frame-size settings. */
    FrameConfiguration configuration();

    /** Releases what the writer holds. */
    void close();
}
