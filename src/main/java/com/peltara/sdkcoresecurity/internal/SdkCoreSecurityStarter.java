package com.peltara.sdkcoresecurity.internal;

import android.os.Handler;
import android.os.Looper;

import com.peltara.restclient.KeyMasterAuthorizationHandlerGroup;
import com.peltara.sdkcoresecurity.SdkCoreException;
import com.peltara.sdkcoresecurity.internal.micropush.SdkCoreSecurityPushTokenListener;
import com.peltara.sdksecurity.SdkSecurityListener;

/**
 * The core-security starter's process-wide state, as the check-in, push-token and deactivation
 * code reads and sets it, and the enrolment run's controller and callback.
 */
public final class SdkCoreSecurityStarter {

    /** The one starter; the enrolment's static success handler and its retry task reach it here. */
    public static final SdkCoreSecurityStarter INSTANCE = new SdkCoreSecurityStarter();

    /** Told the outcome of the initialization (enrolment) and of a remote disassociation. */
    public static volatile SdkSecurityListener sSdkCoreSecurityListener;

    /** Whether a revoked authorization keeps a new enrolment from starting. */
    public final KeyMasterAuthorizationHandlerGroup authHandlerGroup = new DeviceSettingsAuthHandlerGroup();

    /** Replaced by each enrolment run. */
    public EnrollmentControllerCallback enrollmentControllerCallback;
    public EnrollmentController enrollmentController;

    /** Tells the listener of a failed initialization, on the main thread. */
    public void reportError(SdkCoreException exception) {
        new InitializationFailureNotifier(sSdkCoreSecurityListener, new Handler(Looper.getMainLooper()))
            .onInitializationFailure(exception);
    }

    /**
     * True while a deactivation asked for on this device is running. A check-in that reports the
     * device disassociated, or a refused authorization, sets it to false, so the cleanup reports
     * DEVICE_DISASSOCIATED instead of a deactivation success.
     */
    public static volatile boolean sIsLocalReset;

    /** Set when a push-token registration starts; its callback clears it and tells the listener. */
    public static volatile boolean sPushTokenServiceIsInProgress;

    /** Told the outcome of the push-token registration; the deactivation cleanup drops it. */
    public static volatile SdkCoreSecurityPushTokenListener sSdkCoreSecurityPushTokenListener;
}
