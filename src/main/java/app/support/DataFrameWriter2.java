package app.support;

import io.netty.handler.codec.http2.Http2Exception;

/**
 * Holds the push-promise fields until the header block is complete.
 */
public class DataFrameWriter2 extends StreamFrameBase {

    final StreamHandle frameHandler;
    final int streamId;
    final ChannelContext3 context;
    final int windowSize;
    final short weight;
    final boolean endStream;
    final int streamDependency;
    final BitFlags headersSource;

    DataFrameWriter2(StreamHandle streamHandle, int streamId, ChannelContext3 context, int windowSize, short weight, boolean endStream, int streamDependency, BitFlags headersSource) {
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
    public void writeData(boolean endOfStream, ReferenceCountedBuffer2 dataPayload, int windowIncrement, FrameListener frameListener) throws Http2Exception {
        Http2WindowBuffer windowBuffer = windowBuffer();
        // Fragments build up in the window buffer. The listener is called once, on the last
        // fragment, with the whole buffer. endStream is the stored flag passed through;
        // endOfStream only marks the last fragment.
        windowBuffer.write(dataPayload, windowIncrement, context.allocator(), endOfStream);
        if (endOfStream) {
            frameListener.onPushPromiseRead(context, streamId, windowBuffer.getBuffer(), windowSize, weight, endStream, streamDependency, headersSource.isActive());
        }
    }

    @Override
    public int getStreamId() {
        return streamId;
    }
}
