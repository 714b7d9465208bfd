package com.peltara.workmanagercore.internal.persistence;

import android.content.SharedPreferences;

/**
 * Keeps, for each WorkManager task tag, when the task last ran and how many times it has run.
 */
public final class SharedPreferenceTaskExecutionInfoStore {
    public static final String LAST_EXECUTION_SUFFIX = "_last_execution_timestamp";
    public static final String EXECUTION_COUNT_SUFFIX = "_execution_count";

    public final SharedPreferences preferences;

    public SharedPreferenceTaskExecutionInfoStore(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    /**
     * The time the task last ran, in milliseconds since the epoch; 0 when no run is recorded.
     */
    public long getLastExecutionTimestamp(String tag) {
        return preferences.getLong(tag + LAST_EXECUTION_SUFFIX, 0L);
    }

    public void updateLastExecutionTimestamp(String tag, long timestamp) {
        preferences.edit().putLong(tag + LAST_EXECUTION_SUFFIX, timestamp).apply();
    }

    /**
     * How many times the task has run; 0 when no run is recorded.
     */
    public int getExecutionCount(String tag) {
        return preferences.getInt(tag + EXECUTION_COUNT_SUFFIX, 0);
    }

    /**
     * Synchronized, so two workers of the same tag do not lose a count.
     */
    public synchronized void incrementExecutionCount(String tag) {
        preferences.edit().putInt(tag + EXECUTION_COUNT_SUFFIX, getExecutionCount(tag) + 1).apply();
    }

    public void remove(String tag) {
        preferences.edit().remove(tag + LAST_EXECUTION_SUFFIX).remove(tag + EXECUTION_COUNT_SUFFIX).apply();
    }
}
