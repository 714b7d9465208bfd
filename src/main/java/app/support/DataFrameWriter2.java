/*
 * Collects payload fragments for one stream into the window buffer. Once the last fragment
 * arrives, it passes the assembled headers to the listener's onPushPromiseRead, together with the
 * stream parameters captured at construction.
 */
package app.support;

import io.netty.handler.codec.http2.Http2Exception;

public class DataFrameWriter2 extends FrameListenerBase {

    final DefaultFrameDecoder frameHandler;
    final int streamId;
    final ChannelContext3 context;
    final int windowSize;
    final short weight;
    final boolean endStream;
    final int streamDependency;
    final BitFlags headersSource;

    DataFrameWriter2(DefaultFrameDecoder streamHandle, int streamId, ChannelContext3 context, int windowSize, short weight, boolean endStream, int streamDependency, BitFlags headersSource) {
        super(streamHandle);
        this.frameHandler = streamHandle;
        this.streamId = streamId;
        this.context = context;
        this.windowSize = windowSize;
        this.weight = weight;
        this.endStream = endStream;
        this.streamDependency = streamDependency;
        this.headersSource = headersSource;
    }

    @Override
    public void onData(boolean endOfStream, ReferenceCountedBuffer2 dataPayload, int windowIncrement, FrameHandler frameListener) throws Http2Exception {
        Http2WindowBuffer windowBuffer = window();
        windowBuffer.append(dataPayload, windowIncrement, context.allocator(), endOfStream);
        // Earlier fragments are only appended. Delivery happens once, on the fragment flagged
        // endOfStream, and headersSource.isActive() is read at that moment rather than at
        // construction.
        if (endOfStream) {
            frameListener.onPushPromiseRead(context, streamId, windowBuffer.takeHeaders(), windowSize, weight, endStream, streamDependency, headersSource.isActive());
        }
    }

    @Override
    public int getStreamId() {
        return streamId;
    }
}
