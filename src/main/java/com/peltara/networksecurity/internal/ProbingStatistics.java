/*
 * Keeps probing counters and the last probed network in the private network-security_stats
 * preferences file. The network name is written through SecureSharedPreferences over that same
 * file. Construction first migrates stored data, and the stored datastore version picks which
 * upgrade steps run. Each counter is a read, increment and write of its own key.
 */
package com.peltara.networksecurity.internal;

import android.content.Context;
import android.content.SharedPreferences;

import com.peltara.androidcommons.util.DateUtils;
import com.peltara.androidcrypt.utils.ObfuscationUtils;
import com.peltara.bluffdale.enums.ProbingTrigger;
import com.peltara.androidcrypt.secureprefs.SecureSharedPreferences;
import com.peltara.javacommons.Clock;
import com.peltara.networksecurity.network.captiveportal.CaptivePortalTypes;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.util.Date;

/**
 * Probing Statistics
 */
public final class ProbingStatistics {
    public static final Logger LOG = LoggerFactory.getLogger(ProbingStatistics.class);

    /**
     * Wraps the same preferences file and is used only for the last probed network name.
     */
    public final SecureSharedPreferences secureStore;

    public final SharedPreferences preferences;
    /**
     * Time source for the last probe timestamp; the three-argument constructor lets it be
     * supplied.
     */
    public final Clock clock;

    public ProbingStatistics(Context context) {
        this(context, new Clock());
    }

    public ProbingStatistics(Context context, Clock clock) {
        this(clock,
                context.getSharedPreferences("network-security_stats", Context.MODE_PRIVATE),
                new SecureSharedPreferences(
                        context.getSharedPreferences("network-security_stats", Context.MODE_PRIVATE),
                        ObfuscationUtils.getInstance()));
    }

    public ProbingStatistics(Clock clock,
                      SharedPreferences preferences,
                      SecureSharedPreferences secureStore) {
        this.preferences = preferences;
        this.secureStore = secureStore;
        this.clock = clock;

         // Upgrade the shared preferences to the latest datastore version if required.
        int currentVersion = getOldVersion();
        // The target version is 2. With no stored version, getOldVersion gives 1, so upgrade(1, 2)
        // runs one step.
        this.upgrade(currentVersion, 2);
    }

    /**
     * Increment captive portal count by type.
     *
     * @param captivePortalCode type of CPP detected, as per CaptivePortalTypes
     */
    public final void incrementCaptivePortalCount(int captivePortalCode) {
        // One counter per captive portal type, keyed by the name CaptivePortalTypes gives for the
        // code.
        String captivePortalTypeTrigger = "cp_probing_count_by_trigger_" + CaptivePortalTypes.getName(captivePortalCode);
        // A missing key counts from 0, so the first call stores 1.
        long newCount = preferences.getLong(captivePortalTypeTrigger, 0) + 1;
        preferences.edit().putLong(captivePortalTypeTrigger, newCount).apply();
    }

    /**
     * Captive portal checks counted so far, over all the types CaptivePortalTypes names.
     */
    public final int getCaptivePortalCount() {
        // Sums in a long and narrows to int only on return.
        long count = 0;
        // Only names listed in CaptivePortalTypes.NAMES are summed; counters under any other name
        // are left out.
        for (String name : CaptivePortalTypes.NAMES.values()) {
            count += preferences.getLong("cp_probing_count_by_trigger_" + name, 0);
        }
        return (int) count;
    }

    /**
     * Record last probed network information and probe count per trigger
     * @param probingTrigger probe trigger type
     * @param networkType type of last probed network
     * @param networkName name of last probed network
     */
    public final void recordProbe(ProbingTrigger probingTrigger,
                             int networkType,
                             String networkName) {

        long newProbeCount = 0;
        String key = null;

        // With a null trigger, only the warning is logged and no counter changes. The network
        // type, name and time are still written.
        if (probingTrigger == null) {
            LOG.warn("NullPointer in method \"bluffdale.enums.ProbingTrigger.getValue()\" ");
        } else {
            key = "probing_count_by_trigger_" + probingTrigger.getValue();
        }

        if (key != null) {
            newProbeCount = preferences.getLong(key, 0) + 1;
            preferences.edit().putLong(key, newProbeCount).apply();
        }
        preferences.edit().putInt("last_probed_network_type", networkType).apply();
        this.secureStore.secureValue("last_probed_network_name", networkName);
        // The time comes from the injected clock, formatted by DateUtils.dateToServerIso8601.
        String currentProbeTime =  DateUtils.dateToServerIso8601(new Date(this.clock.currentTimeMillis()));
        preferences.edit().putString("last_probed_time", currentProbeTime).apply();
    }

    public final int getOldVersion() {
        // An absent version reads as 1.
        return this.preferences.getInt(
                "shared_preference_datastore_version",
                1);
    }

    public final void upgrade(int currentVersion, int requiredVersion) {
        // Steps run in order from the stored version up to the required one, advancing one version
        // per pass.
        while (currentVersion < requiredVersion) {
            // This step moves a plaintext name into the secure store, then removes the plaintext
            // key and records version 2 in one edit.
            if (currentVersion < 2) {
                String networkName = this.preferences.getString("last_probed_network_name", null);
                // With no stored name, or an empty one, this step writes nothing.
                if (networkName != null && !networkName.isEmpty()) {
                    this.secureStore.secureValue("last_probed_network_name", networkName);
                    this.preferences
                            .edit()
                            .remove("last_probed_network_name")
                            .putInt("shared_preference_datastore_version", 2)
                            .apply();
                }
            }

            ++currentVersion;
        }
    }
}
