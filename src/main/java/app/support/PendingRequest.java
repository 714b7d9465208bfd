/*
 * Request record that holds Http2Headers, an index and a count, plus two Item slots that are set
 * after construction. setValue fills one slot and withOptionsView fills the other, and both return
 * this so calls can be chained.
 */
package app.support;

import io.netty.handler.codec.http2.Http2Headers;

public final class PendingRequest implements ResultBuilder {
  private final Http2Headers payload;
  private final int index;
  private final int count;
  private Item responseBody;
  private Item requestBody;

  public PendingRequest(Http2Headers payload) {
    // The shorter constructors chain down, so index defaults to 0 and count defaults to -1.
    this(payload, 0);
  }

  public PendingRequest(Http2Headers payload, int index) {
    this(payload, index, -1);
  }

  PendingRequest(Http2Headers payload, int index, int count) {
    this.payload = payload;
    this.index = index;
    this.count = count;
  }

  @Override
  public int getCount() {
    // Once withOptionsView has stored an Item, that Item's size replaces the constructor's count.
    // Before that, the stored count is returned, for example -1 when no count was given.
    if (responseBody != null) {
      return responseBody.getSize();
    }
    return count;
  }

  @Override
  public ResultBuilder setValue(Item data) {
    this.requestBody = data;
    return this;
  }

  @Override
  public Item getValue() {
    return requestBody;
  }

  @Override
  public int getIndex() {
    return index;
  }

  @Override
  public ConfigurableValue withOptionsView(Item headers) {
    this.responseBody = headers;
    return this;
  }

  @Override
  public Http2Headers getPayload() {
    return payload;
  }

  @Override
  public Item getHeaders() {
    return responseBody;
  }

  @Override
  public String name() {
    return StringTable.decode(13551);
  }

  @Override
  public String toString() {
    return StringTable.decode(13552)
        + responseBody
        + StringTable.decode(13553)
        + payload
        + StringTable.decode(13554)
        + requestBody
        + StringTable.decode(13555)
        + index
        + "}";
  }
}
