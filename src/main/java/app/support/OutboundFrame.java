package app.support;

import io.netty.handler.codec.spdy.SpdyHeaders;

/**
 * A SPDY frame that carries a header block (netty's SpdyHeadersFrame): a stream frame (its stream
 * id and last flag under {@link BufferBuilder}'s names), its headers, and the two marks a
 * header-block decoder sets, invalid (a malformed block) and truncated (headers dropped past the
 * size limit).
 */
public interface OutboundFrame extends BufferBuilder {

    SpdyHeaders headers();

    boolean isInvalid();

    void setInvalid();

    boolean isTruncated();

    void setTruncated();
}
