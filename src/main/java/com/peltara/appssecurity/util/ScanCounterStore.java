package com.peltara.appssecurity.util;

import android.preference.PreferenceManager;

import com.peltara.commonplatform.AndroidComponent;
import com.peltara.commonplatform.Components;

/**
 * Keeps, in the default preferences, how many scans have counted towards the scan warning
 * ("at_td_key_2", which ScanWarningHandler reads back) and when the count last changed.
 */
public final class ScanCounterStore {
    public static final String KEY_WARNING_SCANS_COUNT = "at_td_key_2";
    public static final String KEY_WARNING_SCANS_TIME = "at_td_time";

    private ScanCounterStore() {
    }

    public static void setWarningScansCount(int count) {
        PreferenceManager.getDefaultSharedPreferences(Components.from(AndroidComponent.class).context())
                .edit().putInt(KEY_WARNING_SCANS_COUNT, count).apply();
    }

    public static void setWarningScansTime(long time) {
        PreferenceManager.getDefaultSharedPreferences(Components.from(AndroidComponent.class).context())
                .edit().putLong(KEY_WARNING_SCANS_TIME, time).apply();
    }
}
