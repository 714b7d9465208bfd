package com.peltara.commonsecurity.runtime;

import android.content.Context;
import android.content.SharedPreferences;

import com.peltara.androidcommons.BuildInfo;

/**
 * The security modules' runtime settings, kept in the app's private preferences: whether app
 * scans also ask the cloud (on unless switched off), whether the security policy is updated over the
 * air (on unless switched off) and the policy version an operator pins, if any.
 */
public final class RuntimeConfig {
    static final String PREFERENCES = "sdk_runtime_config";
    static final String KEY_CLOUD_SCAN = "cloud_scan_enabled";
    static final String KEY_OTA = "ota_enabled";
    static final String KEY_DESIRED_POLICY_VERSION = "desired_policy_version";

    private final SharedPreferences preferences;
    private final BuildInfo buildInfo;

    public RuntimeConfig(Context context, BuildInfo buildInfo) {
        this.preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
        this.buildInfo = buildInfo;
    }

    public boolean isCloudScanEnabled() {
        return preferences.getBoolean(KEY_CLOUD_SCAN, true);
    }

    public boolean isOtaEnabled() {
        return preferences.getBoolean(KEY_OTA, true);
    }

    public boolean isDesiredPolicyVersion() {
        return preferences.contains(KEY_DESIRED_POLICY_VERSION);
    }

    public long getDesiredPolicyVersion() {
        return preferences.getLong(KEY_DESIRED_POLICY_VERSION, 0L);
    }
}
