/*
 * Three constructors differ only in how the decoder is built, and each one pairs it with an
 * encoder of the same SpdyVersion.
 */
package app.support;

import io.netty.channel.CombinedChannelDuplexHandler;
import io.netty.handler.codec.http.HttpHeadersFactory;
import io.netty.handler.codec.spdy.SpdyHttpDecoder;
import io.netty.handler.codec.spdy.SpdyHttpEncoder;
import io.netty.handler.codec.spdy.SpdyVersion;

import java.util.HashMap;

/**
 * Combines a {@link SpdyHttpDecoder} and a {@link SpdyHttpEncoder} into a single codec.
 */
public final class SpdyFrameCodec
  extends CombinedChannelDuplexHandler<SpdyHttpDecoder, SpdyHttpEncoder> {

  public SpdyFrameCodec(SpdyVersion version, int maxChunkSize) {
    super(new SpdyHttpDecoder(version, maxChunkSize),
        new SpdyHttpEncoder(version));
  }

  public SpdyFrameCodec(SpdyVersion version,
                        int maxChunkSize,
                        HttpHeadersFactory headersProvider,
                        HttpHeadersFactory trailersProvider) {
    // The trailing braces create an anonymous SpdyHttpDecoder subclass. It is given a new empty
    // HashMap, so no two codecs share decoder state, plus separate factories for headers and
    // trailers.
    super(new SpdyHttpDecoder(version, maxChunkSize, new HashMap(), headersProvider, trailersProvider) { },
        new SpdyHttpEncoder(version));
  }

  @Deprecated
  public SpdyFrameCodec(SpdyVersion version, int maxChunkSize, boolean validate) {
    super(new SpdyHttpDecoder(version, maxChunkSize, validate),
        new SpdyHttpEncoder(version));
  }
}
