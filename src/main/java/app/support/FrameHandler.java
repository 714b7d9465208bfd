/*
 * Callback interface with one method for each HTTP/2 frame kind read from a connection: DATA,
 * HEADERS, PUSH_PROMISE, PRIORITY, RST_STREAM, SETTINGS and its ack, PING and its ack, GOAWAY and
 * WINDOW_UPDATE. Every method receives the channel context first and may throw Http2Exception.
 */
package app.support;

import io.netty.handler.codec.http2.Http2Headers;

import io.netty.handler.codec.http2.Http2Settings;
import io.netty.handler.codec.http2.Http2Exception;

/**
 * Handler for a HTTP/2 frame.
 */
public interface FrameHandler {
    /**
     * The only method that returns a value; it gets the payload buffer, padding length and
     * end-of-stream flag.
     */
    int onDataRead(ChannelContext3 ctx, int streamId, ReferenceCountedBuffer2 data, int padding, boolean endOfStream) throws Http2Exception;

    /**
     * Receives raw frame flags and the undecoded header-block fragment rather than Http2Headers.
     */
    void onHeadersRead(ChannelContext3 ctx, byte flags, int streamId, BitFlags headerBlockFlags, ReferenceCountedBuffer2 fragment) throws Http2Exception;

    /**
     * Carries decoded headers together with priority fields and the promised stream id.
     */
    void onPushPromiseRead(ChannelContext3 ctx, int streamId, Http2Headers headers, int padding, short weight, boolean exclusive, int promisedStreamId, boolean endOfHeaders) throws Http2Exception;

    void onWeightRead(ChannelContext3 ctx, int streamId, int streamDependency, short weight, boolean exclusive) throws Http2Exception;

    /**
     * Gets the last stream number, a long payload and an extra buffer.
     */
    void onGoAwayRead(ChannelContext3 ctx, int lastStreamNumber, long payload, ReferenceCountedBuffer2 other) throws Http2Exception;

    void onPingAckRead(ChannelContext3 ctx, long payload) throws Http2Exception;

    void onSettingsAckRead(ChannelContext3 ctx) throws Http2Exception;

    void onRstStreamRead(ChannelContext3 ctx, int streamId, int payload) throws Http2Exception;

    void onFrameHeadersRead(ChannelContext3 ctx, int streamId, Http2Headers headers, int padding, boolean endOfStream) throws Http2Exception;

    /**
     * Unlike the ack form, this one also receives a stream number.
     */
    void onPingRead(ChannelContext3 ctx, int streamNumber, long payload) throws Http2Exception;

    void onPriorityRead(ChannelContext3 ctx, int streamId, int streamDependency, Http2Headers headers, int weight) throws Http2Exception;

    void onSettingsRead(ChannelContext3 ctx, Http2Settings settings) throws Http2Exception;

    /**
     * Receives only the increment, with no stream id.
     */
    void onWindowUpdateRead(ChannelContext3 ctx, long windowSizeIncrement) throws Http2Exception;
}
