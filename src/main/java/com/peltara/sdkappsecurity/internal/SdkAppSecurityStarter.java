package com.peltara.sdkappsecurity.internal;

import android.content.Context;
import android.content.IntentFilter;
import android.os.Build.VERSION_CODES;

import com.peltara.acron.scheduler.task.TaskInfo;
import com.peltara.androidcommons.AndroidCommonsComponent;
import com.peltara.androidcommons.wrappers.BuildWrapper;
import com.peltara.appssecurity.security.InstallReceiver;
import com.peltara.appssecurity.security.InstallReceiverService;
import com.peltara.appssecurity.security.ScanScope;
import com.peltara.appssecurity.security.SecurityService;
import com.peltara.commonplatform.AndroidComponent;
import com.peltara.commonplatform.Components;
import com.peltara.deviceconfig.DeviceConfigComponent;
import com.peltara.enrollment.EnrollmentComponent;
import com.peltara.filesecurity.FileSecurityComponent;
import com.peltara.policymanager.PolicyManagerComponent;
import com.peltara.scan.ScannerException;
import com.peltara.sdkappsecurity.SdkAppSecurity;
import com.peltara.sdkcoresecurity.ActivityLifecycleCallbacksListener;
import com.peltara.sdkcoresecurity.ActivityLifecycleControllerComponent;
import com.peltara.sdkcoresecurity.CoreSecurityComponent;
import com.peltara.sdkcoresecurity.SdkCoreSecurityTaskManager;
import com.peltara.sdkcoresecurity.internal.CoreSecurityObservable;
import com.peltara.sdkcoresecurity.internal.SdkCoreSecurityStartupTaskRegistry;
import com.peltara.sdkcoresecurity.internal.SdkMode;
import com.peltara.sdkcoresecurity.internal.SdkSecurityEnablementGroup;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.util.HashSet;
import java.util.Observable;
import java.util.Observer;

/**
 * The single point of access to start App-Security sdk-app module
 */
public final class SdkAppSecurityStarter implements Observer, ActivityLifecycleCallbacksListener  {

    public static final Logger LOG = LoggerFactory.getLogger(SdkAppSecurityStarter.class);

    /**
     * Process-wide instance. The state flags below are read and written inside its synchronized
     * methods, except in stopModule, which resets them before taking the lock.
     */
    public static final SdkAppSecurityStarter INSTANCE = new SdkAppSecurityStarter();

    // Android controller
    public AndroidSecurityController controller;

    // Whether initialize() was called. This flag is fail-safe against multiple calls
    public boolean initialized = false;

    // Whether there was a pre-registration scan
    public boolean preRegistrationScanDone = false;

    // Whether the module was started
    public boolean started = false;

    /*
     * Whether the module can be started
     */
    public static boolean canStart() {
        // The module starts only when enrolled, when ENTERPRISE mode has downloaded its device
        // config, and when policy is loaded on API level N (24) or higher. Unlike onCoreReady,
        // this check excludes no SDK mode.
        boolean enrolled = Components.from(EnrollmentComponent.class).enrollmentDatastore().isEnrolled();

        SdkMode sdkMode = Components.from(CoreSecurityComponent.class).sdkMode();

        // Non-enterprise modes need no device config, so this is true for them.
        boolean hasDeviceConfig =
                !SdkMode.ENTERPRISE.equals(sdkMode) || Components.from(DeviceConfigComponent.class)
                        .deviceConfigStatusStore().hasDownloadedDeviceConfig();

        BuildWrapper buildWrapper = Components.from(AndroidCommonsComponent.class).buildWrapper();

        // Pre-registration scan is allowed on Android >= 7.0
        boolean okToRunPreRegistrationScan = Components.from(PolicyManagerComponent.class).policyManager().isPolicyLoaded() &&
                buildWrapper.getSdkInt() >= VERSION_CODES.N;

        LOG.trace("enrolled: {}, oktorunPreRegistration: {}, hasDeviceConfig: {}",
                enrolled, okToRunPreRegistrationScan, hasDeviceConfig);

        return enrolled && hasDeviceConfig && okToRunPreRegistrationScan;
    }

    /**
     * Start app scan thread
     */
    public final synchronized void startAppScanThread() {
        // controller is assigned by initialize(); a call made before that hands the task a null
        // controller.
        Thread appScanThread = new Thread(new AppScanTask(controller));
        appScanThread.start();
    }

    /**
     * Starts a full scan with the scope matching the trigger
     * @param scanTrigger the scan trigger; 1 for an automatic scan
     */
    public final synchronized void startFullScan(int scanTrigger) throws ScannerException {
        LOG.trace("startFullScan()");

        // Configure
        controller.prepareScan();

        // determine if this scan was kicked off by the SDK or app developer
        ScanScope scanScope;
        // 1 means an automatic scan; every other value, including 0 and negatives, counts as
        // user-initiated.
        if (scanTrigger == 1) {
            scanScope = ScanScope.SDK_AUTOMATIC_SCAN;
        } else {
            scanScope = ScanScope.SDK_USER_INITIATED_SCAN;
        }

        // Install service if it isn't running yet
        if (SecurityService.getInstanceOnly() == null) {
            // Installed only when no instance exists, so repeated scans reuse the running service.
            SdkSecurityService.install();
        }

        // Full scan launched
        SecurityService.getInstance().executeFullScan(controller.context, scanScope);
    }

    /*
     * Register android receivers
     */
    public final synchronized void registerInstallReceivers() {
        AndroidSecurityController securityController = controller;
        // When background activity is disabled, package changes are caught by a receiver
        // registered at runtime. It is kept in installReceiver so stopModule can unregister it.
        // Otherwise the manifest-declared InstallReceiver is enabled. InstallReceiverService is
        // enabled in both cases.
        if (securityController.backgroundPolicy.isBackgroundActivityDisabled()) {
            // Register a runtime receiver for package changes, replacing any earlier one
            if (securityController.installReceiver != null) {
                try {
                    securityController.context.unregisterReceiver(securityController.installReceiver);
                } catch (IllegalArgumentException e) {
                    LOG.trace("Previous install receiver was not registered");
                }
            }
            PackageChangeReceiver receiver = securityController.installReceiver = new PackageChangeReceiver();
            Context context = securityController.context;
            IntentFilter filter = new IntentFilter();
            filter.addAction("android.intent.action.PACKAGE_ADDED");
            filter.addAction("android.intent.action.PACKAGE_REMOVED");
            // Package broadcasts carry package: URIs, so without this scheme the filter would
            // match none of them.
            filter.addDataScheme("package");
            context.registerReceiver(receiver, filter);
        } else {
            securityController.componentEnabler.setEnableComponent(InstallReceiver.class, true);
        }
        securityController.componentEnabler.setEnableComponent(InstallReceiverService.class, true);
    }

    /**
     * Any type of initialization such as static listeners, etc.
     * The module itself is started on a separate thread.
     */
    public final synchronized void initialize() {
        // Guards repeated calls. stopModule clears the flag so that a later re-enrollment
        // initializes again.
        if (this.initialized) {
            // Don't initialize again after successful re-enroll
            LOG.trace("initialize(): already initialized");
            return;
        }

        Context context = Components.from(AndroidCommonsComponent.class).context();
        // The controller uses the AndroidCommonsComponent context, while the event reporter below
        // gets the AndroidComponent context.
        controller = new AndroidSecurityController(context);

        context = Components.from(AndroidComponent.class).context();
        Components.from(CoreSecurityComponent.class).appsSecurityEventsProviderHolder().
                set(new com.peltara.sdkappsecurity.internal.providers.SecurityEventProvider(
                        new AppThreatReporter(context)));

        SdkSecurityService.install();

        // Observe core security notifications
        Observable coreSecurityObservable =
                Components.from(CoreSecurityComponent.class).coreSecurityObservable();
        // update() is synchronized on this instance, so notifications arriving now wait until
        // initialize() returns.
        coreSecurityObservable.addObserver(this);

        // Register sdk-app-security members in core security groups
        SdkCoreSecurityStartupTaskRegistry startupTaskRegistry =
                Components.from(CoreSecurityComponent.class).sdkCoreSecurityStartupTaskRegistry();
        SdkSecurityEnablementGroup enabledFeatures =
                Components.from(CoreSecurityComponent.class).sdkSecurityEnablementGroup();
        // The same task set is built in onCoreReady; the two lists must stay in step.
        HashSet<SdkCoreSecurityStartupTaskRegistry.TaskType> types = new HashSet<>();
        types.add(SdkCoreSecurityStartupTaskRegistry.TaskType.TELEMETRY_DEVICE_CHECK_IN);
        types.add(SdkCoreSecurityStartupTaskRegistry.TaskType.TELEMETRY_DEVICE_DATA);
        types.add(SdkCoreSecurityStartupTaskRegistry.TaskType.POLICY_FILE_FETCH);
        if (enabledFeatures.shouldSendManifestTelemetry()) {
            types.add(SdkCoreSecurityStartupTaskRegistry.TaskType.TELEMETRY_MANIFEST);
        }
        startupTaskRegistry.addMembership(types, SdkCoreSecurityStartupTaskRegistry.MemberType.SDK_APP_SECURITY);

        // Set only after every step above succeeded, so an exception earlier leaves the instance
        // uninitialized for the next call.
        this.initialized = true;

        LOG.trace("initialize(): initialized");

        // Start the module in another thread. So this method can finish immediately.
        Thread initThread = new Thread(new ModuleStartupTask(this));
        // Startup runs off the caller's thread so initialize() returns at once. ModuleStartupTask
        // then calls onCoreReady and startBinaryAcquisition.
        initThread.setPriority(Thread.MAX_PRIORITY);
        initThread.setName("lookout_sdk_app_init_thread");
        initThread.start();
    }

    /*
     * Start binary acquisition setup flow.
     * If we're enrolled and binary acquisition is enabled, this will
     * start the setup process in another thread.
     *
     * Otherwise the app scan thread is started.
     */
    public final void startBinaryAcquisition() {
        if (Components.from(EnrollmentComponent.class).enrollmentDatastore().isEnrolled() &&
                Components.from(CoreSecurityComponent.class).sdkSecurityEnablementGroup()
                        .shouldEnableBinaryAcquisition()) {
            synchronized (this) {
                new Thread(new AcquisitionSetupTask(controller)).start();
            }
        } else {
            startAppScanThread();
        }
    }

    // Policy and client config are ready
    public final synchronized void onCoreReady() {

        // Initialize startup tasks
        SdkCoreSecurityTaskManager sdkCoreSecurityTaskManager =
                Components.from(CoreSecurityComponent.class).sdkCoreSecurityTaskManager();
        SdkSecurityEnablementGroup enabledFeatures =
                Components.from(CoreSecurityComponent.class).sdkSecurityEnablementGroup();
        HashSet<SdkCoreSecurityStartupTaskRegistry.TaskType> types = new HashSet<>();
        types.add(SdkCoreSecurityStartupTaskRegistry.TaskType.TELEMETRY_DEVICE_CHECK_IN);
        types.add(SdkCoreSecurityStartupTaskRegistry.TaskType.TELEMETRY_DEVICE_DATA);
        types.add(SdkCoreSecurityStartupTaskRegistry.TaskType.POLICY_FILE_FETCH);
        if (enabledFeatures.shouldSendManifestTelemetry()) {
            types.add(SdkCoreSecurityStartupTaskRegistry.TaskType.TELEMETRY_MANIFEST);
        }
        sdkCoreSecurityTaskManager.initializeTasks(types);

        SdkMode sdkMode = Components.from(CoreSecurityComponent.class).sdkMode();

        // Run pre-registration scan if we're not in Enterprise or Consumer Security mode and we meet the build config req
        boolean okToRunPreRegistrationScan = !SdkMode.ENTERPRISE.equals(sdkMode) &&
                !SdkMode.CONSUMER_SECURITY.equals(sdkMode) &&
                Components.from(PolicyManagerComponent.class).policyManager().isPolicyLoaded() &&
                Components.from(AndroidCommonsComponent.class).buildWrapper().getSdkInt() >= VERSION_CODES.N;

        if (okToRunPreRegistrationScan) {
            // Initiate pre-registration scan
            runPreRegistrationScan();
        }

        // If available, start module
        if (canStart()) {
            startModule();
        }
    }

    /**
     * Start the module and launch the initial full scan.
     * Should be called after device is enrolled; otherwise the module is not started.
     */
    public final synchronized void startModule() {
        // Enrollment is checked again here because startModule is public and may be reached
        // without canStart.
        if (!Components.from(EnrollmentComponent.class).enrollmentDatastore().isEnrolled()) {
            LOG.error("{} Attempt to start App-Security module before enrollment is blocked", "[SdkAppSecurityStarter]");
            return;
        }

        if (started) {
            LOG.trace("startModule(): already started");
            return;
        }

        // Register install receivers
        if (Components.from(CoreSecurityComponent.class).sdkSecurityEnablementGroup()
                .shouldEnableInstallDetectionServices()) {
            // Runs before the scan is launched, so if the launch fails, a later call registers the
            // receivers again.
            registerInstallReceivers();
        }

        // On failure started stays false, so a later onCoreReady or configUpdated retries the
        // whole start.
        try {
            // Initialize listener
            new ListenerHolder().initialize();

            // Launch initial full scan
            startFullScan(1);
        } catch (Exception e) {
            LOG.warn("{} Failure to start App-Security module: {}", "[SdkAppSecurityStarter]", e);
            return;
        }

        // App security started.
        started = true;
        LOG.trace("startModule(): started");
    }

    /**
     * Start pre-registration apps scan, at most once.
     */
    public final synchronized void runPreRegistrationScan() {
        // Allows at most one pre-registration scan until stopModule resets the flag. A launch
        // failure leaves the flag false so the next call retries.
        if (preRegistrationScanDone) {
            // Don't allow more than one pre-registration scan
            LOG.trace("runPreRegistrationScan(): already done. Enforcing only one time run");
            return;
        }

        try {
            startPreRegistrationScanThread();
        } catch (Exception e) {
            LOG.warn("{} Failure in pre-registration apps scan: ", "[SdkAppSecurityStarter]", e);
            return;
        }

        // Pre-registration scan launched
        preRegistrationScanDone = true;

        LOG.trace("initiatePreRegistrationScan(): scan initiated");
    }

    /**
     * Stop the module.
     */
    public final void stopModule() {
        // Set un-initialized, not started
        initialized = false;
        // Resetting all three flags lets initialize, the pre-registration scan and startModule run
        // again after re-enrollment.
        preRegistrationScanDone = false;
        started = false;

        // Unregister receivers
        if (Components.from(CoreSecurityComponent.class).sdkSecurityEnablementGroup()
                .shouldEnableInstallDetectionServices()) {
            synchronized (this) {
                AndroidSecurityController securityController = controller;
                PackageChangeReceiver receiver;
                // The runtime receiver is unregistered only if the background policy is still
                // disabled and a receiver was stored. An IllegalArgumentException, thrown for a
                // receiver that is not registered, is logged.
                if (securityController.backgroundPolicy.isBackgroundActivityDisabled()
                        && (receiver = securityController.installReceiver) != null) {
                    try {
                        securityController.context.unregisterReceiver(receiver);
                    } catch (IllegalArgumentException e) {
                        AndroidSecurityController.LOG.error("Attempt to unregister receiver {} failed",
                                securityController.installReceiver);
                    }
                } else {
                    securityController.componentEnabler.setEnableComponent(InstallReceiver.class, false);
                }
                securityController.componentEnabler.setEnableComponent(InstallReceiverService.class, false);
            }
        }

        // Stop file security
        if (Components.from(CoreSecurityComponent.class).sdkSecurityEnablementGroup()
                .shouldEnableFileSecurity()) {
            Components.from(FileSecurityComponent.class).filesystemScanManager().stop();
            Components.from(ActivityLifecycleControllerComponent.class)
                    .unregisterActivityLifecycleCallbacksListener(this);
        }

        // trigger manifest collection.
        startManifestCollection();

        // Start app scan.
        startAppScanThread();

        // The stored app scan preferences are wiped whenever the
        // module stops.
        Components.from(AndroidComponent.class).context().getSharedPreferences("app_scan_prefs", Context.MODE_PRIVATE).edit().clear()
                .apply();

        // Clear listener
        SdkAppSecurity.sSdkAppSecurityListener = null;
        Components.from(CoreSecurityComponent.class).coreSecurityObservable().deleteObserver(this);
    }

    /*
     * Start pre-registration scan thread
     */
    public final synchronized void startPreRegistrationScanThread() {
        LOG.info("{} Starting pre-registration scan thread", "[SdkAppSecurityStarter]");
        Thread preRegistrationScanThread = new Thread(new AppFileThreatSynchronizer(controller));
        preRegistrationScanThread.setPriority(Thread.NORM_PRIORITY);
        preRegistrationScanThread.start();
    }

    public final void startManifestCollection() {
        // Run manifest collection if the config is enabled
        if (Components.from(CoreSecurityComponent.class).sdkSecurityEnablementGroup()
                .shouldEnableBinaryManifestCollection()) {
            synchronized (this) {
                new Thread(new ManifestCollectionTask(controller)).start();
            }
        }
    }

    @Override
    public final synchronized void update(Observable observable, Object data) {
        if (data instanceof CoreSecurityObservable.NotificationType) {
            CoreSecurityObservable.NotificationType event = (CoreSecurityObservable.NotificationType) data;
            LOG.info("{} {} received", "[SdkAppSecurityStarter]", event.name());
            // coreInitSuccess and policyReady share the onCoreReady path; other notification types
            // are ignored. The calls below re-enter this instance's lock, which Java monitors
            // allow.
            switch (event) {
                case coreInitSuccess:
                case policyReady:
                    onCoreReady();
                    break;
                case deviceDisassociated:
                    stopModule();
                    break;
                case configUpdated:
                    // Run core setup if the module isn't started yet,
                    // then re-evaluate binary acquisition
                    if (!started) {
                        // configUpdated reruns core setup only before the module has started, but
                        // it re-evaluates binary acquisition every time.
                        onCoreReady();
                    }
                    startBinaryAcquisition();
                    break;
            }
        }
    }

    @Override
    public final void onActivityCreated() {
        // none
    }

    @Override
    public final void onActivityResumed() {
        // Receivers are refreshed first. The periodic scan is then rescheduled if it is not
        // already pending.
        controller.refreshReceivers();

        // Schedule the periodic scan unless it is already pending
        AndroidSecurityController securityController = controller;
        TaskInfo.Builder builder = new TaskInfo.Builder("AndroidSecurityController.SCHEDULED_TASK",
                AndroidSecurityControllerFactory.class)
                .setPeriodic(AndroidSecurityController.SCAN_INTERVAL_MS.longValue())
                .setPersisted(true);
        TaskInfo taskInfo = securityController.taskInfoFactory.build(builder);
        if (!securityController.taskSchedulerProvider.get().isPendingTask(taskInfo)) {
            securityController.taskSchedulerProvider.get().schedule(taskInfo);
        }
    }

    @Override
    public final void onActivityPaused() {
        // Cancelled by name, which must match the name given to TaskInfo.Builder in
        // onActivityResumed and ModuleStartupTask.
        controller.taskSchedulerProvider.get().cancel("AndroidSecurityController.SCHEDULED_TASK");
    }

}
