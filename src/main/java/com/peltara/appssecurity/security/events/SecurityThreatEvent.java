package com.peltara.appssecurity.security.events;

import com.squareup.wire.Message;

/**
 * The telemetry event the app and file scan sends about one threat: a detection (response is
 * null) or the response taken to it (response set, e.g. REMOVE). It carries the device, the
 * incident's id and guid, the resource (URI or path, package), the first assessment's id and the
 * event's time; like the tree's other telemetry events its fields carry no wire tags.
 */
public final class SecurityThreatEvent extends Message {
    public final String device_guid;
    public final long client_policy_version;
    public final Long event_id;
    public final String event_guid;
    public final String uri;
    public final String package_name;
    public final Integer assessment_id;
    public final String scan_scope;
    public final String response;
    public final String timestamp;

    private SecurityThreatEvent(Builder builder) {
        this.device_guid = builder.device_guid;
        this.client_policy_version = builder.client_policy_version;
        this.event_id = builder.event_id;
        this.event_guid = builder.event_guid;
        this.uri = builder.uri;
        this.package_name = builder.package_name;
        this.assessment_id = builder.assessment_id;
        this.scan_scope = builder.scan_scope;
        this.response = builder.response;
        this.timestamp = builder.timestamp;
    }

    @Override
    public String toString() {
        return "SecurityThreatEvent{event_guid=" + event_guid + ", uri=" + uri + ", package_name=" + package_name
                + ", assessment_id=" + assessment_id + ", scan_scope=" + scan_scope + ", response=" + response
                + ", timestamp=" + timestamp + "}";
    }

    public static final class Builder extends Message.Builder<SecurityThreatEvent> {
        String device_guid;
        long client_policy_version;
        Long event_id;
        String event_guid;
        String uri;
        String package_name;
        Integer assessment_id;
        String scan_scope;
        String response;
        String timestamp;

        public Builder device(SecurityEventData data) {
            this.device_guid = data.deviceGuid;
            this.client_policy_version = data.clientPolicyVersion;
            return this;
        }

        public Builder event(Long event_id, String event_guid) {
            this.event_id = event_id;
            this.event_guid = event_guid;
            return this;
        }

        public Builder resource(String uri, String package_name) {
            this.uri = uri;
            this.package_name = package_name;
            return this;
        }

        public Builder assessment_id(Integer assessment_id) {
            this.assessment_id = assessment_id;
            return this;
        }

        public Builder scan_scope(String scan_scope) {
            this.scan_scope = scan_scope;
            return this;
        }

        public Builder response(String response) {
            this.response = response;
            return this;
        }

        public Builder timestamp(String timestamp) {
            this.timestamp = timestamp;
            return this;
        }

        @Override
        public SecurityThreatEvent build() {
            return new SecurityThreatEvent(this);
        }
    }
}
