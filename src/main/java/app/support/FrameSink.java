/*
 * Contract for writing HTTP/2 data per stream, checking whether a length can be written, and
 * reading window size and pending bytes.
 */
package app.support;

import io.netty.handler.codec.http2.Http2Exception;

public interface FrameSink extends Http2StreamController {
    void writeData(Http2Stream2 ctx, ReferenceCountedBuffer2 data, int padding, boolean endOfStream) throws Http2Exception;
    FrameSink withConfig(FrameEncoder2 config);

    boolean canWrite(Http2Stream2 ctx, int length) throws Http2Exception;
    int getWindowSize(Http2Stream2 ctx);
    int getPendingBytes(Http2Stream2 ctx);
}
