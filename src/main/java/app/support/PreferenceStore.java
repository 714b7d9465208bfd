/*
 * Lazily created singleton that stores named preferences as encrypted strings, with one
 * CipherStore per preference name. Integers and booleans are converted to and from text, so the
 * typed getters and setters all go through putString and getString.
 */
package app.support;

import android.text.TextUtils;

public final class PreferenceStore {

    private static PreferenceStore instance;

    private PreferenceStore() {
    }

    public static PreferenceStore getInstance() {
        if (instance == null) {
            instance = new PreferenceStore();
        }
        return instance;
    }

    private CipherStore newSecureStorage(String sharedPreferencesFile) {
        return new CipherStore(MainApplication.getInstance(), sharedPreferencesFile);
    }

    /**
     * When nothing is stored, the default is turned into text and parsed back, so 5 becomes "5"
     * and then 5. A stored non-numeric string makes parseInt throw NumberFormatException.
     */
    public int getInt(String prefName, int defaultValue) {
        return Integer.parseInt(
                getString(prefName, String.valueOf(defaultValue))
        );
    }

    public void remove(String prefName) {
        // 移除之前存储的值
        PreferenceStore2.Companion.getInstance(MainApplication.getInstance()).removeAll(prefName);
    }

    public void putString(String prefName, String value) {
        CipherStore secureStore = newSecureStorage(prefName);
        // Null or empty values are not stored; the preference is removed instead.
        if (!TextUtils.isEmpty(value)) {
            secureStore.encrypt(
                    value.getBytes(),
                    LocaleAware.SecureType.PASSWORD,
                    StringTable.decode(53028)
            );
        } else {
            // 移除以前存储的值
            remove(prefName);
        }
    }

    public void putBoolean(String prefName, boolean value) {
        putString(prefName, String.valueOf(value));
    }

    public String getString(String prefName, String defaultValue) {
        CipherStore secureStore = newSecureStorage(prefName);
        byte[] valueBytes = secureStore.decrypt(
                null,
                LocaleAware.SecureType.PASSWORD,
                StringTable.decode(53027)
        );

        if (valueBytes != null) {
            // The bytes are decoded with the platform default charset, matching getBytes() in
            // putString.
            return new String(valueBytes);
        }

        return defaultValue;
    }

    public void putInt(String prefName, int value) {
        putString(prefName, String.valueOf(value));
    }

    public boolean getBoolean(String prefName, boolean defaultValue) {
        // parseBoolean returns true only for "true" in any letter case, so any other stored text
        // reads as false.
        return Boolean.parseBoolean(
                getString(prefName, String.valueOf(defaultValue))
        );
    }
}
