package com.peltara.sdksecurity;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import com.peltara.commonplatform.Components;
import com.peltara.enrollment.EnrollmentConfig;
import com.peltara.riskyconfig.RiskyConfigStatus;
import com.peltara.riskyconfig.internal.DeviceStatusCollector;
import com.peltara.sdkappsecurity.SdkAppSecurity;
import com.peltara.sdkcoresecurity.SdkCoreException;
import com.peltara.sdkcoresecurity.SdkCoreSecurityConfig;
import com.peltara.sdkcoresecurity.SdkErrorType;
import com.peltara.sdkcoresecurity.internal.SdkCoreSecurityComponentImpl;
import com.peltara.sdkcoresecurity.internal.SdkCoreSecurityStarter;
import com.peltara.sdkcoresecurity.internal.SdkEnrollmentRunnable;
import com.peltara.sdkdevicesecurity.SdkDeviceSecurityStatus;
import com.peltara.sdkappsecurity.internal.SdkAppSecurityStarter;
import com.peltara.sdkdevicesecurity.internal.SdkDeviceSecurityStarter;
import com.peltara.sdkdevicesecurity.internal.DeviceSecurityStatusImpl;
import com.peltara.sdknetworksecurity.SdkNetworkSecurity;
import com.peltara.sdknetworksecurity.internal.SdkNetworkSecurityStarter;
import com.peltara.sdksecurity.internal.SecurityBackendClient;
import org.json.JSONException;
import org.json.JSONObject;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.function.Consumer;

/**
 * The SDK's public entry: the app asks whether security can run here, then starts the SDK with its
 * key, its listener and its settings. Start-up hands enrolment to the SDK's own enrolment runnable
 * (retrying as the registration retry config says), which reports the outcome; once enrolled, the
 * device is checked in, the device scan runs and the risky-configuration snapshot is sent; every
 * result reaches the app's listener on the main thread, and a finding is uploaded to the backend.
 */
public final class SdkSecurity {

    public static final Logger LOGGER = LoggerFactory.getLogger(SdkSecurity.class);

    private static volatile SdkSecurityListener sListener;
    private static volatile String sDeviceGuid;
    private static volatile Context sContext;
    private static volatile SecurityBackendClient sClient;

    private SdkSecurity() {
    }

    /** The lowest Android version the SDK runs on. */
    public static boolean isSecurityAvailable(Context context) {
        return context != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }

    /**
     * Starts the SDK. Returns at once; enrolment and the scans run on the SDK's own thread and report
     * to the listener on the main thread.
     */
    public static synchronized void initializeWithConfig(final Application application, String apiKey,
                                                         SdkSecurityListener listener, SdkSecurityConfig config) {
        if (application == null || listener == null || config == null) {
            throw new IllegalArgumentException("application, listener and config are required");
        }
        sListener = listener;
        // Network probe results go to the same listener (the network security adapter reads it).
        SdkNetworkSecurity.sSdkNetworkSecurityListener = listener;
        // The core starter reports initialization failures and a remote disassociation to it.
        SdkCoreSecurityStarter.sSdkCoreSecurityListener = listener;
        // App and file threats go to it as well.
        SdkAppSecurity.sSdkAppSecurityListener = listener;
        // The SDK's parts reach their collaborators through the core component; the device-security
        // starter schedules the core's startup tasks and starts root detection; the network starter
        // starts the safe-wifi module, whose probe outcomes reach the listener.
        SdkCoreSecurityComponentImpl component =
                new SdkCoreSecurityComponentImpl(application, new HashMap<>(), new HashMap<>());
        // The device registers under the app's identifier; with the app's key alone (the enterprise
        // activation also needs an invite token, which the app's config does not carry) it enrols
        // through the app-defense registrar.
        component.externalIdentifier = config.getSdkCoreSecurityConfig().getExternalIdentifier();
        component.enrollmentType = EnrollmentConfig.EnrollmentType.APP_DEFENSE_REGISTRAR;
        Components.register(component);
        SdkDeviceSecurityStarter.INSTANCE.initialize(null, listener);
        SdkAppSecurityStarter.INSTANCE.initialize();
        SdkNetworkSecurityStarter.INSTANCE.initialize();
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        final SdkCoreSecurityConfig coreConfig = config.getSdkCoreSecurityConfig();
        sContext = application;
        sClient = new SecurityBackendClient(SecurityBackendClient.baseUrl(), apiKey);
        if (apiKey == null || apiKey.isEmpty()) {
            reportFailure(mainHandler, new SdkCoreException(SdkErrorType.MISSING_APP_KEY, null));
            return;
        }
        // The SDK's enrolment runnable reads the policy, so it runs off the caller's thread; it enrols on a
        // thread of its own, and its callback tells the listener and calls onEnrolled.
        Thread thread = new Thread(new SdkEnrollmentRunnable(SdkCoreSecurityStarter.INSTANCE, application, apiKey,
                null, coreConfig, true, EnrollmentConfig.DeviceConflictPolicy.DEFAULT_DEVICE_CONFLICT_POLICY, false,
                false));
        thread.setName("sdk_enroll_thread");
        thread.start();
    }

    /** The GUID the backend gave this device at enrolment, or null before it. */
    public static String getDeviceGuid() {
        return sDeviceGuid;
    }

    /**
     * The SDK's enrolment succeeded (its controller callback calls this on the enrolment thread,
     * after telling the listener): the device is checked in, scanned, and its risky-configuration
     * snapshot sent.
     */
    public static void onEnrolled(String guid) {
        SecurityBackendClient client = sClient;
        if (client == null) {
            return;
        }
        sDeviceGuid = guid;
        try {
            client.post("checkin", guid, new JSONObject().put("os_version", Build.VERSION.SDK_INT)
                    .put("model", Build.MODEL).put("fingerprint", Build.FINGERPRINT).toString());
        } catch (IOException | JSONException e) {
            LOGGER.error("check-in failed", e);
        }
        runDeviceScan(client, guid, new Handler(Looper.getMainLooper()));
        sendRiskyConfig(sContext, client, guid);
    }

    /** The risky-configuration snapshot of the device goes to the backend as telemetry. */
    static void sendRiskyConfig(Context context, SecurityBackendClient client, String guid) {
        RiskyConfigStatus status = new DeviceStatusCollector(context).buildStatus();
        try {
            client.post("telemetry", guid, new JSONObject().put("category", "risky_config")
                    .put("usb_debugging", status.isUsbDebuggingEnabled())
                    .put("developer_settings", status.areDeveloperSettingsEnabled())
                    .put("screen_lock", status.isScreenLockEnabled())
                    .put("device_encryption", status.isDeviceEncryptionEnabled())
                    .put("non_market_apps", status.canInstallNonMarketApps()).toString());
        } catch (IOException | JSONException e) {
            LOGGER.error("telemetry upload failed", e);
        }
    }

    /**
     * The device scan on what the host reports: firmware signed with test keys, or an su binary on
     * the system path, makes the device unsafe at HIGH severity; the finding goes to the backend as a
     * threat and the status to the listener.
     */
    static void runDeviceScan(SecurityBackendClient client, String guid, Handler mainHandler) {
        boolean testKeys = Build.TAGS != null && Build.TAGS.contains("test-keys");
        boolean suFound = false;
        String path = System.getenv("PATH");
        if (path != null) {
            for (String dir : path.split(File.pathSeparator)) {
                if (!dir.isEmpty() && new File(dir, "su").isFile()) {
                    suFound = true;
                    break;
                }
            }
        }
        boolean safe = !testKeys && !suFound;
        final SdkDeviceSecurityStatus status = new DeviceSecurityStatusImpl(safe,
                safe ? SdkDeviceSecurityStatus.Severity.NONE : SdkDeviceSecurityStatus.Severity.HIGH, null,
                System.currentTimeMillis());
        if (!safe) {
            try {
                client.post("threats", guid, new JSONObject().put("category", "device")
                        .put("test_keys", testKeys).put("su_binary", suFound).toString());
            } catch (IOException | JSONException e) {
                LOGGER.error("threat upload failed", e);
            }
        }
        deliver(mainHandler, listener -> listener.onDeviceScanComplete(status));
    }

    static void reportFailure(Handler mainHandler, final SdkCoreException error) {
        deliver(mainHandler, listener -> listener.onInitializationFailure(error));
    }

    /** Hands a result to the listener on the main thread; the listener is read when the post runs. */
    static void deliver(Handler mainHandler, final Consumer<SdkSecurityListener> callback) {
        mainHandler.post(() -> {
            SdkSecurityListener listener = sListener;
            if (listener != null) {
                callback.accept(listener);
            }
        });
    }
}
