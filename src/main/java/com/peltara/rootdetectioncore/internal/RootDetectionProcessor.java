/*
 * Records root-detection signals per assessment and category in a lock-guarded store, reports them
 * as firmware events through metronSender, and notifies listeners. processSignal works out the
 * policy response and filters it through handleExistingEntries and isAlreadyRecorded. It then
 * stores an entry from createEntry, may add a local OS threat, and uploads with sendFirmwareEvent.
 * resolveCategory deletes entries through resolveEntry, which sends a normalized event once an
 * assessment has no entries left. publishCallbacks builds a RootDetectionStatus from the stored
 * entries and publishes it. The public entry points hold database.lock for their body and release
 * it in finally.
 */
package com.peltara.rootdetectioncore.internal;

import com.peltara.androidcommons.log.HandledLogEntry;
import com.peltara.androidcommons.util.DateUtils;
import com.peltara.androidcommons.util.UuidUtils;
import com.peltara.bluffdale.enums.AnomalousFirmwareClassification;
import com.peltara.bluffdale.enums.AnomalousFirmwareSignal;
import com.peltara.bluffdale.enums.Response;
import com.peltara.bluffdale.messages.security.AnomalousFirmwareEvent;
import com.peltara.bluffdale.messages.security.NormalizedFirmwareEvent;
import com.peltara.change.events.threat.Classification;
import com.peltara.commonplatform.Components;
import com.peltara.metronclient.MetronEventSender;
import com.peltara.policymanager.PolicyManager;
import com.peltara.policymanager.PolicyManagerProvider;
import com.peltara.rootdetectioncore.RootDetectionComponent;
import com.peltara.rootdetectioncore.RootDetectionConfigProvider;
import com.peltara.rootdetectioncore.RootDetectionListener;
import com.peltara.rootdetectioncore.RootDetectionStatus;
import com.peltara.rootdetectioncore.internal.db.RootDetectionEntryDao;
import com.peltara.rootdetectioncore.internal.db.RootDetectionThreat;
import com.peltara.rootdetectioncore.internal.db.RootDetectionThreatStore;
import com.peltara.rootdetectioncore.internal.manifestdetection.ondevice.OnDeviceRootDetectionManager;
import com.peltara.security.threatnet.kb.Assessment;
import com.peltara.security.threatnet.kb.ResponseKind;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import com.peltara.threatcore.IThreatData;
import com.peltara.threatcore.IThreatDataStore;
import com.peltara.threatcore.L4eThreat;
import com.peltara.threatcore.ThreatCoreComponent;
import com.peltara.threatcore.ThreatLoader;
import com.peltara.threatcore.localdetection.LocalDetectionPreconditions;
import com.peltara.threatcore.model.OsThreatData;

import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

public abstract class RootDetectionProcessor {
    public static final Logger logger = LoggerFactory.getLogger(RootDetectionProcessor.class);
    /**
     * Only this kind makes a published status insecure. MONITOR, NO_ASSESSMENT and every other
     * kind leave secure true.
     */
    public static final ResponseKind alertKind = ResponseKind.ALERT;

    public final RootDetectionThreatStore database;
    public final RootDetectionListenerRegistry listenerRegistry;
    public final MetronEventSender metronSender;
    public final PolicyManager policyManager;
    public final PolicyManagerProvider policyManagerProvider;
    public final boolean reportMonitorResponse;
    public final boolean localThreatGeneration;
    public final LocalDetectionPreconditions localDetectionPreconditions;
    public final ThreatLoader threatLoader;
    public final IThreatDataStore threatDataStore;
    public final UuidUtils uuidUtils;
    public final RootDetectionConfigProvider.ClientDetectionType clientDetectionType;

    public RootDetectionProcessor(
            RootDetectionThreatStore database,
            RootDetectionListenerRegistry listenerRegistry,
            MetronEventSender metronSender,
            PolicyManager policyManager,
            PolicyManagerProvider policyManagerProvider,
            ThreatLoader threatLoader,
            IThreatDataStore threatDataStore,
            UuidUtils uuidUtils) {
        this.database = database;
        this.listenerRegistry = listenerRegistry;
        this.metronSender = metronSender;
        this.policyManager = policyManager;
        this.policyManagerProvider = policyManagerProvider;
        // Read from the component config once, at construction. This instance does not see later
        // config changes, and the same holds for localThreatGeneration and clientDetectionType.
        this.reportMonitorResponse = Components.from(RootDetectionComponent.class).rootDetectionConfigProvider()
                .shouldReportMonitorResponse();
        this.localThreatGeneration = Components.from(RootDetectionComponent.class).rootDetectionConfigProvider()
                .shouldEnableLocalThreatGeneration();
        this.localDetectionPreconditions = Components.from(ThreatCoreComponent.class).localDetectionPreconditions();
        this.threatLoader = threatLoader;
        this.threatDataStore = threatDataStore;
        this.uuidUtils = uuidUtils;
        this.clientDetectionType = Components.from(RootDetectionComponent.class)
                .rootDetectionConfigProvider()
                .getClientDetectionType();
    }

    /**
     * Response kinds that keep an assessment's stored entries in handleExistingEntries. Any other
     * kind, including NO_ASSESSMENT, clears them.
     */
    public static final HashSet<ResponseKind> alertingKinds = new HashSet<>();

    static {
        alertingKinds.add(ResponseKind.ALERT);
        alertingKinds.add(ResponseKind.MONITOR);
    }

    /**
     * Builds an unsaved entry stamped with the current time. The caller inserts it.
     */
    public static RootDetectionThreat createEntry(
            long assessmentId,
            ResponseKind responseKind,
            RootDetectionStatus.Category category,
            List<RootDetectionThreat> firstEntriesForAssessment,
            AnomalousFirmwareEvent.Context context,
            AnomalousFirmwareClassification classification) {
        logger.debug("createEntry()");
        // Entries of one assessment share one event GUID. The first stored entry's GUID is reused,
        // and a random one is made only when the assessment has no entry yet. Because of this,
        // resolveEntry and handleExistingEntries can close every category of an assessment with a
        // single normalized event.
        String eventId = firstEntriesForAssessment.isEmpty() ? UUID.randomUUID().toString() : firstEntriesForAssessment.get(0).eventGuid;
        RootDetectionThreat entry = new RootDetectionThreat();
        entry.category = category;
        entry.assessmentId = assessmentId;
        entry.eventGuid = eventId;
        entry.createdAt = System.currentTimeMillis();
        entry.responseKind = responseKind;
        entry.firmwareClassification = classification;
        entry.firmwareContext = context;
        return entry;
    }

    public final void resolveEntry(long assessmentId, RootDetectionStatus.Category category) {
        logger.debug("resolveEntry()");

        // Warns when the caller does not already hold database.lock. resolveCategory calls this
        // with the lock held, so the check passes on that path.
        if (!this.database.lock.isHeldByCurrentThread()) {
            RootDetectionThreatStore.logger.warn("[root-detection] missing read lock while accessing the root detection DB",
                    new HandledLogEntry());
        }
        // Looked up before the delete so that its eventGuid is still at hand for the normalized
        // event below.
        RootDetectionThreat entry = this.database.database.rootDetectionEntryDao().findByAssessmentAndCategory(assessmentId, category);

        try {
            this.database.lock.lock();
            this.database.database.rootDetectionEntryDao().delete(entry);
        } finally {
            this.database.lock.unlock();
        }
        if (!this.database.lock.isHeldByCurrentThread()) {
            RootDetectionThreatStore.logger.warn("[root-detection] missing read lock while accessing the root detection DB",
                    new HandledLogEntry());
        }
        // A NormalizedFirmwareEvent is sent only once the assessment's last category is gone, and
        // it carries the GUID its entries share. While other categories stay stored, nothing is
        // sent.
        if (this.database.database.rootDetectionEntryDao().findByAssessmentId(assessmentId).isEmpty()) {
            NormalizedFirmwareEvent event = new NormalizedFirmwareEvent.Builder()
                    .event_id(0L)
                    .event_guid(entry.eventGuid)
                    .timestamp(DateUtils.dateToServerIso8601(new Date()))
                    .build();
            metronSender.send(event);
        }
    }

    /**
     * Order matters here. The response kind must be known before handleExistingEntries and
     * isAlreadyRecorded run. The entry must also be inserted before the upload, so that a later
     * resolveEntry finds its GUID.
     */
    public final void processSignal(
            long assessmentId,
            RootDetectionStatus.Category category,
            AnomalousFirmwareSignal signal,
            AnomalousFirmwareEvent.Context context,
            AnomalousFirmwareClassification classification) {
        ResponseKind responseKind = null;
        boolean uploadResults = true;
        try {
            // Held across lookup, insert and upload, so another processSignal call waits until
            // this one finishes. The lock/unlock pair inside handleExistingEntries nests within
            // this hold.
            database.lock.lock();
            if (!database.lock.isHeldByCurrentThread()) {
                RootDetectionThreatStore.logger.warn("[root-detection] missing read lock while accessing the root detection DB",
                        new HandledLogEntry());
            }
            List<RootDetectionThreat> firstEntriesForAssessment = database.database.rootDetectionEntryDao().findByAssessmentId(assessmentId);
            // Id 0 is the assessmentId preset by RootDetectionRule.builder. It is treated as ALERT
            // with no policy lookup. A non-zero id with no assessment becomes NO_ASSESSMENT, which
            // handleExistingEntries treats as non-alerting.
            if (assessmentId == 0L) {
                responseKind = ResponseKind.ALERT;
            } else {
                Assessment assessment = policyManager.getAssessmentById(assessmentId);
                if (assessment == null) {
                    responseKind = ResponseKind.NO_ASSESSMENT;
                    logger.error("[root-detection] No assessment for assessmentId={}", assessmentId);
                } else {
                    responseKind = assessment.getResponse();
                }
            }
            // True when the response is non-alerting, in which case existing entries were
            // normalized and deleted. It is also true for MONITOR with monitor reporting off. In
            // either case nothing new is stored or sent.
            if (handleExistingEntries(responseKind, firstEntriesForAssessment)) {
                logger.debug("[root-detection] returning from processSignal early");
                return;
            }

            // Skips a repeat of a stored assessment and category pair that has the same response
            // kind. The prop-scan case also compares service names.
            if (isAlreadyRecorded(assessmentId, responseKind, category, context)) {
                logger.debug("[root-detection] ignoring already seen assessmentId({}), responseKind({})", assessmentId, responseKind);
                return;
            }

            RootDetectionThreat entry = createEntry(assessmentId, responseKind, category, firstEntriesForAssessment, context, classification);
            // Stored before the upload decision, so the entry exists and can later be resolved
            // even when no event is uploaded.
            database.insert(entry);
            logger.debug("[root-detection] localDetectionPreconditions: {} localThreatGeneration: {}", localDetectionPreconditions.arePreconditionsMet(),
                    localThreatGeneration);

            // A local OS threat is made only when both the config flag and the shared
            // local-detection preconditions allow it.
            if (localThreatGeneration && localDetectionPreconditions.arePreconditionsMet()) {
                addLocalThreat(entry);
            }
            // False only for an OnDeviceRootDetectionManager running with HYBRID client detection.
            // For example, HYBRID with another subclass gives true, and an
            // OnDeviceRootDetectionManager with a non-HYBRID type also gives true.
            uploadResults = !(clientDetectionType == RootDetectionConfigProvider.ClientDetectionType.HYBRID) || !(this instanceof OnDeviceRootDetectionManager);

            if (!uploadResults) {
                logger.debug("[root-detection] NOT UPLOADING EVENT FOR, assessmentId({}), responseKind({})", assessmentId, responseKind);
                return;
            }
            sendFirmwareEvent(entry, signal, context, classification);
        } catch (Exception ex) {
            logger.warn("[root-detection] process failed for category: " + category + ", with: " + ex.getMessage(), ex);
        } finally {
            database.lock.unlock();
        }
    }

    public final void resolveCategory(
            RootDetectionStatus.Category category,
            Set<Long> activeAssessmentIds) {
        // Same upload rule as processSignal. An on-device manager in HYBRID mode resolves nothing
        // and returns before taking the lock.
        boolean uploadResults = !(clientDetectionType == RootDetectionConfigProvider.ClientDetectionType.HYBRID) || !(this instanceof OnDeviceRootDetectionManager);
        if (!uploadResults) {
            logger.debug("[root-detection] NOT RESOLVING category({})", category);
            return;
        }
        try {
            database.lock.lock();
            // Each returned id goes to resolveEntry, which deletes that id's entry for this
            // category while this lock is held.
            Set<Long> unreportedAssessmentIds = database.getUnreportedAssessmentIds(category, activeAssessmentIds);

            for (Long id : unreportedAssessmentIds) {
                resolveEntry(id, category);
            }
        } catch (Exception ex) {
            logger.warn("[root-detection] resolve failed for category: " + category + ", with: " + ex.getMessage(), ex);
        } finally {
            database.lock.unlock();
        }
    }

    public final void addLocalThreat(RootDetectionThreat entry) {
        // Active OS-category threats. Each element is cast to OsThreatData below.
        List<IThreatData> iThreatDataList = threatLoader.getActiveThreatsOfType(IThreatData.DBThreatCategory.OS);

        Classification classificationType;
        // Only ACCESS_CONTROL_VIOLATION and JAILBREAK have their own mapping. Every other firmware
        // classification becomes UNKNOWN.
        switch (entry.firmwareClassification) {
            case ACCESS_CONTROL_VIOLATION:
                classificationType = Classification.ACCESS_CONTROL_VIOLATION;
                break;
            case JAILBREAK:
                classificationType = Classification.ROOT_JAILBREAK;
                break;
            default:
                classificationType = Classification.UNKNOWN;
        }

        boolean hasMatchingThreatInDatabase = false;
        for (IThreatData iThreatData : iThreatDataList) {
            OsThreatData osThreatData = (OsThreatData) iThreatData;
            if (osThreatData.getClassification() == classificationType) {
                hasMatchingThreatInDatabase = true;
            }
        }

        // Keeps at most one active OS threat per classification. If a matching one exists, nothing
        // is added and listeners are not called.
        if (hasMatchingThreatInDatabase) {
            return;
        }

        // Built from the classification name (passed twice), the current time, a fresh random
        // UUID, the NOTIFY action number, the LOCAL scope value and the string "high".
        OsThreatData newThreat = new OsThreatData(
                classificationType.name(),
                new Date(System.currentTimeMillis()),
                false,
                null,
                null,
                uuidUtils.getRandomUuid(),
                classificationType.name(),
                L4eThreat.ActionType.NOTIFY.getNumberVal(),
                IThreatData.DetectionScope.LOCAL.getValue(),
                "high");

        logger.debug("[ROOT DETECTION] creating local root detection threat {}", newThreat);

        threatDataStore.addOsThreat(newThreat);

        // A fresh FanOutListener passes the new threat to every registered listener on the main
        // thread.
        RootDetectionListener listener = listenerRegistry.createListener();
        listener.onThreatStateChange(newThreat);
    }


    /**
     * Uploads one AnomalousFirmwareEvent for a stored entry. The policy version and timestamp are
     * read at send time, not taken from the entry.
     */
    public final void sendFirmwareEvent(
            RootDetectionThreat entry,
            AnomalousFirmwareSignal signal,
            AnomalousFirmwareEvent.Context context,
            AnomalousFirmwareClassification classification) {
        // Each event reports exactly one signal, so signal_count is fixed at 1. event_guid links
        // it to the normalized event sent later by resolveEntry or handleExistingEntries.
        AnomalousFirmwareEvent.Builder event = new AnomalousFirmwareEvent.Builder()
                .detected_signals(Collections.singletonList(signal))
                .signal_count(1L)
                .context(context)
                .event_classification(classification)
                .event_id(0L)
                .event_guid(entry.eventGuid);

        // Id 0 is left out of the event rather than sent as 0.
        if (entry.assessmentId != 0L) {
            event.assessment_id(entry.assessmentId);
        }

        // ALERT and MONITOR map directly. REMOVE and UPDATE are logged as invalid for root
        // detection but are still forwarded as they are. NO_ASSESSMENT and any other kind become
        // NO_ACTION.
        Response response;
        if (entry.responseKind == ResponseKind.ALERT) {
            response = Response.ALERT;
        } else if (entry.responseKind == ResponseKind.MONITOR) {
            response = Response.MONITOR;
        } else if (entry.responseKind == ResponseKind.REMOVE) {
            logger.warn("[root-detection] Invalid ResponseKind => {} for root detection.", entry.responseKind.getName());
            response = Response.REMOVE;
        } else if (entry.responseKind == ResponseKind.UPDATE) {
            logger.warn("[root-detection] Invalid ResponseKind => {} for root detection.", entry.responseKind.getName());
            response = Response.UPDATE;
        } else {
            response = Response.NO_ACTION;
        }
        event.client_response(response);
        event.client_policy_version(policyManagerProvider.getSecurityV3PolicyVersion());
        event.timestamp(DateUtils.dateToServerIso8601(new Date()));
        logger.info("[root-detection] sending event to metron: {}", classification.name());
        metronSender.send(event.build());
    }

    // We want to publish the status to the listener, regardless
    // whether metron upload is suppressed based on response kind.
    public final void publishCallbacks(
            Long assessmentId,
            RootDetectionStatus.Category category,
            List<String> results) {
        try {
            database.lock.lock();
            // Stays true when assessmentId is null, so a status without an assessment is always
            // secure and carries no guid or detection time.
            boolean secure = true;
            if (assessmentId != null) {
                ResponseKind responseKind;
                // Same resolution as processSignal: 0 means ALERT, and a missing assessment means
                // NO_ASSESSMENT.
                if (assessmentId == 0L) {
                    responseKind = ResponseKind.ALERT;
                } else {
                    Assessment assessment = this.policyManager.getAssessmentById(assessmentId);
                    if (assessment == null) {
                        logger.error("[root-detection] No assessment for assessmentId={}", assessmentId);
                        responseKind = ResponseKind.NO_ASSESSMENT;
                    } else {
                        responseKind = assessment.getResponse();
                    }
                }
                // Only ALERT gives secure = false. For example, MONITOR or NO_ASSESSMENT give
                // true.
                secure = !alertKind.equals(responseKind);
            }

            RootDetectionStatus.Builder status = RootDetectionStatus.builder()
                    .category(category)
                    .results(results)
                    .secure(secure);
            if (!database.lock.isHeldByCurrentThread()) {
                RootDetectionThreatStore.logger.warn("[root-detection] missing read lock while accessing the root detection DB",
                        new HandledLogEntry());
            }
            RootDetectionEntryDao dao = database.database.rootDetectionEntryDao();
            // aggregateSecure covers the whole store, not just this assessment. It is true when
            // countExcludingResponseKind(MONITOR) returns 0.
            status = status.aggregateSecure(dao.countExcludingResponseKind(ResponseKind.MONITOR) == 0);
            if (!database.lock.isHeldByCurrentThread()) {
                RootDetectionThreatStore.logger.warn("[root-detection] missing read lock while accessing the root detection DB",
                        new HandledLogEntry());
            }
            // Classifications come from the store queried with MONITOR, the same argument as the
            // count above.
            status = status.firmwareClassification(
                    database.database.rootDetectionEntryDao().findDistinctFirmwareClassifications(ResponseKind.MONITOR));

            if (assessmentId != null) {
                status.assessmentId(assessmentId);
            }

            // if this detection is not secure, the call back should include some additional unique values
            // associated with the detection.
            if (!secure) {
                // Unboxing only ever sees a non-null id, because secure can turn false only inside
                // the assessmentId != null branch.
                long id = assessmentId;
                if (!database.lock.isHeldByCurrentThread()) {
                    RootDetectionThreatStore.logger.warn("[root-detection] missing read lock while accessing the root detection DB",
                            new HandledLogEntry());
                }
                // The stored entry for this assessment and category supplies the GUID its
                // assessment shares and the time the entry was created.
                RootDetectionThreat outcome = database.database.rootDetectionEntryDao().findByAssessmentAndCategory(id, category);
                status.guid(outcome.eventGuid)
                        .detectedAt(outcome.createdAt);
            }

            RootDetectionStatus statusObj = status.build();
            logger.debug("[root-detection] publish root detection status to callbacks");
            // Published while the lock is still held. The listeners themselves run later, from the
            // task posted to the main thread.
            this.listenerRegistry.createListener().onPublish(statusObj);
        } catch (Exception ex) {
            logger.warn("[root-detection] generateCallbacks failed for category: " + category + ", with: " + ex.getMessage(), ex);
        } finally {
            database.lock.unlock();
        }
    }

    /**
     * Returns true when a stored entry for this assessment and category already has the same
     * response kind. For PROP_SCAN_DETECTION, the stored and new service-name lists must also
     * match.
     */
    public final boolean isAlreadyRecorded(
            long assessmentId,
            ResponseKind responseKind,
            RootDetectionStatus.Category category,
            AnomalousFirmwareEvent.Context context) {
        if (!this.database.lock.isHeldByCurrentThread()) {
            RootDetectionThreatStore.logger.warn("[root-detection] missing read lock while accessing the root detection DB",
                    new HandledLogEntry());
        }
        RootDetectionThreat firstEntryForAssessment = this.database.database.rootDetectionEntryDao().findByAssessmentAndCategory(assessmentId, category);

        if (firstEntryForAssessment == null) {
            return false;
        }

        if (!responseKind.equals(firstEntryForAssessment.responseKind)) {
            return false;
        }

        AnomalousFirmwareEvent.Context previousEventContext = firstEntryForAssessment.firmwareContext;
        // Equal size plus containsAll treats the lists as sets when they hold no duplicates. For
        // example, stored [a, b] against new [b, a] counts as recorded, while new [a] or [a, b, c]
        // does not. A changed prop-scan result is therefore stored and uploaded again.
        if (category == RootDetectionStatus.Category.PROP_SCAN_DETECTION) {
            return previousEventContext.props_scan.service_names.size() == context.props_scan.service_names.size()
                    && previousEventContext.props_scan.service_names.containsAll(context.props_scan.service_names);
        }

        return true;
    }

    /**
     * Returns true when processSignal must stop. For a non-alerting kind, it sends one
     * NormalizedFirmwareEvent with the first entry's GUID, which all entries share, and deletes
     * every entry. With no entries it simply returns true.
     */
    public final boolean handleExistingEntries(
            ResponseKind responseKind,
            List<RootDetectionThreat> firstEntriesForAssessment) {
        boolean shouldReturn = false;

        if (!alertingKinds.contains(responseKind)) {
            if (!firstEntriesForAssessment.isEmpty()) {
                boolean uploaded = false;
                for (RootDetectionThreat entry : firstEntriesForAssessment) {
                    if (!uploaded) {
                        NormalizedFirmwareEvent event = new NormalizedFirmwareEvent.Builder()
                                .event_id(0L)
                                .event_guid(entry.eventGuid)
                                .timestamp(DateUtils.dateToServerIso8601(new Date()))
                                .build();
                        logger.debug("[root-detection] sending event to metron");
                        metronSender.send(event);
                        uploaded = true;
                    }
                    try {
                        // Runs inside processSignal's hold on the same lock, so this pair nests
                        // within it.
                        this.database.lock.lock();
                        this.database.database.rootDetectionEntryDao().delete(entry);
                    } finally {
                        this.database.lock.unlock();
                    }
                }
            }
            shouldReturn = true;
        } else if (responseKind == ResponseKind.MONITOR && !reportMonitorResponse) {
            // A monitor response is only handled further when monitor reporting is enabled.
            shouldReturn = true;
        }
        return shouldReturn;
    }

}
