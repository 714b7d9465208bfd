/*
 * Runs a WebSocket handshake over a channel pipeline. From a full request, it asks the subclass
 * for a HandshakeResponse, removes the aggregation and compression handlers, installs the handlers
 * from createEncoder and createDecoder, and writes the response. A request that is not a
 * FullRequest first passes through an inserted RequestAggregator and a RelayHandler.
 * selectSubprotocol matches requested names against the configured list and records the match for
 * getSelectedSubprotocol.
 */
package app.support;

import io.netty.handler.codec.http.websocketx.WebSocketDecoderConfig;
import io.netty.handler.codec.http.HttpHeaders;

import io.netty.util.internal.EmptyArrays;
import io.netty.handler.codec.http.websocketx.WebSocketVersion;

import io.netty.util.internal.logging.InternalLogger;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public abstract class WebSocketClientHandshaker2 {
  public static final String DEFAULT_SUBPROTOCOL = null;
  protected static final InternalLogger LOGGER;
  private final WebSocketDecoderConfig options;
  private final String expectedSubprotocol;
  private final String[] subprotocols;
  private final WebSocketVersion version;
  /**
   * Set only by selectSubprotocol, and stays null until it finds a match.
   */
  private String selectedSubprotocol;

  static {
    ClassRegistry.register(WebSocketClientHandshaker2.class, 1001);
    LOGGER = LoggerFactory2.getLogger(WebSocketClientHandshaker2.class);
  }

  protected WebSocketClientHandshaker2(WebSocketVersion version, String expectedSubprotocol, String subprotocols, int maxFramePayloadLength) {
    this(version, expectedSubprotocol, subprotocols, WebSocketDecoderConfig.newBuilder().maxFramePayloadLength(maxFramePayloadLength).build());
  }

  protected WebSocketClientHandshaker2(WebSocketVersion version, String expectedSubprotocol, String subprotocols, WebSocketDecoderConfig options) {
    this.version = version;
    this.expectedSubprotocol = expectedSubprotocol;
    // Each part is trimmed, so surrounding spaces never reach the comparison in selectSubprotocol.
    // A null list gives an empty array, which makes selectSubprotocol return null.
    if (subprotocols != null) {
      String[] parts = subprotocols.split(StringTable.decode(836));

      for(int i = 0; i < parts.length; ++i) {
        parts[i] = parts[i].trim();
      }

      this.subprotocols = parts;
    } else {
      this.subprotocols = EmptyArrays.EMPTY_STRINGS;
    }

    this.options = Preconditions2.checkNotNull(options, StringTable.decode(837));
  }

  private ChannelFutureExt sendHandshake(ChannelOperations channel, PrefixedStringBuf response, ChannelPromise promise) {
    return channel.writeAndFlush(response, promise).addListener(CompletionListener2.REPORT_FAILURE);
  }

  public abstract HandshakeResponse createHandshake(FullRequest request, HttpHeaders headers);

  public WebSocketDecoderConfig getOptions() {
    return this.options;
  }

  /**
   * ctx is null-checked before newPromise is called on it.
   */
  public ChannelFutureExt handshake(ChannelContext3 ctx, PrefixedStringBuf response) {
    Preconditions2.checkNotNull(ctx, StringTable.decode(839));
    return this.handshake(ctx, response, ctx.newPromise());
  }

  public ChannelFutureExt handshake(ChannelContext3 ctx, PrefixedStringBuf response, ChannelPromise promise) {
    Preconditions2.checkNotNull(ctx, StringTable.decode(840));
    // ctx is cast to ChannelOperations, so a context that does not also implement it throws
    // ClassCastException.
    return this.sendHandshake((ChannelOperations)ctx, response, promise).addListener(CompletionListener2.REPORT_FAILURE);
  }

  public ChannelFutureExt handshake(NetworkChannel2 channel, PrefixedStringBuf response) {
    Preconditions2.checkNotNull(channel, StringTable.decode(838));
    return this.handshake(channel, response, channel.newPromise());
  }

  public ChannelFutureExt handshake(NetworkChannel2 channel, PrefixedStringBuf response, ChannelPromise promise) {
    // channel is cast to ChannelOperations in the same way as the context overload.
    return this.sendHandshake((ChannelOperations)channel, response, promise);
  }

  public ChannelFutureExt handshake(NetworkChannel2 channel, PaymentRequestBuilder request) {
    return this.handshake(channel, request, null, channel.newPromise());
  }

  public final ChannelFutureExt handshake(NetworkChannel2 channel, PaymentRequestBuilder request, HttpHeaders headers, ChannelPromise promise) {
    // A FullRequest is handled at once; any other request is first assembled in the pipeline.
    if (request instanceof FullRequest) {
      return this.handshake(channel, (FullRequest)request, headers, promise);
    } else {
      InternalLogger logger = LOGGER;
      if (logger.isDebugEnabled()) {
        logger.debug(StringTable.decode(845), channel, this.getVersion());
      }

      Pipeline pipeline = channel.metadata();
      // The codec context is looked up as InboundMessage, then as ConnectionHandler. If neither is
      // found, the promise fails with IllegalStateException and nothing is added to the pipeline.
      ChannelContext3 ctx = pipeline.context(InboundMessage.class);
      if (ctx == null) {
        ctx = pipeline.context(ConnectionHandler.class);
        if (ctx == null) {
          promise.setFailure(new IllegalStateException(StringTable.decode(846)));
          return promise;
        }
      }

      String handlerName = ctx.name();
      // An aggregator is added only when the request declares a content length or chunked
      // encoding, or the version is V00. In that case the RelayHandler goes after the aggregator
      // instead of directly after the codec.
      if (TransferEncodingUtil.hasContentLength(request) || TransferEncodingUtil.isChunked(request) || this.version == WebSocketVersion.V00) {
        String codecName = ctx.name();
        RequestAggregator aggregator = new RequestAggregator(8192);
        handlerName = StringTable.decode(847);
        pipeline.addAfter(codecName, handlerName, aggregator);
      }

      RelayHandler relayHandler = new RelayHandler(this, promise, channel, headers);
      pipeline.addAfter(handlerName, StringTable.decode(848), relayHandler);

      try {
        // The request is retained before it is fired, so handlers downstream can release their
        // reference without freeing the caller's. An exception from fireRead fails the promise
        // instead of propagating.
        ctx.fireRead(ReferenceCountUtil.retainRef(request));
      } catch (Throwable e) {
        promise.setFailure(e);
      }

      return promise;
    }
  }

  public ChannelFutureExt handshake(NetworkChannel2 channel, FullRequest request) {
    return this.handshake(channel, request, null, channel.newPromise());
  }

  public final ChannelFutureExt handshake(NetworkChannel2 channel, FullRequest request, HttpHeaders headers, ChannelPromise promise) {
    InternalLogger logger = LOGGER;
    if (logger.isDebugEnabled()) {
      logger.debug(StringTable.decode(841), channel, this.getVersion());
    }

    // The response is built before the pipeline changes, which is why the early-failure path below
    // has to release it.
    HandshakeResponse response = this.createHandshake(request, headers);
    Pipeline pipeline = channel.metadata();
    // Aggregation and compression handlers are removed only if present.
    if (pipeline.get(RequestAggregator.class) != null) {
      pipeline.remove(RequestAggregator.class);
    }

    if (pipeline.get(ContentCompressor.class) != null) {
      pipeline.remove(ContentCompressor.class);
    }

    String encoderName = StringTable.decode(842);
    String decoderName = StringTable.decode(843);
    ChannelContext3 ctx = pipeline.context(InboundMessage.class);
    String encoderContextName;
    // Without InboundMessage, the decoder and encoder are inserted before ConnectionHandler, whose
    // name is recorded. Otherwise InboundMessage is replaced by the encoder and the decoder is
    // inserted before the StatusAwareEncoder.
    if (ctx == null) {
      ctx = pipeline.context(ConnectionHandler.class);
      if (ctx == null) {
        promise.setFailure(new IllegalStateException(StringTable.decode(844)));
        response.release();
        return promise;
      }

      pipeline.addBefore(ctx.name(), decoderName, this.createDecoder());
      pipeline.addBefore(ctx.name(), encoderName, this.createEncoder());
      encoderContextName = ctx.name();
    } else {
      pipeline.replace(ctx.name(), encoderName, this.createEncoder());
      // The pipeline must contain a StatusAwareEncoder, because name() is called directly on the
      // lookup result. That name anchors the decoder and is passed to CloseOnCompleteListener.
      encoderContextName = pipeline.context(StatusAwareEncoder.class).name();
      pipeline.addBefore(encoderContextName, decoderName, this.createDecoder());
    }

    // The caller's promise goes to CloseOnCompleteListener together with encoderContextName, and
    // is returned without waiting for the write.
    channel.writeAndFlush(response).addListener(new CloseOnCompleteListener(this, encoderContextName, promise));
    return promise;
  }

  protected String selectSubprotocol(String requestedSubprotocols) {
    // Returns null without touching selectedSubprotocol when nothing was requested or no
    // subprotocols are configured.
    if (requestedSubprotocols != null && this.subprotocols.length != 0) {
      String[] requested = requestedSubprotocols.split(StringTable.decode(849));

      // The outer loop follows the requested order, so requested x then y against configured [y,
      // x] yields x. A configured entry equal to the StringTable value at 850 matches any
      // requested name.
      for (String candidate : requested) {
        String trimmed = candidate.trim();
        String[] supported = this.subprotocols;

        for (String supportedProtocol : supported) {
          if (StringTable.decode(850).equals(supportedProtocol) || trimmed.equals(supportedProtocol)) {
            this.selectedSubprotocol = trimmed;
            return trimmed;
          }
        }
      }

      return null;
    } else {
      return null;
    }
  }

  public Set<String> getSubprotocols() {
    // Returns a new LinkedHashSet on each call, keeping the configured order and dropping
    // duplicates; changing the set does not affect the handshaker.
    LinkedHashSet<String> subProtocol = new LinkedHashSet<>();
    Collections.addAll(subProtocol, this.subprotocols);
    return subProtocol;
  }

  public WebSocketVersion getVersion() {
    return this.version;
  }

  public String getSelectedSubprotocol() {
    return this.selectedSubprotocol;
  }

  public int getMaxFramePayloadLength() {
    return this.options.maxFramePayloadLength();
  }

  public abstract WebSocket08FrameDecoder createEncoder();

  public String getExpectedSubprotocol() {
    return this.expectedSubprotocol;
  }

  public abstract WebSocketFrameWriter createDecoder();
}
