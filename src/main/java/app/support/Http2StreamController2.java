/*
 * Interface extending Http2StreamController with per-stream operations on Http2Stream2 objects;
 * its outbound flush and its pending drain may fail with Http2Exception.
 */
package app.support;

import io.netty.handler.codec.http2.Http2Exception;

public interface Http2StreamController2 extends Http2StreamController {
    /**
     * weight and exclusive mirror the HTTP/2 priority fields that accompany the stream dependency.
     */
    void onHeadersFrame(int streamId, int dependencyId, short weight, boolean exclusive);

    void onStreamEvent(ResultListener7 listener);

    void attachStream(Http2Stream2 stream, TransferListener listener);

    boolean isStreamActive(Http2Stream2 stream);

    boolean canWrite(Http2Stream2 stream);

    void flushOutbound() throws Http2Exception;

    ChannelContext3 getRequestQueue();

    void drainPending() throws Http2Exception;
}
