package com.peltara.sdkcoresecurity.internal;

import android.os.Handler;
import android.os.Looper;

import com.peltara.commonplatform.Components;
import com.peltara.sdkcoresecurity.CoreSecurityComponent;
import com.peltara.sdkcoresecurity.SdkCoreException;
import com.peltara.sdksecurity.SdkSecurityListener;

/**
 * Tells the starter's listener how an enrolment ended, on the main thread: the device GUID on
 * success, the failure through the starter. With reporting off, nothing is told. Once enrolled,
 * the core is initialised and the security modules observing it are told (coreInitSuccess).
 */
public final class EnrollmentControllerCallback {
    public final SdkCoreSecurityStarter starter;
    public final boolean reportingEnabled;
    /** The enrolment secret the run was started with; nothing in the tree reads it yet. */
    public final String enrollmentSecret;

    public EnrollmentControllerCallback(SdkCoreSecurityStarter starter, boolean reportingEnabled,
                                        String enrollmentSecret) {
        this.starter = starter;
        this.reportingEnabled = reportingEnabled;
        this.enrollmentSecret = enrollmentSecret;
    }

    public void onEnrollmentSuccess(final String deviceGuid) {
        final SdkSecurityListener listener = SdkCoreSecurityStarter.sSdkCoreSecurityListener;
        if (reportingEnabled && listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onInitializationSuccess(deviceGuid));
        }
        Components.from(CoreSecurityComponent.class).coreSecurityObservable().notifyCoreInitSuccess();
    }

    public void onEnrollmentFailure(SdkCoreException exception) {
        if (reportingEnabled) {
            starter.reportError(exception);
        }
    }
}
