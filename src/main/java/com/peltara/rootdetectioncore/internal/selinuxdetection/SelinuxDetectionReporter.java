/*
 * Reports SELinux detection results for the SELINUX_DETECTION category through the shared
 * RootDetectionProcessor machinery. Every call passes the assessment ids to resolveCategory. When
 * a set was actually supplied, an empty set publishes one callback with a null assessment. A
 * non-empty set sends each id to processSignal with the NETLINK_SOCKETS signal and
 * ACCESS_CONTROL_VIOLATION classification, then publishes a callback for it. Calls are
 * synchronized, so reports arriving from different threads run one at a time.
 */
package com.peltara.rootdetectioncore.internal.selinuxdetection;

import android.content.Context;

import com.peltara.androidcommons.util.UuidUtils;
import com.peltara.bluffdale.enums.AnomalousFirmwareClassification;
import com.peltara.bluffdale.enums.AnomalousFirmwareSignal;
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

import java.util.Collections;
import java.util.Set;

public final class SelinuxDetectionReporter extends RootDetectionProcessor {
    public static final Logger LOGGER =
            LoggerFactory.getLogger(SelinuxDetectionReporter.class);

    /**
     * Builds every collaborator from the context and the component registry and hands them to the
     * explicit constructor below.
     */
    public SelinuxDetectionReporter(Context context) {
        this(RootDetectionThreatStore.getInstance(context),
                new RootDetectionListenerRegistry(),
                Components.from(MetronSenderComponent.class).metronEventSender(),
                Components.from(PolicyManagerComponent.class).policyManager(),
                Components.from(PolicyManagerComponent.class).policyManagerProvider(),
                new ThreatLoader(context),
                new ThreatDataStoreFactory(context).getThreatDataStore(),
                new UuidUtils());
    }

    public SelinuxDetectionReporter(RootDetectionThreatStore threatStore,
            RootDetectionListenerRegistry listenerRegistry,
            MetronEventSender eventSender,
            PolicyManager policyManager,
            PolicyManagerProvider policyProvider,
            ThreatLoader threatLoader,
            IThreatDataStore dataStore,
            UuidUtils uuidUtils) {
        super(threatStore, listenerRegistry, eventSender, policyManager, policyProvider,
                threatLoader, dataStore, uuidUtils);
    }

    /**
     * Passing null resolves the category with an empty set but publishes no callbacks. An empty
     * set, by contrast, also publishes one callback with a null assessment.
     */
    public void reportWithoutAssessments() {
        reportAssessments(null);
    }

    public synchronized void reportAssessments(Set<Long> recentAssessments) {
        LOGGER.getClass();
        // null is swapped for an empty set only for resolveCategory; the null check below still
        // tests the original argument.
        Set<Long> assessments = recentAssessments == null
                ? Collections.<Long>emptySet()
                : recentAssessments;

        resolveCategory(RootDetectionStatus.Category.SELINUX_DETECTION, assessments);

        if (recentAssessments != null) {
            if (recentAssessments.isEmpty()) {
                publishCallbacks(null,
                        RootDetectionStatus.Category.SELINUX_DETECTION,
                        Collections.emptyList());
            } else {
                // Each id gets its own signal and callback, e.g. a set of two ids gives two
                // processSignal calls and two publishCallbacks calls.
                for (Long assessment : recentAssessments) {
                    processSignal(assessment.longValue(),
                            RootDetectionStatus.Category.SELINUX_DETECTION,
                            AnomalousFirmwareSignal.NETLINK_SOCKETS,
                            null,
                            AnomalousFirmwareClassification.ACCESS_CONTROL_VIOLATION);
                    publishCallbacks(assessment,
                            RootDetectionStatus.Category.SELINUX_DETECTION,
                            Collections.emptyList());
                }
            }
        }
    }
}
