/*
 * Mirrors server threats classified "blacklisted_app" into the local threat database and raises
 * new-threat or updated-threat notifications through the base class. All the work happens in
 * addThreat. It fills in a missing app name from the device's package manager, writes the threat
 * through a data store fetched from the factory on each call, re-reads the stored record, and
 * notifies according to whether the threat was new or changed before the write. updateThreat and
 * resolveThreat are empty.
 */
package com.peltara.threatsynccore.synchronizer;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import com.peltara.threatcore.IThreatData;
import com.peltara.threatcore.IThreatDataStore;
import com.peltara.threatcore.L4eThreat;
import com.peltara.threatcore.ThreatDataStoreFactory;
import com.peltara.threatcore.model.BlacklistedAppThreatData;
import com.peltara.threatcore.util.ThreatTypeDetector;

import java.util.Set;

import org.apache.commons.lang3.StringUtils;

/**
 * Threat synchronizer implementation for blacklisted apps
 */
public final class BlacklistedAppThreatSynchronizer extends ThreatSynchronizer {
    public static final Logger LOG = LoggerFactory.getLogger(BlacklistedAppThreatSynchronizer.class);
    /**
     * Used only to reach the PackageManager for the app label lookup.
     */
    public final Context context;
    /**
     * addThreat asks this factory for a data store on every call rather than holding one.
     */
    public final ThreatDataStoreFactory threatDataStoreFactory;

    public BlacklistedAppThreatSynchronizer(Context context, ThreatDataStoreFactory threatDataStoreFactory,
                                            Set syncTypes) {
        super(syncTypes);
        this.context = context;
        this.threatDataStoreFactory = threatDataStoreFactory;
    }

    @Override
    public final boolean matchesData(IThreatData localThreat) {
        // Any local record with an app URI matches, without any classification check;
        // matchesThreat is what narrows server threats to blacklisted_app.
        return ThreatTypeDetector.isAppThreat(localThreat.getUri());
    }

    @Override
    public final boolean matchesThreat(L4eThreat l4eThreat) {
        // Exact, case-sensitive match on the classification, and the threat type is not checked.
        return (l4eThreat.getLesClassification() != null &&
                StringUtils.equals(l4eThreat.getLesClassification(), "blacklisted_app"));
    }

    @Override
    public final void updateThreat(IThreatData localThreat, L4eThreat l4eThreat) {
        // No update handling for blacklisted app threats
    }

    @Override
    public final void resolveThreat(IThreatData localThreat, L4eThreat l4eThreat) {
        // No resolve handling for blacklisted app threats
    }

    @Override
    public final void addThreat(IThreatData localThreat, L4eThreat l4eThreat) {
        // Both flags are computed before the store is written, so they describe the state from
        // before this sync.
        boolean isNewThreat = localThreat == null && l4eThreat.isOpen();
        boolean isChangedThreat = isThreatChanged(localThreat, l4eThreat);
        IThreatDataStore threatDataStore = threatDataStoreFactory.getThreatDataStore();

        // A closed server threat with no local record has nothing to update, so it is only logged.
        if (localThreat == null && !l4eThreat.isOpen()) {
            LOG.warn("The server threat is closed but there is no matching local threat.");
        } else {
            // The app name lookup runs only when the server sent no name or an empty one. From
            // TIRAMISU onward, the ApplicationInfoFlags overload is used, and earlier platform
            // levels use the int-flag overload.
            if (l4eThreat.getAppName() == null || l4eThreat.getAppName().isEmpty()) {
                PackageManager pm = context.getPackageManager();
                try {
                    String appName = String.valueOf(pm.getApplicationLabel(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                            ? pm.getApplicationInfo(l4eThreat.getPackageName(),
                            PackageManager.ApplicationInfoFlags.of(PackageManager.GET_META_DATA))
                            : pm.getApplicationInfo(l4eThreat.getPackageName(), PackageManager.GET_META_DATA)));
                    LOG.debug("Update app name: {}", appName);
                    l4eThreat.setAppName(appName);
                } catch (PackageManager.NameNotFoundException e) {
                    // A package not installed on this device leaves the app name unset, and the
                    // threat is still written.
                    LOG.debug(e.toString());
                }
            }
            // add or update the blacklisted app local state in the database
            final String uri = threatDataStore.addOrUpdateBlacklistedAppThreat(l4eThreat);
            String classificationType = l4eThreat.getLesClassification();

            // re-query the database since local state may have changed
            if (!StringUtils.isBlank(uri) && !StringUtils.isBlank(classificationType)) {

                // Re-reading by URI, classification and GUID returns the record as it is now
                // stored, and that record is what gets passed to the notifications.
                final IThreatData threatData =
                        threatDataStore.getThreatDataByUriTypeAndGuid(uri, classificationType, l4eThreat.getThreatGuid());
                // A record of another type stops notification, while a null record passes on to
                // the branches below.
                if (threatData != null && !(threatData instanceof BlacklistedAppThreatData)) {
                    LOG.error("Retrieved non-BlacklistedAppThreat from DB");
                } else if (isNewThreat) {
                    LOG.info("Notifying new blacklisted app threat {}", l4eThreat.toString());
                    notifyNewThreat((BlacklistedAppThreatData) threatData);
                } else if (isChangedThreat) {
                    notifyThreatUpdated((BlacklistedAppThreatData) threatData);
                }
            } else {
                LOG.error("Failed to update blacklisted app threat database " + l4eThreat.toString());
            }
        }
    }
}
