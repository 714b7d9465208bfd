package app.support;

import io.netty.handler.codec.http2.Http2Exception;

/**
 * Data writer with per-context queries. withConfig returns a FrameSink that uses the given
 * encoder.
 */
public interface FrameSink extends Http2StreamController {
    void writeData(Context3 ctx, ReferenceCountedBuffer2 data, int padding, boolean endOfStream) throws Http2Exception;
    FrameSink withConfig(FrameEncoder2 config);

    boolean canWrite(Context3 ctx, int length) throws Http2Exception;
    int getWindowSize(Context3 ctx);
    int getPendingBytes(Context3 ctx);
}
