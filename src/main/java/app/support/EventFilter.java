package app.support;

import io.netty.handler.codec.http2.Http2Exception;

/**
 * Visits streams one at a time; returning false stops the walk at that stream.
 */
public interface EventFilter {
    boolean matches(Http2Stream2 stream) throws Http2Exception;
}
