/*
 * Wire builder for ServerCommunicationHealthStatus. Fields are public and mutable, and each setter
 * stores a value and returns this for chaining. build passes the builder itself to the message
 * constructor, which reads whatever the fields hold at that moment. The copy constructor seeds
 * every field from an existing message, filling the three lists through the message's static copy
 * helpers.
 */
package app.support;

import com.squareup.wire.Message;

import common.ServerCommunicationHealthStatus;
import common.ServerCommunicationHealthStatus.MessageStatusCount;
import common.ServerCommunicationHealthStatus.MessageTransmission;
import common.ServerCommunicationHealthStatus.ServerCommunicationProtocol;

import java.util.List;

public final class ServerCommunicationHealthStatusBuilder extends Message.Builder<ServerCommunicationHealthStatus> {
  public String service;
  public ServerCommunicationProtocol protocol;
  public List<String> qualifiers;
  public List<MessageStatusCount> messageStatuses;
  public List<ServerCommunicationHealthStatus.MessageTransmission> recentTransmissions;
  public Integer queuedMessages;
  public Long storageUsed;

  public ServerCommunicationHealthStatusBuilder() {
  }

  public ServerCommunicationHealthStatusBuilder(ServerCommunicationHealthStatus message) {
    super(message);
    // A null message leaves every field null, the same state as the no-argument constructor; super
    // still receives the null first.
    if (message == null) return;
    this.service = message.service;
    this.protocol = message.protocol;
    this.qualifiers = ServerCommunicationHealthStatus.copyQualifiers(message.qualifiers);
    this.queuedMessages = message.queued_messages;
    this.messageStatuses = ServerCommunicationHealthStatus.copyMessageStatuses(message.message_statuses);
    this.recentTransmissions = ServerCommunicationHealthStatus.copyRecentTransmissions(message.recent_transmissions);
    this.storageUsed = message.storage_used;
  }

  public ServerCommunicationHealthStatusBuilder setProtocol(ServerCommunicationProtocol protocol) {
    this.protocol = protocol;
    return this;
  }

  /**
   * Stores the value as given, null included; there is no range check on the count.
   */
  public ServerCommunicationHealthStatusBuilder setQueuedMessages(Integer queued_messages) {
    this.queuedMessages = queued_messages;
    return this;
  }

  public ServerCommunicationHealthStatusBuilder setStorageUsed(Long storage_used) {
    this.storageUsed = storage_used;
    return this;
  }

  public ServerCommunicationHealthStatusBuilder setService(String service) {
    this.service = service;
    return this;
  }

  public ServerCommunicationHealthStatusBuilder setQualifiers(List<String> qualifiers) {
    // List setters route the list through the inherited checkForNulls and store what it returns;
    // assigning the public field directly skips that step.
    this.qualifiers = checkForNulls(qualifiers);
    return this;
  }

  @Override
  public ServerCommunicationHealthStatus build() {
    // The builder is not reset, so calling build again after further setter calls builds a new
    // message from the updated fields.
    return new ServerCommunicationHealthStatus(this);
  }

  public ServerCommunicationHealthStatusBuilder setRecentTransmissions(List<MessageTransmission> recent_transmissions) {
    this.recentTransmissions = checkForNulls(recent_transmissions);
    return this;
  }

  public ServerCommunicationHealthStatusBuilder setMessageStatuses(List<MessageStatusCount> message_statuses) {
    this.messageStatuses = checkForNulls(message_statuses);
    return this;
  }
}
