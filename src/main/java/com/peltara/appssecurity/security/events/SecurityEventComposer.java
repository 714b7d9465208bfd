package com.peltara.appssecurity.security.events;

import com.peltara.androidcommons.util.DateUtils;
import com.peltara.androidcommons.util.URIUtils;
import com.peltara.appssecurity.security.AppsSecurityComponent;
import com.peltara.appssecurity.security.ResolvedThreat;
import com.peltara.appssecurity.security.ResourceData;
import com.peltara.appssecurity.security.ScanScope;
import com.peltara.appssecurity.security.warning.Incident;
import com.peltara.appssecurity.db.SecurityDB;
import com.peltara.commonplatform.Components;
import com.peltara.metronclient.MetronEventSender;
import com.peltara.metronclient.MetronSenderComponent;
import com.peltara.security.threatnet.kb.Assessment;
import com.peltara.security.threatnet.kb.ResponseKind;

import java.util.Date;

/**
 * Composes the app and file scan's threat events (a detection, and the response taken to it) and
 * hands them to the telemetry sender. The device's guid and policy version are read at each send.
 */
public class SecurityEventComposer {
    private final MetronEventSender sender;
    private final AppsSecurityComponent component;

    public SecurityEventComposer() {
        this(Components.from(MetronSenderComponent.class).metronEventSender(),
                Components.from(AppsSecurityComponent.class));
    }

    public SecurityEventComposer(MetronEventSender sender, AppsSecurityComponent component) {
        this.sender = sender;
        this.component = component;
    }

    /** A detection of a stored threat; an app's package name is taken from its URI. */
    public void composeAndSendDetectionEvent(ResourceData resourceData, ScanScope scanScope) {
        String uri = resourceData.getUri();
        String packageName = URIUtils.isAppURI(uri) ? uri.replace("package://", "") : null;
        sendDetection(resourceData, packageName, scanScope);
    }

    /** The detection of an incident, of its resource as stored in the security database. */
    public void composeAndSendDetectionEvent(Incident incident, ScanScope scanScope) {
        composeAndSendDetectionEvent(SecurityDB.getInstance().getResourceDataByURI(incident.getResource().getUri()),
                scanScope);
    }

    /** The detection of a threat that has been resolved since, sent before its response. */
    public void composeAndSendDetectionEvent(ResolvedThreat resolvedThreat, String appName, ScanScope scanScope) {
        sendDetection(resolvedThreat.getResourceData(), appName, scanScope);
    }

    public void composeAndSendResponseEvent(Long incidentId, String threatGuid, ResponseKind responseKind,
                                            String uriOrPath, String packageName, Assessment assessment,
                                            Date respondedAt) {
        sender.send(new SecurityThreatEvent.Builder()
                .device(component.securityEventData())
                .event(incidentId, threatGuid)
                .resource(uriOrPath, packageName)
                .assessment_id(assessment == null ? null : assessment.getId())
                .response(responseKind == null ? null : responseKind.name())
                .timestamp(DateUtils.dateToServerIso8601(respondedAt))
                .build());
    }

    private void sendDetection(ResourceData resourceData, String packageName, ScanScope scanScope) {
        Assessment assessment = resourceData.getFirstAssessment();
        Date createdAt = resourceData.getCreatedAt();
        sender.send(new SecurityThreatEvent.Builder()
                .device(component.securityEventData())
                .event(resourceData.getIncidentId(), resourceData.getGuid())
                .resource(resourceData.getUri(), packageName)
                .assessment_id(assessment == null ? null : assessment.getId())
                .scan_scope(scanScope == null ? null : scanScope.name())
                .timestamp(DateUtils.dateToServerIso8601(createdAt == null ? new Date() : createdAt))
                .build());
    }
}
