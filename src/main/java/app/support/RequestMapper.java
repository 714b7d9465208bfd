package app.support;

/**
 * Combines a start message with its content into one full request or response object.
 */
public class RequestMapper extends ContentAggregator<MessageBuilder> {
  public RequestMapper(int maxContent) {
    super(maxContent);
  }

  /**
   * Copies every header field onto a new aggregated request that takes ownership of content. Key
   * and extras are retained so the new message holds its own reference; null stays null.
   */
  private static AggregatedRequest mapRequest(ParamBuilder request, ReferenceCountedBuffer2 content) {
    ReferenceCountedBuffer2 key;
    if (request.key() == null) {
      key = null;
    } else {
      key = request.key().retain();
    }

    ReferenceCountedBuffer2 extras;
    if (request.extras() == null) {
      extras = null;
    } else {
      extras = request.extras().retain();
    }

    DefaultAggregatedRequest fullRequest = new DefaultAggregatedRequest(key, extras, content);
    fullRequest.setMagic(request.magic());
    fullRequest.setOpcode(request.opcode());
    fullRequest.setKeyLength(request.keyLength());
    fullRequest.setExtrasLength(request.extrasLength());
    fullRequest.setDataType(request.dataType());
    fullRequest.setTotalBodyLength(request.totalBodyLength());
    fullRequest.setOpaque(request.opaque());
    fullRequest.setCas(request.cas());
    fullRequest.setReserved(request.reserved());
    return fullRequest;
  }

  /**
   * Same mapping for the other start type, except that status is copied where the request copies
   * reserved.
   */
  private static AggregatedResponse mapSocksRequest(ChainableValue response, ReferenceCountedBuffer2 content) {
    ReferenceCountedBuffer2 key;
    if (response.key() == null) {
      key = null;
    } else {
      key = response.key().retain();
    }

    ReferenceCountedBuffer2 extras;
    if (response.extras() == null) {
      extras = null;
    } else {
      extras = response.extras().retain();
    }

    DefaultAggregatedResponse fullResponse = new DefaultAggregatedResponse(key, extras, content);
    fullResponse.setMagic(response.magic());
    fullResponse.setOpcode(response.opcode());
    fullResponse.setKeyLength(response.keyLength());
    fullResponse.setExtrasLength(response.extrasLength());
    fullResponse.setDataType(response.dataType());
    fullResponse.setTotalBodyLength(response.totalBodyLength());
    fullResponse.setOpaque(response.opaque());
    fullResponse.setCas(response.cas());
    fullResponse.setStatus(response.status());
    return fullResponse;
  }

  @Override
  protected RetainableBuffer4 beginAggregation(MessageBuilder start, ReferenceCountedBuffer2 content) throws Exception {
    // ChainableValue is checked first; any start that is neither type throws Error.
    if (start instanceof ChainableValue) {
      return mapSocksRequest((ChainableValue) start, content);
    } else if (start instanceof ParamBuilder) {
      return mapRequest((ParamBuilder) start, content);
    } else {
      throw new Error();
    }
  }

  @Override
  protected boolean isStartMessage(ProtocolMessage message) throws Exception {
    // Only MessageBuilder instances begin a new aggregation.
    return message instanceof MessageBuilder;
  }
}
