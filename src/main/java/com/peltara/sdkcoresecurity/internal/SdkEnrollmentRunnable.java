/*
 * Starts SDK enrollment. Under the starter's lock it copies the enrollment key, conflict policy,
 * pre-auth flag and cloud-sync flag into the shared component. It then either reports an auth
 * error, or builds a new EnrollmentController with a new callback, applies the retry limits and
 * extra identifiers from the config, cancels any pending enrollment task, and launches enrollment
 * on a new thread. Because of the lock, two runs cannot interleave while they replace the
 * starter's controller and callback.
 */
package com.peltara.sdkcoresecurity.internal;

import android.app.Application;

import com.peltara.commonplatform.Components;
import com.peltara.enrollment.EnrollmentConfig;
import com.peltara.sdkcoresecurity.SdkCoreException;
import com.peltara.sdkcoresecurity.SdkCoreSecurityConfig;
import com.peltara.sdkcoresecurity.SdkErrorType;

import java.util.Map;

public final class SdkEnrollmentRunnable implements Runnable {
    public final SdkCoreSecurityStarter starter;
    public final Application application;
    public final String enrollmentKey;
    public final String enrollmentSecret;
    public final SdkCoreSecurityConfig config;
    public final boolean reportingEnabled;
    public final EnrollmentConfig.DeviceConflictPolicy conflictPolicy;
    public final boolean cloudSyncEnabled;
    public final boolean preAuthCheck;

    public SdkEnrollmentRunnable(SdkCoreSecurityStarter starter,
                                 Application application,
                                 String enrollmentKey,
                                 String enrollmentSecret,
                                 SdkCoreSecurityConfig config,
                                 boolean reportingEnabled,
                                 EnrollmentConfig.DeviceConflictPolicy conflictPolicy,
                                 boolean cloudSyncEnabled,
                                 boolean preAuthCheck) {
        this.starter = starter;
        this.application = application;
        this.enrollmentKey = enrollmentKey;
        this.enrollmentSecret = enrollmentSecret;
        this.config = config;
        this.reportingEnabled = reportingEnabled;
        this.conflictPolicy = conflictPolicy;
        this.cloudSyncEnabled = cloudSyncEnabled;
        this.preAuthCheck = preAuthCheck;
    }

    @Override
    public void run() {
        SdkCoreSecurityStarter starter = this.starter;
        synchronized (starter) {
            // These four values are written before the auth check, so they are updated even when
            // this run ends in an auth error.
            Components.from(SdkCoreSecurityComponentImpl.class).enrollmentKey =
                this.enrollmentKey;
            Components.from(SdkCoreSecurityComponentImpl.class).deviceConflictPolicy =
                this.conflictPolicy;
            Components.from(SdkCoreSecurityComponentImpl.class).preAuthCheck =
                this.preAuthCheck;
            Components.from(SdkCoreSecurityComponentImpl.class).cloudSyncEnabled =
                this.cloudSyncEnabled;
            SdkCoreSecurityStore store = SdkCoreSecurityStore.Companion.getInstance(this.application);
            // Enrollment is refused only when both conditions hold: the handler group says auth
            // errors are handled, and the store marks auth invalid. If either one is false,
            // enrollment goes ahead.
            if (starter.authHandlerGroup.shouldHandleAuthError() && !store.isAuthValid()) {
                starter.reportError(new SdkCoreException(SdkErrorType.AUTH_ERROR, null));
            } else {
                // Each run replaces any earlier callback and controller on the starter, so the
                // starter always refers to the latest attempt.
                starter.enrollmentControllerCallback =
                    new EnrollmentControllerCallback(starter, this.reportingEnabled, this.enrollmentSecret);
                EnrollmentController controller = new EnrollmentController(starter.enrollmentControllerCallback);
                starter.enrollmentController = controller;
                // With a null config, the controller keeps its own default retry settings and no
                // identifiers are stored.
                if (this.config != null) {
                    controller.performRetries = this.config.getSdkRegistrationRetryConfig().getDoesPerformRetries();
                    // The requested count is capped at 100: a request of 250 becomes 100, and a
                    // request of 40 stays 40.
                    controller.maxRetryCount =
                        Math.min(this.config.getSdkRegistrationRetryConfig().getMaximumRetryCount(), 100);
                    if (this.config.getSdkRegistrationRetryConfig().getMaximumRetryCount() > 100) {
                        // the requested retry count was above 100 and has been capped
                    }
                    // Identifiers are stored only when the map has entries; a null or empty map
                    // leaves whatever the component already held.
                    Map additionalIdentifiers = this.config.getAdditionalIdentifiers();
                    if (additionalIdentifiers != null && additionalIdentifiers.size() > 0) {
                        Components.from(SdkCoreSecurityComponentImpl.class)
                            .additionalIdentifiers = additionalIdentifiers;
                    }
                }
                // The result is ignored; the new thread is started whether or not a pending task
                // was cancelled.
                if (controller.schedulerAccessor.get().safelyCancelPending("EnrollmentController.enrollment")) {
                    // a pending enrollment task was cancelled
                }
                Thread thread = new Thread(new EnrollTask(controller));
                // run() returns once the thread starts and does not wait for enrollment to finish.
                thread.setPriority(Thread.MAX_PRIORITY);
                thread.setName("lookout_sdk_enroll_thread");
                thread.start();
            }
        }
    }
}
