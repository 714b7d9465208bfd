/*
 * Turns mount point evidence, given as a map from assessment id to evidence string, into root
 * detection results for the MOUNT_POINT category, using methods inherited from
 * RootDetectionProcessor. A single entry point, reportMountPoints, first resolves the category
 * with the ids it received and then publishes according to what it was given. A null map resolves
 * the category and stops, an empty map publishes one clean callback, and each entry of a non-empty
 * map raises a signal and publishes its own callback.
 */
package com.peltara.rootdetectioncore.internal.processdetection;

import android.content.Context;

import com.peltara.androidcommons.util.UuidUtils;
import com.peltara.bluffdale.enums.AnomalousFirmwareClassification;
import com.peltara.bluffdale.enums.AnomalousFirmwareSignal;
import com.peltara.bluffdale.messages.security.AnomalousFirmwareEvent;
import com.peltara.bluffdale.messages.security.MountPoint;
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
import java.util.Map;
import java.util.Set;

public final class MountPointDetector extends RootDetectionProcessor {
    public static final Logger LOG = LoggerFactory.getLogger(MountPointDetector.class);

    public MountPointDetector(final Context context) {
       // Wires the detector from the shared threat store instance, a fresh listener registry and
       // the sender and policy objects looked up from the component registry.
       this(RootDetectionThreatStore.getInstance(context), new RootDetectionListenerRegistry(),
               Components.from(MetronSenderComponent.class).metronEventSender(),
               Components.from(PolicyManagerComponent.class).policyManager(),
               Components.from(PolicyManagerComponent.class).policyManagerProvider(),
               new ThreatLoader(context),
               new ThreatDataStoreFactory(context).getThreatDataStore(),
               new UuidUtils());
    }

    public MountPointDetector(final RootDetectionThreatStore database, final RootDetectionListenerRegistry listenerRegistry,
                              final MetronEventSender sender,final PolicyManager policyManager,
                              final PolicyManagerProvider policyManagerProvider, final ThreatLoader threatLoader,
                              final IThreatDataStore threatStore, final UuidUtils uuidUtils) {
        super(database, listenerRegistry, sender, policyManager, policyManagerProvider, threatLoader, threatStore, uuidUtils);
    }

    /**
     * Example: {7: e} resolves MOUNT_POINT with the id set {7}, calls processSignal for id 7 with
     * e wrapped in the event context, and publishes a callback for id 7 whose list holds only e.
     */
    public void reportMountPoints(Map<Long, String> mountPoints) {
        LOG.debug("[root-detection] detection results: {} mountpoints(s)",  mountPoints != null ? mountPoints.size() : 0);
        // A null map becomes an empty id set, so resolveCategory always receives a non-null set.
        final Set<Long> evidenceResults = mountPoints != null ? mountPoints.keySet() : Collections.<Long>emptySet();
        // Called before the null check, so even a null report updates the category, with no ids.
        resolveCategory(RootDetectionStatus.Category.MOUNT_POINT, evidenceResults);
        // null means "we're not scanning with this process"
        if (mountPoints == null) {
            return;
        }
        if (evidenceResults.isEmpty()) {
            // A single callback with a null id and an empty list stands for a scan that found
            // nothing.
            publishCallbacks(null, RootDetectionStatus.Category.MOUNT_POINT, Collections.<String>emptyList());
        } else {
            for (Map.Entry<Long, String> mountPoint : mountPoints.entrySet()) {
                final MountPoint mountPointError = new MountPoint(true, mountPoint.getValue());
                final AnomalousFirmwareEvent.Context context =
                        new AnomalousFirmwareEvent.Context.Builder().mount_point(mountPointError).build();
                // Every entry is raised as a MOUNT_POINT signal classified as JAILBREAK, keyed by
                // the entry's assessment id.
                processSignal(mountPoint.getKey(), RootDetectionStatus.Category.MOUNT_POINT,
                        AnomalousFirmwareSignal.MOUNT_POINT, context, AnomalousFirmwareClassification.JAILBREAK);
                // Each entry gets its own callback, carrying only that entry's evidence.
                publishCallbacks(mountPoint.getKey(), RootDetectionStatus.Category.MOUNT_POINT, Collections.singletonList(mountPoint.getValue()));
            }
        }
    }
}
