/*
 * Exposes eight boolean feature flags stored under feature_settings; each getter reads the whole
 * FeatureFlagsModel through BaseDeviceConfig.getConfig and returns one field of it.
 */
package com.peltara.deviceconfig.model;

import com.peltara.commonplatform.AndroidComponent;
import com.peltara.commonplatform.Components;
import com.peltara.deviceconfig.persistence.DeviceConfigDataStore;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Feature settings
 */
public class FeatureSettingsConfig extends BaseDeviceConfig<FeatureFlagsModel> {
    public static final Logger LOG = LoggerFactory.getLogger(FeatureSettingsConfig.class);
    /**
     * All eight flags are false here, so every getter returns false when no settings are stored or
     * decryption fails.
     */
    public static final FeatureFlagsModel DEFAULT_SETTINGS = new FeatureFlagsModel(
            false, false, false, false, false, false, false, false);

    public static final String KEY = "feature_settings";

    public FeatureSettingsConfig() {
        this(new DeviceConfigDataStore(KEY, FeatureFlagsModel.class,
                Components.from(AndroidComponent.class).context()));
    }

    public FeatureSettingsConfig(DeviceConfigDataStore dataStore) {
        super(dataStore, KEY, DEFAULT_SETTINGS);
    }

    /**
     * Each getter calls getConfig on its own and takes the shared lock each time, so two flags
     * read in a row can come from different models if saveConfig runs between the calls.
     */
    public boolean getDeniedAppVisibility() {
        return getConfig().deniedAppVisibility;
    }

    public boolean getExtRootDetect() {
        return getConfig().extRootDetect;
    }

    public boolean getInviteRequiredActivation() {
        return getConfig().inviteRequiredActivation;
    }

    public boolean getLoadedLibraryCallback() {
        return getConfig().loadedLibraryCallback;
    }

    public boolean getSafeBrowsingEntitlement() {
        return getConfig().safeBrowsingEntitlement;
    }

    public boolean getSafeBrowsingPrivateIp() {
        return getConfig().safeBrowsingPrivateIp;
    }

    public boolean getSideloadRemediation() {
        boolean enabled = getConfig().sideloadRemediation;
        return enabled;
    }

    public boolean getUserEducationApps() {
        return getConfig().userEducationApps;
    }
}
