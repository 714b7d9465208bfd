/*
 * Wire message builder for MessageTransmission with three public fields, filled by chained
 * setters, by direct assignment, or copied from an existing message. build hands the builder
 * itself to the MessageTransmission constructor, which reads the fields at that moment, so later
 * setter calls do not change a message already built.
 */
package app.support;

import com.squareup.wire.Message;

import common.ServerCommunicationHealthStatus.MessageTransmission;

public final class MessageTransmissionBuilder extends Message.Builder<MessageTransmission> {
    public String eventGuid;
    public Integer statusCode;
    public String timestamp;

    public MessageTransmissionBuilder() { }

    public MessageTransmissionBuilder(MessageTransmission message) {
        super(message);
        // A null message leaves all three fields null, as the no-argument constructor does.
        if (message == null) {
            return;
        }
        this.eventGuid = message.event_guid;
        this.statusCode = message.status_code;
        this.timestamp = message.timestamp;
    }

    public MessageTransmissionBuilder setStatusCode(Integer statusCode) {
        this.statusCode = statusCode;
        return this;
    }

    public MessageTransmissionBuilder setEventGuid(String eventGuid) {
        this.eventGuid = eventGuid;
        return this;
    }

    public MessageTransmissionBuilder setTimestamp(String timestamp) {
        this.timestamp = timestamp;
        return this;
    }

    @Override
    public MessageTransmission build() {
        return new MessageTransmission(this);
    }
}
