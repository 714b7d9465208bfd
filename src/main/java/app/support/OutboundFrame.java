package app.support;

/**
 * A SPDY frame that carries a header block (netty's SpdyHeadersFrame): its headers, and the two
 * marks a header-block decoder sets, invalid (a malformed block) and truncated (headers dropped
 * past the size limit).
 */
public interface OutboundFrame {

    HeadersBuilder headers();

    void setInvalid();

    boolean isTruncated();

    void setTruncated();
}
