/*
 * Builds a RiskyConfigStatus snapshot of the device's risky settings: active device admin
 * packages, storage encryption, non-market installs, developer options, USB debugging and screen
 * lock. buildStatus reads admins and encryption straight from DevicePolicyManager and hands the
 * other checks to a LockChecker that LockCheckerFactory picks once, by API level, at construction.
 * Both LockChecker implementations read flags through SecureSettingsReader, which treats only a
 * stored 1 as enabled. The Context constructor also records whether the device reports the ARC
 * device-management feature, which makes the screen lock result true.
 */
package com.peltara.riskyconfig.internal;

import android.app.KeyguardManager;
import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import com.peltara.androidcommons.util.AndroidVersionUtils;
import com.peltara.riskyconfig.RiskyConfigStatus;

import java.util.ArrayList;
import java.util.List;

public final class DeviceStatusCollector {

    public final DevicePolicyManager devicePolicyManager;

    /**
     * Set only by the Context constructor; the other constructor leaves it false, so the screen
     * lock result then comes from the LockChecker alone.
     */
    public boolean isArcDevice;

    public final LockChecker lockChecker;

    public DeviceStatusCollector(DevicePolicyManager devicePolicyManager,
                          LockCheckerFactory factory) {
        this.devicePolicyManager = devicePolicyManager;
        // The checker is chosen once here, so the choice between ModernLockChecker and
        // LegacyLockChecker stays fixed for the collector's lifetime.
        lockChecker = factory.createLockChecker();
    }

    public DeviceStatusCollector(Context context) {
        this((DevicePolicyManager) context.getSystemService
                        (Context.DEVICE_POLICY_SERVICE),
                new LockCheckerFactory(context));
        // Runs after the delegated constructor has already built the LockChecker; the flag affects
        // only the screen lock field in buildStatus.
        isArcDevice = context.getPackageManager().hasSystemFeature("org.chromium.arc.device_management");
    }

    public final RiskyConfigStatus buildStatus() {
        List<String> activeAdminPackages = new ArrayList<>();
        List<ComponentName> activeAdmins = devicePolicyManager.getActiveAdmins();
        // getActiveAdmins may return null when no admin is active, which yields an empty package
        // list; a package with several admin components is added once per component.
        if (null != activeAdmins) {
            for (ComponentName componentName : activeAdmins) {
                activeAdminPackages.add(componentName
                        .getPackageName());
            }
        }
        // Encryption counts as enabled for every status except INACTIVE and UNSUPPORTED, so
        // ACTIVE, ACTIVATING and the other active variants all give true; the status is queried
        // once per comparison. On an ARC device the LockChecker is not consulted for screen lock.
        return RiskyConfigStatus.builder()
                .setAdminPackages(activeAdminPackages)
                .setIsDeviceEncryptionEnabled(
                        DevicePolicyManager
                                .ENCRYPTION_STATUS_INACTIVE
                                != devicePolicyManager
                                .getStorageEncryptionStatus() && DevicePolicyManager
                                .ENCRYPTION_STATUS_UNSUPPORTED
                                != devicePolicyManager
                                .getStorageEncryptionStatus())
                .setCanInstallNonMarketApps(lockChecker.canInstallNonMarketApps())
                .setAreDeveloperSettingsEnabled(lockChecker
                        .isDevelopmentEnabled())
                .setIsUsbDebuggingEnabled(lockChecker.isAdbEnabled())
                .setIsScreenLockEnabled(isArcDevice || lockChecker.isLockScreenSecure())
                .build();
    }

    /**
     * Separates the four settings checks from buildStatus so it need not know the API level;
     * implementations come from LockCheckerFactory.
     */
    public interface LockChecker {
        boolean isLockScreenSecure();

        boolean isDevelopmentEnabled();

        boolean isAdbEnabled();

        boolean canInstallNonMarketApps();
    }

    public static final class SecureSettingsReader {
        public final Context context;

        public SecureSettingsReader(Context context) {
            this.context = context;
        }

        /**
         * getInt with default 0 makes a missing setting read as disabled, and only the exact value
         * 1 counts as enabled, so a stored 2 also gives false.
         */
        public final boolean isSecureSettingEnabled(String key) {
            return Settings.Secure.getInt
                    (context.getContentResolver(), key, 0) == 1;
        }
    }

    /**
     * Chosen below API 17; every check reads a Secure setting and none depends on a further
     * version check.
     */
    public static final class LegacyLockChecker implements LockChecker {
        public final KeyguardManager keyguardManager;

        public final SecureSettingsReader settingsReader;

        public LegacyLockChecker(KeyguardManager keyguardManager,
                          SecureSettingsReader settingsReader) {
            this.keyguardManager = keyguardManager;
            this.settingsReader = settingsReader;
        }

        @Override
        public final boolean isLockScreenSecure() {
            // A lock counts as secure if the keyguard is secure or the lock_pattern_autolock
            // setting equals 1.
            return keyguardManager.isKeyguardSecure() || settingsReader.isSecureSettingEnabled
                    ("lock_pattern_autolock");
        }

        @Override
        public final boolean isDevelopmentEnabled() {
            return settingsReader.isSecureSettingEnabled
                    ("development_settings_enabled");
        }

        @Override
        public final boolean isAdbEnabled() {
            return settingsReader.isSecureSettingEnabled
                    ("adb_enabled");
        }

        @Override
        public final boolean canInstallNonMarketApps() {
            return settingsReader.isSecureSettingEnabled
                    ("install_non_market_apps");
        }
    }

    public static final class LockCheckerFactory {
        public final KeyguardManager keyguardManager;

        public final SecureSettingsReader settingsReader;

        public final AndroidVersionUtils versionUtils;

        public LockCheckerFactory(KeyguardManager keyguardManager,
                           AndroidVersionUtils versionUtils, SecureSettingsReader settingsReader) {
            this.keyguardManager = keyguardManager;
            this.versionUtils = versionUtils;
            this.settingsReader = settingsReader;
        }

        public LockCheckerFactory(Context context) {
            this((KeyguardManager) context.getSystemService(Context
                    .KEYGUARD_SERVICE), new AndroidVersionUtils(),
                    new SecureSettingsReader(context));
        }

        public final LockChecker createLockChecker() {
            // API 17 (JELLY_BEAN_MR1) and above get ModernLockChecker; API 16, for example, gets
            // LegacyLockChecker.
            return versionUtils.isVersionAndAbove(Build.VERSION_CODES.JELLY_BEAN_MR1)
                    ? new ModernLockChecker(keyguardManager,
                    versionUtils, settingsReader)
                    : new LegacyLockChecker(keyguardManager,
                    settingsReader);
        }
    }

    /**
     * Differs from LegacyLockChecker only in isLockScreenSecure from API 23 and
     * canInstallNonMarketApps from Oreo; the other two checks read the same settings.
     */
    public static final class ModernLockChecker implements LockChecker {
        public final KeyguardManager keyguardManager;

        public final SecureSettingsReader settingsReader;

        public final AndroidVersionUtils versionUtils;

        public ModernLockChecker(KeyguardManager keyguardManager,
                          AndroidVersionUtils versionUtils, SecureSettingsReader settingsReader) {
            this.versionUtils = versionUtils;
            this.keyguardManager = keyguardManager;
            this.settingsReader = settingsReader;
        }

        @Override
        public final boolean isLockScreenSecure() {
            // From API 23 (M) KeyguardManager.isDeviceSecure answers directly; API 17 to 22 fall
            // back to the same keyguard-or-autolock test as LegacyLockChecker.
            return versionUtils.isVersionAndAbove(Build.VERSION_CODES.M)
                    ? keyguardManager.isDeviceSecure()
                    : keyguardManager.isKeyguardSecure() || settingsReader.isSecureSettingEnabled
                    ("lock_pattern_autolock");
        }

        @Override
        public final boolean isDevelopmentEnabled() {
            return settingsReader.isSecureSettingEnabled
                    ("development_settings_enabled");
        }

        @Override
        public final boolean isAdbEnabled() {
            return settingsReader.isSecureSettingEnabled
                    ("adb_enabled");
        }

        @Override
        public final boolean canInstallNonMarketApps() {
            // Always reported as disabled on Oreo and above.
            if (versionUtils.isOreoAndAbove()) {
                return false;
            } else {
                return settingsReader.isSecureSettingEnabled
                        ("install_non_market_apps");
            }
        }
    }
}
