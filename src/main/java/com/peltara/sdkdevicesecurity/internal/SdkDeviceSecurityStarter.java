/*
 * Singleton entry point that ties device-security scanning into the core security lifecycle.
 * initialize stores the listener and config, creates the RootDetectionController, observes
 * CoreSecurityObservable, registers startup tasks and the USB receiver, then runs
 * onCoreOrPolicyReady on a new thread. That method and update drive a one-time pre-registration
 * scan and a one-time initial advanced scan, each guarded by a flag under the instance lock.
 * executeDeviceScan schedules on-demand scans only after the initial advanced scan has started.
 * tearDown, reached on device disassociation, stops scans, clears results and flags and stops
 * observing, so initialize can run again.
 */
package com.peltara.sdkdevicesecurity.internal;

import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;

import com.peltara.acron.scheduler.TaskScheduler;
import com.peltara.acron.scheduler.task.TaskExtra;
import com.peltara.acron.scheduler.task.TaskInfo;
import com.peltara.androidcommons.AndroidCommonsComponent;
import com.peltara.androidcommons.wrappers.BuildWrapper;
import com.peltara.commonplatform.Components;
import com.peltara.enrollment.EnrollmentComponent;
import com.peltara.policymanager.PolicyManagerComponent;
import com.peltara.sdkcoresecurity.CoreSecurityComponent;
import com.peltara.sdkcoresecurity.SdkCoreSecurityTaskManager;
import com.peltara.sdkcoresecurity.internal.CoreSecurityObservable;
import com.peltara.sdkcoresecurity.internal.SdkCoreSecurityStartupTaskRegistry;
import com.peltara.sdkcoresecurity.internal.SdkSecurityEnablementGroup;
import com.peltara.sdkdevicesecurity.SdkDeviceSecurityConfig;
import com.peltara.sdkdevicesecurity.SdkDeviceSecurityListener;
import com.peltara.sdkdevicesecurity.internal.config.SdkEnterpriseDeviceSecurityConfig;
import com.peltara.sdkdevicesecurity.internal.receiver.UsbStateBroadcastReceiver;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.util.HashSet;
import java.util.Observable;
import java.util.Observer;
import java.util.Set;

public class SdkDeviceSecurityStarter implements Observer {

    public static SdkDeviceSecurityThreatListener sSdkDeviceSecurityThreatListener;
    /**
     * Read by the notifier runnables when they execute; initialize sets it and tearDown clears it.
     */
    public static SdkDeviceSecurityListener sSdkDeviceSecurityListener;
    /**
     * Set true near the end of initialize; executeDeviceScan does nothing while it is false.
     */
    public boolean initialized = false;
    /**
     * Set only after a pre-registration scan starts without an exception, so a failed start is
     * retried on the next onCoreOrPolicyReady call.
     */
    public boolean preRegistrationScanStarted = false;
    /**
     * Set only when startAdvancedDeviceScan finishes without an exception; executeDeviceScan waits
     * on it.
     */
    protected boolean mIsInitialAdvancedDeviceScanStarted = false;
    /**
     * Created eagerly when the class loads.
     */
    public static SdkDeviceSecurityStarter INSTANCE = new SdkDeviceSecurityStarter();

    public static final Logger LOGGER = LoggerFactory.getLogger(SdkDeviceSecurityStarter.class);
    public RootDetectionController rootDetectionController;
    public SdkDeviceSecurityConfig config;

    /**
     * When background activity is disabled, registers a USB state receiver at runtime and keeps it
     * on the controller; otherwise it enables the UsbStateBroadcastReceiver component through
     * componentEnabler. It does nothing when the enablement group turns the receiver off, and it
     * needs rootDetectionController to be set already, as initialize does first.
     */
    public final synchronized void registerUsbReceiver() {
        // Register the USB receiver
        if (Components.from(CoreSecurityComponent.class).sdkSecurityEnablementGroup().shouldEnableUsbStateReceiver()) {
            final RootDetectionController controller = rootDetectionController;

            if (controller.backgroundActivityChecker.isBackgroundActivityDisabled()) {
                UsbStateBroadcastReceiver lUsbReceiver = new UsbStateBroadcastReceiver();
                // Stored before registering so tearDown can find and unregister this exact
                // instance.
                controller.usbStateReceiver = lUsbReceiver;
                final Context lContext = controller.context;
                IntentFilter lFilter = new IntentFilter();
                lFilter.addAction("android.hardware.usb.action.USB_STATE");
                lContext.registerReceiver(lUsbReceiver, lFilter);
                controller.usbStateReceiver.getClass();
                new IntentFilter().addAction("android.hardware.usb.action.USB_STATE");
                RootDetectionController.LOGGER.getClass();
            } else {
                controller.componentEnabler.setEnableComponent(UsbStateBroadcastReceiver.class, true);
            }
        }
    }

    /**
     * Jobs to run after core init or policy readiness.
     */
    public final void onCoreOrPolicyReady() {
        // Schedule tasks
        SdkCoreSecurityTaskManager manager = Components.from(CoreSecurityComponent.class).sdkCoreSecurityTaskManager();

        // add device check-in, policy file fetch and device data tasks
        SdkSecurityEnablementGroup ergo = Components.from(CoreSecurityComponent.class).sdkSecurityEnablementGroup();

        // The same task set that initialize registers with the startup registry.
        Set<SdkCoreSecurityStartupTaskRegistry.TaskType> tasks = new HashSet<>();

        tasks.add(SdkCoreSecurityStartupTaskRegistry.TaskType.TELEMETRY_DEVICE_CHECK_IN);
        tasks.add(SdkCoreSecurityStartupTaskRegistry.TaskType.POLICY_FILE_FETCH);
        tasks.add(SdkCoreSecurityStartupTaskRegistry.TaskType.TELEMETRY_DEVICE_DATA);

        // Example: with risky-config telemetry enabled the set holds four task types, otherwise
        // three.
        if (ergo.shouldSendRiskyConfigTelemetry()){
            tasks.add(SdkCoreSecurityStartupTaskRegistry.TaskType.TELEMETRY_RISKY_CONFIG);
        }

        manager.initializeTasks(tasks);

        BuildWrapper buildWrapper = Components.from(AndroidCommonsComponent.class).buildWrapper();

        // API level 24 (Android N) is the minimum for any scan here; on older devices this method
        // only initializes tasks.
        if (Components.from(PolicyManagerComponent.class).policyManager().isPolicyLoaded() &&
                (buildWrapper.getSdkInt() >= Build.VERSION_CODES.N)) {
            // Locks the instance because this method runs on the init thread while update may also
            // call it for core or policy events.
            synchronized (this) {
                if (preRegistrationScanStarted) {
                    LOGGER.getClass();
                } else {
                    boolean started = false;
                    try {
                        RootDetectionController controller = rootDetectionController;
                        controller.getClass();
                        long currentTime = System.currentTimeMillis();
                        // Unregistering the previous publisher first keeps the FSM from notifying
                        // two publishers after a repeated start.
                        if (controller.rootDetectionPublisher != null) {
                            controller.rootDetectionFsm.unregisterListener(controller.rootDetectionPublisher);
                        }
                        // The publisher is given the start time of this round.
                        controller.rootDetectionPublisher = new RootDetectionPublisher(controller, currentTime);
                        controller.rootDetectionFsm.registerListener(controller.rootDetectionPublisher);
                        // If any step here throws, started stays false and the flag is not set.
                        controller.rootDetectionFsm.initialize();
                        started = true;
                    } catch (Exception e) {
                        LOGGER.warn("Failure in pre-registration device scan: ", e);
                    }
                    if (started) {
                        preRegistrationScanStarted = true;
                        LOGGER.getClass();
                    }
                }
            }
        }

        // Enrollment, a loaded policy and API 24 or later are all required before the advanced
        // scan; startAdvancedDeviceScan checks enrollment again itself.
        if (Components.from(EnrollmentComponent.class).enrollmentDatastore().isEnrolled()) {
            final BuildWrapper lBuildWrapper = Components.from(AndroidCommonsComponent.class).buildWrapper();

            // On Unsupported Android versions, do not attempt to start Device-Security or Advanced Scans
            if (!Components.from(PolicyManagerComponent.class).policyManager().isPolicyLoaded() ||
                    lBuildWrapper.getSdkInt() < Build.VERSION_CODES.N) {
                return;
            }

            startAdvancedDeviceScan();
        }

    }

    /**
     * Start advanced device scan
     */
    public final synchronized void startAdvancedDeviceScan() {
        // Starts the first advanced scan at most once per initialize and tearDown cycle; a refusal
        // or an exception leaves the flag unset, so a later call can try again.
        if (!Components.from(EnrollmentComponent.class).enrollmentDatastore().isEnrolled()) {
            LOGGER.error("Attempt to setup Device-Security module before enrollment is blocked");

            return;
        }

        // Skip if the initial advanced scan has already been started
        if (mIsInitialAdvancedDeviceScanStarted) {
            LOGGER.getClass();
            return;
        }

        try {
            final ScanListenerProvider slp = new ScanListenerProvider();

            // Marks the shared buffering listener ready and delivers any ordinary scan results
            // queued before this point.
            slp.flushPendingScans();

            final RootDetectionController controller = rootDetectionController;
            final TaskScheduler lScheduler = controller.taskSchedulerProvider.get();
            final TaskInfo.Builder lBuilder = new TaskInfo.Builder("RootDetectionController.SCHEDULED_TASK",
                    RootDetectionController.RootDetectionControllerFactory.class);
            final TaskExtra lExtra = new TaskExtra();
            // false marks this as the scheduled initial scan; executeDeviceScan passes true.
            lExtra.putBoolean("onDemandScan", false);
            lBuilder.setExtras(lExtra);
            final TaskInfo lQuickProcAuditScanInfo = controller.taskInfoFactory.build(lBuilder);

            // If a matching task is already pending, nothing is scheduled and the current results
            // are kept.
            if (!lScheduler.isPendingTask(lQuickProcAuditScanInfo)) {
                lScheduler.schedule(lQuickProcAuditScanInfo);

                // Results are cleared only when a new scan is actually scheduled, so a pending
                // scan's partial results survive.
                controller.advancedScanTracker.resetIfPopulated();

                RootDetectionController.lastScanResult = null;
            }

            RootDetectionController.LOGGER.getClass();

        } catch (Exception e) {
            LOGGER.warn("Failure to start Device-Security module: ", e);

            return;
        }

        // Reached only when every step above succeeded.
        mIsInitialAdvancedDeviceScanStarted = true;
        LOGGER.getClass();
    }

    /**
     * Reverses initialize. The USB part runs under the instance lock; scans are then stopped and
     * state cleared outside it, and finally the flags, listener and observer are reset.
     * rootDetectionController itself is kept.
     */
    public final void tearDown() {
        synchronized (this) {
            // The null check lets tearDown run before initialize has created a controller.
            if (rootDetectionController != null
                    && Components.from(CoreSecurityComponent.class).sdkSecurityEnablementGroup().shouldEnableUsbStateReceiver()) {
                final RootDetectionController controller = rootDetectionController;

                // Mirrors registerUsbReceiver: a receiver registered at runtime is unregistered,
                // otherwise the component is disabled.
                if (controller.backgroundActivityChecker.isBackgroundActivityDisabled()) {
                    // Unregister the USB receiver
                    final UsbStateBroadcastReceiver usbReceiver = controller.usbStateReceiver;
                        if (usbReceiver != null) {
                            try {
                                controller.context.unregisterReceiver(usbReceiver);
                                // Cleared only after a successful unregister; an
                                // IllegalArgumentException from unregisterReceiver, which it
                                // throws for a receiver that is not registered, is logged and the
                                // field stays set.
                                controller.usbStateReceiver = null;
                            } catch (IllegalArgumentException ex) {
                                RootDetectionController.LOGGER.error("Attempt to unregister receiver {} failed", controller.usbStateReceiver);
                            }
                        }
                } else {
                    controller.componentEnabler.setEnableComponent(UsbStateBroadcastReceiver.class, false);
                }
            }
        }

        final RootDetectionController controller = rootDetectionController;

        if (controller != null) {
            // Stop all root detection scans and triggers
            controller.rootDetectionFsm.stopPidScanRootDetection();
            controller.rootDetectionFsm.stopSlashDevScanRootDetection();
            controller.rootDetectionFsm.stopProcAuditScanRootDetection();
            controller.rootDetectionFsm.stopSelinuxRootDetection();
            controller.rootDetectionFsm.stopUdsRootDetection();
            controller.rootDetectionFsm.stopQuickProcAuditScanRootDetection();
            controller.rootDetectionFsm.stopOnDeviceManifestRootDetection();
            controller.rootDetectionFsm.stopRemoteManifestRootDetection();
            controller.rootDetectionFsm.disableFSMRootDetectionTriggers();
            controller.rootDetectionFsm.stopSuPtyScanRootDetection();
            controller.rootDetectionFsm.stopPropScanRootDetection();
            controller.rootDetectionFsm.stopProcMemScanRootDetection();
            controller.rootDetectionFsm.stopProcAttrPrevScanRootDetection();
            controller.rootDetectionFsm.stopProcMountScanRootDetection();

            // Runs after every scan and trigger has been stopped, before the trackers are emptied.
            controller.rootDetectionFsm.clearDb();

            controller.baseScanTracker.resetIfPopulated();
            controller.advancedScanTracker.resetIfPopulated();

            // After this the FSM no longer notifies the publisher, and the reference to it is
            // dropped below.
            controller.rootDetectionFsm.unregisterListener(controller.rootDetectionPublisher);

            RootDetectionController.lastScanResult = null;
            RootDetectionController.lastAdvancedScanResult = null;
            controller.rootDetectionPublisher = null;
            RootDetectionController.scanInProgress = false;
        }

        // Resetting these flags lets a later initialize and its one-time scans run again.
        initialized = false;
        preRegistrationScanStarted = false;
        mIsInitialAdvancedDeviceScanStarted = false;
        // Notifier runnables already posted to the main looper will find no listener and deliver
        // nothing.
        sSdkDeviceSecurityListener = null;
        // Stops update from receiving further core security notifications.
        Components.from(CoreSecurityComponent.class).coreSecurityObservable().deleteObserver(this);

    }

    /**
     * Schedules an on-demand scan. It returns quietly before initialize, when not enrolled,
     * without a loaded policy, below API 24, or before the initial advanced scan has started.
     * Unlike the other entry points it does not lock the instance.
     */
    public void executeDeviceScan() {
        if (!this.initialized) {
            LOGGER.getClass();
            return;
        }

        // This can happen after a repeat initialize call with a null listener, because that call
        // replaces the listener before returning.
        if (sSdkDeviceSecurityListener == null) {
            throw new IllegalArgumentException("Unable to perform Device-Security scan because 'SdkDeviceSecurityListener' is null");
        }

        if (Components.from(EnrollmentComponent.class).enrollmentDatastore().isEnrolled()) {
            final BuildWrapper lBuildWrapper = Components.from(AndroidCommonsComponent.class).buildWrapper();

            // On Unsupported Android versions, do not attempt to start Advanced Scans
            if (!Components.from(PolicyManagerComponent.class).policyManager().isPolicyLoaded() ||
                    lBuildWrapper.getSdkInt() < Build.VERSION_CODES.N) {
                return;
            }

            // Only run once the initial advanced scan has been started
            if (mIsInitialAdvancedDeviceScanStarted) {
                final RootDetectionController controller = this.rootDetectionController;
                final TaskScheduler lScheduler = controller.taskSchedulerProvider.get();
                final TaskInfo.Builder lBuilder = new TaskInfo.Builder("RootDetectionController.SCHEDULED_TASK",
                        RootDetectionController.RootDetectionControllerFactory.class);
                final TaskExtra lExtra = new TaskExtra();
                // true marks an on-demand scan, unlike the initial scheduled scan.
                lExtra.putBoolean("onDemandScan", true);
                lBuilder.setExtras(lExtra);
                final TaskInfo lAdvancedScanInfo = controller.taskInfoFactory.build(lBuilder);

                // Same rule as startAdvancedDeviceScan: schedule the task and clear advanced
                // results only if no matching task is pending.
                if (!lScheduler.isPendingTask(lAdvancedScanInfo)) {
                    lScheduler.schedule(lAdvancedScanInfo);

                    controller.advancedScanTracker.resetIfPopulated();

                    RootDetectionController.lastScanResult = null;
                }

                RootDetectionController.LOGGER.getClass();
            }
        }
    }
    public synchronized void initialize(SdkDeviceSecurityConfig cfg,
                                        SdkDeviceSecurityListener listener) {

        // Stored before the initialized check, so a repeat call still replaces the listener, even
        // with null, and then returns.
        sSdkDeviceSecurityListener = listener;

        if (this.initialized) {
            LOGGER.getClass();
            return;
        }

        // On a first call with null, the static listener is already null and initialized stays
        // false, so initialize can be retried.
        if (listener == null) {
            throw new IllegalArgumentException("Unable to initialize Device-Security because 'SdkDeviceSecurityListener' is null");
        }

        this.config = cfg;
        // Created before registerUsbReceiver and the init thread, which both use it.
        this.rootDetectionController = new RootDetectionController();

        // Observing begins before the init thread starts, so update may call onCoreOrPolicyReady
        // at the same time as that thread; the flags checked under the instance lock keep each
        // one-time scan from starting twice.
        Components.from(CoreSecurityComponent.class).coreSecurityObservable().addObserver(this);

        //Add our tasks to be run after registration onto startup task registry
        SdkCoreSecurityStartupTaskRegistry coreSecurityRegistry = Components.from(CoreSecurityComponent.class).sdkCoreSecurityStartupTaskRegistry();
        SdkSecurityEnablementGroup ergo = Components.from(CoreSecurityComponent.class).sdkSecurityEnablementGroup();

        Set<SdkCoreSecurityStartupTaskRegistry.TaskType> tasks = new HashSet<>();

        tasks.add(SdkCoreSecurityStartupTaskRegistry.TaskType.TELEMETRY_DEVICE_CHECK_IN);
        tasks.add(SdkCoreSecurityStartupTaskRegistry.TaskType.POLICY_FILE_FETCH);
        tasks.add(SdkCoreSecurityStartupTaskRegistry.TaskType.TELEMETRY_DEVICE_DATA);

        if (ergo.shouldSendRiskyConfigTelemetry()){
            tasks.add(SdkCoreSecurityStartupTaskRegistry.TaskType.TELEMETRY_RISKY_CONFIG);
        }

        // Registers the tasks under the SDK_DEVICE_SECURITY member type; onCoreOrPolicyReady
        // initializes the same set.
        coreSecurityRegistry.addMembership(tasks, SdkCoreSecurityStartupTaskRegistry.MemberType.SDK_DEVICE_SECURITY);

        registerUsbReceiver();

        // Set before the thread starts; executeDeviceScan depends on it.
        initialized = true;

        LOGGER.getClass();

        // onCoreOrPolicyReady runs on its own thread at maximum priority, so initialize returns
        // without waiting for it.
        final Thread newThread = new Thread(new Runnable() {
            @Override
            public void run() {
                onCoreOrPolicyReady();
            }
        });

        newThread.setPriority(Thread.MAX_PRIORITY);
        newThread.setName("lookout_sdk_device_init_thread");
        newThread.start();
    }

    /**
     * Runs under the instance lock; arguments that are not a NotificationType are ignored.
     */
    @Override
    public synchronized void update(Observable lObservable, Object coreSecurityType) {
        if (coreSecurityType instanceof CoreSecurityObservable.NotificationType) {
            CoreSecurityObservable.NotificationType coreSecurity =
                    (CoreSecurityObservable.NotificationType) coreSecurityType;

            LOGGER.getClass();

            // Core init success and policy ready both rerun the startup path; its flags stop the
            // one-time scans from starting twice.
            if (coreSecurity == CoreSecurityObservable.NotificationType.coreInitSuccess
                    || coreSecurity == CoreSecurityObservable.NotificationType.policyReady) {
                onCoreOrPolicyReady();
            }  else if (coreSecurity == CoreSecurityObservable.NotificationType.configUpdated) {

                // A config update triggers a scan only for an enterprise config whose scanOnConfig
                // is true; other configs ignore it.
                if (this.config != null) {
                    // scan on config update when the enterprise config asks for it
                    if (this.config instanceof SdkEnterpriseDeviceSecurityConfig &&
                            ((SdkEnterpriseDeviceSecurityConfig) this.config).scanOnConfig()) {
                        executeDeviceScan();
                    }
                }
            } else if (coreSecurity == CoreSecurityObservable.NotificationType.deviceDisassociated) {
                // After disassociation, initialize must be called again before scans resume.
                tearDown();
            }
        }

    }


}
