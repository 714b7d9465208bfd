package com.peltara.threatsynccore.synchronizer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import com.peltara.threatcore.IThreatData;
import com.peltara.threatcore.L4eThreat;
import com.peltara.threatcore.ThreatLoader;
import com.peltara.threatcore.model.ConfigThreatData;
import com.peltara.threatsynccore.ThreatSyncCallback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import org.apache.commons.lang3.StringUtils;

/**
 * Iterates over a list of {@link ThreatSynchronizer}s and attempts to match
 * any server threats against any matching local threat data.
 */
public final class ThreatSyncManager {

    /** Class Logger. */
    public static final Logger LOG =
            LoggerFactory.getLogger(ThreatSyncManager.class);

    // Instance members:

    /** Instance member for threat loading functionality. */
    public final ThreatLoader threatLoader;

    /** Instance member storing the {@link ThreatSynchronizer}s to use. */
    public final List<ThreatSynchronizer> synchronizers;

    /** Instance member for processing threat sync callbacks. */
    public final Set<ThreatSyncCallback> callbacks;

    /**
     * Constructs a ThreatSyncManager.
     *
     * @param loader The {@link ThreatLoader} to use.
     * @param synchronizerList A list of {@link ThreatSynchronizer}s to use.
     * @param clients A set of clients to notify once synchronize is complete.
     */
    public ThreatSyncManager(ThreatLoader loader,
            ArrayList<ThreatSynchronizer> synchronizerList,
            Set<ThreatSyncCallback> clients) {
        threatLoader = loader;
        // This is a read-only view over the caller's list, so later changes to that list still
        // show through.
        synchronizers = Collections.unmodifiableList(synchronizerList);
        callbacks = clients;
    }

    /**
     * Returns whether the local threat data and the server threat describe the
     * same threat.
     *
     * @param localThreatData The local threat data.
     * @param serverThreat The server threat.
     *
     * @return True if both describe the same threat, false otherwise.
     */
    public static boolean isSameThreat(IThreatData localThreatData, L4eThreat serverThreat) {
        // A local threat without a guid can only match a server threat when it is a CONFIG threat.
        // Any other guid-less local threat never matches.
        if (StringUtils.isEmpty(localThreatData.getThreatGuid())) {
            if (localThreatData.getThreatCategory().equals(IThreatData.DBThreatCategory.CONFIG)) {
                // The cast depends on the CONFIG category. The enum name is compared
                // case-insensitively with the server classification.
                return ((ConfigThreatData)localThreatData).getClassification().name()
                  .equalsIgnoreCase(serverThreat.getLesClassification());
            }
            return false;
        }
        if (StringUtils.equals(localThreatData.getThreatGuid(),
                serverThreat.getThreatGuid())) {
            return true;
        } else {
            // When the guids differ, the local URI is compared with the server file-system path.
            return StringUtils.isNotEmpty(localThreatData.getUri())
                    && StringUtils.equals(localThreatData.getUri(), serverThreat.getFileSystemPath());
        }
    }

    /**
     * Synchronizes the specified server threats against the local threat
     * database.
     *
     * @param serverThreats A list of server threats to synchronize.
     */
    public final synchronized void synchronize(List<L4eThreat> serverThreats) {
        IThreatData.ThreatDataLists localThreats = threatLoader.getAllThreats();
        List<IThreatData> resolvedThreats = localThreats.getResolvedThreats();
        // This copies the active list, so the loops below work on the state loaded at the start of
        // this call.
        List<IThreatData> activeThreats = new ArrayList<>();
        activeThreats.addAll(localThreats.getActiveThreats());

        // Pass 1: every server threat, open or closed, goes to addThreat with the first matching
        // active local entry, or null. Resolved local entries are never searched here.
        // serverThreats must not be null.
        for (L4eThreat serverThreat : serverThreats) {
            IThreatData sameThreat = null;

            for (IThreatData activeData : activeThreats) {
                if (isSameThreat(activeData, serverThreat)) {
                    sameThreat = activeData;
                    break;
                }
            }

            ThreatSynchronizer synchronizer = null;
            // The first synchronizer that claims the threat wins, so list order decides between
            // overlapping synchronizers.
            for (ThreatSynchronizer sync : synchronizers) {
                if (sync.matchesThreat(serverThreat)) {
                    synchronizer = sync;
                    break;
                }
            }
            // Server threats that no synchronizer claims are ignored.
            if (synchronizer != null) {
                synchronizer.addThreat(sameThreat, serverThreat);
            }
        }

        // Pass 2: every active local threat gets updateThreat with the first open server threat
        // that matches it, or null when the server reports none as open.
        for (IThreatData activeData : activeThreats) {
            L4eThreat sameThreat = null;

            for (L4eThreat serverThreat : serverThreats) {
                if (serverThreat.isOpen() && isSameThreat(activeData, serverThreat)) {
                    sameThreat = serverThreat;
                    break;
                }
            }
            ThreatSynchronizer synchronizer = null;
            for (ThreatSynchronizer sync : synchronizers) {
                if (sync.matchesData(activeData)) {
                    synchronizer = sync;
                    break;
                }
            }

            if (synchronizer != null) {
                synchronizer.updateThreat(activeData, sameThreat);
            }
        }

        // Pass 3: resolved local threats that have a guid.
        for (IThreatData resolvedData : resolvedThreats) {
            if (StringUtils.isEmpty(resolvedData.getThreatGuid())) {
                continue;
            }
            L4eThreat activeThreat = null;
            for (L4eThreat serverThreat : serverThreats) {
                if (serverThreat.isOpen() &&
                        isSameThreat(resolvedData, serverThreat)) {
                    activeThreat = serverThreat;
                    break;
                }
            }
            L4eThreat resolvedThreat = null;
            for (L4eThreat serverThreat : serverThreats) {
                // Closed server threats are matched by guid only, while open ones use
                // isSameThreat.
                if (!serverThreat.isOpen() &&
                        StringUtils.equals(
                        resolvedData.getThreatGuid(),
                        serverThreat.getThreatGuid())) {
                    resolvedThreat = serverThreat;
                    break;
                }
            }

            ThreatSynchronizer synchronizer = null;
            for (ThreatSynchronizer sync : synchronizers) {
                if (sync.matchesData(resolvedData)) {
                    synchronizer = sync;
                    break;
                }
            }

            // When an open server threat matches, resolveThreat is skipped, even if a closed one
            // with the same guid was also found.
            if (synchronizer != null &&
                    activeThreat == null) // Only resolve when the server does not report the threat as open
            {
                synchronizer.resolveThreat(resolvedData,resolvedThreat);
            }
        }

        // Load the local threats again once synchronization is done.
        threatLoader.getAllThreats();

        // Listeners run once per call, after all three passes and the reload, even when
        // serverThreats is empty.
        for (ThreatSyncCallback callback : callbacks) {
            callback.onThreatSyncComplete();
        }
    }
}
