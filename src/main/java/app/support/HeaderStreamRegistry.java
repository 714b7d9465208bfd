/*
 * Contract that turns a stream id and buffer into Http2Headers, possibly failing with
 * Http2Exception, and exposes a StreamCounter.
 */
package app.support;

import io.netty.handler.codec.http2.Http2Headers;
import io.netty.handler.codec.http2.Http2Exception;

public interface HeaderStreamRegistry {
   Http2Headers createStream(int streamId, ReferenceCountedBuffer2 buffer) throws Http2Exception;

   StreamCounter getEncoder();
}
