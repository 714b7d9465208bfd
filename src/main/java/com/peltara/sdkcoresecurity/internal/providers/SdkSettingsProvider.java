/*
 * Answers each settings query with a fixed value. The device is reported as registered, and both
 * auto scans and install-time scan checks are on. Unregistered auto scanning and its weekly
 * variant are off.
 */
package com.peltara.sdkcoresecurity.internal.providers;

import com.peltara.appssecurity.providers.SettingsProvider;

/**
 * Settings provider that always enables auto scans
 */
public final class SdkSettingsProvider implements SettingsProvider {
    @Override
    public final boolean isUnregistered() {
        return false;
    }

    @Override
    public final boolean shouldAutoScan() {
        return true;
    }

    @Override
    public final boolean shouldAutoScanInstallCheck() {
        return true;
    }

    @Override
    public final boolean isUnregisteredAutoScan() {
        return false;
    }

    @Override
    public final boolean isUnregisteredAutoScanWeeklyScanEnabled() {
        return false;
    }
}
