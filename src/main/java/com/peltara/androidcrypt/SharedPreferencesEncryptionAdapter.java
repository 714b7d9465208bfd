package com.peltara.androidcrypt;

import android.content.SharedPreferences;

/**
 * Where AndroidCrypt keeps one value in a shared preferences file: the wrapped data key (shared
 * by every store of the file), the encrypted value, the value as an older release stored it
 * unencrypted, and, where a name is given, the value's IV (else the IV leads the encrypted value).
 */
public final class SharedPreferencesEncryptionAdapter {
    public final SharedPreferences prefs;
    public final String encryptedKeyName;
    public final String valueName;
    public final String unencryptedValueName;
    public final String ivName;
    public final KeyInfo keyInfo;

    public SharedPreferencesEncryptionAdapter(SharedPreferences prefs, String encryptedKeyName, String valueName,
            String unencryptedValueName, String ivName, KeyInfo keyInfo) {
        this.prefs = prefs;
        this.encryptedKeyName = encryptedKeyName;
        this.valueName = valueName;
        this.unencryptedValueName = unencryptedValueName;
        this.ivName = ivName;
        this.keyInfo = keyInfo;
    }
}
