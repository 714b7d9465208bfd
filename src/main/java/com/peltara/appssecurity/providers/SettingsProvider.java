package com.peltara.appssecurity.providers;

/**
 * The host's scan settings: whether the device is registered and which automatic scans run.
 */
public interface SettingsProvider {
    boolean isUnregistered();

    boolean shouldAutoScan();

    boolean shouldAutoScanInstallCheck();

    boolean isUnregisteredAutoScan();

    boolean isUnregisteredAutoScanWeeklyScanEnabled();
}
