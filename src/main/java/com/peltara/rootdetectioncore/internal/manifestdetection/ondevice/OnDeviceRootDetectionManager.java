/*
 * Turns on-device manifest detection results into root-detection signals and listener callbacks
 * for three categories: configuration properties, files and libraries. Each report method first
 * passes its category and the map's detection keys to the inherited resolveCategory. It then takes
 * each entry in turn, wraps the entry's items in an AnomalousFirmwareEvent context, hands that to
 * processSignal with a JAILBREAK classification, and publishes the entry's keys through
 * publishCallbacks. The report methods and clearAll are synchronized on the instance, so a clear
 * and a report never interleave. Passing null calls resolveCategory with an empty key set and
 * nothing else.
 */
package com.peltara.rootdetectioncore.internal.manifestdetection.ondevice;

import android.content.Context;

import com.peltara.androidcommons.util.UuidUtils;
import com.peltara.bluffdale.enums.AnomalousFirmwareClassification;
import com.peltara.bluffdale.enums.AnomalousFirmwareSignal;
import com.peltara.bluffdale.messages.security.AnomalousFirmwareEvent;
import com.peltara.bluffdale.messages.security.ConfigurationProperty;
import com.peltara.bluffdale.messages.security.File;
import com.peltara.bluffdale.messages.security.Library;
import com.peltara.commonplatform.Components;
import com.peltara.metronclient.MetronEventSender;
import com.peltara.metronclient.MetronSenderComponent;
import com.peltara.policymanager.PolicyManager;
import com.peltara.policymanager.PolicyManagerComponent;
import com.peltara.policymanager.PolicyManagerProvider;
import com.peltara.rootdetectioncore.RootDetectionStatus;
import com.peltara.rootdetectioncore.internal.RootDetectionHelper;
import com.peltara.rootdetectioncore.internal.db.RootDetectionThreatStore;
import com.peltara.rootdetectioncore.internal.RootDetectionListenerRegistry;
import com.peltara.rootdetectioncore.internal.RootDetectionProcessor;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import com.peltara.threatcore.IThreatDataStore;
import com.peltara.threatcore.ThreatDataStoreFactory;
import com.peltara.threatcore.ThreatLoader;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Manager responsible for coordinating On Device Manifest Root detection result reporting and publishing.
 */
public final class OnDeviceRootDetectionManager extends RootDetectionProcessor {
    /**
     * The logger is taken for RootDetectionHelper, so this class's messages appear under that
     * class's name.
     */
    public final static Logger logger = LoggerFactory.getLogger(RootDetectionHelper.class);

    /**
     * Every collaborator goes unchanged to RootDetectionProcessor, which holds them; this class
     * keeps no state of its own.
     */
    public OnDeviceRootDetectionManager(RootDetectionThreatStore threatDetectionThreatStore,
                                        RootDetectionListenerRegistry listenerRegistry,
                                        MetronEventSender metronEventSender, PolicyManager policyManager,
                                        PolicyManagerProvider policyManagerProvider, ThreatLoader threatLoader,
                                        IThreatDataStore threatDataStore, UuidUtils uuidUtils) {
        super(threatDetectionThreatStore, listenerRegistry, metronEventSender, policyManager,
                policyManagerProvider, threatLoader,
                threatDataStore, uuidUtils);
    }

    /**
     * Builds each collaborator from the context or the Components registry: the threat store
     * instance for the context, a new listener registry, the Metron sender, the policy manager and
     * its provider, a new ThreatLoader, and a threat data store from a new factory.
     */
    public OnDeviceRootDetectionManager(Context context) {
        this(RootDetectionThreatStore.getInstance(context), new RootDetectionListenerRegistry(),
                Components.from(MetronSenderComponent.class).metronEventSender(),
                Components.from(PolicyManagerComponent.class).policyManager(),
                Components.from(PolicyManagerComponent.class).policyManagerProvider(),
                new ThreatLoader(context),
                new ThreatDataStoreFactory(context).getThreatDataStore(),
                new UuidUtils());
    }

    /**
     * Sends null to the three report methods in turn, so each category gets resolveCategory with
     * an empty key set and no signal or callback.
     */
    public synchronized void clearAll() {
        reportConfigurationAnomalies(null);
        reportFileAnomalies(null);
        reportLibraryAnomalies(null);
    }

    /**
     * anomalies is a raw map from a Long detection key to an OnDeviceManifestDetector.ProfileGroup
     * whose items are ConfigurationProperty objects; the unchecked cast means entries of any other
     * type fail with ClassCastException only when the loop reads them.
     */
    public synchronized void reportConfigurationAnomalies(HashMap anomalies) {

        // Logs null rather than a size when the map is null, so clears and empty reports can be
        // told apart in the log.
        logger.debug("reportConfigurationAnomalies() -> #anomalies {}", anomalies != null ? anomalies.size() : null);

        RootDetectionStatus.Category category = RootDetectionStatus.Category.NEWSROOM_CONFIGURATION;
        // keySet is a live view of the caller's map, not a copy.
        Set<Long> uniqueDetectionLocations = anomalies == null ? Collections.<Long>emptySet() :
                anomalies.keySet();
        // This runs before the null and empty checks, so resolveCategory sees every call, clears
        // included.
        resolveCategory(category, uniqueDetectionLocations);

        if (anomalies == null) {
            return;
        }

        // An empty map still publishes once, with no detection key and no paths.
        if (anomalies.isEmpty()) {
            publishCallbacks(null, category, Collections.emptyList());
            return;
        }


        // With keys 3 and 7 the loop makes two processSignal calls and two publishCallbacks calls,
        // one pair per key, in the HashMap's iteration order.
        for (Map.Entry<Long, OnDeviceManifestDetector.ProfileGroup> entry :
                (Set<Map.Entry<Long, OnDeviceManifestDetector.ProfileGroup>>) anomalies.entrySet()) {

            // The group's items are copied into a new list so the event context does not hold the
            // group's own collection.
            ArrayList<ConfigurationProperty> anomalyProperties = new ArrayList<>(entry.getValue().items);

            AnomalousFirmwareEvent.Context jailbreakPropertiesContext =
                    new AnomalousFirmwareEvent.Context.Builder()
                    .properties(anomalyProperties).build();

            // The signal is raised before callbacks are published for the same key.
            processSignal(entry.getKey(), RootDetectionStatus.Category.NEWSROOM_CONFIGURATION,
                    AnomalousFirmwareSignal.CONFIGURATION, jailbreakPropertiesContext,
                    AnomalousFirmwareClassification.JAILBREAK);

            // The group's keys are copied into a fresh list for the listeners.
            publishCallbacks(entry.getKey(), RootDetectionStatus.Category.NEWSROOM_CONFIGURATION,
                    new ArrayList<>(entry.getValue().keys));

        }
    }

    /**
     * Same flow as the configuration report, with File items, the NEWSROOM_FILE category and the
     * FILESYSTEM signal.
     */
    public synchronized void reportFileAnomalies(HashMap anomalies) {

        logger.debug("reportFileAnomalies() -> #anomalies {}", anomalies != null ? anomalies.size() : null);

        RootDetectionStatus.Category category = RootDetectionStatus.Category.NEWSROOM_FILE;
        Set<Long> uniqueDetectionLocations = anomalies == null ? Collections.<Long>emptySet() :
                anomalies.keySet();
        resolveCategory(category, uniqueDetectionLocations);

        if (anomalies == null) {
            return;
        }

        // An empty map still publishes once, with no detection key and no paths.
        if (anomalies.isEmpty()) {
            publishCallbacks(null, category, Collections.emptyList());
            return;
        }

        for (Map.Entry<Long, OnDeviceManifestDetector.ProfileGroup> entry :
                (Set<Map.Entry<Long, OnDeviceManifestDetector.ProfileGroup>>) anomalies.entrySet()) {

            // Items must be File objects, or the copy fails with ClassCastException.
            ArrayList<File> anomalyFiles = new ArrayList<>(entry.getValue().items);

            AnomalousFirmwareEvent.Context jailbreakFilesContext =
                    new AnomalousFirmwareEvent.Context.Builder()
                    .files(anomalyFiles).build();

            // Signal first, then callbacks, as in the other two report methods.
            processSignal(entry.getKey(), RootDetectionStatus.Category.NEWSROOM_FILE,
                    AnomalousFirmwareSignal.FILESYSTEM, jailbreakFilesContext,
                    AnomalousFirmwareClassification.JAILBREAK);
            publishCallbacks(entry.getKey(), RootDetectionStatus.Category.NEWSROOM_FILE,
                    new ArrayList<>(entry.getValue().keys));
        }
    }

    /**
     * Same flow as the configuration report, with Library items, the NEWSROOM_LIBRARY category and
     * the FRAMEWORKS signal.
     */
    public synchronized void reportLibraryAnomalies(HashMap anomalies) {

        logger.debug("reportLibraryAnomalies() -> #anomalies {}", anomalies != null ? anomalies.size() : null);

        RootDetectionStatus.Category category = RootDetectionStatus.Category.NEWSROOM_LIBRARY;
        Set<Long> uniqueDetectionLocations = anomalies == null ? Collections.<Long>emptySet() :
                anomalies.keySet();
        resolveCategory(category, uniqueDetectionLocations);

        if (anomalies == null) {
            return;
        }

        // An empty map still publishes once, with no detection key and no paths.
        if (anomalies.isEmpty()) {
            publishCallbacks(null, category, Collections.emptyList());
            return;
        }

        for (Map.Entry<Long, OnDeviceManifestDetector.ProfileGroup> entry :
                (Set<Map.Entry<Long, OnDeviceManifestDetector.ProfileGroup>>) anomalies.entrySet()) {

            // Items must be Library objects, or the copy fails with ClassCastException.
            ArrayList<Library> anomalyLibraries = new ArrayList<>(entry.getValue().items);

            AnomalousFirmwareEvent.Context jailbreakLibrariesContext =
                    new AnomalousFirmwareEvent.Context.Builder()
                    .libraries(anomalyLibraries).build();

            // Library anomalies are raised under the FRAMEWORKS signal.
            processSignal(entry.getKey(), RootDetectionStatus.Category.NEWSROOM_LIBRARY,
                    AnomalousFirmwareSignal.FRAMEWORKS, jailbreakLibrariesContext,
                    AnomalousFirmwareClassification.JAILBREAK);
            publishCallbacks(entry.getKey(), RootDetectionStatus.Category.NEWSROOM_LIBRARY,
                    new ArrayList<>(entry.getValue().keys));
        }
    }
}
