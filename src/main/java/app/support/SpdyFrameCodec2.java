package app.support;

import io.netty.handler.codec.spdy.SpdyVersion;

public abstract class SpdyFrameCodec2 {

  /**
   * Creates a new instance for the given {@code version} and {@code maxHeaderSize}.
   */
  static SpdyFrameCodec2 create(SpdyVersion version, int maxHeaderSize) {
    // Always returns a SpdyHeaderBlockInflater, whatever version is given.
    return new SpdyHeaderBlockInflater(version, maxHeaderSize);
  }

  public abstract void finishDecoding(OutboundFrame inboundFrame) throws Exception;

  /**
   * Decodes from the buffer into the given frame.
   */
  public abstract void decode(Allocator byteBufAllocator, ReferenceCountedBuffer2 byteBuf, OutboundFrame outboundFrame) throws Exception;

  public abstract void destroy();
}
