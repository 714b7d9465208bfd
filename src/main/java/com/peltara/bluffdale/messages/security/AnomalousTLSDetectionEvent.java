package com.peltara.bluffdale.messages.security;

import com.peltara.bluffdale.enums.ThreatClass;
import com.squareup.wire.Message;

import java.util.Collections;
import java.util.List;

/**
 * The event sent when an anomalous TLS connection is detected: the device, the event's guid (the
 * threat's), the time, the threat classes found and the context they were found in. It is an
 * event for the telemetry sender; its fields carry no wire tags.
 */
public final class AnomalousTLSDetectionEvent extends Message {
    public final String device_guid;
    public final String event_guid;
    public final String timestamp;
    public final List<ThreatClass> threat_classes;
    public final TLSEventContext context;

    private AnomalousTLSDetectionEvent(Builder builder) {
        this.device_guid = builder.device_guid;
        this.event_guid = builder.event_guid;
        this.timestamp = builder.timestamp;
        this.threat_classes = builder.threat_classes == null ? Collections.<ThreatClass>emptyList()
                : Collections.unmodifiableList(builder.threat_classes);
        this.context = builder.context;
    }

    @Override
    public String toString() {
        return "AnomalousTLSDetectionEvent{device_guid=" + device_guid + ", event_guid=" + event_guid
                + ", timestamp=" + timestamp + ", threat_classes=" + threat_classes + ", context=" + context + "}";
    }

    public static final class Builder extends Message.Builder<AnomalousTLSDetectionEvent> {
        public String device_guid;
        public String event_guid;
        public String timestamp;
        public List<ThreatClass> threat_classes;
        public TLSEventContext context;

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

        public Builder threat_classes(List<ThreatClass> threat_classes) {
            this.threat_classes = threat_classes;
            return this;
        }

        public Builder context(TLSEventContext context) {
            this.context = context;
            return this;
        }

        @Override
        public AnomalousTLSDetectionEvent build() {
            return new AnomalousTLSDetectionEvent(this);
        }
    }
}
