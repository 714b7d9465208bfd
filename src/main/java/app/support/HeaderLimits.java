package app.support;

import io.netty.handler.codec.http2.Http2Exception;

/**
 * The limits a headers encoder works under (netty's Http2HeadersEncoder.Configuration), as the
 * peer's SETTINGS set them.
 */
public interface HeaderLimits {

    /** The peer's SETTINGS_HEADER_TABLE_SIZE: the largest dynamic table the encoder may use. */
    void setHeaderTableSize(long max) throws Http2Exception;

    /** The peer's SETTINGS_MAX_HEADER_LIST_SIZE: the largest header list the encoder may send. */
    void setMaxHeaderListSize(long max) throws Http2Exception;
}
