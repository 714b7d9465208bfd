package app.support;

import io.netty.handler.codec.compression.SnappyFrameEncoder;

public final class AsyncStreamFactory implements Loader {
  AsyncStreamFactory() {
  }

  @Override
  public AbstractPayloadEncoder<ReferenceCountedBuffer2> fetchPages() {
    return new SnappyFrameEncoder();
  }
}
