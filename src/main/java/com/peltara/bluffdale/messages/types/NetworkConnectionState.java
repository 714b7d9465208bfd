package com.peltara.bluffdale.messages.types;

import com.peltara.bluffdale.enums.MiTMThreatState;
import com.peltara.bluffdale.enums.ProbingTrigger;
import com.peltara.bluffdale.enums.Response;
import com.peltara.bluffdale.messages.security.NetworkContext;
import com.squareup.wire.Message;

import java.util.Collections;
import java.util.List;

/**
 * The connection-state event network security sends for a threat: the threat's guid, what
 * started the probing, its results and anomalies, the interception state, the network it ran on,
 * a port-scan or gateway-address-change threat, and the policy assessment that applies. It is an
 * event for the telemetry sender; its fields carry no wire tags.
 */
public final class NetworkConnectionState extends Message {
    public final String threat_guid;
    public final ProbingTrigger trigger;
    public final List probing_results;
    public final List anomalous_properties;
    public final List<MiTMThreatState> threat_state;
    public final NetworkContext network_context;
    public final PortScanThreat threat_port_scan;
    public final ArpThreat threat_arp;
    public final Long assessment_id;
    public final Response client_response;
    public final Long client_policy_version;

    private NetworkConnectionState(Builder builder) {
        this.threat_guid = builder.threat_guid;
        this.trigger = builder.trigger;
        this.probing_results = immutable(builder.probing_results);
        this.anomalous_properties = immutable(builder.anomalous_properties);
        this.threat_state = immutable(builder.threat_state);
        this.network_context = builder.network_context;
        this.threat_port_scan = builder.threat_port_scan;
        this.threat_arp = builder.threat_arp;
        this.assessment_id = builder.assessment_id;
        this.client_response = builder.client_response;
        this.client_policy_version = builder.client_policy_version;
    }

    private static <T> List<T> immutable(List<T> list) {
        return list == null ? Collections.<T>emptyList() : Collections.unmodifiableList(list);
    }

    @Override
    public String toString() {
        return "NetworkConnectionState{threat_guid=" + threat_guid + ", trigger=" + trigger
                + ", probing_results=" + probing_results + ", anomalous_properties=" + anomalous_properties
                + ", threat_state=" + threat_state + ", network_context=" + network_context
                + ", threat_port_scan=" + threat_port_scan + ", threat_arp=" + threat_arp
                + ", assessment_id=" + assessment_id + ", client_response=" + client_response
                + ", client_policy_version=" + client_policy_version + "}";
    }

    public static final class Builder extends Message.Builder<NetworkConnectionState> {
        public String threat_guid;
        public ProbingTrigger trigger;
        public List probing_results;
        public List anomalous_properties;
        public List<MiTMThreatState> threat_state;
        public NetworkContext network_context;
        public PortScanThreat threat_port_scan;
        public ArpThreat threat_arp;
        public Long assessment_id;
        public Response client_response;
        public Long client_policy_version;

        public Builder() {
        }

        public Builder threat_guid(String threat_guid) {
            this.threat_guid = threat_guid;
            return this;
        }

        public Builder trigger(ProbingTrigger trigger) {
            this.trigger = trigger;
            return this;
        }

        public Builder probing_results(List probing_results) {
            this.probing_results = probing_results;
            return this;
        }

        public Builder anomalous_properties(List anomalous_properties) {
            this.anomalous_properties = anomalous_properties;
            return this;
        }

        public Builder threat_state(List<MiTMThreatState> threat_state) {
            this.threat_state = threat_state;
            return this;
        }

        public Builder network_context(NetworkContext network_context) {
            this.network_context = network_context;
            return this;
        }

        public Builder threat_port_scan(PortScanThreat threat_port_scan) {
            this.threat_port_scan = threat_port_scan;
            return this;
        }

        public Builder threat_arp(ArpThreat threat_arp) {
            this.threat_arp = threat_arp;
            return this;
        }

        public Builder assessment_id(Long assessment_id) {
            this.assessment_id = assessment_id;
            return this;
        }

        public Builder client_response(Response client_response) {
            this.client_response = client_response;
            return this;
        }

        public Builder client_policy_version(Long client_policy_version) {
            this.client_policy_version = client_policy_version;
            return this;
        }

        @Override
        public NetworkConnectionState build() {
            return new NetworkConnectionState(this);
        }
    }
}
