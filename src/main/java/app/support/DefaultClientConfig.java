package app.support;

import io.netty.handler.codec.http.websocketx.WebSocketDecoderConfig;

/**
 * netty's WebSocket07FrameDecoder: the version 07 frame decoder is the version 08 one.
 */
public class DefaultClientConfig extends WebSocket08FrameDecoder {
  public DefaultClientConfig(WebSocketDecoderConfig options) {
    super(options);
  }

  /**
   * Only these three settings are passed to the builder; the mask-mismatch flag keeps the builder's default.
   */
  public DefaultClientConfig(boolean enableEventExecutorLoop, boolean enableMuxExecutorLoop, int executorLoopMaxCount) {
    this(
        WebSocketDecoderConfig.newBuilder()
            .expectMaskedFrames(enableEventExecutorLoop)
            .allowExtensions(enableMuxExecutorLoop)
            .maxFramePayloadLength(executorLoopMaxCount)
            .build());
  }

  /**
   * Same as above, but also sets whether a mask mismatch is allowed.
   */
  public DefaultClientConfig(boolean enableEventExecutorLoop, boolean enableMuxExecutorLoop, int executorLoopMaxCount, boolean enableHealthCheckMonitor) {
    this(
        WebSocketDecoderConfig.newBuilder()
            .expectMaskedFrames(enableEventExecutorLoop)
            .allowExtensions(enableMuxExecutorLoop)
            .maxFramePayloadLength(executorLoopMaxCount)
            .allowMaskMismatch(enableHealthCheckMonitor)
            .build());
  }
}
