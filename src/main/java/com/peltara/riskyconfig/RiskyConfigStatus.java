package com.peltara.riskyconfig;

import java.util.List;

/**
 * Represents the current status of risky configurations on the device.
 *
 * @see RiskyConfigParams
 */
public abstract class RiskyConfigStatus {
    /**
     * @return the unique packages of all active device admins
     */
    public abstract List<String> adminPackages();

    /**
     * @return {@code true} if disk encryption is enabled, or {@code false} otherwise
     */
    public abstract boolean isDeviceEncryptionEnabled();

    /**
     * @return {@code true} if non-market apps is enabled, or {@code false} otherwise
     */
    public abstract boolean canInstallNonMarketApps();

    /**
     * @return {@code true} if developer settings are enabled, or {@code false} otherwise
     */
    public abstract boolean areDeveloperSettingsEnabled();

    /**
     * @return {@code true} if usb debugging is enabled, or {@code false} otherwise
     */
    public abstract boolean isUsbDebuggingEnabled();

    /**
     * @return {@code true} if screen lock is enabled, or {@code false} otherwise
     */
    public abstract boolean isScreenLockEnabled();

    /**
     * @return a new {@link RiskyConfigStatus.Builder} to configure and
     * create {@link RiskyConfigStatus} instances.
     */
    public static Builder builder() {
        // Nothing is preset: every property must be set before build(), and adminPackages must be
        // non-null. build() throws IllegalStateException naming every unset property at once, and
        // setting a boolean to false counts as set.
        return new RiskyConfigStatusValue.RiskyConfigStatusBuilder();
    }

    /**
     * Builder for configuring and creating {@link RiskyConfigStatus} instances.
     */
    @SuppressWarnings("IllegalChar")
    public abstract static class Builder {
        /**
         * Sets the unique packages of all active device admins
         *
         * @param adminPackages unique packages of all active device admins
         */
        public abstract Builder setAdminPackages(List adminPackages);

        /**
         * @param isDeviceEncryptionEnabled {@code true} if disk encryption is enabled, or
         *                                  {@code false} otherwise
         */
        public abstract Builder setIsDeviceEncryptionEnabled(boolean isDeviceEncryptionEnabled);

        /**
         * @param canInstallNonMarketApps {@code true} if non-market apps are enabled, or
         *                                {@code false} otherwise
         */
        public abstract Builder setCanInstallNonMarketApps(boolean canInstallNonMarketApps);

        /**
         * @param areDeveloperSettingsEnabled {@code true} if developer settings are enabled, or
         *                                    {@code false} otherwise
         */
        public abstract Builder setAreDeveloperSettingsEnabled(boolean areDeveloperSettingsEnabled);

        /**
         * @param isUsbDebuggingEnabled {@code true} if usb debugging is enabled, or
         *                              {@code false} otherwise
         */
        public abstract Builder setIsUsbDebuggingEnabled(boolean isUsbDebuggingEnabled);

        /**
         * @param isScreenLockEnabled {@code true} if screen lock is enabled, or
         *                            {@code false} otherwise
         */
        public abstract Builder setIsScreenLockEnabled(boolean isScreenLockEnabled);

        /**
         * @return A fully-configured {@link RiskyConfigStatus} instance.
         */
        public abstract RiskyConfigStatus build();
    }
}
