package com.peltara.sdkcoresecurity.internal;

import android.content.Context;
import android.content.pm.PackageManager;

import com.peltara.acron.scheduler.AcronComponent;
import com.peltara.acron.scheduler.ExecutionResult;
import com.peltara.acron.scheduler.TaskExecutor;
import com.peltara.acron.scheduler.TaskExecutorFactory;
import com.peltara.acron.scheduler.TaskSchedulerAccessor;
import com.peltara.acron.scheduler.task.TaskInfo;
import com.peltara.commonplatform.Components;
import com.peltara.enrollment.EnrollmentComponent;
import com.peltara.enrollment.EnrollmentConfig;
import com.peltara.enrollment.EnrollmentException;
import com.peltara.sdkcoresecurity.SdkCoreException;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The SDK's enrolment driver: one attempt enrols the device with the parameters the starter copied
 * into the core component; a failed attempt is scheduled again under its task tag while retries are
 * allowed, and the outcome goes to the callback.
 */
public final class EnrollmentController {
    public static final Logger logger = LoggerFactory.getLogger(EnrollmentController.class);

    public final EnrollmentControllerCallback callback;
    public final TaskSchedulerAccessor schedulerAccessor;
    /** Off, as an unset registration retry config; the starter sets both from the SDK config. */
    public boolean performRetries = false;
    public int maxRetryCount = 0;
    public int retryCount;

    public EnrollmentController(EnrollmentControllerCallback callback) {
        this.callback = callback;
        this.schedulerAccessor = Components.from(AcronComponent.class).taskSchedulerAccessor();
    }

    /** One enrolment attempt; the enrolment module answers through an EnrollmentCallback. */
    public void enroll() {
        SdkCoreSecurityComponentImpl component =
            Components.from(SdkCoreSecurityComponentImpl.class);
        Context context = component.context;
        String appVersion = null;
        try {
            appVersion = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            logger.warn("own package not found", e);
        }
        EnrollmentConfig.Builder builder = EnrollmentConfig.builder()
            .enrollmentType(component.enrollmentType)
            .apiKey(component.enrollmentKey)
            .appName(String.valueOf(context.getApplicationInfo().loadLabel(context.getPackageManager())))
            .appVersion(appVersion == null ? "" : appVersion)
            .externalIdentifier(component.externalIdentifier)
            .workProfile(false)
            // No discovery verification certificate is in this build (CryptoService), so the
            // enrolment request goes through the module's client that skips the discovery check.
            .skipDiscoverySignatureVerification(true)
            .enrollmentListener(new EnrollmentCallback(this));
        if (component.deviceConflictPolicy != null) {
            builder.deviceConflictPolicy(component.deviceConflictPolicy);
        }
        if (component.additionalIdentifiers != null) {
            builder.additionalIdentifiers(component.additionalIdentifiers);
        }
        Components.from(EnrollmentComponent.class).enrollment().startEnrollment(builder.build());
    }

    /**
     * A failure that allows a retry is tried again under the tag, after the delay it carries, while
     * retries are on and fewer than maxRetryCount were made; any other is reported to the callback.
     */
    public void handleEnrollmentFailure(EnrollmentException exception, String tag) {
        if (performRetries && exception.shouldRetry() && retryCount < maxRetryCount) {
            retryCount++;
            logger.warn("enrolment failed ({}), retry {} of {}", exception.getErrorType(), retryCount, maxRetryCount);
            schedulerAccessor.get().schedule(new TaskInfo.Builder(tag, RetryTaskFactory.class)
                .setMinLatency(exception.getRetryAfter()).build());
            return;
        }
        callback.onEnrollmentFailure(
            new SdkCoreException(EnrollmentErrorMapper.toSdkErrorType(exception.getErrorType()), exception));
    }

    /** Success goes to the callback of the starter's current controller. */
    public static void handleEnrollmentSuccess(String deviceGuid) {
        EnrollmentControllerCallback callback = SdkCoreSecurityStarter.INSTANCE.enrollmentControllerCallback;
        if (callback != null) {
            callback.onEnrollmentSuccess(deviceGuid);
        }
    }

    /** The scheduled retry: one more attempt of the starter's current controller. */
    public static final class RetryTaskFactory implements TaskExecutorFactory {
        @Override
        public TaskExecutor createTaskExecutor(Context context) {
            return params -> {
                EnrollmentController controller = SdkCoreSecurityStarter.INSTANCE.enrollmentController;
                if (controller != null) {
                    new EnrollTask(controller).run();
                }
                return ExecutionResult.RESULT_SUCCESS;
            };
        }
    }
}
