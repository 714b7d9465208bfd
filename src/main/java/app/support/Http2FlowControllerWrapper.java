/*
 * Wraps another FrameSink and forwards every call to it unchanged, except canWrite. canWrite first
 * lets the stream's decompressor state, when there is one, adjust the byte count. The
 * stateProvider supplies that state per stream.
 */
package app.support;

import io.netty.handler.codec.http2.Http2Error;
import io.netty.handler.codec.http2.Http2Exception;

public final class Http2FlowControllerWrapper implements FrameSink {
  final DelegatingDecompressorFrameListener stateProvider;
  final private FrameSink delegate;

  Http2FlowControllerWrapper(DelegatingDecompressorFrameListener stateProvider, FrameSink delegate) {
    this.stateProvider = stateProvider;
    // Only the delegate is null-checked; stateProvider is stored as given.
    this.delegate = Preconditions2.checkNotNull(delegate, StringTable.decode(55097));
  }

  @Override
  public void setContext(ChannelContext3 ctx) throws Http2Exception {
    delegate.setContext(ctx);
  }

  @Override
  public boolean canWrite(Http2Stream2 stream, int bytes) throws Http2Exception {
    DecompressorState state = stateProvider.getDecompressorState(stream);
    // When the stream has no decompressor state, bytes stay as passed in.
    if (state != null) {
      bytes = state.adjustForDecompression(stream.id(), bytes);
    }
    try {
      return delegate.canWrite(stream, bytes);
    } catch (Http2Exception e) {
      throw e;
    } catch (Throwable t) {
      throw Http2Exception.streamError(stream.id(), Http2Error.INTERNAL_ERROR, t,
                                       StringTable.decode(55098));
    }
  }

  @Override
  public void writeData(Http2Stream2 stream, ReferenceCountedBuffer2 data, int padding, boolean endOfStream)
      throws Http2Exception {
    delegate.writeData(stream, data, padding, endOfStream);
  }

  @Override
  public void setPriority(Http2Stream2 stream, int priority) throws Http2Exception {
    delegate.setPriority(stream, priority);
  }

  @Override
  public void closeStream(int streamId) throws Http2Exception {
    delegate.closeStream(streamId);
  }

  @Override
  public int getWindowSize(Http2Stream2 stream) {
    return delegate.getWindowSize(stream);
  }

  @Override
  public int getPendingBytes(Http2Stream2 stream) {
    return delegate.getPendingBytes(stream);
  }

  @Override
  public int getWeight(Http2Stream2 stream) {
    return delegate.getWeight(stream);
  }

  @Override
  public int getNextStreamId() {
    return delegate.getNextStreamId();
  }

  @Override
  public FrameSink withConfig(FrameEncoder2 config) {
    return delegate.withConfig(config);
  }
}
