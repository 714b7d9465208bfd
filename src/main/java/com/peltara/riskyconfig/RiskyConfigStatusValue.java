/*
 * Holds an immutable snapshot of device settings: the list of active device admin packages plus
 * five boolean flags. Instances come from RiskyConfigStatusBuilder, which records each flag setter
 * in a bit of setBits and tracks the admin list by a null check. Its build() refuses to create a
 * value until all six are supplied. equals compares against any RiskyConfigStatus through its
 * accessors, and hashCode mixes the same six fields, so the two agree.
 */
package com.peltara.riskyconfig;

import java.util.List;

public final class RiskyConfigStatusValue extends RiskyConfigStatus {
    /**
     * Never null in a built instance, since the setter rejects null and build() checks it; equals
     * and hashCode call methods on it without a null check.
     */
    public final List adminPackages;
    public final boolean deviceEncryptionEnabled;
    public final boolean canInstallNonMarketApps;
    public final boolean areDeveloperSettingsEnabled;
    public final boolean usbDebuggingEnabled;
    public final boolean screenLockEnabled;

    public RiskyConfigStatusValue(List adminPackages,
                                  boolean deviceEncryptionEnabled,
                                  boolean canInstallNonMarketApps,
                                  boolean areDeveloperSettingsEnabled,
                                  boolean usbDebuggingEnabled,
                                  boolean screenLockEnabled) {
        this.adminPackages = adminPackages;
        this.deviceEncryptionEnabled = deviceEncryptionEnabled;
        this.canInstallNonMarketApps = canInstallNonMarketApps;
        this.areDeveloperSettingsEnabled = areDeveloperSettingsEnabled;
        this.usbDebuggingEnabled = usbDebuggingEnabled;
        this.screenLockEnabled = screenLockEnabled;
    }

    @Override
    public final List adminPackages() {
        return adminPackages;
    }

    @Override
    public final boolean isDeviceEncryptionEnabled() {
        return deviceEncryptionEnabled;
    }

    @Override
    public final boolean canInstallNonMarketApps() {
        return canInstallNonMarketApps;
    }

    @Override
    public final boolean areDeveloperSettingsEnabled() {
        return areDeveloperSettingsEnabled;
    }

    @Override
    public final boolean isUsbDebuggingEnabled() {
        return usbDebuggingEnabled;
    }

    @Override
    public final boolean isScreenLockEnabled() {
        return screenLockEnabled;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepting any RiskyConfigStatus, not only this class, lets a value equal another
        // implementation with the same fields.
        if (o instanceof RiskyConfigStatus) {
            RiskyConfigStatus that = (RiskyConfigStatus) o;
            // List equality compares elements pairwise in order, so the same packages in a
            // different order make two statuses unequal.
            return (this.adminPackages.equals(that.adminPackages()))
                    && (this.deviceEncryptionEnabled == that.isDeviceEncryptionEnabled())
                    && (this.canInstallNonMarketApps == that.canInstallNonMarketApps())
                    && (this.areDeveloperSettingsEnabled == that.areDeveloperSettingsEnabled())
                    && (this.usbDebuggingEnabled == that.isUsbDebuggingEnabled())
                    && (this.screenLockEnabled == that.isScreenLockEnabled());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int h = 1;
        // Each step multiplies by 1000003 and then XORs in the next field; booleans contribute
        // 1231 for true and 1237 for false, the same constants Boolean.hashCode uses.
        h *= 1000003;
        h ^= adminPackages.hashCode();
        h *= 1000003;
        h ^= (deviceEncryptionEnabled ? 1231 : 1237);
        h *= 1000003;
        h ^= (canInstallNonMarketApps ? 1231 : 1237);
        h *= 1000003;
        h ^= (areDeveloperSettingsEnabled ? 1231 : 1237);
        h *= 1000003;
        h ^= (usbDebuggingEnabled ? 1231 : 1237);
        h *= 1000003;
        h ^= (screenLockEnabled ? 1231 : 1237);
        return h;
    }

    @Override
    public final String toString() {
        return "RiskyConfigStatus{"
                + "adminPackages=" + adminPackages + ", "
                + "isDeviceEncryptionEnabled=" + deviceEncryptionEnabled + ", "
                + "canInstallNonMarketApps=" + canInstallNonMarketApps + ", "
                + "areDeveloperSettingsEnabled=" + areDeveloperSettingsEnabled + ", "
                + "isUsbDebuggingEnabled=" + usbDebuggingEnabled + ", "
                + "isScreenLockEnabled=" + screenLockEnabled
                + "}";
    }

    // Builder that tracks which required properties have been set.
    public static final class RiskyConfigStatusBuilder extends RiskyConfigStatus.Builder {
        public List adminPackages;
        /**
         * Booleans default to false, so their values alone cannot show whether a setter ran;
         * setBits records that instead.
         */
        public boolean deviceEncryptionEnabled;
        public boolean canInstallNonMarketApps;
        public boolean areDeveloperSettingsEnabled;
        public boolean usbDebuggingEnabled;
        public boolean screenLockEnabled;
        /**
         * Bit 0 is encryption, 1 non-market apps, 2 developer settings, 3 USB debugging and 4
         * screen lock, so a complete builder holds 0b11111 = 31. Setting a flag twice keeps the
         * last value and leaves its bit set.
         */
        public byte setBits;

        @Override
        public final Builder setAdminPackages(List adminPackages) {
            // Because null is rejected here, adminPackages stays null in the builder only when
            // this setter was never called; build() checks that separately, since the list has no
            // bit.
            if (adminPackages == null) {
                throw new NullPointerException("Null adminPackages");
            }
            this.adminPackages = adminPackages;
            return this;
        }

        @Override
        public final Builder setIsDeviceEncryptionEnabled(boolean isDeviceEncryptionEnabled) {
            this.deviceEncryptionEnabled = isDeviceEncryptionEnabled;
            setBits |= (1 << 0);
            return this;
        }

        @Override
        public final Builder setCanInstallNonMarketApps(boolean canInstallNonMarketApps) {
            this.canInstallNonMarketApps = canInstallNonMarketApps;
            setBits |= (1 << 1);
            return this;
        }

        @Override
        public final Builder setAreDeveloperSettingsEnabled(boolean areDeveloperSettingsEnabled) {
            this.areDeveloperSettingsEnabled = areDeveloperSettingsEnabled;
            setBits |= (1 << 2);
            return this;
        }

        @Override
        public final Builder setIsUsbDebuggingEnabled(boolean isUsbDebuggingEnabled) {
            this.usbDebuggingEnabled = isUsbDebuggingEnabled;
            setBits |= (1 << 3);
            return this;
        }

        @Override
        public final Builder setIsScreenLockEnabled(boolean isScreenLockEnabled) {
            this.screenLockEnabled = isScreenLockEnabled;
            setBits |= (1 << 4);
            return this;
        }

        @Override
        public final RiskyConfigStatus build() {
            // Example: if only encryption and USB debugging are set and admins are given, setBits
            // is 1 | 8 = 9. The exception then reads "Missing required properties:
            // canInstallNonMarketApps areDeveloperSettingsEnabled isScreenLockEnabled".
            if (setBits != (1 << 0 | 1 << 1 | 1 << 2 | 1 << 3 | 1 << 4)
                    || adminPackages == null) {
                // Missing names are appended in a fixed order, adminPackages first, each preceded
                // by a space.
                StringBuilder missing = new StringBuilder();
                if (adminPackages == null) {
                    missing.append(" adminPackages");
                }
                if ((setBits & (1 << 0)) == 0) {
                    missing.append(" isDeviceEncryptionEnabled");
                }
                if ((setBits & (1 << 1)) == 0) {
                    missing.append(" canInstallNonMarketApps");
                }
                if ((setBits & (1 << 2)) == 0) {
                    missing.append(" areDeveloperSettingsEnabled");
                }
                if ((setBits & (1 << 3)) == 0) {
                    missing.append(" isUsbDebuggingEnabled");
                }
                if ((setBits & (1 << 4)) == 0) {
                    missing.append(" isScreenLockEnabled");
                }
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new RiskyConfigStatusValue(adminPackages, deviceEncryptionEnabled,
                    canInstallNonMarketApps, areDeveloperSettingsEnabled, usbDebuggingEnabled,
                    screenLockEnabled);
        }
    }
}
