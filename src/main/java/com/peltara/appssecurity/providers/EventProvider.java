package com.peltara.appssecurity.providers;

import com.peltara.appssecurity.security.ScanScope;
import com.peltara.appssecurity.security.warning.Incident;
import com.peltara.scan.IScannableResource;
import com.peltara.security.threatnet.kb.Assessment;
import com.peltara.security.threatnet.kb.ResponseKind;
import com.peltara.security.threatnet.kb.ThreatClassification;

/**
 * Receives the app scan's events: resources scanned, full scans finished or failed, incidents
 * resolved, files moved. The host's implementation reports them on.
 */
public interface EventProvider {
    void onFileMoved(String oldPath, String newPath);

    void onFullScan(int appCount, int threatCount, int fileCount, ThreatClassification[] classifications, int[] counts, ScanScope scanScope);

    void onFullScanFailed(int appCount, int threatCount, int fileCount, ThreatClassification[] classifications, int[] counts, ScanScope scanScope, Throwable throwable);

    void onIncidentResolved(long incidentId, String guid, ResponseKind responseKind, IScannableResource resource, String uri, String resourceName, Assessment assessment);

    void onLookoutUpdated();

    void onMonitorableThreatDetected(Incident incident, ScanScope scanScope, boolean isKnownThreat);

    void onResourceScanned(IScannableResource resource);

    void onScanThreadFinished();

    void onThreatDetectionRateLimitReached(IScannableResource resource);

    void onWarnableThreatDetected(Incident incident, ScanScope scanScope, boolean isKnownThreat);
}
