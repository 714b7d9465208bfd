package com.peltara.workmanagercore.internal.persistence;

import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.peltara.androidcrypt.secureprefs.SecureSharedPreferences;

/**
 * Keeps the task info of each WorkManager task under its task tag, as JSON written by the gson
 * given, in the secure preferences over the "workmanager_task_info" file.
 */
public final class SharedPreferencesTaskInfoStore {
    public final SharedPreferences preferences;
    public final Gson gson;
    public final SecureSharedPreferences securePreferences;

    public SharedPreferencesTaskInfoStore(SharedPreferences preferences, Gson gson,
                                          SecureSharedPreferences securePreferences) {
        this.preferences = preferences;
        this.gson = gson;
        this.securePreferences = securePreferences;
    }

    /**
     * Forgets the task info kept for the tag.
     */
    public void remove(String tag) {
        securePreferences.remove(tag);
    }
}
