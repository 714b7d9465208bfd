/*
 * Receives scan engine callbacks and turns them into SDK reports through AppThreatReporter.
 * Incidents and resolutions for app URIs go straight to the reporter. For other resources this
 * class builds MaliciousFile objects itself, sends detection or response events through the
 * reporter's event composer, and calls the listener taken from the reporter's holder. Warnable
 * threats notify the listener and monitorable ones do not; both finished and failed full scans end
 * in reportScanResults. Moved files, scanned resources, thread end, rate limits and one update
 * callback are ignored.
 */
package com.peltara.sdkappsecurity.internal.providers;

import com.peltara.androidcommons.util.URIUtils;
import com.peltara.appssecurity.android.scan.ScannableApplication;
import com.peltara.appssecurity.db.SecurityDB;
import com.peltara.appssecurity.providers.EventProvider;
import com.peltara.appssecurity.security.ResourceData;
import com.peltara.appssecurity.security.ScanScope;
import com.peltara.appssecurity.security.warning.Incident;
import com.peltara.scan.IScannableResource;
import com.peltara.sdkappsecurity.SdkAppSecurityStatus;
import com.peltara.sdkappsecurity.internal.AndroidSecurityController;
import com.peltara.sdkappsecurity.internal.AppThreatReporter;
import com.peltara.sdkappsecurity.internal.AppThreatTranslator;
import com.peltara.sdkappsecurity.internal.ListenerHolder;
import com.peltara.sdkappsecurity.internal.SdkStatusModels;
import com.peltara.security.threatnet.kb.Assessment;
import com.peltara.security.threatnet.kb.ResponseKind;
import com.peltara.security.threatnet.kb.ThreatClassification;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.util.Collections;
import java.util.Date;
import java.util.List;

public final class SecurityEventProvider implements EventProvider {
    public static final Logger LOG = LoggerFactory.getLogger(SecurityEventProvider.class);
    public final AppThreatReporter threatReporter;

    public SecurityEventProvider(AppThreatReporter appThreatReporter) {
        this.threatReporter = appThreatReporter;
    }

    /**
     * notifyListener controls both the listener call and the recording of the file name during a
     * full scan. isKnownThreat suppresses only the detection event, not the listener call.
     */
    public final void reportIncident(Incident incident, ScanScope scanScope, boolean isKnownThreat, boolean notifyListener) {
        // App URIs are handed off whole, with both flags, and nothing below runs for them.
        if (URIUtils.isAppURI(incident.getResource().getUri())) {
            this.threatReporter.reportDetectedIncident(incident, scanScope, isKnownThreat, notifyListener);
            return;
        }
        SdkAppSecurityStatus.File file = null;
        if (!(incident == null || incident.getResource() == null || incident.getResource().getUri() == null)) {
            String uri = incident.getResource().getUri();
            // A non-app resource needs an existing record in SecurityDB; without one, only an
            // error is logged and no event or listener call follows.
            ResourceData resourceDataByURI = SecurityDB.getInstance().getResourceDataByURI(uri);
            if (resourceDataByURI == null) {
                AndroidSecurityController.LOG.error("Resource data with " + uri + " not found");
            } else {
                file = AppThreatTranslator.INSTANCE.resourceDataToMaliciousFile(resourceDataByURI, null, isKnownThreat);
            }
        }
        if (file != null) {
            AppThreatReporter appThreatReporter = this.threatReporter;
            if (!isKnownThreat) {
                appThreatReporter.eventComposer.composeAndSendDetectionEvent(incident, scanScope);
            }
            if (notifyListener) {
                ListenerHolder listenerHolder = appThreatReporter.holder;
                ListenerHolder.ListenerWrapper wrapper;
                // The holder's lock is held only while fetching the wrapper. The callback runs
                // after the lock is released, so listener code never runs under that monitor.
                synchronized (listenerHolder) {
                    wrapper = listenerHolder.getListener();
                }
                wrapper.onMaliciousFileDetected(file);
                if (scanScope.isFullScan()) {
                    // During full scans the file name is added to the reporter's scannedPackages
                    // collection.
                    appThreatReporter.scannedPackages.add(file.getFileName());
                }
            }
        }
    }

    @Override // com.peltara.appssecurity.providers.EventProvider
    public final void onFileMoved(String oldPath, String newPath) {
    }

    @Override // com.peltara.appssecurity.providers.EventProvider
    public final void onFullScan(int i, int j, int k, ThreatClassification[] classifications, int[] counts, ScanScope scanScope) {
        LOG.getClass();
        this.threatReporter.reportScanResults();
    }

    @Override // com.peltara.appssecurity.providers.EventProvider
    public final void onFullScanFailed(int i, int j, int k, ThreatClassification[] classifications, int[] counts, ScanScope scanScope, Throwable throwable) {
        LOG.getClass();
        AppThreatReporter appThreatReporter = this.threatReporter;
        appThreatReporter.getClass();
        AppThreatReporter.LOG.warn("Scan failed", throwable);
        appThreatReporter.reportScanResults();
    }

    @Override // com.peltara.appssecurity.providers.EventProvider
    public final void onIncidentResolved(long incidentId, String guid, ResponseKind responseKind, IScannableResource iScannableResource, String uri, String resourceName, Assessment assessment) {
        // For app URIs the resource is cast to ScannableApplication, so callers must pass one in
        // that case.
        if (URIUtils.isAppURI(uri)) {
            this.threatReporter.reportRemovedThreat(incidentId, guid, System.currentTimeMillis(), responseKind, (ScannableApplication) iScannableResource, uri, resourceName, assessment);
            return;
        }
        AppThreatReporter appThreatReporter = this.threatReporter;
        // One timestamp serves both as the response event's date and as the removed file's
        // resolution time.
        long currentTimeMillis = System.currentTimeMillis();
        appThreatReporter.eventComposer.composeAndSendResponseEvent(incidentId, guid, responseKind, uri, resourceName, assessment, new Date(currentTimeMillis));
        // The response event is sent for every non-app resolution. The listener hears of it only
        // when an assessment exists and its response is neither NO_ACTION nor MONITOR.
        if (assessment != null && assessment.getResponse() != ResponseKind.NO_ACTION && assessment.getResponse() != ResponseKind.MONITOR) {
            AppThreatTranslator appThreatTranslator = AppThreatTranslator.INSTANCE;
            SdkAppSecurityStatus.ResponseKind sdkResponseType = appThreatTranslator.getSdkResponseType(responseKind);
            List classifications = appThreatTranslator.getClassifications(Collections.singletonList(assessment));
            // The removed file carries severity NONE, detection time 0 and isKnown true; its path
            // is the URI and its name is the resource name.
            SdkStatusModels.MaliciousFile maliciousFile = new SdkStatusModels.MaliciousFile(uri, resourceName, classifications, SdkAppSecurityStatus.Severity.NONE, guid, 0L, currentTimeMillis, sdkResponseType, true);
            ListenerHolder listenerHolder = appThreatReporter.holder;
            ListenerHolder.ListenerWrapper wrapper;
            synchronized (listenerHolder) {
                wrapper = listenerHolder.getListener();
            }
            // The held listener's method is called directly, not through a method on the wrapper.
            wrapper.listener.onMaliciousFileRemoved(maliciousFile);
        }
    }

    @Override // com.peltara.appssecurity.providers.EventProvider
    public final void onLookoutUpdated() {
    }

    @Override // com.peltara.appssecurity.providers.EventProvider
    public final void onMonitorableThreatDetected(Incident incident, ScanScope scanScope, boolean isKnownThreat) {
        // Monitorable threats are reported without a listener call or a full-scan record.
        reportIncident(incident, scanScope, isKnownThreat, false);
    }

    @Override // com.peltara.appssecurity.providers.EventProvider
    public final void onResourceScanned(IScannableResource iScannableResource) {
    }

    @Override // com.peltara.appssecurity.providers.EventProvider
    public final void onScanThreadFinished() {
    }

    @Override // com.peltara.appssecurity.providers.EventProvider
    public final void onThreatDetectionRateLimitReached(IScannableResource iScannableResource) {
    }

    @Override // com.peltara.appssecurity.providers.EventProvider
    public final void onWarnableThreatDetected(Incident incident, ScanScope scanScope, boolean isKnownThreat) {
        reportIncident(incident, scanScope, isKnownThreat, true);
    }
}
