package app.support;

import io.netty.handler.codec.spdy.SpdyFrameDecoder;
import io.netty.handler.codec.spdy.SpdyFrameEncoder;
import io.netty.handler.codec.spdy.SpdyVersion;

import java.util.HashMap;

/**
 * Combines a {@link SpdyFrameDecoder} and a {@link SpdyFrameEncoder} into a single codec.
 */
public final class SpdyFrameCodec
  extends CombinedCodec<SpdyFrameDecoder, SpdyFrameEncoder> {

  public SpdyFrameCodec(SpdyVersion version, int maxChunkSize) {
    super(new SpdyFrameDecoder(version, maxChunkSize),
        new SpdyFrameEncoder(version));
  }

  public SpdyFrameCodec(SpdyVersion version,
                        int maxChunkSize,
                        HeadersProvider headersProvider,
                        HeadersProvider trailersProvider) {
    // Each codec gets its own new HashMap, so decoders do not share it.
    super(new SpdyFrameDecoder(version, maxChunkSize, new HashMap(), headersProvider, trailersProvider),
        new SpdyFrameEncoder(version));
  }

  /**
   * Deprecated. validate goes to the decoder only, and the encoder is built from the version
   * alone.
   */
  @Deprecated
  public SpdyFrameCodec(SpdyVersion version, int maxChunkSize, boolean validate) {
    super(new SpdyFrameDecoder(version, maxChunkSize, validate),
        new SpdyFrameEncoder(version));
  }
}
