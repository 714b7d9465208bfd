/*
 * Wire builder for MessageStatusCount that starts empty or copies status code, count and window
 * from an existing message. Setters chain by returning this, and build passes the builder to the
 * message constructor.
 */
package app.support;

import com.squareup.wire.Message;

import common.ServerCommunicationHealthStatus;

public final class MessageStatusCountBuilder extends Message.Builder<ServerCommunicationHealthStatus.MessageStatusCount> {
  public MessageStatusCountBuilder(ServerCommunicationHealthStatus.MessageStatusCount message) {
    super(message);
    // A null message leaves all three fields null, the same state the no-argument constructor
    // gives.
    if (message == null) return;
    this.statusCode = message.status_code;
    this.count = message.count;
    this.windowInDays = message.window_in_days;
  }

  public MessageStatusCountBuilder setWindowInDays(Integer windowInDays) {
    this.windowInDays = windowInDays;
    return this;
  }

  @Override
  public ServerCommunicationHealthStatus.MessageStatusCount build() {
    return new ServerCommunicationHealthStatus.MessageStatusCount(this);
  }

  public MessageStatusCountBuilder() {
  }

  public MessageStatusCountBuilder setCount(Integer count) {
    this.count = count;
    return this;
  }

  public MessageStatusCountBuilder setStatusCode(Integer statusCode) {
    this.statusCode = statusCode;
    return this;
  }

  public Integer count;

  public Integer statusCode;

  public Integer windowInDays;
}
