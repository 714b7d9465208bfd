package com.peltara.safewifi;

/**
 * The component that gives the SDK's parts the safe-wifi module (looked up with Components.from).
 */
public interface SafeWifiComponent {
    SafeWifi safeWifi();
}
