/*
 * Turns stored and live security findings into listener callbacks and events. reportScanResults
 * reads open threats from SecurityDB and splits them into apps and files by URI. It announces each
 * entry whose name is not in scannedPackages, sends the whole result set, then empties that set.
 * reportDetectedIncident looks up the incident's resource, sends a detection event for unknown
 * resources and notifies the listener; during a full scan it records the package.
 * reportRemovedThreat always sends a response event, and it reports a removal only for responses
 * other than no action or monitor.
 */
package com.peltara.sdkappsecurity.internal;

import android.content.Context;

import com.peltara.androidcommons.util.URIUtils;
import com.peltara.appssecurity.android.scan.ScannableApplication;
import com.peltara.appssecurity.db.SecurityDB;
import com.peltara.appssecurity.security.ResourceData;
import com.peltara.appssecurity.security.ScanScope;
import com.peltara.appssecurity.security.events.SecurityEventComposer;
import com.peltara.appssecurity.security.warning.Incident;
import com.peltara.sdkappsecurity.SdkAppSecurityStatus;
import com.peltara.security.threatnet.kb.Assessment;
import com.peltara.security.threatnet.kb.ResponseKind;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;

/**
 * Reports App Security Detection and Remediation events to agent and SDK
 */
public final class AppThreatReporter {

    public static final Logger LOG = LoggerFactory.getLogger(AppThreatReporter.class);

    /**
     * Holds package names already announced by reportDetectedIncident during a full scan.
     * reportScanResults checks this set so it does not repeat a detection callback, and clears it
     * at the end of each call.
     */
    public final HashSet scannedPackages = new HashSet<>();

    public final AndroidSecurityController controller;
    public final ListenerHolder holder;
    public final SecurityEventComposer eventComposer;

    /**
     * Creates a new AppThreatReporter
     * @param context context
     */
    public AppThreatReporter(Context context) {
        // Builds its own controller, an empty ListenerHolder and a new composer; the second
        // constructor lets callers supply these instead.
        this(new AndroidSecurityController(context), new ListenerHolder(), new SecurityEventComposer());
    }

    /**
     * Creates an app threat reporter with the given collaborators
     * @param controller AndroidSecurityController
     * @param holder ListenerHolder
     * @param eventComposer SecurityEventComposer
     */
    public AppThreatReporter(AndroidSecurityController controller, ListenerHolder holder,
                      SecurityEventComposer eventComposer) {
        this.controller = controller;
        this.holder = holder;
        this.eventComposer = eventComposer;
    }

    /*
     * Report scan results
     */
    public final void reportScanResults() {
        // Collect open app threats from the DB
        List<SdkAppSecurityStatus.App> maliciousAppsFound = new ArrayList<>();
        // Only threats with app URIs become App entries here; the same query runs again below for
        // file URIs, so apps and files come from two separate database reads.
        for (ResourceData threat : SecurityDB.getInstance().getAllOpenThreats(
                AndroidSecurityController.THREAT_QUERY_TYPES, AndroidSecurityController.THREAT_QUERY_STATES)) {
            if (URIUtils.isAppURI(threat.getUri())) {
                // Passing true marks the translated app as a known resource, the same flag that
                // reportDetectedIncident passes as isKnownResource.
                SdkAppSecurityStatus.App app = AppThreatTranslator.INSTANCE.resourceDataToMaliciousApp(threat, null, true);
                maliciousAppsFound.add(app);
            }
        }

        // Report all newly detected apps relative to those already reported
        for (SdkAppSecurityStatus.App app : maliciousAppsFound) {
            // Packages already announced during this full scan get no second detection callback,
            // but they are still included in the summary sent below.
            if (!scannedPackages.contains(app.getPackageName())) {
                ListenerHolder.ListenerWrapper listener;
                // The listener is fetched under the holder's lock and called after the lock is
                // released, so the callback never runs while the lock is held.
                synchronized (holder) {
                    listener = holder.getListener();
                }
                listener.onMaliciousAppDetected(app);
            }
        }


        // Collect open file threats from the DB
        List<SdkAppSecurityStatus.File> maliciousFilesFound = new ArrayList<>();
        for (ResourceData threat : SecurityDB.getInstance().getAllOpenThreats(
                AndroidSecurityController.THREAT_QUERY_TYPES, AndroidSecurityController.THREAT_QUERY_STATES)) {
            if (URIUtils.isFileURI(threat.getUri())) {
                SdkAppSecurityStatus.File file = AppThreatTranslator.INSTANCE.resourceDataToMaliciousFile(threat, null, true);
                maliciousFilesFound.add(file);
            }
        }

        // Report all newly detected files relative to those already reported
        for (SdkAppSecurityStatus.File file : maliciousFilesFound) {
            // A file is announced unless its file name is in scannedPackages; after the summary
            // callback the set is emptied for the next scan.
            if (!scannedPackages.contains(file.getFileName())) {
                holder.getListener().onMaliciousFileDetected(file);
            }
        }


        // Send complete scan details to the client
        holder.getListener().listener.onAdvancedAppScanComplete(
                new SdkStatusModels(maliciousAppsFound, maliciousFilesFound));


        // Cleanup
        scannedPackages.clear();
    }

    /*
     * Report a response
     */
    public final void reportRemovedThreat(long idForResource, String threatId, long respondedAt, ResponseKind responseType,
                             ScannableApplication scannableApplication, String certificateHash, String packageName,
                             Assessment assessment) {

        // Generate response event
        eventComposer.composeAndSendResponseEvent(
                idForResource, threatId, responseType, certificateHash, packageName, assessment,
                    new Date(respondedAt));

        // Response kind
        if (assessment == null ||
                assessment.getResponse() == ResponseKind.NO_ACTION
                        || assessment.getResponse() == ResponseKind.MONITOR) {
            // This check uses the assessment's own response, not the responseType argument. A null
            // assessment, or a no-action or monitor response, stops here after the response event
            // is sent.
            return;
        }

        // The SDK response kind is derived from the responseType argument rather than from the
        // assessment.
        SdkAppSecurityStatus.ResponseKind sdkResponseType =
                AppThreatTranslator.INSTANCE.getSdkResponseType(responseType);

        List<SdkAppSecurityStatus.Classification> classifications = AppThreatTranslator.INSTANCE.getClassifications(Collections.singletonList(assessment));

        SdkStatusModels.MaliciousApp maliciousApp;

        // Without a ScannableApplication, the app name, source directory and version name are left
        // null. Both branches pass severity NONE, zero in the tenth position and respondedAt as
        // the time.
        if (scannableApplication == null) {
            maliciousApp = new SdkStatusModels.MaliciousApp(
                    packageName, null, certificateHash, null, null, null,
                    classifications, threatId, 0, respondedAt,
                    SdkAppSecurityStatus.Severity.NONE, sdkResponseType, true);
        } else {
            maliciousApp = new SdkStatusModels.MaliciousApp(
                    packageName, scannableApplication.getName(), scannableApplication.getUri(), null,
                    scannableApplication.getSourceDir(), scannableApplication.packageInfo.versionName,
                    classifications, threatId, 0, respondedAt,
                    SdkAppSecurityStatus.Severity.NONE, sdkResponseType, true);
        }
        // Report
        ListenerHolder.ListenerWrapper listener;
        // Same pattern as above: the listener is read under the holder's lock and called outside
        // it.
        synchronized (holder) {
            listener = holder.getListener();
        }
        listener.listener.onMaliciousAppRemoved(maliciousApp);
    }

    /*
     * Report detection
     */
    public final void reportDetectedIncident(Incident incident, ScanScope scanScope, boolean isKnownResource, boolean shouldNotify) {

        SdkAppSecurityStatus.App app = null;
        // A null incident, resource or URI leaves app null, so the method returns without sending
        // any event or notification.
        if (incident != null && incident.getResource() != null &&
                incident.getResource().getUri() != null) {

            String incidentUri = incident.getResource().getUri();

            ResourceData threatData = SecurityDB.getInstance().getResourceDataByURI(incidentUri);

            // A URI that SecurityDB does not know is logged through the controller's logger, and
            // the method then returns early below.
            if (threatData == null) {
                AndroidSecurityController.LOG.error("Resource data with " + incidentUri + " not found");
            } else {
                app = AppThreatTranslator.INSTANCE.resourceDataToMaliciousApp(threatData, null, isKnownResource);
            }
        }
        if (app == null) {
            return;
        }
        // Detection events go out only for resources not seen before; known resources can still
        // trigger the listener notification.
        if (!isKnownResource) {
            eventComposer.composeAndSendDetectionEvent(incident, scanScope);
        }

        if (shouldNotify) {
            ListenerHolder.ListenerWrapper listener;
            synchronized (holder) {
                listener = holder.getListener();
            }
            listener.onMaliciousAppDetected(app);
            // Recording the package only for full scans lets the next reportScanResults call skip
            // a duplicate callback. scanScope is dereferenced only when shouldNotify is true.
            if (scanScope.isFullScan()) {
                scannedPackages.add(app.getPackageName());
            }
        }
    }


}
