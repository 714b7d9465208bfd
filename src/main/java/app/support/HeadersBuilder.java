package app.support;

import io.netty.handler.codec.spdy.SpdyHeaders;

/**
 * The headers of a SPDY header-block frame (netty's SpdyHeaders, served as is).
 */
public interface HeadersBuilder extends SpdyHeaders {
}
