package com.peltara.appssecurity.android.security;

import android.content.Context;
import android.text.TextUtils;

import androidx.preference.PreferenceManager;

import com.peltara.appssecurity.db.SecurityDB;
import com.peltara.appssecurity.security.ResourceData;
import com.peltara.appssecurity.security.warning.ScanWarningListener;
import com.peltara.appssecurity.util.ScanCounterStore;
import com.peltara.appssecurity.util.SecurityUtils;
import com.peltara.commonplatform.AndroidComponent;
import com.peltara.commonplatform.Components;
import com.peltara.scan.IScannableResource;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import com.squareup.otto.Bus;

import java.util.HashMap;
import java.util.List;

/**
 * Decides whether a scan warning should be shown, based on a scan counter and on the age of
 * the TLS key.
 */
public final class ScanWarningHandler implements ScanWarningListener {
    public static final Logger logger = LoggerFactory.getLogger(ScanWarningHandler.class);
    public final Context context;
    public final Bus bus;
    public final HashMap<String, List<IScannableResource>> resourcesByHash = new HashMap<String, List<IScannableResource>>();
    public final HashMap<String, List<IScannableResource>> resourcesByUri = new HashMap<String, List<IScannableResource>>();

    public ScanWarningHandler(Context context, Bus bus) {
        this.context = context;
        this.bus = bus;
        bus.register(this);
    }

    /**
     * A stored time of 0 means the key was never set, so the key is not fresh.
     */
    public static boolean isTlsKeyFresh() {
        long timeNow = System.currentTimeMillis();
        long timeKeySet = PreferenceManager.getDefaultSharedPreferences(Components.from(AndroidComponent.class).context())
                .getLong("at_tls_key", 0L);
        // Check that the key was set within the last 30 days
        if (timeKeySet != 0 && (timeNow - timeKeySet) < 30L * 24 * 60 * 60 * 1000) {
            return true;
        }
        return false;
    }

    public static boolean shouldShowWarning(IScannableResource resource) {
        int apkCount = 1;
        // Every path writes the counter and its time, so each call records a scan. Only the final
        // path grows the count; the other paths store 1.
        if (!ScanWarningHandler.isTlsKeyFresh()){
            // No warning unless the TLS key was set in the last 30 days
            ScanCounterStore.setWarningScansCount(apkCount);
            ScanCounterStore.setWarningScansTime(System.currentTimeMillis());
            return false;
        }
        // Check SecurityDB for non-matching hash-uri pair.
        // If present, reset at_td_key_2 to 1 and DONT show warning
        int inconsistencyCount = 0;
        boolean timeToShowWarning = false;
        String hash = SecurityUtils.getHashAsStringFromScannableResource(resource);
        // A null hash skips the database check and goes straight to counting. An empty result also
        // counts as consistent.
        if (hash != null) {
            SecurityDB db = SecurityDB.getInstance();
            List<ResourceData> resourceDatas = db.getAllResourceDatasWithHash(hash);
            for (ResourceData rd : resourceDatas) {
            String uri1 = resource.getUri();
            String uri2 = rd.getUri();
                // Check if uri matches
                if (!TextUtils.equals(uri1, uri2)) {
                    inconsistencyCount++;
                }
            }
            // Log when there are several mismatching entries
            if (inconsistencyCount > 2) {
                logger.error("{} entries in SecurityDB for a resource with same hash but different Uri.", inconsistencyCount);
            }

            // Some mismatch has been found, don't show the warning
            if (inconsistencyCount > 0) {
                // Reset ScanCounter to 1
                apkCount = 1;
                ScanCounterStore.setWarningScansCount(apkCount);
                ScanCounterStore.setWarningScansTime(System.currentTimeMillis());
                return timeToShowWarning;
            }
        }

        // No mismatch has been found increase scan count
        apkCount = PreferenceManager.getDefaultSharedPreferences(Components.from(AndroidComponent.class).context())
                .getInt("at_td_key_2", 0) + 1;

        // If we get past a threshold show the scan warning
        if (apkCount > 50) {
            timeToShowWarning = true;
        }
        ScanCounterStore.setWarningScansCount(apkCount);
        ScanCounterStore.setWarningScansTime(System.currentTimeMillis());
        return timeToShowWarning;
    }
}
