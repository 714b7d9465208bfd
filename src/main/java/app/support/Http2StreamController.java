/*
 * Interface for per-stream HTTP/2 operations: closing a stream by id, setting the context, setting
 * and reading priority or weight, and handing out the next stream id.
 */
package app.support;

import io.netty.handler.codec.http2.Http2Exception;

public interface Http2StreamController {
    void closeStream(int streamId) throws Http2Exception;

    void setContext(ChannelContext3 ctx) throws Http2Exception;

    void setPriority(Http2Stream2 stream, int priority) throws Http2Exception;

    int getWeight(Http2Stream2 stream);

    int getNextStreamId();
}
