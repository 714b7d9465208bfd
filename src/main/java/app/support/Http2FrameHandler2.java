package app.support;

import io.netty.handler.codec.http2.Http2Exception;

/**
 * Callbacks for headers, data and settings frames; the data callback returns a boolean and may
 * throw Http2Exception.
 */
public interface Http2FrameHandler2 {
    void onHeadersFrame(int streamId, int padding, short errorType, boolean endOfStream);

    boolean onDataFrame(int n, ItemCallback buf) throws Http2Exception;

    void onSettingsFrame(DataEvent buf);
}
