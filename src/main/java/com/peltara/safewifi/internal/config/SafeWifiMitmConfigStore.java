/*
 * Keeps the latest MiTM config JSON encrypted in private SharedPreferences under
 * "mitm_config_latest", and caches both the decrypted text and its parsed response in memory.
 * loadConfig fills these caches lazily from preferences. saveConfig parses new text, compares it
 * with the stored text and writes only when the two differ. getInstance hands out one shared
 * instance per process, created from the first context passed in.
 */
package com.peltara.safewifi.internal.config;

import android.content.Context;
import android.content.SharedPreferences;

import com.peltara.androidcrypt.CryptException;
import com.peltara.androidcrypt.utils.ObfuscationUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import org.json.JSONException;

/**
 * A simple wrapper around SharedPreferences to save and retrieve a {@link SafeWifiMitmConfigResponse}.
 */
public final class SafeWifiMitmConfigStore {
    public static SafeWifiMitmConfigStore instance = null;
    public final Logger log = LoggerFactory.getLogger(SafeWifiMitmConfigStore.class);
    public final SharedPreferences preferences;
    public final ObfuscationUtils cipher;
    public final MitmConfigParser parser;
    public SafeWifiMitmConfigResponse cachedResponse;
    public String cachedConfigJson;

    public SafeWifiMitmConfigStore(SharedPreferences preferences,
                                    ObfuscationUtils cipher,
                                    MitmConfigParser parser) {
        this.preferences = preferences;
        this.cipher = cipher;
        this.parser = parser;
        this.cachedResponse = null;
    }

    /**
     * @param context the context
     * @return an instance of the store object
     */
    public static SafeWifiMitmConfigStore getInstance(Context context) {
        // Synchronized on the class so concurrent first calls build a single instance; later calls
        // ignore their context.
        synchronized (SafeWifiMitmConfigStore.class) {
            if (instance == null) {
                instance = new SafeWifiMitmConfigStore(
                        context.getSharedPreferences("mitm_config_data", Context.MODE_PRIVATE),
                        new ObfuscationUtils(),
                        new MitmConfigParser());
            }
            return instance;
        }
    }

    /**
     * @return the saved MitmConfig
     */
    public SafeWifiMitmConfigResponse loadConfig() {
        // Lookup order is the parsed cache, then the decrypted JSON cache, then preferences. A
        // decrypt failure leaves both caches empty. A parse failure keeps the JSON cached but
        // leaves cachedResponse null, so the next call parses the cached text again.
        if (cachedResponse == null) {
            String mitmConfigData = cachedConfigJson;
            //Retrieve from shared prefs if we don't have it loaded in memory.
            if (mitmConfigData == null) {
                String encryptedMitmConfigData = preferences.getString("mitm_config_latest", null);
                if (encryptedMitmConfigData != null) {
                    try {
                        mitmConfigData = cipher.decryptValue(encryptedMitmConfigData);
                        cachedConfigJson = mitmConfigData;
                    } catch (CryptException ex) {
                        log.error("[safe-wifi] Error decrypting mitm config. Did not get config.", ex);
                        //Set 'mitmConfigData' to null again so the cached config below
                        //remains null.
                        mitmConfigData = null;
                    }
                }
            }

            if (mitmConfigData != null) {
                try {
                    cachedResponse = parser.parseConfig(mitmConfigData);
                    log.debug("[safe-wifi] Retrieved saved config: {}", cachedResponse.getMitmConfigVersion());
                } catch (JSONException ex) {
                    log.error("[safe-wifi] Error parsing saved config.", ex);
                }
            }
        }
        return cachedResponse;
    }

    public boolean saveConfig(String mitmConfig) {
        try {
            // Parsing comes first, so invalid JSON returns false before anything is compared or
            // stored. A valid config replaces cachedResponse even when it turns out to match what
            // was saved.
            cachedResponse = parser.parseConfig(mitmConfig);
            // The comparison below needs the current JSON, so when it is not cached it is
            // decrypted from preferences the same way loadConfig does.
            String mitmConfigData = cachedConfigJson;
            if (mitmConfigData == null) {
                String encryptedMitmConfigData = preferences.getString("mitm_config_latest", null);

                //Retrieve from shared prefs if we don't have it loaded in memory.
                if (encryptedMitmConfigData != null) {
                    try {
                        mitmConfigData = cipher.decryptValue(encryptedMitmConfigData);
                        cachedConfigJson = mitmConfigData;
                    } catch (CryptException ex) {
                        log.error("[safe-wifi] Error decrypting mitm config. Did not get config.", ex);
                        //Set 'mitmConfigData' to null again so the cached config below
                        //remains null.
                        mitmConfigData = null;
                    }
                }

            }

            // Only changed text is written; for example, saving the same JSON twice writes once
            // and returns false the second time. apply writes asynchronously, and an encryption
            // failure is only logged: true is still returned, since the in-memory JSON is already
            // updated.
            if (!mitmConfig.equals(mitmConfigData)) {
                cachedConfigJson = mitmConfig;
                try {
                    preferences.edit().putString("mitm_config_latest",
                            cipher.encryptValue(mitmConfig)).apply();
                } catch (CryptException ex) {
                    log.error("[safe-wifi] Error encrypting mitm config. Did not store config.", ex);
                }
                log.debug("[safe-wifi] Saved MITM config JSON with version {}", cachedResponse.getMitmConfigVersion());
                return true;
            }
        } catch (JSONException ex) {
            log.error("[safe-wifi] Error saving MITM config JSON", ex);
        }
        return false;
    }
}
