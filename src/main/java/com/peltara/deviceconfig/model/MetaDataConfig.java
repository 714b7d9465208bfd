/*
 * Persists bookkeeping numbers about the device config set (a version, a client version and a
 * config count) under the key internal_meta_data. Unlike the other configs, it is saved from a
 * MetaDataModel object rather than from server JSON, and it is read back through the shared cache.
 * A value of -1 means that number was never supplied.
 */
package com.peltara.deviceconfig.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.peltara.androidcrypt.CryptException;
import com.peltara.commonplatform.AndroidComponent;
import com.peltara.commonplatform.Components;
import com.peltara.deviceconfig.persistence.DeviceConfigDataStore;

/**
 * Metadata Device config
 */
public class MetaDataConfig extends BaseDeviceConfig<MetaDataConfig.MetaDataModel> {
    public static final MetaDataModel DEFAULT_MODEL = new MetaDataModel(-1, -1, -1);

    public MetaDataConfig() {
        this(new DeviceConfigDataStore("internal_meta_data", MetaDataModel.class,
                Components.from(AndroidComponent.class).context()));
    }

    public MetaDataConfig(DeviceConfigDataStore dataStore) {
        // This is the key BaseDeviceConfig.clearConfigOnFailure evicts from the cache, so a
        // decryption failure in any config forces the metadata to be reloaded from disk on its
        // next read.
        super(dataStore, "internal_meta_data", DEFAULT_MODEL);
    }

    public boolean saveModel(MetaDataModel model) {
        synchronized (LOCK) {
            // Evicting first makes the next getModel reload from the data store instead of
            // returning the old cached model; on a CryptException the stored data is cleared and
            // false is returned.
            resetCachedData();
            try {
                return dataStore.saveModel(model);
            } catch (CryptException e) {
                clearConfigOnFailure();
                return false;
            }
        }
    }

    public MetaDataModel getModel() {
        return getConfig();
    }

    public static class MetaDataModel {
        public final int version;
        public final int clientVersion;
        public final int numConfigs;

        @JsonCreator
        public MetaDataModel(@JsonProperty("version") Integer version,
                @JsonProperty("client_version") Integer clientVersion,
                @JsonProperty("num_configs") Integer numConfigs) {
            // A missing JSON field becomes -1, matching DEFAULT_MODEL; for example {"version": 3}
            // loads as version 3, clientVersion -1 and numConfigs -1.
            this.version = (version != null) ? version : -1;
            this.clientVersion = (clientVersion != null) ? clientVersion : -1;
            this.numConfigs = (numConfigs != null) ? numConfigs : -1;
        }

        /**
         * Get the client version
         * 
         * @return client version.
         */
        @JsonProperty("client_version")
        public int getClientVersion() {
            return clientVersion;
        }

        /**
         * Get the number of configs.
         * 
         * @return number of configs.
         */
        @JsonProperty("num_configs")
        public int getNumConfigs() {
            return numConfigs;
        }

        /**
         * Get the version.
         * 
         * @return version.
         */
        @JsonProperty("version")
        public int getVersion() {
            return version;
        }

        @Override
        public String toString() {
            return "MetaDataModel{" + "mVersion=" + version + ", mClientVersion=" + clientVersion + ", mNumConfigs="
                    + numConfigs + '}';
        }
    }
}
