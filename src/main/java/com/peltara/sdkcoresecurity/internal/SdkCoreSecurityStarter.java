package com.peltara.sdkcoresecurity.internal;

import com.peltara.sdkcoresecurity.internal.micropush.SdkCoreSecurityPushTokenListener;

/**
 * The core-security starter's process-wide state, as the check-in, push-token and deactivation
 * code reads and sets it.
 */
public final class SdkCoreSecurityStarter {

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
