/*
 * When a message starts, copies the header of a ParamBuilder or a ChainableValue into a
 * DefaultAggregatedRequest or DefaultAggregatedResponse that also holds the aggregated content.
 * isStartMessage treats any MessageBuilder as a start, and beginAggregation picks the mapping by
 * runtime type. maxContent is passed straight to ContentAggregator.
 */
package app.support;

public class RequestMapper extends ContentAggregator<MessageBuilder> {
  public RequestMapper(int maxContent) {
    super(maxContent);
  }

  private static AggregatedRequest mapRequest(ParamBuilder request, ReferenceCountedBuffer2 content) {
    ReferenceCountedBuffer2 key;
    // The key and extras are retained, which adds a reference that the new request holds.
    // Releasing the original message then does not free buffers the request now shares. A null key
    // or null extras stays null.
    if (request.getContent() == null) {
      key = null;
    } else {
      key = request.getContent().retain();
    }

    ReferenceCountedBuffer2 extras;
    if (request.getPayload() == null) {
      extras = null;
    } else {
      extras = request.getPayload().retain();
    }

    DefaultAggregatedRequest fullRequest = new DefaultAggregatedRequest(key, extras, content);
    fullRequest.setFlags(request.getFlags());
    // Header fields are copied one at a time, and mapSocksRequest repeats the same list. A field
    // added to the message type has to be copied in both places.
    fullRequest.setType(request.readByte());
    fullRequest.setLength(request.readShort());
    fullRequest.setStatus(request.peekStatus());
    fullRequest.setVersion(request.readStatus());
    fullRequest.setOffset(request.getLength());
    fullRequest.setCapacity(request.readInt());
    fullRequest.setTimestamp(request.readLong());
    fullRequest.setShortValue(request.getShortValue());
    return fullRequest;
  }

  private static AggregatedResponse mapSocksRequest(ChainableValue response, ReferenceCountedBuffer2 content) {
    ReferenceCountedBuffer2 key;
    if (response.getContent() == null) {
      key = null;
    } else {
      key = response.getContent().retain();
    }

    ReferenceCountedBuffer2 extras;
    if (response.getPayload() == null) {
      extras = null;
    } else {
      extras = response.getPayload().retain();
    }

    DefaultAggregatedResponse fullResponse = new DefaultAggregatedResponse(key, extras, content);
    fullResponse.setFlags(response.getFlags());
    fullResponse.setType(response.readByte());
    fullResponse.setLength(response.readShort());
    fullResponse.setStatus(response.peekStatus());
    fullResponse.setVersion(response.readStatus());
    fullResponse.setOffset(response.getLength());
    fullResponse.setCapacity(response.readInt());
    fullResponse.setTimestamp(response.readLong());
    fullResponse.setShort(response.getShort());
    return fullResponse;
  }

  @Override
  protected RetainableBuffer4 beginAggregation(MessageBuilder start, ReferenceCountedBuffer2 content) throws Exception {
    // ChainableValue is tested first, so an object of both types takes the response path. Any
    // other MessageBuilder ends in an Error.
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
    return message instanceof MessageBuilder;
  }
}
