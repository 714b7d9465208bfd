/*
 * Turns a network security status and threat state into telemetry events sent through a
 * MetronEventSender. Each call sends a NetworkConnectionState carrying the probing results,
 * trigger, anomalous properties, threat state, guid, assessment id, client response and policy
 * version. An ACTIVE state adds an AnomalousTLSDetectionEvent whose threat classes come from the
 * static property-to-class map. A CLEARED state adds an AnomalousTLSRemediationEvent, and any
 * other state sends only the first event.
 */
package com.peltara.safewifi.internal;

import com.peltara.androidcommons.util.DateUtils;
import com.peltara.bluffdale.enums.AnomalousProperties;
import com.peltara.bluffdale.enums.MiTMThreatState;
import com.peltara.bluffdale.enums.ProbingTrigger;
import com.peltara.bluffdale.enums.Response;
import com.peltara.bluffdale.enums.ThreatClass;
import com.peltara.bluffdale.messages.security.AnomalousTLSDetectionEvent;
import com.peltara.bluffdale.messages.security.AnomalousTLSRemediationEvent;
import com.peltara.bluffdale.messages.security.NetworkContext;
import com.peltara.bluffdale.messages.security.TLSEventContext;
import com.peltara.bluffdale.messages.types.NetworkConnectionState;
import com.peltara.commonplatform.Components;
import com.peltara.metronclient.MetronEventSender;
import com.peltara.metronclient.MetronSenderComponent;
import com.peltara.networksecurity.NetworkSecurityStatus;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public final class ThreatEventReporter {

    /**
     * All messages from reportThreat go out through this sender, in the order they are built.
     */
    public final MetronEventSender eventSender;
    public static final Logger log = LoggerFactory.getLogger(ThreatEventReporter.class);
    /**
     * Filled once in the static block and only read afterwards; each of the eleven
     * AnomalousProperties keys maps to one ThreatClass, and a property without a key gets no
     * class.
     */
    public static final HashMap<AnomalousProperties, ThreatClass> threatClassByProperty =
            new HashMap<>();

    static {
        threatClassByProperty.put(AnomalousProperties.HOST_CERTIFICATE, ThreatClass.ANOMALOUS_HOST_CERTIFICATE);
        threatClassByProperty.put(AnomalousProperties.LINK_PROFILE, ThreatClass.ANOMALOUS_LINK_PROFILE);
        threatClassByProperty.put(AnomalousProperties.PROTOCOL_PARAMETERS, ThreatClass.ANOMALOUS_PROTOCOL_PARAMETERS);
        threatClassByProperty.put(AnomalousProperties.ROOT_OF_TRUST, ThreatClass.ANOMALOUS_ROOT_OF_TRUST);
        threatClassByProperty.put(AnomalousProperties.PINNED_CONNECTION, ThreatClass.ANOMALOUS_PINNED_CERT);
        threatClassByProperty.put(AnomalousProperties.PROXY_PRESENT, ThreatClass.ANOMALOUS_PROXY_PRESENT);
        threatClassByProperty.put(AnomalousProperties.IP_ENDPOINT, ThreatClass.ANOMALOUS_IP_ENDPOINT);
        threatClassByProperty.put(AnomalousProperties.VPN_PRESENT, ThreatClass.ANOMALOUS_VPN_PRESENT);
        threatClassByProperty.put(AnomalousProperties.WIFI_BSSID, ThreatClass.ANOMALOUS_WIFI_BSSID);
        threatClassByProperty.put(AnomalousProperties.WIFI_SSID, ThreatClass.ANOMALOUS_WIFI_SSID);
        threatClassByProperty.put(AnomalousProperties.WIFI_AP_HOST, ThreatClass.ANOMALOUS_WIFI_AP_HOST);
    }

    /**
     * Looks the sender up from the MetronSenderComponent registered with Components.
     */
    public ThreatEventReporter() {
        this(Components.from(MetronSenderComponent.class).metronEventSender());
    }

    /**
     * Takes the sender directly instead of looking it up.
     */
    public ThreatEventReporter(MetronEventSender eventSender) {
        this.eventSender = eventSender;
    }

    /**
     * Reports an MiTM event to Metron. A stored threat without an assessment id or policy version
     * loads them as null, and they are sent as such.
     */
    public void reportThreat(String deviceId, String threatGuid, NetworkSecurityStatus networkSecurityStatus,
                             MiTMThreatState threatState, Long assessmentId,
                             Response clientResponse, Long clientPolicyVersion) {

        List probingResults = networkSecurityStatus.getProbingResults();
        ProbingTrigger probingTrigger =
                networkSecurityStatus.getProbingTrigger();
        List<AnomalousProperties> anomalousProperties =
                networkSecurityStatus.getAnomalousProperties();
        NetworkContext networkContext = networkSecurityStatus.getNetworkContext();

        // The connection state event is built and sent for every threat state, before either of
        // the state-specific events.
        NetworkConnectionState.Builder networkConnectionEvent = new NetworkConnectionState.Builder();
        // Values go to the builder exactly as received; the single threat state is wrapped as a
        // one-element list.
        networkConnectionEvent.probing_results(probingResults).
                trigger(probingTrigger).
                anomalous_properties(anomalousProperties).
                threat_state(Collections.singletonList(threatState)).
                threat_guid(threatGuid).
                assessment_id(assessmentId).
                client_response(clientResponse).
                client_policy_version(clientPolicyVersion);

        // The network context is set only when the status has one, leaving the builder's field
        // untouched otherwise.
        if (networkContext != null) {
            networkConnectionEvent.network_context(networkContext);
        }

        eventSender.send(networkConnectionEvent.build());
        // For ACTIVE, a detection event follows, using threatGuid as its event guid and the
        // current time, formatted by DateUtils, as its timestamp.
        if (threatState == MiTMThreatState.ACTIVE) {
            AnomalousTLSDetectionEvent.Builder detectionBuilder = new AnomalousTLSDetectionEvent.Builder();
            detectionBuilder.device_guid(deviceId);
            detectionBuilder.event_guid(threatGuid);
            detectionBuilder.timestamp(DateUtils.dateToServerIso8601(new Date()));
            List<ThreatClass> threatClasses = new ArrayList<>();
            // Maps properties in list order; for example [PROXY_PRESENT, WIFI_SSID] yields
            // [ANOMALOUS_PROXY_PRESENT, ANOMALOUS_WIFI_SSID], and a property missing from the map
            // only logs a warning.
            for (AnomalousProperties anomalousProperty : anomalousProperties) {
                if (threatClassByProperty.containsKey(anomalousProperty)) {
                    threatClasses.add(threatClassByProperty.get(anomalousProperty));
                } else {
                    log.warn("Network Security [safe-wifi] Did not find mapping for anomalousProperty(" + anomalousProperty.toString() + ") to ThreatClass");
                }
            }

            // Properties without a mapping are left out, but the threat is still reported.
            detectionBuilder.threat_classes(threatClasses);

            // The detection event repeats the probing results and, when present, the network
            // context in its own TLSEventContext.
            TLSEventContext.Builder eventContextBuilder = new TLSEventContext.Builder();
            eventContextBuilder.probing_results(probingResults);
            if (networkContext != null) {
                eventContextBuilder.network_context(networkContext);
            }
            detectionBuilder.context(eventContextBuilder.build());

            eventSender.send(detectionBuilder.build());
        }

        // CLEARED sends a remediation event with the same threatGuid as event guid and a fresh
        // timestamp, but with no threat classes or context.
        if (threatState == MiTMThreatState.CLEARED) {
            AnomalousTLSRemediationEvent.Builder remedyBuilder = new AnomalousTLSRemediationEvent.Builder();
            remedyBuilder.device_guid(deviceId);
            remedyBuilder.event_guid(threatGuid);
            remedyBuilder.timestamp(DateUtils.dateToServerIso8601(new Date()));
            eventSender.send(remedyBuilder.build());
        }
    }
}
