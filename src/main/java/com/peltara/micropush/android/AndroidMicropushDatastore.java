package com.peltara.micropush.android;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The micropush channel's own state on the device, kept in its private preferences (the file's
 * name is a guess: no reader of it stands in the tree). Deactivation clears it.
 */
public final class AndroidMicropushDatastore {
    public static final String PREFERENCES_NAME = "micropush_datastore";

    public final SharedPreferences preferences;

    public AndroidMicropushDatastore(Context context) {
        this.preferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    public void clear() {
        preferences.edit().clear().apply();
    }
}
