/*
 * Stores enrollment artifacts in an Android shared-preferences file: tokens and the activation
 * code go through the secured wrapper, and other values are kept as plain strings. readPreference
 * reads the secured value first and, if it has none, copies the plain value into the secured
 * store; the plain copy is removed on a later secured hit. The master token is also cached in a
 * static field shared by every instance and guarded by the static lock. getMasterToken fills that
 * cache lazily, isEnrolled tests it, and clear drops the token from both stores and the cache
 * before wiping the plain file.
 */
package com.peltara.enrollment.internal;

import android.content.Context;
import android.content.SharedPreferences;

import com.peltara.androidcrypt.CryptException;
import com.peltara.androidcrypt.utils.ObfuscationUtils;
import com.peltara.androidcrypt.secureprefs.SecureSharedPreferences;
import com.peltara.enrollment.EnrollmentConfig;
import com.peltara.enrollment.EnrollmentDatastore;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import org.apache.commons.lang3.StringUtils;

/**
 * Datastore for enrollment artifacts, backed by plain and secured shared preferences.
 */
public final class SecureEnrollmentDatastore implements EnrollmentDatastore {
    /**
     * Static, so every instance serialises saving, loading and clearing of the master token and
     * its cache on one monitor.
     */
    public static final Object lock = new Object();
    public final Logger log = LoggerFactory.getLogger(EnrollmentDatastore.class);

    public final SharedPreferences preferences;
    public final SecureSharedPreferences securePreferences;

    /**
     * A null here means the token is not yet loaded or was cleared, so the next getMasterToken
     * call reads storage again.
     */
    public static String cachedMasterToken;

    public SecureEnrollmentDatastore(Context context) {
        this(context.getSharedPreferences("enrollment_shared_prefs", Context.MODE_PRIVATE));
    }

    public SecureEnrollmentDatastore(SharedPreferences preferences) {
        // The secured wrapper is built over the same preferences object that serves plain reads
        // and writes.
        this(preferences, new SecureSharedPreferences(preferences, new ObfuscationUtils()));
    }

    public SecureEnrollmentDatastore(SharedPreferences preferences, SecureSharedPreferences securePreferences) {
        this.preferences = preferences;
        this.securePreferences = securePreferences;
    }

    public String readPreference(String key) {
        String value = null;
        try {
            // A CryptException leaves value null, so the method falls through to the plain-value
            // path.
            value = securePreferences.getString(key);
        } catch (CryptException e) {
            // If unable to decrypt, will return null
            log.warn("Unable to retrieve secured pref for key: " + key, e.getMessage());
        }

        if (value != null) {
            // Remove insecure key if it exists
            preferences.edit().remove(key).apply();
            return value;
        }

        // No value at secured key. Migrate value from insecure pref
        value = preferences.getString(key, null);

        // Null and empty plain values are not secured and are returned as they are.
        if (StringUtils.isNotEmpty(value)) {
            securePreferences.secureValue(key, value);
        }

        return value;
    }

    public void clear() {
        synchronized (lock) {
            // Remove any stored attempt of master token to the plain text store.
            preferences.edit().remove("secured_master_token").apply();
            // Both stores and the cache are reset inside the lock, so a concurrent getMasterToken
            // cannot repopulate the cache from a half-cleared store.
            securePreferences.remove("secured_master_token");
            cachedMasterToken = null;
        }
        // Wipes every remaining plain key outside the lock, including the device GUID and
        // enrollment type.
        preferences.edit().clear().apply();
    }

    /** Stopping enrolment forgets all it stored, as {@link #clear()}. */
    public void clear2() {
        clear();
    }

    /** Keeps the master token the backend issued, secured; it is what {@link #isEnrolled()} reads. */
    public void saveMasterToken(String masterToken) {
        synchronized (lock) {
            // A null token writes nothing but still resets the cache, so the next getMasterToken
            // reloads whatever is stored.
            if (masterToken != null) {
                securePreferences.secureValue("secured_master_token", masterToken);
            }
            cachedMasterToken = masterToken;
        }
    }

    public void saveAccessToken(String accessToken) {
        if (accessToken != null) {
            securePreferences.secureValue("access_token_key", accessToken);
        }
    }

    public void saveRefreshToken(String refreshToken) {
        if (refreshToken != null) {
            securePreferences.secureValue("refresh_token_key", refreshToken);
        }
    }

    public void saveEnrollmentType(EnrollmentConfig.EnrollmentType enrollmentType) {
        if (enrollmentType != null) {
            savePreference("enrollment_type_key", enrollmentType.toString());
        }
    }

    /** Keeps the enterprise activation code, secured, where {@link #getActivationCode()} reads it. */
    public void updateActivationCode(String activationCode) {
        if (activationCode != null) {
            securePreferences.secureValue("activation_code", activationCode);
        }
    }

    public void savePreference(String key, String value) {
        if (value != null) {
            preferences.edit().putString(key, value).apply();
        }
    }

    public String getPlainPreference(String key) {
        return preferences.getString(key, null);
    }

    public String getActivationCode() {
        try {
            return securePreferences.getString("activation_code");
        } catch (CryptException e) {
            // On a decrypt failure the code is logged as unavailable and the method returns null.
            log.error("Error fetching {} from shared pref:", "activation_code", e.getMessage());
        }
        return null;
    }

    @Override
    public String getDeviceGuid() {
        return getPlainPreference("device_guid_key");
    }

    public EnrollmentConfig.EnrollmentType getEnrollmentType() {
        String s = getPlainPreference("enrollment_type_key");
        if (s != null) {
            // valueOf throws IllegalArgumentException if the stored string matches no constant
            // name.
            return EnrollmentConfig.EnrollmentType.valueOf(s);
        } else {
            return null;
        }
    }

    @Override
    public String getMasterToken() {
        synchronized (lock) {
            if (cachedMasterToken == null) {
                cachedMasterToken = readPreference("secured_master_token");
            }
            return cachedMasterToken;
        }
    }

    @Override
    public boolean isEnrolled() {
        // Enrollment depends only on the master token being found, either from the cache or from
        // secured or plain storage.
        return getMasterToken() != null;
    }

}
