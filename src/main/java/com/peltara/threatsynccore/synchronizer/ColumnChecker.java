/*
 * Handles network threats, meaning local network or net-sec records and server threats of type
 * "network". When a local threat has no server counterpart, updateThreat asks NetworkSecurity to
 * probe again. addThreat acts on an open server threat that is not already recorded locally under
 * the same GUID and not yet marked RESOLVED. It maps the threat's numeric classification to MITM,
 * gateway address change or port scan, fetches the matching assessment details, publishes one
 * event through the metron publisher, and then sets the RESOLVED marker. resolveThreat does
 * nothing.
 */
package com.peltara.threatsynccore.synchronizer;

import com.peltara.bluffdale.enums.ProbingTrigger;
import com.peltara.bluffdale.enums.Response;
import com.peltara.change.events.threat.Classification;
import com.peltara.networksecurity.NetworkSecurity;
import com.peltara.networksecurity.NetworkSecurityFactory;
import com.peltara.networksecurity.assessment.NetworkThreatAssessmentDetails;
import com.peltara.networksecurity.assessment.NetworkThreatAssessmentProvider;
import com.peltara.networksecurity.metron.NetworkConnectionStateMetronPublisher;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import com.peltara.threatcore.IThreatData;
import com.peltara.threatcore.IThreatDataStore;
import com.peltara.threatcore.L4eThreat;
import com.peltara.threatcore.db.SyncType;
import com.peltara.threatcore.util.ThreatTypeDetector;

import java.util.Collections;
import java.util.List;
import java.util.Set;

import org.apache.commons.lang3.StringUtils;

/**
 * Synchronizer for network threats; requests probing of the network state
 * when a local threat has no server counterpart.
 */
public final class ColumnChecker extends ThreatSynchronizer {
    public final NetworkSecurity networkSecurity;
    public final NetworkThreatAssessmentProvider networkThreatAssessmentProvider;
    public final NetworkConnectionStateMetronPublisher publisher;
    /**
     * Holds the RESOLVED markers that keep addThreat from publishing the same server threat twice.
     */
    public final IThreatDataStore threatDataStore;

    public static final Logger LOG = LoggerFactory.getLogger(ColumnChecker.class);
    /**
     * This list and EMPTY_LIST_SECOND are passed as the two list arguments of
     * assembleAndSendToMetron for MITM events, and nothing in this class fills them.
     */
    public static final List<String> EMPTY_LIST_FIRST = Collections.emptyList();
    public static final List<String> EMPTY_LIST_SECOND = Collections.emptyList();

    public ColumnChecker(Set syncTypes, NetworkConnectionStateMetronPublisher publisher,
                         NetworkSecurityFactory networkSecurityFactory, NetworkThreatAssessmentProvider networkThreatAssessmentProvider,
                         IThreatDataStore threatDataStore) {
        super(syncTypes);
        this.publisher = publisher;
        // The factory is called once here, so every probe request from this instance goes to the
        // same NetworkSecurity.
        this.networkSecurity = networkSecurityFactory.create();
        this.networkThreatAssessmentProvider = networkThreatAssessmentProvider;
        this.threatDataStore = threatDataStore;
    }

    @Override
    public final boolean matchesData(IThreatData localThreat) {
        String uri = localThreat.getUri();

        // Either URI form counts as a network threat.
        return ThreatTypeDetector.isNetworkThreat(uri) || ThreatTypeDetector.isNetSecThreat(uri);
    }

    @Override
    public final boolean matchesThreat(L4eThreat l4eThreat) {
        // Exact, case-sensitive match on the server type "network".
        return StringUtils.equals(l4eThreat.getType(), "network");
    }

    @Override
    public final void updateThreat(IThreatData localThreat, L4eThreat l4eThreat) {
        // Probing is requested only when the server has no record of the local threat. If a server
        // record is present, the method returns at once.
        if (l4eThreat != null) {
            return;
        }
        LOG.debug("Start to resolve network connection threat {}", localThreat.getThreatGuid());

        // The probe uses the PERIODIC_CHECK trigger, the same trigger passed with published MITM
        // events.
        networkSecurity.requestProbing(ProbingTrigger.PERIODIC_CHECK);
    }

    @Override
    public final void resolveThreat(IThreatData localThreat, L4eThreat l4eThreat) {
        // No resolve handling for network threats
    }

    @Override
    public final void addThreat(IThreatData localThreat, L4eThreat l4eThreat) {
        // If the threat is closed do not add or update local threats.
        if (!l4eThreat.isOpen()) {
            LOG.debug("Skipping closed network connection threat {}", l4eThreat.getThreatGuid());
            return;
        }

        // The threat guid is the same => that means we already logged the same threat - so can skip it
        if (localThreat != null && StringUtils.equals(localThreat.getThreatGuid(), l4eThreat.getThreatGuid())) {
            LOG.debug("Skip adding same network connection threat {}", l4eThreat.getThreatGuid());
            return;
        }

        // This marker means the server threat was already published, because it is set at the end
        // of this method.
        if (threatDataStore.isSynced(l4eThreat.getThreatGuid(), SyncType.RESOLVED)) {
            LOG.debug("Duplicating Threat resolution: {}. Skipping threat resolution write", l4eThreat.getThreatGuid());
            return;
        }
        String threatGuid = l4eThreat.getThreatGuid();
        LOG.debug("Received network threat from server {}", threatGuid);

        // Determine l4e classification type
        Classification lesClassification = Classification.ACTIVE_MITM;
        // Null or unknown values fall back to ACTIVE_MITM. A value equal to GATEWAY_ADDRESS_CHANGE
        // selects that classification, while a value matching none of the three still yields an
        // MITM event and is logged as an error.
        Integer lesClassificationEnum = l4eThreat.getLesClassificationEnum();
        if (lesClassificationEnum == null) {
            LOG.error("network l4e_classification_enum from L4E unexpectedly null. Treating as MITM");
        } else if (lesClassification.getValue() == lesClassificationEnum) {
            lesClassification = Classification.ACTIVE_MITM;
        } else if (Classification.GATEWAY_ADDRESS_CHANGE.getValue() == lesClassificationEnum) {
            lesClassification = Classification.GATEWAY_ADDRESS_CHANGE;
        } else if (Classification.PORT_SCAN.getValue() == lesClassificationEnum) {
            lesClassification = Classification.PORT_SCAN;
        } else {
            LOG.error("Unexpected network l4e_classification_enum val " + lesClassificationEnum + ". Treating as MITM");
            lesClassification = Classification.ACTIVE_MITM;
        }

        // Gather all assessment details
        Long assessmentId = null;
        Response assessmentResponseAction = null;
        Long policyVersion = null;

        NetworkThreatAssessmentDetails assessmentDetails;
        // Each classification reads its own assessment details from the provider, and every branch
        // copies the same three fields. The mapping above always yields one of these three
        // classifications, so one branch always runs.
        if (lesClassification == Classification.ACTIVE_MITM) {
            assessmentDetails = networkThreatAssessmentProvider.getMitmAssessmentDetails();
            assessmentId = assessmentDetails.getAssessmentId();
            assessmentResponseAction = assessmentDetails.getClientResponse();
            policyVersion = assessmentDetails.getPolicyVersion();
        } else if (lesClassification == Classification.GATEWAY_ADDRESS_CHANGE) {
            assessmentDetails = networkThreatAssessmentProvider.getArpSpoofingAssessmentDetails();
            assessmentId = assessmentDetails.getAssessmentId();
            assessmentResponseAction = assessmentDetails.getClientResponse();
            policyVersion = assessmentDetails.getPolicyVersion();
        } else if (lesClassification == Classification.PORT_SCAN) {
            assessmentDetails = networkThreatAssessmentProvider.getPortScanThresholdsAssessmentDetails();
            assessmentId = assessmentDetails.getAssessmentId();
            assessmentResponseAction = assessmentDetails.getClientResponse();
            policyVersion = assessmentDetails.getPolicyVersion();
        }

        // MITM is sent as a connection-state event with the two empty lists, a null argument and
        // false. The other two classifications are sent as remediation events that carry the
        // classification.
        if (lesClassification == Classification.ACTIVE_MITM) {
            NetworkConnectionStateMetronPublisher mitmPublisher = publisher;
            mitmPublisher.assembleAndSendToMetron(threatGuid, EMPTY_LIST_SECOND, ProbingTrigger.PERIODIC_CHECK, EMPTY_LIST_FIRST, null, false, assessmentId, assessmentResponseAction, policyVersion);
        } else {
            NetworkConnectionStateMetronPublisher mitmPublisher = publisher;
            mitmPublisher.assembleAndSendRemediationEvent(threatGuid, lesClassification, assessmentId, assessmentResponseAction, policyVersion);
        }

        // The marker is set only after publishing. If the publisher throws, the exception
        // propagates and the marker stays unset, so the event can be retried later.
        threatDataStore.addSyncedThreat(l4eThreat.getThreatGuid(), SyncType.RESOLVED);
    }
}
