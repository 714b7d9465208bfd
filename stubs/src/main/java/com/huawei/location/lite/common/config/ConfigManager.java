package com.huawei.location.lite.common.config;

/**
 * Stand-in for the HMS location remote configuration. There is no configuration service here, so
 * no value is configured (null).
 */
public final class ConfigManager {
    private static final ConfigManager INSTANCE = new ConfigManager();

    private ConfigManager() {
    }

    public static ConfigManager getInstance() {
        return INSTANCE;
    }

    public String getConfig(String section, String key) {
        return null;
    }
}
