package com.peltara.riskyconfig.internal;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.KeyguardManager;
import android.content.Context;
import android.provider.Settings;

import com.peltara.riskyconfig.RiskyConfigStatus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * J113: the risky-configuration snapshot reads what the host reports (USB debugging, developer options,
 * screen lock).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DeviceStatusCollectorTest {

    @Test
    public void hostSettingsBecomeRiskyConfigStatus() {
        Application app = RuntimeEnvironment.getApplication();
        Settings.Secure.putInt(app.getContentResolver(), "adb_enabled", 1);
        Settings.Secure.putInt(app.getContentResolver(), "development_settings_enabled", 1);
        shadowOf((KeyguardManager) app.getSystemService(Context.KEYGUARD_SERVICE)).setIsDeviceSecure(false);

        RiskyConfigStatus status = new DeviceStatusCollector(app).buildStatus();

        assertTrue(status.isUsbDebuggingEnabled());
        assertTrue(status.areDeveloperSettingsEnabled());
        assertFalse(status.isScreenLockEnabled());
    }
}
