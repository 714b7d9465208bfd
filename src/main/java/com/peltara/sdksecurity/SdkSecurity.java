package com.peltara.sdksecurity;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import com.peltara.commonplatform.Components;
import com.peltara.enrollment.EnrollmentConfig;
import com.peltara.sdkappsecurity.SdkAppSecurity;
import com.peltara.sdkcoresecurity.SdkCoreException;
import com.peltara.sdkcoresecurity.SdkCoreSecurityConfig;
import com.peltara.sdkcoresecurity.SdkErrorType;
import com.peltara.sdkcoresecurity.internal.SdkCoreSecurityComponentImpl;
import com.peltara.sdkcoresecurity.internal.SdkCoreSecurityStarter;
import com.peltara.sdkcoresecurity.internal.SdkEnrollmentRunnable;
import com.peltara.sdkappsecurity.internal.SdkAppSecurityStarter;
import com.peltara.sdkdevicesecurity.internal.SdkDeviceSecurityStarter;
import com.peltara.sdknetworksecurity.SdkNetworkSecurity;
import com.peltara.sdknetworksecurity.internal.SdkNetworkSecurityStarter;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.util.HashMap;
import java.util.function.Consumer;

/**
 * The SDK's public entry: the app asks whether security can run here, then starts the SDK with its
 * key, its listener and its settings. Start-up hands enrolment to the SDK's own enrolment runnable
 * (retrying as the registration retry config says), which reports the outcome; the SDK's starters
 * then run its scans and scheduled tasks (check-in, policy, telemetry), and every result reaches the
 * app's listener on the main thread.
 */
public final class SdkSecurity {

    public static final Logger LOGGER = LoggerFactory.getLogger(SdkSecurity.class);

    private static volatile SdkSecurityListener sListener;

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
        // The mode decides which of the SDK's checks and tasks run (by default the app-defense mode).
        component.sdkMode = config.getSdkCoreSecurityConfig().getOperationalMode();
        Components.register(component);
        SdkDeviceSecurityStarter.INSTANCE.initialize(null, listener);
        SdkAppSecurityStarter.INSTANCE.initialize();
        SdkNetworkSecurityStarter.INSTANCE.initialize();
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        final SdkCoreSecurityConfig coreConfig = config.getSdkCoreSecurityConfig();
        if (apiKey == null || apiKey.isEmpty()) {
            reportFailure(mainHandler, new SdkCoreException(SdkErrorType.MISSING_APP_KEY, null));
            return;
        }
        // The SDK's enrolment runnable reads the policy, so it runs off the caller's thread; it enrols on a
        // thread of its own, and its callback tells the listener and the core's observers.
        Thread thread = new Thread(new SdkEnrollmentRunnable(SdkCoreSecurityStarter.INSTANCE, application, apiKey,
                null, coreConfig, true, EnrollmentConfig.DeviceConflictPolicy.DEFAULT_DEVICE_CONFLICT_POLICY, false,
                false));
        thread.setName("sdk_enroll_thread");
        thread.start();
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
