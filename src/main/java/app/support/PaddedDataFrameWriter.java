/*
 * Frame listener bound to one context, padding, extra-byte count and stream id. It accumulates
 * data fragments until the stream ends, then passes the assembled headers with those bound values
 * to the supplied listener.
 */
package app.support;

import io.netty.handler.codec.http2.Http2Exception;

public class PaddedDataFrameWriter extends FrameListenerBase {
    final DefaultFrameDecoder queue;
    final int padding;
    final ChannelContext3 ctx;
    final int extraBytes;
    final int streamId;

    PaddedDataFrameWriter(DefaultFrameDecoder queue, int padding, ChannelContext3 ctx, int extraBytes, int streamId) {
        super(queue);
        this.queue = queue;
        this.padding = padding;
        this.ctx = ctx;
        this.extraBytes = extraBytes;
        this.streamId = streamId;
    }

    @Override
    public void onData(boolean isEndOfStream, ReferenceCountedBuffer2 buffer, int framePadding, FrameHandler frameListener) throws Http2Exception {
        // Every fragment goes to the window() accumulator along with the end-of-stream flag and an
        // allocator from the bound context, so the last fragment can complete the block.
        window().append(buffer, framePadding, this.ctx.alloc(), isEndOfStream);
        if (isEndOfStream) {
            // The listener is called only on the final fragment, so takeHeaders() runs exactly
            // once per stream, after all of the data has been appended.
            frameListener.onPriorityRead(this.ctx, this.padding, this.extraBytes, window().takeHeaders(), this.streamId);
        }
    }

    @Override
    public int getStreamId() {
        return this.padding;
    }
}
