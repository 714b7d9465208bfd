package com.peltara.bluffdale.messages.security;

import com.squareup.wire.Message;

/**
 * The event sent when an anomalous TLS threat is cleared: the device, the event's guid (the
 * threat's, as in its detection event) and the time. It is an event for the telemetry sender; its
 * fields carry no wire tags.
 */
public final class AnomalousTLSRemediationEvent extends Message {
    public final String device_guid;
    public final String event_guid;
    public final String timestamp;

    private AnomalousTLSRemediationEvent(Builder builder) {
        this.device_guid = builder.device_guid;
        this.event_guid = builder.event_guid;
        this.timestamp = builder.timestamp;
    }

    @Override
    public String toString() {
        return "AnomalousTLSRemediationEvent{device_guid=" + device_guid + ", event_guid=" + event_guid
                + ", timestamp=" + timestamp + "}";
    }

    public static final class Builder extends Message.Builder<AnomalousTLSRemediationEvent> {
        public String device_guid;
        public String event_guid;
        public String timestamp;

        public Builder() {
        }

        public Builder device_guid(String device_guid) {
            this.device_guid = device_guid;
            return this;
        }

        public Builder event_guid(String event_guid) {
            this.event_guid = event_guid;
            return this;
        }

        public Builder timestamp(String timestamp) {
            this.timestamp = timestamp;
            return this;
        }

        @Override
        public AnomalousTLSRemediationEvent build() {
            return new AnomalousTLSRemediationEvent(this);
        }
    }
}
