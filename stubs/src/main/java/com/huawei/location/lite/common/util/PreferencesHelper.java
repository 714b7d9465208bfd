package com.huawei.location.lite.common.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.huawei.location.lite.common.android.context.ContextUtil;

/**
 * Stand-in for the HMS location preferences: one private SharedPreferences file by name.
 */
public class PreferencesHelper {
    private final SharedPreferences preferences;

    public PreferencesHelper(String name) {
        preferences = ContextUtil.getContext().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public long getLong(String key) {
        return preferences.getLong(key, 0L);
    }

    public void saveLong(String key, long value) {
        preferences.edit().putLong(key, value).apply();
    }
}
