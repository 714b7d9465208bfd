/*
 * Builds NetworkConnectionState messages and passes each one to a MetronEventSender, which is
 * either looked up from the component registry or injected. One path reports remediation of a port
 * scan or gateway address change as a cleared threat with empty probing results. The other reports
 * MiTM threat state together with probing results, trigger, anomalous properties and network
 * context, taken either directly or unpacked from a NetworkSecurityStatus. Optional fields are set
 * only when their argument is non-null, so a null leaves that field unset on the built message.
 */
package com.peltara.networksecurity.metron;

import com.peltara.bluffdale.enums.MiTMThreatState;
import com.peltara.bluffdale.enums.NetworkThreatState;
import com.peltara.bluffdale.enums.ProbingTrigger;
import com.peltara.bluffdale.enums.Response;
import com.peltara.bluffdale.messages.security.NetworkContext;
import com.peltara.bluffdale.messages.types.ArpThreat;
import com.peltara.bluffdale.messages.types.NetworkConnectionState;
import com.peltara.bluffdale.messages.types.PortScanThreat;
import com.peltara.change.events.threat.Classification;
import com.peltara.commonplatform.Components;
import com.peltara.metronclient.MetronEventSender;
import com.peltara.metronclient.MetronSenderComponent;
import com.peltara.networksecurity.NetworkSecurityStatus;

import java.util.Collections;
import java.util.List;

public class NetworkConnectionStateMetronPublisher {

    /**
     * Receives every message this class builds; it is set once by a constructor and never
     * replaced.
     */
    public final MetronEventSender metronEventSender;

    public NetworkConnectionStateMetronPublisher() {
        // The no-argument form takes its sender from the MetronSenderComponent registered with
        // Components.
        this(Components.from(MetronSenderComponent.class).metronEventSender());
    }

    public NetworkConnectionStateMetronPublisher(MetronEventSender metronEventSender) {
        this.metronEventSender = metronEventSender;
    }

    /**
     * Threat state is fixed to CLEARED_THREAT, the trigger to PROBING_TRIGGER_UNKNOWN, and probing
     * results to an empty list; only the classification decides which threat field gets filled.
     */
    public void assembleAndSendRemediationEvent(String threatGuid, Classification classification, Long assessmentId, Response response, Long version) {
        List probingResults;
        NetworkThreatState threatState = NetworkThreatState.CLEARED_THREAT;
        NetworkConnectionState.Builder builder = new NetworkConnectionState.Builder()
                .threat_guid(threatGuid)
                .trigger(ProbingTrigger.PROBING_TRIGGER_UNKNOWN);

        // PORT_SCAN fills threat_port_scan and GATEWAY_ADDRESS_CHANGE fills threat_arp.
        // ACTIVE_MITM and any other value throw RuntimeException before anything is sent, and a
        // null classification fails the enum switch with NullPointerException.
        switch (classification) {
            case PORT_SCAN:
                probingResults = Collections.emptyList();
                builder.threat_port_scan(new PortScanThreat(threatState,probingResults));
                break;
            case GATEWAY_ADDRESS_CHANGE:
                probingResults = Collections.emptyList();
                builder.threat_arp(new ArpThreat(threatState, probingResults));
                break;
            case ACTIVE_MITM:
                throw new RuntimeException("MITM remediation should be handled in another method");
            default:
                throw new RuntimeException("You didn't plan for me!");
        }

        // Assessment id, response and version are each added only when non-null, so any subset may
        // be absent from the message.
        if (assessmentId != null) {
            builder.assessment_id(assessmentId);
        }
        if (response != null) {
            builder.client_response(response);
        }
        if (version != null) {
            builder.client_policy_version(version);
        }
        NetworkConnectionState state = builder.build();
        metronEventSender.send(state);
    }

    /**
     * networkSecurityStatus must be non-null; its four getters supply the list and context
     * arguments, and wasNetworkDisruptionActive becomes the flag that picks ACTIVE or CLEARED.
     */
    public void assembleAndSendToMetron(String threatGuid, NetworkSecurityStatus networkSecurityStatus,
            boolean wasNetworkDisruptionActive, Long assessmentId, Response response, Long clientPolicyVersion) {
        assembleAndSendToMetron(threatGuid,networkSecurityStatus.getProbingResults(), networkSecurityStatus.getProbingTrigger(),
                networkSecurityStatus.getAnomalousProperties(),networkSecurityStatus.getNetworkContext(), wasNetworkDisruptionActive, assessmentId,
                response, clientPolicyVersion);
    }

    public void assembleAndSendToMetron(String threatGuid, List probingResults, ProbingTrigger trigger,
            List anomalousProperties, NetworkContext networkContext, boolean isMitmOrProxyDetectedOrInactive,
            Long assessmentId, Response response, Long clientPolicyVersion) {
        NetworkConnectionState.Builder builder = new NetworkConnectionState.Builder();
        builder.probing_results(probingResults);
        // A missing trigger is sent as PROBING_TRIGGER_UNKNOWN rather than left unset.
        builder.trigger(trigger == null ? ProbingTrigger.PROBING_TRIGGER_UNKNOWN :  trigger);
        builder.anomalous_properties(anomalousProperties);
        // The flag becomes a one-element threat_state list: true gives [ACTIVE], false gives
        // [CLEARED].
        builder.threat_state(Collections.singletonList(isMitmOrProxyDetectedOrInactive ? MiTMThreatState.ACTIVE : MiTMThreatState.CLEARED));
        builder.threat_guid(threatGuid);
        // Unlike the remediation path, this one can also carry network context, again only when it
        // is non-null.
        if (networkContext != null) {
            builder.network_context(networkContext);
        }
        if (assessmentId != null) {
            builder.assessment_id(assessmentId);
        }
        if (response != null) {
            builder.client_response(response);
        }
        if (clientPolicyVersion != null) {
            builder.client_policy_version(clientPolicyVersion);
        }
        NetworkConnectionState state = builder.build();
        metronEventSender.send(state);
    }
}
