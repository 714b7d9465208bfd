/*
 * Declares how to write HTTP/2 headers for a stream and how to reach header limits, plus two
 * shared matchers.
 */
package app.support;

import io.netty.handler.codec.http2.Http2Headers;
import io.netty.handler.codec.http2.Http2Exception;

public interface Http2Handler {

    /**
     * Interface fields are implicitly public static final, so every implementer shares these
     * instances.
     */
    CharSequenceMatcher frameFactory = new DefaultMatchFilter();
    CharSequenceMatcher settingsFactory = new AlwaysMatchFilter();

    void writeFrame(int requestHeaders, Http2Headers headers, ReferenceCountedBuffer2 responseHeaders) throws Http2Exception;
    HeaderLimits getStreamHandler();

}
