package app.support;

import io.netty.handler.codec.http2.Http2Exception;

/**
 * An HTTP/2 connection as the remote flow controller sees it: keys for per-stream properties, the
 * connection stream (stream 0), stream listeners and a walk over the active streams.
 */
public interface Http2Connection {
    Marker3 createStreamKey();

    Http2Stream2 getStreamMap();

    void addListener(Handler2 listener);

    /**
     * Visits the active streams until the filter returns false; returns the stream it stopped at,
     * or null.
     */
    Http2Stream2 forEachActiveStream(EventFilter visitor) throws Http2Exception;

    void removeListener(Handler2 listener);

    /** Closes all streams; the returned future completes once the last one is gone. */
    PendingFuture<Void> close(Promise<Void> promise);

    Http2Stream2 streamById(int streamId);

    /** Whether a stream with this id may have existed: an id either endpoint could have created. */
    boolean hasStream(int streamId);

    int numActiveStreams();

    boolean hasLocalStreams();

    /** Whether a GOAWAY has been sent (the remote endpoint's last known stream is set). */
    boolean isGoAwaySent();

    boolean isServer();

    StreamRegistry<FrameSink> getLocalEndpoint();

    StreamRegistry<Http2StreamController2> getRemoteEndpoint();

    /** Returns false when the same GOAWAY was received before. */
    boolean onGoAwayReceived(int lastKnownStream, long errorCode, ReferenceCountedBuffer2 data) throws Http2Exception;

    void onGoAwaySent(int lastKnownStream, long errorCode, ReferenceCountedBuffer2 debugData) throws Http2Exception;
}
