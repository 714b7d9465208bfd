/*
 * Schedules and runs a background task that reads the device's configuration status, may update
 * local config threats and then sends a RiskyConfig report. scheduleImmediateTask queues the task
 * with the local detection flag stored in its extras, and onRunTask reads that flag back and calls
 * reportRiskyConfig. The report combines the Android settings, the sorted admin packages and the
 * external VPN data. The status reaches the listener only after the sender accepts the report. The
 * VPN state is saved to the state store before its change time is read.
 */
package com.peltara.riskyconfig.internal

import android.content.Context
import android.net.NetworkCapabilities
import com.peltara.acron.scheduler.AcronComponent
import com.peltara.acron.scheduler.ExecutionParams
import com.peltara.acron.scheduler.ExecutionResult
import com.peltara.acron.scheduler.TaskExecutor
import com.peltara.acron.scheduler.TaskSchedulerAccessor
import com.peltara.riskyconfig.internal.TaskInfoBuildWrapper
import com.peltara.acron.scheduler.task.TaskExtra
import com.peltara.acron.scheduler.task.TaskInfo
import com.peltara.androidcommons.util.Iso8601Date
import com.peltara.androidcommons.util.NetworkCapabilitiesUtils
import com.peltara.bluffdale.enums.SettingState
import com.peltara.bluffdale.messages.types.AndroidPackage
import com.peltara.bluffdale.messages.types.RiskyConfig
import com.peltara.bluffdale.messages.types.RiskyConfigAndroid
import com.peltara.bluffdale.messages.types.RiskyNetworkConfig
import com.peltara.change.events.threat.Classification
import com.peltara.commonplatform.Components
import com.peltara.metronclient.MetronEventSender
import com.peltara.metronclient.MetronSenderComponent
import com.peltara.riskyconfig.RiskyConfigParams
import com.peltara.riskyconfig.RiskyConfigStatus
import com.peltara.riskyconfig.internal.LocalConfigThreatDetector.ThreatState
import org.slf4j.Logger
import org.slf4j.LoggerFactory
import com.peltara.threatcore.IThreatData
import com.peltara.threatcore.ThreatCoreComponent
import com.peltara.threatcore.ThreatDataStoreFactory
import com.peltara.threatcore.ThreatLoader
import com.peltara.threatcore.localdetection.LocalDetectionPreconditions
import metrics.SafeBrowsingPausedReason
import java.util.ArrayList
import java.util.Collections
import java.util.concurrent.TimeUnit

/**
 * Simple task for reporting Risky Config metrics
 */
class RiskyConfigTask constructor(
    private val metronEventSender: MetronEventSender,
    private val statusReader: DeviceStatusCollector,
    private val notifierProvider: ListenerHolder,
    @JvmField val taskScheduler: TaskSchedulerAccessor,
    @JvmField val taskInfoBuilder: TaskInfoBuildWrapper,
    private val threatDetector: LocalConfigThreatDetector,
    private val preconditions: LocalDetectionPreconditions,
    private val pausedReasonHolder: PausedReasonModelHolder,
    private val networkCapabilitiesUtils: NetworkCapabilitiesUtils,
    private val pauseTimer: ExternalVpnStateStore
) : TaskExecutor {

    /**
     * Each dependency is built from the context or the component registry, and the detector takes
     * its listener from a ListenerHolder instance other than notifierProvider.
     */
    constructor(context: Context) : this(
        Components.from(MetronSenderComponent::class.java).metronEventSender(),
        DeviceStatusCollector(context),
        ListenerHolder(),
        Components.from(AcronComponent::class.java).taskSchedulerAccessor(),
        TaskInfoBuildWrapper(),
        LocalConfigThreatDetector(
            ThreatLoader(context),
            ThreatDataStoreFactory(context).threatDataStore,
            ListenerHolder().listener()
        ),
        Components.from(ThreatCoreComponent::class.java).localDetectionPreconditions(),
        PausedReasonModelHolder(),
        NetworkCapabilitiesUtils(context),
        ExternalVpnStateStore()
    )

    @JvmField val logger: Logger = LoggerFactory.getLogger(RiskyConfigTask::class.java)

    /**
     * Returns STATE_ENABLED only when there is an active network and it has the VPN transport; no
     * active network, or any other transport, gives STATE_DISABLED.
     */
    fun getVpnState(): SettingState {
        val networkCapabilities = networkCapabilitiesUtils.activeNetworkCapabilities

        if (networkCapabilities?.hasTransport(NetworkCapabilities.TRANSPORT_VPN) == true) {
            return SettingState.STATE_ENABLED
        }

        return SettingState.STATE_DISABLED
    }

    /**
     * Schedules an immediate RiskyConfig report task.
     *
     * @param params RiskyConfigParams user-set params for controlling detection behavior
     */
    fun scheduleImmediateTask(params: RiskyConfigParams) {
        // The latency bounds come from the companion constants, 10 000 and 15 000 milliseconds.
        val builder = TaskInfo.Builder(TASK_TAG, RiskyConfigStarterFactory::class.java)
            .setMinLatency(minLatencyMillis)
            .setMaxLatency(maxLatencyMillis)

        val enableLocalDetection = params.enableLocalDetection
        // The flag travels in the task extras because onRunTask receives only ExecutionParams, not
        // the params object.
        val extras = TaskExtra().apply {
            putBoolean(KEY_ENABLE_LOCAL_DETECTION, enableLocalDetection)
        }
        builder.setExtras(extras)

        // The built TaskInfo goes to the scheduler that the accessor returns at call time.
        taskScheduler.get().schedule(taskInfoBuilder.build(builder))
        logger.debug("Task: [$TASK_TAG] scheduled.")
    }

    /**
     * Builds status for current DeviceStatusCollector and reports it to the server.
     *
     * If the reporting is successful, the status will be passed on to the listener which
     * will notify the host app.
     */
    fun reportRiskyConfig(enableLocalDetection: Boolean) {
        val status: RiskyConfigStatus = statusReader.buildStatus()

        // Build packages protobuf
        val adminPackages: MutableList<AndroidPackage> = ArrayList()
        val appsWithAdminEnabled: List<String> = status.adminPackages()
        for (packageName in appsWithAdminEnabled) {
            adminPackages.add(AndroidPackage.Builder().name(packageName).build())
        }
        // Sorting by name keeps the package order in the report steady whatever order status
        // returns, so ["b.app", "a.app"] becomes ["a.app", "b.app"].
        Collections.sort(adminPackages) { p1, p2 -> p1.name.compareTo(p2.name) }

        // check if the feature is enabled and the device meets the requirements
        logger.debug("Local detection enabled : [$enableLocalDetection], meet requirements : [${preconditions.arePreconditionsMet()}]")
        // Threat updates run only when the caller turned on local detection and the preconditions
        // hold; the report below is sent in either case.
        if (enableLocalDetection && preconditions.arePreconditionsMet()) {
            threatDetector.run {
                logger.debug("Updating threat state in riskyConfig...")
                // The list is loaded once and shared by the five calls, and each call looks up
                // only its own classification in it.
                val threatList = threatLoader.getActiveThreatsOfType(IThreatData.DBThreatCategory.CONFIG)
                // A setting maps to ACTIVE when it is risky: encryption and screen lock count as
                // risky when off, and unknown sources, developer mode and USB debugging count as
                // risky when on.
                updateConfigThreat(Classification.UNENCRYPTED, if (!status.isDeviceEncryptionEnabled) ThreatState.ACTIVE else ThreatState.RESOLVED, threatList)
                updateConfigThreat(Classification.UNKNOWN_SOURCES_ENABLED, if (status.canInstallNonMarketApps()) ThreatState.ACTIVE else ThreatState.RESOLVED, threatList)
                updateConfigThreat(Classification.DEVELOPER_MODE_ENABLED, if (status.areDeveloperSettingsEnabled()) ThreatState.ACTIVE else ThreatState.RESOLVED, threatList)
                updateConfigThreat(Classification.USB_DEBUGGING_ENABLED, if (status.isUsbDebuggingEnabled) ThreatState.ACTIVE else ThreatState.RESOLVED, threatList)
                updateConfigThreat(Classification.NO_DEVICE_LOCK, if (!status.isScreenLockEnabled) ThreatState.ACTIVE else ThreatState.RESOLVED, threatList)
            }
        }

        // Build risky_config sub-structure
        val configBuilder = RiskyConfigAndroid.Builder()
            .packages_with_admin(adminPackages)
            .lock_screen(if (status.isScreenLockEnabled) SettingState.STATE_ENABLED else SettingState.STATE_DISABLED)
            .usb_debugging(if (status.isUsbDebuggingEnabled) SettingState.STATE_ENABLED else SettingState.STATE_DISABLED)
            .install_non_market_apps(if (status.canInstallNonMarketApps()) SettingState.STATE_ENABLED else SettingState.STATE_DISABLED)
            .encryption(if (status.isDeviceEncryptionEnabled) SettingState.STATE_ENABLED else SettingState.STATE_DISABLED)
            .developer_mode(if (status.areDeveloperSettingsEnabled()) SettingState.STATE_ENABLED else SettingState.STATE_DISABLED)

        // Build vpn_state substructure
        val vpnBuilder = RiskyNetworkConfig.Builder()
        logger.debug("Building risky network config")

        // Store state of external vpn on config send
        val externalVpnState = getVpnState()
        // The state is saved before lastStateChangedTime is read, so the time is read only after
        // this save.
        pauseTimer.saveVpnState(externalVpnState)
        // Holds the pause duration recorded for SB_PAUSED_ANOTHER_VPN_RUNNING, narrowed to Int,
        // and is sent as pcp_pause_duration_seconds.
        val externalVpnStateChangedTime = pausedReasonHolder.pausedReasonModel
            .getPauseDuration(SafeBrowsingPausedReason.SafeBrowsingPausedReasonType.SB_PAUSED_ANOTHER_VPN_RUNNING).toInt()

        val lastVpnStateChangedTime : Long = pauseTimer.lastStateChangedTime

        vpnBuilder.external_vpn_state(externalVpnState)
        // The stored millisecond value is passed through Iso8601Date to produce the timestamp
        // string in the report.
        vpnBuilder.external_vpn_state_changed_time(Iso8601Date(lastVpnStateChangedTime).toString())
        vpnBuilder.pcp_pause_duration_seconds(externalVpnStateChangedTime)

        logger.debug("vpnBuilder: [$vpnBuilder]")

        val riskyConfig = RiskyConfig.Builder()
            .risky_config_android(configBuilder.build())
            .risky_network_config(vpnBuilder.build())
            .build()

        // The listener hears about the status only when send returns true; a failed send is not
        // retried here.
        if (metronEventSender.send(riskyConfig)) {
            notifierProvider.listener().onNotify(status)
        }
    }

    override fun onRunTask(params: ExecutionParams): ExecutionResult {
        logger.debug("onRunTask for [$TASK_TAG]")
        // If the extra is missing, this defaults to false and local detection stays off.
        reportRiskyConfig(params.extras.getBoolean(KEY_ENABLE_LOCAL_DETECTION, false))
        // RESULT_SUCCESS is returned even when the send fails, because reportRiskyConfig does not
        // return the send result.
        return ExecutionResult.RESULT_SUCCESS
    }

    companion object {
        private const val TASK_TAG = "RiskyConfig.IMMEDIATE_TASK"
        private const val KEY_ENABLE_LOCAL_DETECTION = "enable_local_detection"
        private val minLatencyMillis: Long = TimeUnit.SECONDS.toMillis(10)
        private val maxLatencyMillis: Long = TimeUnit.SECONDS.toMillis(15)
    }
}
