/*
 * Reads the privacy controls stored under privacy_controls, a no_collect flag and a disable_binacq
 * flag, through the shared cache of BaseDeviceConfig. Only the binacq flag has an accessor on the
 * config; noCollect is reached through the model's public field.
 */
package com.peltara.deviceconfig.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.peltara.commonplatform.AndroidComponent;
import com.peltara.commonplatform.Components;
import com.peltara.deviceconfig.persistence.DeviceConfigDataStore;

/**
 * Handles the device config for:
 *  - data minimization controlled by a no_collect flag
 *  - disabling binacq collection
 */
public class PrivacyControlsConfig extends BaseDeviceConfig<PrivacyControlsConfig.Model> {

    private static final String KEY = "privacy_controls";
    /**
     * Both flags are true, so getDisableBinacq returns true when no config is stored or after a
     * decryption failure.
     */
    public static final Model DEFAULT_MODEL = new Model(true, true);

    public PrivacyControlsConfig() {
        this(new DeviceConfigDataStore(KEY, Model.class, Components.from(AndroidComponent.class).context()));
    }

    public PrivacyControlsConfig(DeviceConfigDataStore dataStore) {
        super(dataStore, KEY, DEFAULT_MODEL);
    }

    public boolean getDisableBinacq() {
        return getConfig().getDisableBinacq();
    }

    /**
     * Representation of the attributes we need to store for the device config.
     */
    public static class Model {
        public final boolean noCollect;
        public final boolean disableBinacq;

        /**
         * Boxed Boolean parameters let a missing or null JSON value be told apart from false; for
         * example, {"no_collect": false} loads as noCollect false and disableBinacq true.
         */
        @JsonCreator
        public Model(
                @JsonProperty("no_collect") Boolean noCollect,
                @JsonProperty("disable_binacq") Boolean disableBinacq) {
            // Both flags default to true when absent
            this.noCollect = (noCollect != null) ? noCollect : true;
            this.disableBinacq = (disableBinacq != null) ? disableBinacq : true;
        }

        public boolean getDisableBinacq() {
            return disableBinacq;
        }

        @Override
        public String toString() {
            return "Model{" +
                    "mNoCollect=" + noCollect +
                    ", mDisableBinacq=" + disableBinacq +
                    '}';
        }
    }
}
