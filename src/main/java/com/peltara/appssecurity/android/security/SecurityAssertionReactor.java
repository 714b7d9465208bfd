/*
 * Reacts to security assessments made during scans and reports the outcome of full scans. Its
 * warning handler is built lazily and cleared by reset, and it holds the scanned resources by hash
 * and by URI. buildThreatSummary passes those maps to the security service and turns the
 * remaining-threat counts into parallel arrays. A completed scan is sent to the event provider,
 * shown as a threat notification and posted on the main-thread bus. A failed scan is only reported
 * to the event provider.
 */
package com.peltara.appssecurity.android.security;

import android.content.Context;

import com.peltara.androidcommons.otto.BusFactory;
import com.peltara.androidcommons.util.UuidUtils;
import com.peltara.appssecurity.db.SecurityDB;
import com.peltara.appssecurity.otto.event.SecurityEvent;
import com.peltara.appssecurity.providers.EventProvider;
import com.peltara.appssecurity.providers.NotificationProvider;
import com.peltara.appssecurity.security.AssertionReactor;
import com.peltara.appssecurity.security.ScanScope;
import com.peltara.appssecurity.security.SecurityService;
import com.peltara.newsroom.listeners.ApplicationChangeListenerList;
import com.peltara.security.threatnet.kb.Assessment;
import com.peltara.security.threatnet.kb.AssessmentType;
import com.peltara.security.threatnet.kb.ThreatClassification;
import com.squareup.otto.Bus;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Reacts to assertions made during the scanning of resources.
 */
public final class SecurityAssertionReactor extends AssertionReactor {
    /**
     * Main-thread bus used to post a SecurityEvent after a completed scan.
     */
    public final Bus bus = new BusFactory().getMainThreadBus();
    public final NotificationProvider notificationProvider;
    public final EventProvider eventProvider;

    /**
     * Created on first use by getScanWarningHandler and dropped by reset.
     */
    public ScanWarningHandler cache = null;

    public SecurityAssertionReactor(Context context,
            SecurityDB securityDB,
            NotificationProvider notificationProvider,
            EventProvider eventProvider,
            UuidUtils uuidUtils) {
        super(context, AssessmentType.SECURITY, securityDB, uuidUtils);
        this.notificationProvider = notificationProvider;
        this.eventProvider = eventProvider;
    }

    @Override public final ScanWarningHandler getScanWarningHandler() {
        // Locked on this so concurrent first calls share one handler.
        synchronized(this) {
            if (null == cache) {
                // lazy init
                cache = new ScanWarningHandler(context, new BusFactory().getMainThreadBus());
            }

            return cache;
        }
    }

    @Override public final void reset() {
        // Clearing the cache makes the next getScanWarningHandler call build a new handler;
        // listeners are then told of a "package" change.
        cache = null;
        super.reset();
        ApplicationChangeListenerList.INSTANCE.onChange("package");
    }

    @Override
    public final boolean acceptsAssessment(Assessment assessment) {
        // Null and non-security assessments are rejected.
        return null != assessment && AssessmentType.SECURITY.equals(assessment.getType());
    }

    @Override
    public final void onScanCompleted(ScanScope scope) {
        final ThreatSummary threatSummary = buildThreatSummary();
        final SecurityService.ScanResults scanResults = threatSummary.scanResults;
        final int appCount = scanResults.getAppScannedCount();
        final int threatCount = scanResults.getTotalRemainingThreats();
        eventProvider.onFullScan(appCount, threatCount,
                scanResults.getTotalIgnored(),
                threatSummary.classifications,
                threatSummary.counts,
                scope);
        // Uses the same remaining-threat count already sent to the event provider.
        notificationProvider.notifyThreatDetectedNotification(scanResults.getTotalRemainingThreats(),
                appCount);
        bus.post(new SecurityEvent());
    }

    @Override
    public final void onScanFailed(ScanScope scope, Exception e) {
        // Builds the same summary as a completed scan, but sends no notification and posts no bus
        // event.
        final ThreatSummary threatSummary = buildThreatSummary();
        final SecurityService.ScanResults scanResults = threatSummary.scanResults;
        eventProvider.onFullScanFailed(scanResults.getAppScannedCount(),
                scanResults.getTotalRemainingThreats(),
                scanResults.getTotalIgnored(),
                threatSummary.classifications,
                threatSummary.counts,
                scope,
                e);
    }

    public final ThreatSummary buildThreatSummary() {
        HashMap byAppHash = getScanWarningHandler().resourcesByHash;
        HashMap byUri = getScanWarningHandler().resourcesByUri;
        // The service is updated and given both maps before its scan results are read.
        SecurityService.getInstance().updateModuleStatus(context);
        SecurityService.getInstance().notifyScannedThreatCounts(byAppHash, byUri);
        SecurityService.ScanResults scanResults = SecurityService.getInstance().getScanResults();
        Set<Map.Entry<ThreatClassification, Integer>> entrySet
                = scanResults.getRemainingMap().entrySet();
        // The arrays are parallel: counts[i] is the number for classifications[i], in the map's
        // iteration order, so a map of {A=2, B=1} gives [A, B] and [2, 1].
        int size = entrySet.size();
        ThreatClassification[] classifications = new ThreatClassification[size];
        int[] counts = new int[size];
        int i = 0;
        for (Map.Entry<ThreatClassification, Integer> entry : entrySet) {
            classifications[i] = entry.getKey();
            counts[i] = entry.getValue();
            i++;
        }
        return new ThreatSummary(classifications, counts, scanResults);
    }

    /**
     * Holder, with final fields, for the parallel classification and count arrays and the scan
     * results they were built from.
     */
    public static final class ThreatSummary {
        public final ThreatClassification[] classifications;
        public final int[] counts;
        public final SecurityService.ScanResults scanResults;

        public ThreatSummary(ThreatClassification[] classifications, int[] counts,
                SecurityService.ScanResults scanResults) {
            this.classifications = classifications;
            this.counts = counts;
            this.scanResults = scanResults;
        }
    }
}
