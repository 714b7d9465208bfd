package com.peltara.newsroom.storage;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Newsroom related values that need persisting.
 */
public final class NewsroomPreferences {
    public final SharedPreferences preferences;

    public NewsroomPreferences(Context context) {
        // MODE_PRIVATE keeps the "newsroom" file readable by this app only.
        this(context.getSharedPreferences("newsroom", Context.MODE_PRIVATE));
    }

    public NewsroomPreferences(SharedPreferences sharedPreferences) {
        preferences = sharedPreferences;
    }

    /**
     * Clears all newsroom stored values.
     */
    public final void clear() {
        // apply() changes memory at once and writes to disk asynchronously.
        preferences.edit().clear().apply();
    }

    /** The OS version stored last; -1 when none was stored yet. */
    public final int getStoredOsVersion() {
        return preferences.getInt("stored_os_version", -1);
    }

    /** Store the given OS version. */
    public final void setStoredOsVersion(int version) {
        preferences.edit().putInt("stored_os_version", version).apply();
    }
}
