/*
 * Keeps app and file threats from the local security database in step with server L4eThreat
 * records by sending detection and response events, and records which events have gone out.
 * matchesData and matchesThreat choose which local records and server threats this synchronizer
 * handles. updateThreat sends a detection event for a local open threat that the server does not
 * have open. resolveThreat sends a detection event if none was sent yet, then a REMOVE response,
 * for a locally resolved threat the server lacks. addThreat either reports a server-open threat
 * without a matching local open record as resolved, or copies the server's action type into local
 * resource data. Synced markers in the threat data store, keyed by GUID and SyncType ACTIVE or
 * RESOLVED, are the shared state that stops each event from being sent twice.
 */
package com.peltara.threatsynccore.synchronizer;

import com.peltara.androidcommons.util.Immutable;
import com.peltara.appssecurity.db.SecurityDB;
import com.peltara.appssecurity.security.ResolvedThreat;
import com.peltara.appssecurity.security.ResourceData;
import com.peltara.appssecurity.security.ScanScope;
import com.peltara.appssecurity.security.events.SecurityEventComposer;
import com.peltara.security.threatnet.kb.ResponseKind;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import com.peltara.threatcore.IThreatData;
import com.peltara.threatcore.IThreatDataStore;
import com.peltara.threatcore.L4eThreat;
import com.peltara.threatcore.db.SyncType;
import com.peltara.threatcore.filter.ThreatFilter;
import com.peltara.threatcore.model.OpenThreatData;
import com.peltara.threatcore.model.ResolvedThreatData;
import com.peltara.threatcore.util.ThreatTypeDetector;

import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.TimeUnit;

public final class AppFileThreatSynchronizer extends ThreatSynchronizer {

    public static final Logger LOG = LoggerFactory.getLogger(AppFileThreatSynchronizer.class);
    /**
     * Compared with the server threat type after lowercasing with Locale.US, so "Application" or
     * "FILE" also match.
     */
    public static final List<String> APP_FILE_TYPES = Immutable.newList("application", "file");
    /**
     * The "blacklisted_app" classification is matched by BlacklistedAppThreatSynchronizer instead.
     * matchesThreat rejects threats with either classification even when their type is application
     * or file, and this comparison is case-sensitive, unlike the type check.
     */
    public static final List<String> EXCLUDED_CLASSIFICATIONS = Immutable.newList("blacklisted_app", "sideloaded_app");

    /**
     * Ninety days is 7,776,000,000 ms. resolveThreat sends nothing for threats resolved before now
     * minus this span.
     */
    public static final long RESOLVED_THREAT_MAX_AGE_MS = TimeUnit.DAYS.toMillis(90);

    public final SecurityEventComposer securityEventComposer;
    public final IThreatDataStore threatDataStore;
    public final ThreatFilter threatFilter;

    public AppFileThreatSynchronizer(Set syncTypes, SecurityEventComposer securityEventComposer,
                                     IThreatDataStore threatDataStore, ThreatFilter threatFilter) {
        super(syncTypes);
        this.securityEventComposer = securityEventComposer;
        this.threatDataStore = threatDataStore;
        this.threatFilter = threatFilter;
    }

    @Override
    public final boolean matchesData(IThreatData localThreat) {
        // Selection is by URI alone, so open and resolved local records both pass here;
        // updateThreat and resolveThreat tell them apart with instanceof checks.
        return ThreatTypeDetector.isSecurityDbThreat(localThreat.getUri());
    }

    @Override
    public final boolean isThreatChanged(IThreatData localThreat, L4eThreat l4eThreat) {
        // Only the numeric value of the server action type is compared with the local action type,
        // and other fields are ignored. addThreat uses the result to decide whether to rewrite
        // local resource data.
        return l4eThreat.getActionType().getNumberVal() != localThreat.getActionType();
    }

    @Override
    public final boolean matchesThreat(L4eThreat l4eThreat) {
        String type = l4eThreat.getType();
        String classification = l4eThreat.getLesClassification();
        // The type must be non-null and in APP_FILE_TYPES ignoring case, and a null classification
        // is accepted. For example, type "File" with classification null matches, but type
        // "application" with "sideloaded_app" does not.
        return ((type != null && APP_FILE_TYPES.contains(type.toLowerCase(Locale.US)))
                && (classification == null || !EXCLUDED_CLASSIFICATIONS.contains(classification)));
    }

    @Override
    public final void updateThreat(IThreatData localThreat, L4eThreat l4eThreat) {
        // A local open threat is reported only when the server has no record of it (null) or has
        // it closed. If the server still has it open, nothing is sent.
        if (l4eThreat == null || !l4eThreat.isOpen()) {
            if (localThreat instanceof OpenThreatData) {

                // Threats the filter does not consider warnable are never reported, whatever their
                // sync state.
                if (!threatFilter.isWarnableThreat(localThreat)) {
                    LOG.debug("Local threat {} is filtered and filtered threats cannot be warned", localThreat.getThreatGuid());
                } else {
                    // The ACTIVE marker means a detection event for this GUID was already sent, by
                    // this method or by resolveThreat, so sending again would duplicate it.
                    if (threatDataStore.isSynced(localThreat.getThreatGuid(), SyncType.ACTIVE)) {
                        LOG.debug("Synced Active Threat: {}. Skipping.", localThreat.getThreatGuid());
                    } else {
                        OpenThreatData appFileThreatData = (OpenThreatData) localThreat;
                        ResourceData resourceData = appFileThreatData.getResourceData();
                        LOG.debug("New confirmed open threat guid {}", resourceData.getGuid());

                        try {
                            // Scan scope follows the resource URI: app URIs map to
                            // INSTALL_APP_SCAN and any other URI maps to SINGLE_FILE_SCAN.
                            if (ThreatTypeDetector.isAppThreat(resourceData.getUri())) {
                                securityEventComposer.composeAndSendDetectionEvent(resourceData, ScanScope.INSTALL_APP_SCAN);
                            } else {
                                securityEventComposer.composeAndSendDetectionEvent(resourceData, ScanScope.SINGLE_FILE_SCAN);
                            }
                            // The ACTIVE marker is written only after the send returns without
                            // throwing, so a failed send is tried again on a later run.
                            threatDataStore.addSyncedThreat(localThreat.getThreatGuid(), SyncType.ACTIVE);
                        } catch (Exception e) {
                            // Any exception is logged and swallowed, so one failing threat does
                            // not abort the caller. Only the URI is logged, not the exception
                            // itself.
                            LOG.error("Exception sending detection event for {}", resourceData.getUri());
                        }
                    }
                }
            } else {
                LOG.warn("Received a local threat in AppFileThreatSynchronizer that is not OpenDbLesThreatData");
            }
        } else {
            LOG.debug("Threat {} is still open on the server", localThreat.getThreatGuid());
        }
    }

    @Override
    public final void resolveThreat(IThreatData localThreat, L4eThreat l4eThreat) {
        // Only local resolved threats with no server counterpart are reported. If the server
        // already has the threat, this method does nothing.
        if (l4eThreat == null) {
            if (localThreat instanceof ResolvedThreatData) {
                if (!threatFilter.isWarnableThreat(localThreat)) {
                    LOG.debug("Local threat {} is filtered and filtered threats cannot be warned", localThreat.getThreatGuid());
                } else {
                    ResolvedThreatData resolvedThreatData = (ResolvedThreatData) localThreat;
                    ResolvedThreat resolvedThreat = resolvedThreatData.getResolvedThreat();
                    ResourceData resourceData = resolvedThreat.getResourceData();

                    long currentTimeMs = System.currentTimeMillis();
                    // The cutoff is now minus 90 days. For a resolution time 91 days ago,
                    // getResolvedAt() is before the cutoff, so no events are sent.
                    long sinceEpochResolvedThreatTimeMs = currentTimeMs - RESOLVED_THREAT_MAX_AGE_MS;
                    if (resolvedThreat.getResolvedAt().before(new Date(sinceEpochResolvedThreatTimeMs))) {

                        LOG.debug("Threat {} older than {} ms will not be warned.", resolvedThreatData.getThreatGuid(),
                                RESOLVED_THREAT_MAX_AGE_MS);
                    } else {
                        String uri = resourceData.getUri();
                        ScanScope scanScope = ScanScope.SINGLE_FILE_SCAN;
                        String appName = null;
                        if (ThreatTypeDetector.isAppThreat(uri)) {
                            scanScope = ScanScope.INSTALL_APP_SCAN;
                            appName = uri.replace("package://", "");
                        }
                        // Detection is sent before resolution. When the detection was already
                        // marked, only the response event below is sent.
                        if (threatDataStore.isSynced(localThreat.getThreatGuid(), SyncType.ACTIVE)) {
                            LOG.debug("Threat detection was already synced: {}. Skipping threat detection write",
                                    localThreat.getThreatGuid());
                        } else {
                            securityEventComposer.composeAndSendDetectionEvent(resolvedThreat, appName, scanScope);
                            threatDataStore.addSyncedThreat(localThreat.getThreatGuid(), SyncType.ACTIVE);
                        }

                        // This return only skips the final log line, because the detection step
                        // above has already run.
                        if (threatDataStore.isSynced(localThreat.getThreatGuid(), SyncType.RESOLVED)) {
                            LOG.debug("Threat resolution was already synced: {}. Skipping threat resolution write",
                                    localThreat.getThreatGuid());
                            return;
                        } else {
                            // The response kind is REMOVE. It carries the resource's incident id,
                            // GUID, URI and first assessment, along with the local resolution
                            // time.
                            securityEventComposer.composeAndSendResponseEvent(resourceData.getIncidentId(),
                                    resourceData.getGuid(), ResponseKind.REMOVE, resourceData.getUri(), appName,
                                    resourceData.getFirstAssessment(), resolvedThreat.getResolvedAt());
                            // Unlike in updateThreat, exceptions from these sends are not caught
                            // here. They propagate to the caller and leave the corresponding
                            // marker unwritten.
                            threatDataStore.addSyncedThreat(localThreat.getThreatGuid(), SyncType.RESOLVED);
                        }

                        LOG.debug("Threat resolved: {}", resourceData.getGuid());
                    }
                }
            } else {
                LOG.error("Received a local threat in AppFileThreatSynchronizer that is not ResolvedDbLesThreatData");
            }
        } else {
            LOG.debug("Server threat exists for {}. Skipping.", localThreat.getThreatGuid());
        }
    }

    @Override
    public final void addThreat(IThreatData localThreat, L4eThreat l4eThreat) {
        // Closed server threats are ignored by this method.
        if (!l4eThreat.isOpen()) {
            LOG.info("ThreatSyncCore skipping open threat {} because it is closed", l4eThreat.getThreatGuid());
        } else {
            // When there is no local open record with the same GUID, the server's open threat is
            // treated as resolved on the device. A REMOVE response is sent with the current time
            // and no first assessment.
            if (localThreat == null || !(localThreat instanceof OpenThreatData)
                    || !localThreat.getThreatGuid().equals(l4eThreat.getThreatGuid())){
                // The RESOLVED marker for the server GUID keeps this response from being sent on
                // every sync.
                if (!threatDataStore.isSynced(l4eThreat.getThreatGuid(), SyncType.RESOLVED)) {
                    LOG.info("ThreatSyncCore syncing response event for open threat {}",
                            l4eThreat.getThreatGuid());

                    // Threat was detected, then resolved
                    securityEventComposer.composeAndSendResponseEvent(l4eThreat.getThreatId(), l4eThreat.getThreatGuid(),
                            ResponseKind.REMOVE, l4eThreat.getFileSystemPath(), l4eThreat.getPackageName(), null, new Date());
                    threatDataStore.addSyncedThreat(l4eThreat.getThreatGuid(), SyncType.RESOLVED);
                } else {
                    LOG.info("Duplicating Threat resolution: {}. Skipping threat resolution write", l4eThreat.getThreatGuid());
                }
                return;
            }
            // A matching local open record is rewritten only when isThreatChanged finds the action
            // type differs.
            if (!isThreatChanged(localThreat, l4eThreat)) {
                return;
            }
            int updateServerAction = l4eThreat.getActionType().getNumberVal();
            // SecurityDB is reached through its singleton rather than through the injected threat
            // data store.
            SecurityDB securityDB = SecurityDB.getInstance();
            OpenThreatData appFileThreatData = (OpenThreatData) localThreat;
            ResourceData r = appFileThreatData.getResourceData();

            // The server action's numeric value replaces the local detection action, and both the
            // resource data and the active threat data are then saved.
            r.setDetectionAction(updateServerAction);
            securityDB.replaceResourceData(r);
            securityDB.updateActiveThreatData(r);

            LOG.debug("Updated local resource data with server action type");
        }
    }

}
