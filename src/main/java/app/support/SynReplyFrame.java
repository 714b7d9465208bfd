package app.support;

import io.netty.handler.codec.spdy.DefaultSpdyHeaders;
import io.netty.handler.codec.spdy.SpdyHeaders;

/**
 * A SPDY HEADERS frame (netty's DefaultSpdyHeadersFrame): a stream frame ({@link AbstractConfig}
 * holds its stream id and last flag) with a header block and the invalid and truncated marks. The
 * SYN_STREAM and SYN_REPLY frames extend it.
 */
public class SynReplyFrame extends AbstractConfig implements OutboundFrame {

    private final SpdyHeaders headers;
    private boolean invalid;
    private boolean truncated;

    public SynReplyFrame(int streamId, boolean validate) {
        super(streamId);
        this.headers = new DefaultSpdyHeaders(validate);
    }

    @Override
    public SpdyHeaders headers() {
        return headers;
    }

    @Override
    public boolean isInvalid() {
        return invalid;
    }

    @Override
    public void setInvalid() {
        invalid = true;
    }

    @Override
    public boolean isTruncated() {
        return truncated;
    }

    @Override
    public void setTruncated() {
        truncated = true;
    }
}
