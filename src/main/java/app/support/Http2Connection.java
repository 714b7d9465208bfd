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
}
