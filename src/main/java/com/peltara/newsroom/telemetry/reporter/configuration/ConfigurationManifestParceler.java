package com.peltara.newsroom.telemetry.reporter.configuration;

import com.peltara.bluffdale.messages.security.ConfigurationProperty;
import com.peltara.bluffdale.messages.types.ConfigurationManifest;

import com.peltara.newsroom.telemetry.reporter.common.ManifestParceler;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Packs published configuration profiles into the configuration manifest, one entry per profile.
 */
public class ConfigurationManifestParceler implements ManifestParceler<ConfigurationManifest> {

    public ConfigurationManifest pack(Collection profiles) {
        List<ConfigurationProperty> properties = new ArrayList<>();
        for (Object profile : profiles) {
            properties.add(ConfigurationProfile.rebuildConfigurationProperty((ConfigurationProfile) profile));
        }
        return new ConfigurationManifest.Builder().properties(properties).build();
    }
}
