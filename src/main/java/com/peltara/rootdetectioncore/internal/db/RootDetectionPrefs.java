package com.peltara.rootdetectioncore.internal.db;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashSet;
import java.util.Set;

/**
 * The root detection's stored state between runs: the boot id of the last services-property scan and
 * the property names that matched in that boot.
 */
public final class RootDetectionPrefs {
    public static final String PREFS_NAME = "root_detection_prefs";
    public static final String KEY_BOOT_ID = "prop_scan_boot_id";
    public static final String KEY_STORED_PROPS = "prop_scan_stored_props";

    public final SharedPreferences preferences;

    public RootDetectionPrefs(Context context) {
        this(context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE));
    }

    public RootDetectionPrefs(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    /** @return the boot id stored, or null before the first scan */
    public String getBootID() {
        return preferences.getString(KEY_BOOT_ID, null);
    }

    public void setBootID(String bootId) {
        preferences.edit().putString(KEY_BOOT_ID, bootId).apply();
    }

    /** @return a copy of the property names stored, or null before the first scan */
    public Set<String> getStoredProps() {
        Set<String> props = preferences.getStringSet(KEY_STORED_PROPS, null);
        return props == null ? null : new HashSet<>(props);
    }

    public void setStoredProps(Set<String> props) {
        preferences.edit().putStringSet(KEY_STORED_PROPS, new HashSet<>(props)).apply();
    }
}
