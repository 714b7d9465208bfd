package com.peltara.newsroom.telemetry.reporter.configuration;

import com.peltara.bluffdale.messages.security.ConfigurationProperty;

/**
 * The configuration scan's profile of one device property: wraps one ConfigurationProperty message.
 * Equality and hash delegate to it, so two profiles are equal exactly when their messages are.
 */
public final class ConfigurationProfile {

    public final ConfigurationProperty message;

    public ConfigurationProfile(ConfigurationProperty message) {
        this.message = message;
    }

    /**
     * A copy of the profile's ConfigurationProperty message.
     */
    public static ConfigurationProperty rebuildConfigurationProperty(ConfigurationProfile profile) {
        return new ConfigurationProperty.Builder().name(profile.getName()).value(profile.getValue()).build();
    }

    public String getName() {
        return message.name;
    }

    public String getValue() {
        return message.value;
    }

    @Override
    public int hashCode() {
        return message.hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        return message.equals(((ConfigurationProfile) obj).message);
    }
}
