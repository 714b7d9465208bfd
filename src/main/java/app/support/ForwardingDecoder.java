/*
 * Decorates another FrameWriter3 so that every frame it processes reports to a FrameLogger. Each
 * writeFrame call wraps the caller's handler in an InboundFrameLoggingListener tied to this
 * instance. close and settings are forwarded unchanged.
 */
package app.support;

import io.netty.handler.codec.http2.Http2Exception;

public class ForwardingDecoder implements FrameWriter3 {

    private final FrameWriter3 delegate;

    final FrameLogger listener;

    public ForwardingDecoder(FrameWriter3 frameWriter3, FrameLogger frameLogger) {
        // Both collaborators are checked for null here, so later calls never see a missing
        // delegate or listener.
        this.delegate = Preconditions2.checkNotNull(frameWriter3, StringTable.decode(7466));
        this.listener = Preconditions2.checkNotNull(frameLogger, StringTable.decode(7467));
    }

    @Override
    public void writeFrame(ChannelContext3 channelContext3, ReferenceCountedBuffer2 byteBuf, FrameHandler frameHandler) throws Http2Exception {
        // A new wrapper is built per call around the handler for that call only.
        this.delegate.writeFrame(channelContext3, byteBuf, new InboundFrameLoggingListener(this, frameHandler));
    }

    @Override
    public void close() {
        this.delegate.close();
    }

    @Override
    public ServiceProvider settings() {
        return this.delegate.settings();
    }
}
