/*
 * Turns the per-assessment socket map produced by a UDS scan into root-detection output, using the
 * helpers inherited from RootDetectionProcessor. reportSockets first resolves the
 * UNIX_DOMAIN_SOCKET category against the set of assessment ids that had hits. Then, for each
 * assessment, it sends one JAILBREAK signal of type SOCKETS carrying that assessment's sockets and
 * publishes their paths to listeners. reportEmpty goes through the same method with null input,
 * and reportSockets is synchronized, so two reports on one instance never interleave.
 */
package com.peltara.rootdetectioncore.internal.udsdetection;

import android.content.Context;

import com.peltara.androidcommons.util.UuidUtils;
import com.peltara.bluffdale.enums.AnomalousFirmwareClassification;
import com.peltara.bluffdale.enums.AnomalousFirmwareSignal;
import com.peltara.bluffdale.messages.security.AnomalousFirmwareEvent;
import com.peltara.bluffdale.messages.security.UnixDomainSocket;
import com.peltara.commonplatform.Components;
import com.peltara.metronclient.MetronEventSender;
import com.peltara.metronclient.MetronSenderComponent;
import com.peltara.policymanager.PolicyManager;
import com.peltara.policymanager.PolicyManagerComponent;
import com.peltara.policymanager.PolicyManagerProvider;
import com.peltara.rootdetectioncore.RootDetectionStatus;
import com.peltara.rootdetectioncore.internal.RootDetectionListenerRegistry;
import com.peltara.rootdetectioncore.internal.RootDetectionProcessor;
import com.peltara.rootdetectioncore.internal.db.RootDetectionThreatStore;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import com.peltara.threatcore.IThreatDataStore;
import com.peltara.threatcore.ThreatDataStoreFactory;
import com.peltara.threatcore.ThreatLoader;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * An UDS Detection Reporter that takes in detection data and relays it to various listening
 * services.
 */
public final class UdsDetectionReporter extends RootDetectionProcessor {

    public static final Logger LOG = LoggerFactory.getLogger(UdsDetectionReporter.class);

    /**
     * Production wiring pulls the sender and policy objects from Components and builds the stores
     * and loader from the context; the second constructor takes every collaborator directly and
     * passes them unchanged to RootDetectionProcessor.
     */
    public UdsDetectionReporter(Context context) {
        this(
                RootDetectionThreatStore.getInstance(context),
                new RootDetectionListenerRegistry(),
                Components.from(MetronSenderComponent.class).metronEventSender(),
                Components.from(PolicyManagerComponent.class).policyManager(),
                Components.from(PolicyManagerComponent.class).policyManagerProvider(),
                new ThreatLoader(context),
                new ThreatDataStoreFactory(context).getThreatDataStore(),
                new UuidUtils());
    }

    public UdsDetectionReporter(
            RootDetectionThreatStore database,
            RootDetectionListenerRegistry listenerRegistry,
            MetronEventSender sender,
            PolicyManager policyManager,
            PolicyManagerProvider policyManagerProvider,
            ThreatLoader threatLoader,
            IThreatDataStore threatDataStore,
            UuidUtils uuidUtils) {
        super(
                database,
                listenerRegistry,
                sender,
                policyManager,
                policyManagerProvider,
                threatLoader,
                threatDataStore,
                uuidUtils);
    }

    /** Empties the reports */
    public final void reportEmpty() {
        // Null input resolves the category with no detected assessments and then returns before
        // any listener callback, unlike an empty map, which still notifies listeners once.
        reportSockets(null);
    }

    /**
     * Reports the detected sockets as a JailBreak event for each assessment.
     *
     * @param socketsByAssessment HashMap of socket context, by each assessment the tampering was
     *     detected.
     */
    public final synchronized void reportSockets(Map<Long, List<UnixDomainSocket>> socketsByAssessment) {
        LOG.debug(
                "{} Reporting Sockets:{}",
                "[root-detection]",
                socketsByAssessment != null ? socketsByAssessment.size() : null);
        // Null and an empty map both give an empty set here, so resolveCategory sees no assessment
        // as detected; only the keys count, not whether their lists are empty.
        Set<Long> detectedAssessmentsIds =
                socketsByAssessment == null ? Collections.<Long>emptySet() : socketsByAssessment.keySet();
        resolveCategory(RootDetectionStatus.Category.UNIX_DOMAIN_SOCKET, detectedAssessmentsIds);

        if (socketsByAssessment == null) {
            return;
        }

        // An empty map means a scan ran and matched nothing: listeners get a single callback with
        // a null assessment id and an empty list.
        if (socketsByAssessment.isEmpty()) {
            publishCallbacks(null, RootDetectionStatus.Category.UNIX_DOMAIN_SOCKET, Collections.<String>emptyList());
            return;
        }

        // Each entry yields one signal and one callback; for example {7: [a, b]} sends one SOCKETS
        // signal for assessment 7 carrying both sockets and publishes [a.path, b.path].
        for(Map.Entry<Long,List<UnixDomainSocket>> entry : socketsByAssessment.entrySet()) {
            AnomalousFirmwareEvent.Context context =
                    new AnomalousFirmwareEvent.Context.Builder()
                            .unix_domain_socket(entry.getValue())
                            .build();

            processSignal(
                    entry.getKey(),
                    RootDetectionStatus.Category.UNIX_DOMAIN_SOCKET,
                    AnomalousFirmwareSignal.SOCKETS,
                    context,
                    AnomalousFirmwareClassification.JAILBREAK);

            // Listeners receive only the socket paths, not their SELinux contexts or other fields.
            List<String> callBackInfo = new ArrayList<>();
            for(UnixDomainSocket uds : entry.getValue()) {
                callBackInfo.add(uds.path);
            }
            publishCallbacks(entry.getKey(), RootDetectionStatus.Category.UNIX_DOMAIN_SOCKET,callBackInfo);
        }
    }
}
