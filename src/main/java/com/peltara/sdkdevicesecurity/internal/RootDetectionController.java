package com.peltara.sdkdevicesecurity.internal;

import android.content.Context;

import com.peltara.acron.scheduler.AcronComponent;
import com.peltara.acron.scheduler.ExecutionParams;
import com.peltara.acron.scheduler.ExecutionResult;
import com.peltara.acron.scheduler.TaskExecutor;
import com.peltara.acron.scheduler.TaskExecutorFactory;
import com.peltara.acron.scheduler.TaskSchedulerAccessor;
import com.peltara.androidcommons.AndroidCommonsComponent;
import com.peltara.androidcommons.util.BackgroundActivityChecker;
import com.peltara.androidcommons.util.ComponentUtils;
import com.peltara.commonplatform.Components;
import com.peltara.riskyconfig.internal.TaskInfoBuildWrapper;
import com.peltara.rootdetectioncore.internal.fsmdetection.RootDetectionFsm;
import com.peltara.sdkcoresecurity.CoreSecurityComponent;
import com.peltara.sdkcoresecurity.internal.SdkMode;
import com.peltara.sdkcoresecurity.internal.SdkSecurityEnablementGroup;
import com.peltara.sdkdevicesecurity.SdkDeviceSecurityStatus;
import com.peltara.sdkdevicesecurity.internal.receiver.UsbStateBroadcastReceiver;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * State that SdkDeviceSecurityStarter drives: the root-detection state machine, the category
 * trackers the publisher fills, the scheduler pieces for the advanced scan and the USB receiver.
 * Aggregate results go to the shared scan listener as device-scan statuses, base-plus results as
 * advanced-scan statuses; the last of each is kept until the starter clears it.
 */
public final class RootDetectionController {

    public static final Logger LOGGER = LoggerFactory.getLogger(RootDetectionController.class);
    public static final Logger sLogger = LOGGER;

    public static volatile SdkDeviceSecurityStatus lastScanResult;
    public static volatile SdkDeviceSecurityStatus lastAdvancedScanResult;
    public static volatile boolean scanInProgress;
    /** Consumer results are published as they come (see RootDetectionPublisher). */
    public static volatile boolean sLowPriorityDetectionEnabled = true;
    /** The last aggregate published; null until the first one. */
    public static volatile Boolean sLastSeenAggregateStatus;

    public final Context context;
    public final BackgroundActivityChecker backgroundActivityChecker;
    public final ComponentUtils componentEnabler;
    public final TaskSchedulerAccessor taskSchedulerProvider;
    public final TaskInfoBuildWrapper taskInfoFactory = new TaskInfoBuildWrapper();
    public final RootDetectionFsm rootDetectionFsm;
    public final SdkMode mSdkMode;
    /** Tracks the categories enabled for the mode; the advanced scan resets it. */
    public final DetectionCategoryTracker mDetectionCategoryTracker;
    public final DetectionCategoryTracker advancedScanTracker;
    /** Tracks the base categories. */
    public final DetectionCategoryTracker mBasePlusDetectionCategoryTracker;
    public final DetectionCategoryTracker baseScanTracker;
    public final ThreatStateDispatcher mThreatStateDispatcher = new ThreatStateDispatcher();
    public UsbStateBroadcastReceiver usbStateReceiver;
    public RootDetectionPublisher rootDetectionPublisher;

    public RootDetectionController() {
        AndroidCommonsComponent commons = Components.from(AndroidCommonsComponent.class);
        CoreSecurityComponent core = Components.from(CoreSecurityComponent.class);
        this.context = commons.context();
        this.backgroundActivityChecker = commons.backgroundActivityChecker();
        this.componentEnabler = new ComponentUtils(context);
        this.taskSchedulerProvider = Components.from(AcronComponent.class).taskSchedulerAccessor();
        this.rootDetectionFsm = new RootDetectionFsm(context, taskSchedulerProvider);
        this.mSdkMode = core.sdkMode();
        SdkSecurityEnablementGroup ergo = core.sdkSecurityEnablementGroup();
        this.mDetectionCategoryTracker = new DetectionCategoryTracker(ergo, mSdkMode, true);
        this.advancedScanTracker = mDetectionCategoryTracker;
        this.mBasePlusDetectionCategoryTracker = new DetectionCategoryTracker(ergo, mSdkMode, false);
        this.baseScanTracker = mBasePlusDetectionCategoryTracker;
    }

    public void publishAggregateStatus(boolean secure, String guid, long detectedAt) {
        sLastSeenAggregateStatus = secure;
        SdkDeviceSecurityStatus status = toStatus(secure, guid, detectedAt);
        lastScanResult = status;
        new ScanListenerProvider().getSharedListener().onDeviceScanComplete(status);
    }

    public void publishBasePlusStatus(boolean secure, String guid, long detectedAt) {
        SdkDeviceSecurityStatus status = toStatus(secure, guid, detectedAt);
        lastAdvancedScanResult = status;
        new ScanListenerProvider().getSharedListener().onAdvancedDeviceScanComplete(status);
    }

    private static SdkDeviceSecurityStatus toStatus(boolean secure, String guid, long detectedAt) {
        return new DeviceSecurityStatusImpl(secure,
                secure ? SdkDeviceSecurityStatus.Severity.NONE : SdkDeviceSecurityStatus.Severity.HIGH,
                guid, detectedAt);
    }

    /**
     * Executor of the "RootDetectionController.SCHEDULED_TASK" task the starter schedules: it runs
     * the state machine's detectors again. Without an initialized starter it does nothing.
     */
    public static final class RootDetectionControllerFactory implements TaskExecutorFactory {
        @Override
        public TaskExecutor createTaskExecutor(Context context) {
            return new TaskExecutor() {
                @Override
                public ExecutionResult onRunTask(ExecutionParams params) {
                    RootDetectionController controller = SdkDeviceSecurityStarter.INSTANCE.rootDetectionController;
                    if (controller != null) {
                        scanInProgress = true;
                        try {
                            controller.rootDetectionFsm.initialize();
                        } finally {
                            scanInProgress = false;
                        }
                    }
                    return ExecutionResult.RESULT_SUCCESS;
                }
            };
        }
    }
}
