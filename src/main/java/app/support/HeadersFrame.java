package app.support;

import io.netty.handler.codec.http2.Http2Headers;

/**
 * A HEADERS frame of one stream of the HTTP/2 frame codec (netty's DefaultHttp2HeadersFrame):
 * its headers, whether it ends the stream, and its padding.
 */
public final class HeadersFrame extends StreamFrameBase {
    private final Http2Headers headers;
    private final boolean endStream;
    private final int padding;

    public HeadersFrame(Http2Headers headers, boolean endStream) {
        this(headers, endStream, 0);
    }

    public HeadersFrame(Http2Headers headers, boolean endStream, int padding) {
        this.headers = Preconditions2.checkNotNull(headers, "headers");
        this.endStream = endStream;
        Http2Util.checkSettingsSize(padding);
        this.padding = padding;
    }

    public Http2Headers headers() {
        return headers;
    }

    public boolean isEndStream() {
        return endStream;
    }

    public int padding() {
        return padding;
    }

    @Override
    public String name() {
        return "HEADERS";
    }
}
