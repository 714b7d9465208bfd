/*
 * Declares an HTTP/2 connection contract: error listeners, a FrameHandler policy, settings, state,
 * an encoder, an active flag, and writeFrame, which takes a context, a buffer and an output list
 * and may throw Http2Exception. close() narrows Closeable so callers need not catch IOException.
 */
package app.support;

import io.netty.handler.codec.http2.Http2Settings;
import io.netty.handler.codec.http2.Http2Exception;

import java.io.Closeable;
import java.util.List;

public interface Http2Connection3 extends Closeable {
    void addListener(ErrorHandler listener);

    void setPolicy(FrameHandler codec);

    Http2Settings getStreams();

    Http2Connection getState();

    @Override
    void close();

    FrameSink getEncoder();

    FrameHandler getPolicy();

    void writeFrame(
            ChannelContext3 ctx,
            ReferenceCountedBuffer2 message,
            List<Object> frames) throws Http2Exception;

    boolean isActive();
}
