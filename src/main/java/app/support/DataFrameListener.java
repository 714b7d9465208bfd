/*
 * Listens for data frames on one stream and appends each payload, with its padding, to the window
 * buffer from the base class. When a frame ends the stream, it takes the collected headers from
 * the buffer. It passes them to the handler with the stored stream id, priority and the flow
 * controller's active flag.
 */
package app.support;

import io.netty.handler.codec.http2.Http2Exception;

public class DataFrameListener extends FrameListenerBase {
   final DefaultFrameDecoder owner;
   final int streamId;
   final ChannelContext3 fragment;
   final int priority;
   final BitFlags flowController;

   DataFrameListener(DefaultFrameDecoder owner, int streamId, ChannelContext3 fragment, int priority, BitFlags flowController) {
      super(owner);
      this.owner = owner;
      this.streamId = streamId;
      this.fragment = fragment;
      this.priority = priority;
      this.flowController = flowController;
   }

   @Override
   public void onData(boolean endOfStream, ReferenceCountedBuffer2 data, int padding, FrameHandler handler) throws Http2Exception {
      Http2WindowBuffer buffer = this.window();
      buffer.append(data, padding, this.fragment.allocator(), endOfStream);
      // Only the final frame triggers delivery; earlier frames just accumulate.
      if (endOfStream) {
         handler.onFrameHeadersRead(this.fragment, this.streamId,
            buffer.takeHeaders(), this.priority, this.flowController.isActive());
      }
   }

   @Override
   public int getStreamId() {
      return this.streamId;
   }
}
