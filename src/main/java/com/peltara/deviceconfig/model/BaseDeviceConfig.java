package com.peltara.deviceconfig.model;

import com.fasterxml.jackson.databind.JsonNode;
import com.peltara.androidcrypt.CryptException;
import com.peltara.deviceconfig.persistence.DeviceConfigDataStore;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.util.HashMap;

/**
 * Base class that provides common functionality for different device configs
 */
public class BaseDeviceConfig<T> {
    public static final Logger LOG = LoggerFactory.getLogger(BaseDeviceConfig.class);
    public final DeviceConfigDataStore dataStore;
    public final T defaultConfig;
    public final String key;

    /**
     * Every config instance shares this one lock and cache. Entries are keyed by each config's
     * key, so two configs with the same key share one entry.
     */
    public static final Object LOCK = new Object();
    /**
     * in-memory cache
     */
    public final static HashMap<String, Object> CACHE = new HashMap<String, Object>();

    public BaseDeviceConfig(DeviceConfigDataStore dataStore, String key, T defaultConfig) {
        this.dataStore = dataStore;
        this.key = key;
        this.defaultConfig = defaultConfig;
    }

    public String getKey() {
        return key;
    }

    /**
     * Reset the data loaded from the cache
     */
    public void resetCachedData() {
        CACHE.remove(key);
    }

    /**
     * Clear the cached meta data and the stored data after a decryption failure
     */
    public void clearConfigOnFailure() {
        CACHE.remove("internal_meta_data");
        dataStore.clearEncryptedData();
    }

    /**
     * Returns the config cached in memory or stored in the file.
     *
     * @return loaded config if exists or stored in file or default value
     */
    public T getConfig() {
        synchronized (LOCK) {
            Object model = CACHE.get(key);
            // A cached object of a different class than the default is ignored, and the value is
            // reloaded from the store.
            if (model == null || !defaultConfig.getClass().isInstance(model)) {
                try {
                    model = dataStore.loadModel();
                } catch (CryptException e) {
                    LOG.warn(key + " decryption failed, try to re-fetch data from server");
                    clearConfigOnFailure();
                    model = null;
                }
                // The default is returned but never cached, so every later call tries the store
                // again.
                if (model == null) {
                    // if not saved in the cache or fail to load from disk
                    model = defaultConfig;
                } else {
                    // save to cache
                    CACHE.put(key, model);
                }
            }
            // This cast is unchecked. Whatever the store returned is handed out as T.
            return (T) model;
        }
    }

    /**
     * Save config from server
     *
     * @param jsonNode config received from the server
     * @return whether it successfully save the data to the disk
     */
    public boolean saveConfig(JsonNode jsonNode) {
        synchronized (LOCK) {
            // The cache entry is dropped before writing, so the next read goes back to the store
            // even if the save fails.
            resetCachedData();
            try {
                return dataStore.saveJsonNode(jsonNode);
            } catch (CryptException e) {
                // A decryption failure wipes the stored data, so later reads fall back to the
                // default.
                clearConfigOnFailure();
                return false;
            }
        }
    }
}
