/*
 * Writes HTTP/2 frame buffers with a listener and exposes settings; close is redeclared so it
 * throws no checked IOException.
 */
package app.support;

import io.netty.handler.codec.http2.Http2Exception;

import java.io.Closeable;

/**
 * Writes HTTP/2 frames.
 */
public interface FrameWriter3 extends Closeable {

    void writeFrame(ChannelContext3 ctx, ReferenceCountedBuffer2 frame, FrameHandler listener) throws Http2Exception;

    ServiceProvider settings();

    @Override
    void close();
}
