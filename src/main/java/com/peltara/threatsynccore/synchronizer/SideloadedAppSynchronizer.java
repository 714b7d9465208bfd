package com.peltara.threatsynccore.synchronizer;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import com.peltara.threatcore.IThreatData;
import com.peltara.threatcore.IThreatDataStore;
import com.peltara.threatcore.L4eThreat;
import com.peltara.threatcore.ThreatDataStoreFactory;
import com.peltara.threatcore.model.SideloadedAppThreatData;
import com.peltara.threatcore.util.ThreatTypeDetector;
import com.peltara.threatsynccore.ThreatSyncCallback;

import java.util.Set;

import org.apache.commons.lang3.StringUtils;

/**
 * {@link ThreatSynchronizer} implementation that stores server threats of the
 * sideloaded application type in the local threat database.
 */
public final class SideloadedAppSynchronizer extends ThreatSynchronizer {

    /** Class logger. */
    public static final Logger LOG = LoggerFactory.getLogger(SideloadedAppSynchronizer.class);

    /** Instance member of the android context. */
    public final Context context;

    /** Instance member of the threat data store factory. */
    public final ThreatDataStoreFactory threatDataStoreFactory;

    /**
     * Not meant to be called; always throws.
     */
    public SideloadedAppSynchronizer() {
        super(null);
        // The superclass constructor runs first, then this throws, so no instance built this way
        // is ever returned.
        throw new NullPointerException();
    }

    /**
     * Constructs a sideloaded app synchronizer with the input context, threat
     * data store factory, and threat sync callbacks.
     *
     * @param activity The android context.
     * @param threatStoreFactory Provides the threat data store.
     * @param callbacks A collection of callbacks to receive new and updated
     * threat notifications.
     */
    public SideloadedAppSynchronizer(Context activity,
            ThreatDataStoreFactory threatStoreFactory,
            Set<ThreatSyncCallback> callbacks) {
        super(callbacks);
        context = activity;
        threatDataStoreFactory = threatStoreFactory;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final boolean matchesData(IThreatData threatData) {
        return ThreatTypeDetector.isAppThreat(threatData.getUri());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final boolean matchesThreat(L4eThreat threat) {
        return (threat.getLesClassification() != null &&
                StringUtils.equals(threat.getLesClassification(),
                        "sideloaded_app"));
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void updateThreat(IThreatData threatData, L4eThreat l4eThreat) {
        //noop
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void resolveThreat(IThreatData threatData, L4eThreat l4eThreat) {
        //noop
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void addThreat(IThreatData threatData, L4eThreat threat) {
        // Only an open server threat with no local match counts as new. isNew needs null
        // threatData and isChanged needs non-null threatData, so at most one of them is true.
        boolean isNew = (threatData == null && threat.isOpen());
        // This is false when threatData is null, and true for any closed server threat that has a
        // local match.
        boolean isChanged = isThreatChanged(threatData, threat);
        IThreatDataStore store = threatDataStoreFactory.getThreatDataStore();

        // A closed server threat with no local match is dropped without touching the store or
        // notifying anyone.
        if ((threatData == null) && !threat.isOpen()) {
            LOG.warn("The server threat is closed but there is no matching " +
                    "local threat.");
            return;
        }
        // The label is looked up only when the server gave no name or an empty one. If the package
        // is not installed, the threat is stored without a name.
        if (threat.getAppName() == null || threat.getAppName().isEmpty()) {
            PackageManager packageManager = context.getPackageManager();
            ApplicationInfo founApp = null;
            String appName = null;
            try {
                // API 33 (TIRAMISU) adds the ApplicationInfoFlags overload; older releases only
                // take the int flags.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    founApp = packageManager.getApplicationInfo(threat.getPackageName(),
                            PackageManager.ApplicationInfoFlags.of(PackageManager.GET_META_DATA));
                } else {
                    founApp = packageManager.getApplicationInfo(threat.getPackageName(),
                            PackageManager.GET_META_DATA);
                }
                appName = String.valueOf(packageManager.getApplicationLabel(founApp));
                threat.setAppName(appName);
            } catch (PackageManager.NameNotFoundException e) {
                // The app is not installed; leave the name unset.
            }
        }

        String guid = store.addOrUpdateSideloadedAppThreat(threat);
        String lesClassification = threat.getLesClassification();
        // A blank guid or a blank classification stops processing here, so no listener is notified
        // for this threat.
        if (StringUtils.isBlank(guid) || StringUtils.isBlank(lesClassification)) {
            LOG.error("Failed to update sideloaded app threat database "
                    + threat.toString());
            return;
        }
        IThreatData updated = store.getThreatDataByUriTypeAndGuid(guid,
                lesClassification,threat.getThreatGuid());

        // A null lookup result is not rejected by this check and goes on to the listeners as null.
        if ((updated != null) && !(updated instanceof SideloadedAppThreatData)) {
            LOG.error("Retrieved non-SideloadedAppThreat from DB.");
            return;
        }
        if (isNew) {
            notifyNewThreat((SideloadedAppThreatData) updated);
        } else if (isChanged) {
            notifyThreatUpdated((SideloadedAppThreatData) updated);
        }
    }
}
