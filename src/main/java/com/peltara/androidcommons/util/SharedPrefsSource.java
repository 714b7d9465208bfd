package com.peltara.androidcommons.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * One private shared preferences file, opened by name.
 */
public final class SharedPrefsSource {
    private final SharedPreferences sharedPrefs;

    public SharedPrefsSource(Context context, String name) {
        this.sharedPrefs = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public SharedPreferences getSharedPrefs() {
        return sharedPrefs;
    }

    public SharedPreferences.Editor getSharedPrefsEditor() {
        return sharedPrefs.edit();
    }
}
