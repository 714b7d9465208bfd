package com.peltara.androidcrypt.secureprefs;

import android.content.SharedPreferences;

import com.peltara.androidcrypt.utils.ObfuscationUtils;

/**
 * A shared preferences file whose values are kept obfuscated through ObfuscationUtils.
 */
public final class SecureSharedPreferences {
    public final SharedPreferences preferences;
    public final ObfuscationUtils obfuscationUtils;

    public SecureSharedPreferences(SharedPreferences preferences, ObfuscationUtils obfuscationUtils) {
        this.preferences = preferences;
        this.obfuscationUtils = obfuscationUtils;
    }

    /**
     * Removes the value kept under the key; committed in the background.
     */
    public void remove(String key) {
        preferences.edit().remove(key).apply();
    }
}
