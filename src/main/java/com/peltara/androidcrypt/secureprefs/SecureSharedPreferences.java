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
     * Keeps the value under the key, encrypted; a null value removes the key. Committed in the
     * background.
     */
    public void secureValue(String key, String value) {
        if (value == null) {
            remove(key);
            return;
        }
        preferences.edit().putString(key, obfuscationUtils.encryptValue(value)).apply();
    }

    /**
     * The value kept under the key, decrypted, or null if there is none; a value that cannot be
     * decrypted throws CryptException.
     */
    public String getString(String key) {
        String sealed = preferences.getString(key, null);
        return sealed == null ? null : obfuscationUtils.decryptValue(sealed);
    }

    /**
     * Removes the value kept under the key; committed in the background.
     */
    public void remove(String key) {
        preferences.edit().remove(key).apply();
    }
}
