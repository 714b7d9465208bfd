/*
 * Acts as one object that implements every component interface the SDK's modules look up, so each
 * module's request for a dependency lands on one of its provider methods. Most providers build a
 * new collaborator per call from a factory or constructor. A few return collaborators stored at
 * construction, and the MITM config provider is cached after its first build. The mutable sdkMode
 * field picks between enterprise and non-enterprise variants in several providers, so it should be
 * set before those are first used. The put methods fill a shared map from telemetry event class to
 * sender configuration, where a later put for the same class replaces the earlier one.
 */
package com.peltara.sdkcoresecurity.internal

import android.app.ActivityManager
import android.content.Context
import android.content.pm.PackageManager
import android.os.PowerManager
import android.text.TextUtils
import app.support.ValueProvider2
import com.peltara.acron.scheduler.Acron
import com.peltara.acron.scheduler.AcronComponent
import com.peltara.acron.scheduler.AcronEventHandler
import com.peltara.acron.scheduler.TaskSchedulerAccessor
import com.peltara.acron.scheduler.provider.TaskExecutorProvider
import com.peltara.acron.scheduler.provider.TaskExecutorProviderComponent
import com.peltara.acron.scheduler.provider.TaskExecutorProviderImpl
import com.peltara.androidcommons.AndroidCommonsComponent
import com.peltara.androidcommons.BuildInfo
import com.peltara.androidcommons.network.NetworkInfoProvider
import com.peltara.androidcommons.network.internal.NetworkInfoProviderImpl
import com.peltara.androidcommons.util.AndroidDeviceInfoUtils
import com.peltara.androidcommons.util.AndroidVersionUtils
import com.peltara.androidcommons.util.BackgroundActivityChecker
import com.peltara.androidcommons.util.DeviceGuidUtils
import com.peltara.androidcommons.util.Immutable
import com.peltara.androidcommons.util.LogUtils
import com.peltara.androidcommons.util.PackageUtils
import com.peltara.androidcommons.util.ProcessUtils
import com.peltara.androidcommons.util.SharedPrefsSource
import com.peltara.androidcommons.util.UuidUtils
import com.peltara.androidcommons.util.WifiUtils
import com.peltara.androidcommons.wrappers.BuildWrapper
import com.peltara.androidcommons.wrappers.SystemWrapper
import com.peltara.appssecurity.providers.AppServicesProvider
import com.peltara.appssecurity.providers.EventProvider
import com.peltara.appssecurity.providers.NotificationProvider
import com.peltara.appssecurity.providers.SettingsProvider
import com.peltara.appssecurity.providers.SplitTestingProvider
import com.peltara.appssecurity.security.AppsSecurityComponent
import com.peltara.appssecurity.security.events.SecurityEventData
import com.peltara.appssecurity.security.warning.IThreatFilter
import com.peltara.bluffdale.messages.security.AnomalousFirmwareEvent
import com.peltara.bluffdale.messages.security.AnomalousTLSDetectionEvent
import com.peltara.bluffdale.messages.security.AnomalousTLSRemediationEvent
import com.peltara.bluffdale.messages.security.NormalizedFirmwareEvent
import com.peltara.bluffdale.messages.types.BinaryManifest
import com.peltara.bluffdale.messages.types.Celldata
import com.peltara.bluffdale.messages.types.Client
import com.peltara.bluffdale.messages.types.ConfigurationManifest
import com.peltara.bluffdale.messages.types.FilesystemsManifest
import com.peltara.bluffdale.messages.types.Hardware
import com.peltara.bluffdale.messages.types.LoadedLibrariesManifest
import com.peltara.bluffdale.messages.types.NetworkConnectionState
import com.peltara.bluffdale.messages.types.RiskyConfig
import com.peltara.bluffdale.messages.types.Software
import com.peltara.clienthealthcore.ClientHealthComponent
import com.peltara.clienthealthcore.ClientHealthSender
import com.peltara.clienthealthcore.ClientHealthSenderFactory
import com.peltara.commonplatform.AndroidComponent
import com.peltara.commonplatform.BuildConfigWrapper
import com.peltara.commonplatform.Components
import com.peltara.commonsecurity.CommonSecurityComponent
import com.peltara.commonsecurity.runtime.RuntimeConfig
import com.peltara.customer_support.device_log.DeviceLog
import com.peltara.device_checkin.events.DeviceCheckin
import com.peltara.devicecheckin.DeviceCheckInComponent
import com.peltara.devicecheckin.DeviceCheckInScheduler
import com.peltara.devicecheckin.DeviceCheckInSchedulerFactory
import com.peltara.devicecheckin.DeviceCheckInSuccessCallback
import com.peltara.devicecheckin.DeviceCheckInSuccessCallbackFactory
import com.peltara.deviceconfig.DeviceConfigComponent
import com.peltara.deviceconfig.DeviceConfigScheduler
import com.peltara.deviceconfig.DeviceConfigSchedulerFactory
import com.peltara.deviceconfig.DeviceConfigStatusStore
import com.peltara.deviceconfig.DeviceConfigUpdateSuccessCallback
import com.peltara.deviceconfig.DeviceConfigUpdater
import com.peltara.deviceconfig.DeviceConfigUpdaterFactory
import com.peltara.deviceconfig.model.AppSecurityDeviceConfig
import com.peltara.deviceconfig.model.BaseDeviceConfig
import com.peltara.deviceconfig.model.CustomThreatMessageDeviceConfig
import com.peltara.deviceconfig.model.DiscoveryServiceDeviceConfig
import com.peltara.deviceconfig.model.FeatureSettingsConfig
import com.peltara.deviceconfig.model.MitmDeviceConfig
import com.peltara.deviceconfig.model.PrivacyControlsConfig
import com.peltara.deviceconfig.model.RogueWifiLesConfig
import com.peltara.deviceconfig.model.SafeBrowsingDeviceConfig
import com.peltara.deviceconfig.model.SystemSecurityDeviceConfig
import com.peltara.deviceconfig.model.ThreatSuppressionConfig
import com.peltara.deviceconfig.persistence.DeviceConfigStatusStoreImpl
import com.peltara.devicedata.DeviceDataComponent
import com.peltara.devicedata.DeviceDataProto
import com.peltara.devicedata.DeviceDataScheduler
import com.peltara.devicedata.DeviceDataSchedulerFactory
import com.peltara.enrollment.Enrollment
import com.peltara.enrollment.EnrollmentComponent
import com.peltara.enrollment.EnrollmentConfig
import com.peltara.enrollment.EnrollmentDatastore
import com.peltara.enrollment.EnrollmentFactory
import com.peltara.filesecurity.FileSecurityComponent
import com.peltara.filesecurity.FilesystemConfig
import com.peltara.filesecurity.FilesystemScanManager
import com.peltara.filesecurity.FilesystemScanManagerFactory
import com.peltara.logmanagercore.LogManager
import com.peltara.logmanagercore.LogManagerComponent
import com.peltara.logmanagercore.LogManagerFactory
import com.peltara.logmanagercore.LogManagerProvider
import com.peltara.manifestmanagercore.ManifestCallback
import com.peltara.manifestmanagercore.ManifestComponent
import com.peltara.manifestmanagercore.ManifestScheduler
import com.peltara.manifestmanagercore.ManifestSchedulerFactory
import com.peltara.manifestmanagercore.NewsroomManager
import com.peltara.manifestmanagercore.NewsroomManagerFactory
import com.peltara.manifestsender.ManifestSender
import com.peltara.manifestsender.ManifestSenderComponent
import com.peltara.manifestsender.ManifestSenderFactory
import com.peltara.metronclient.MetronEventSender
import com.peltara.metronclient.MetronEventSenderFactory
import com.peltara.metronclient.MetronMetadata
import com.peltara.metronclient.MetronSenderComponent
import com.peltara.metronclient.MetronSenderConfig
import com.peltara.metronclient.MetronSenderConfigProvider
import com.peltara.metronclient.TelemetryHasherFactory
import com.peltara.micropushcommandcore.MicropushCommandComponent
import com.peltara.micropushcommandcore.MicropushCommandConfig
import com.peltara.micropushcommandcore.MicropushCommandFetcherServiceController
import com.peltara.micropushcommandcore.MicropushCommandFetcherServiceControllerFactory
import com.peltara.micropushmanagercore.MicropushManagerComponent
import com.peltara.micropushmanagercore.MicropushTokenCallback
import com.peltara.micropushmanagercore.MicropushTokenDatastore
import com.peltara.micropushmanagercore.MicropushTokenManager
import com.peltara.micropushmanagercore.MicropushTokenManagerFactory
import com.peltara.networksecurity.DefaultProbingStrategy
import com.peltara.networksecurity.NetworkSecurity
import com.peltara.networksecurity.NetworkSecurityComponent
import com.peltara.networksecurity.NetworkSecurityFactory
import com.peltara.networksecurity.deviceconfig.MitmConfigProvider
import com.peltara.newsroom.NewsroomComponent
import com.peltara.newsroom.db.DatabaseAccessPermissionHandler
import com.peltara.newsroom.db.DatabaseAccessPermissionMetronHandler
import com.peltara.newsroom.db.DatabaseDowngradeHandler
import com.peltara.newsroom.db.ExceptionDatabaseDowngradeHandler
import com.peltara.newsroom.telemetry.reporter.configuration.ConfigPropertyMembership
import com.peltara.os.OsComponent
import com.peltara.os.OsFeatureGroupProvider
import com.peltara.persistentqueue.PersistentQueueComponent
import com.peltara.persistentqueue.PersistentQueueRequestHandlerGroup
import com.peltara.persistentqueue.internal.listener.PersistentQueueEventListenerMap
import com.peltara.pingcheckin.CheckinSchedulerFactory
import com.peltara.pingcheckin.PingCheckinClientReleasePayload
import com.peltara.pingcheckin.PingCheckinComponent
import com.peltara.pingcheckin.PingCheckinResultCallback
import com.peltara.pingcheckin.internal.CheckinScheduler
import com.peltara.policymanager.PolicyManager
import com.peltara.policymanager.PolicyManagerComponent
import com.peltara.policymanager.PolicyManagerFactory
import com.peltara.policymanager.PolicyManagerProvider
import com.peltara.restclient.RestClientComponent
import com.peltara.restclient.RestClientFactory
import com.peltara.restclient.UserAgentConfig
import com.peltara.restclient.proxy.DiscoveryServiceConfigProvider
import com.peltara.restclient.proxy.EnterpriseDiscoveryServiceConfigProvider
import com.peltara.restclient.proxy.NetworkSettingsDatastore
import com.peltara.restclient.proxy.NetworkSettingsDatastoreFactory
import com.peltara.riskyconfig.RiskyConfigComponent
import com.peltara.riskyconfig.RiskyConfigFactory
import com.peltara.riskyconfig.RiskyConfigSender
import com.peltara.rootdetectioncore.RootDetection
import com.peltara.rootdetectioncore.RootDetectionComponent
import com.peltara.rootdetectioncore.RootDetectionConfigProvider
import com.peltara.rootdetectioncore.RootDetectionFactory
import com.peltara.safebrowsingcore.SafeBrowsingConfigurationProvider
import com.peltara.safebrowsingcore.SafeBrowsingCoreComponent
import com.peltara.safebrowsingcore.UnsafeUrlListener
import com.peltara.safewifi.SafeWifi
import com.peltara.safewifi.SafeWifiComponent
import com.peltara.safewifi.SafeWifiFactory
import com.peltara.safewifi.internal.config.SafeWifiMitmConfigProvider
import com.peltara.safewifi.internal.config.SafeWifiMitmConfigRequestTaskExecutor
import com.peltara.sdkcoresecurity.ActivityLifecycleCallbacksListener
import com.peltara.sdkcoresecurity.ActivityLifecycleControllerComponent
import com.peltara.sdkcoresecurity.CoreSecurityComponent
import com.peltara.sdkcoresecurity.SdkCoreSecurityTaskManager
import com.peltara.sdkcoresecurity.internal.discovery.SdkDiscoveryServiceConfigProvider
import com.peltara.sdkcoresecurity.internal.micropush.PushTokenCallback
import com.peltara.sdkcoresecurity.internal.micropush.PushTokenListeners
import com.peltara.sdkcoresecurity.internal.micropush.SharedPreferencesPushTokenDatastore
import com.peltara.sdkcoresecurity.internal.providers.NotificationProviderImpl
import com.peltara.sdkcoresecurity.internal.providers.SdkAppServicesProvider
import com.peltara.sdkcoresecurity.internal.providers.SdkSettingsProvider
import com.peltara.sdkcoresecurity.internal.providers.SdkSplitTestingProvider
import com.peltara.sdkcoresecurity.internal.riskyconfig.DeviceConfigPreconditions
import com.peltara.sdkcoresecurity.internal.threat.ThreatSyncListener
import com.peltara.security.events.DetectionEvent
import com.peltara.security.events.ResponseEvent
import com.peltara.security.events.ScanEvent
import com.peltara.settings.events.DeviceSettingsUpdate
import org.slf4j.Logger
import org.slf4j.LoggerFactory
import com.peltara.threatcore.ThreatCoreComponent
import com.peltara.threatcore.localdetection.LocalDetectionPreconditions
import com.peltara.threatcore.localdetection.NeverPerformLocalDetections
import com.peltara.threatsynccore.ThreatPollManager
import com.peltara.threatsynccore.ThreatPollManagerFactory
import com.peltara.threatsynccore.ThreatSyncComponent
import common.ClientErrorLog
import common.ServerCommunicationHealthStatus
import metrics.SafeBrowsingUsage
import metrics.SecureDNSRTTProbes
import org.apache.commons.lang3.StringUtils
import app.support.DevicePermissions

/**
 * This one instance satisfies every listed interface, so providers reached through different
 * interfaces see the same field state: sdkMode, externalIdentifier and the cached MITM provider.
 * Some providers instead go through Components.from(...). That returns whatever instance is
 * registered for the interface, which need not be this one.
 */
class SdkCoreSecurityComponentImpl : AcronComponent, AndroidCommonsComponent,
    AppsSecurityComponent, ClientHealthComponent, CommonSecurityComponent, CoreSecurityComponent,
    DeviceDataComponent, DeviceCheckInComponent, DeviceConfigComponent, EnrollmentComponent,
    FileSecurityComponent, AndroidComponent, LogManagerComponent, RestClientComponent,
    ManifestComponent, ManifestSenderComponent, MetronSenderComponent, MicropushManagerComponent,
    NetworkSecurityComponent, NewsroomComponent, PingCheckinComponent, PolicyManagerComponent,
    RiskyConfigComponent, RootDetectionComponent, SafeWifiComponent, TaskExecutorProviderComponent,
    ThreatCoreComponent, ThreatSyncComponent, OsComponent, MicropushCommandComponent,
    PersistentQueueComponent, SafeBrowsingCoreComponent, ActivityLifecycleControllerComponent {

    @JvmField
    var channel: String? = null
    @JvmField
    var serviceUrl: String? = null
    /**
     * Filled by the first mitmConfigProvider call. Setting it back to null makes the next call
     * rebuild the provider from the sdkMode current at that time.
     */
    @JvmField
    var cachedMitmConfigProvider: MitmConfigProvider? = null
    /**
     * Null until assigned from outside. Every branch in this class compares only against
     * ENTERPRISE, so null behaves like any non-enterprise mode. For example, networkInfoProvider
     * turns Private DNS handling OFF and userAgentConfig reports "SDK".
     */
    @JvmField
    var sdkMode: SdkMode? = null
    @JvmField
    var deviceConflictPolicy: EnrollmentConfig.DeviceConflictPolicy? = null
    /** The enrolment parameters SdkEnrollmentRunnable copies in before each enrolment run. */
    @JvmField
    var enrollmentKey: String? = null
    @JvmField
    var preAuthCheck: Boolean = false
    @JvmField
    var cloudSyncEnabled: Boolean = false
    @JvmField
    var additionalIdentifiers: Map<*, *>? = null
    /**
     * Read by metronMetadata on every call, so a change here affects metadata built afterwards. A
     * null or empty value adds no entry.
     */
    @JvmField
    var externalIdentifier: String? = null
    @JvmField
    var metadataMap: Map<*, *>? = null
    /**
     * The app's config and listeners as handed to the SDK; deactivation drops them. What the
     * registration and device-config listeners are is given nowhere, so they stay untyped.
     */
    @JvmField
    var sdkCoreSecurityConfig: com.peltara.sdkcoresecurity.SdkCoreSecurityConfig? = null
    @JvmField
    var sdkCoreSecurityListener: com.peltara.sdksecurity.SdkSecurityListener? = null
    @JvmField
    var threatListener: com.peltara.sdkdevicesecurity.internal.SdkDeviceSecurityThreatListener? = null
    @JvmField
    var pushTokenListener: com.peltara.sdkcoresecurity.internal.micropush.SdkCoreSecurityPushTokenListener? = null
    @JvmField
    var registrationListener: Any? = null
    @JvmField
    var deviceConfigListener: Any? = null
    @JvmField
    val logUtils: LogUtils
    @JvmField
    val buildInfo: BuildInfo
    @JvmField
    val databaseDowngradeHandler: DatabaseDowngradeHandler
    @JvmField
    val databaseAccessPermissionHandler: DatabaseAccessPermissionHandler
    @JvmField
    val context: Context
    @JvmField
    val lookoutRestClientFactory: RestClientFactory
    @JvmField
    val manifestSenderFactory: ManifestSenderFactory
    @JvmField
    val deviceDataSchedulerFactory: DeviceDataSchedulerFactory
    @JvmField
    val deviceCheckInSchedulerFactory: DeviceCheckInSchedulerFactory
    @JvmField
    val clientHealthSenderFactory: ClientHealthSenderFactory
    @JvmField
    val enrollmentFactory: EnrollmentFactory
    @JvmField
    val riskyConfigFactory: RiskyConfigFactory
    @JvmField
    val appsSecurityEventsProviderHolder: AppsSecurityEventsProviderHolder
    @JvmField
    var isStarted: Boolean = false
    @JvmField
    var isInitialized: Boolean = false
    /**
     * Starts as ENTERPRISE from this initializer, and the primary constructor assigns the same
     * value again. Every new instance therefore begins as ENTERPRISE until reassigned.
     */
    @JvmField
    var enrollmentType: EnrollmentConfig.EnrollmentType = EnrollmentConfig.EnrollmentType.ENTERPRISE
    @JvmField
    val coreSecurityObservable: CoreSecurityObservable
    @JvmField
    val safeWifiFactory: SafeWifiFactory
    @JvmField
    val rootDetectionFactory: RootDetectionFactory
    @JvmField
    val androidDeviceInfoUtils: AndroidDeviceInfoUtils
    /**
     * Maps a telemetry event class to a ValueProvider2 that builds that event's sender config. The
     * put methods mutate this same map, which is the one handed to metronSenderConfigProvider.
     * Because a HashMap keeps one value per key, the last put for a class wins.
     */
    @JvmField
    val metronSenderConfigs: HashMap<Class<*>, ValueProvider2>
    /**
     * Passed unchanged to a new TelemetryHasherFactory on each telemetryHasherFactory call. This
     * class never reads or changes its contents.
     */
    @JvmField
    val telemetryHasherConfig: HashMap<*, *>

    /**
     * Takes every collaborator ready-made, so the caller decides which implementations back the
     * providers. Three parameters are narrower than their fields: the rest client factory, the
     * downgrade handler and the access-permission handler are stored as their general interface
     * types.
     */
    constructor(
        context: Context,
        lookoutRestClientFactory: SdkRestClientFactory,
        buildInfo: BuildInfo,
        databaseDowngradeHandler: ExceptionDatabaseDowngradeHandler,
        databaseAccessPermissionHandler: DatabaseAccessPermissionMetronHandler,
        manifestSenderFactory: ManifestSenderFactory,
        deviceDataSchedulerFactory: DeviceDataSchedulerFactory,
        deviceCheckInSchedulerFactory: DeviceCheckInSchedulerFactory,
        enrollmentFactory: EnrollmentFactory,
        riskyConfigFactory: RiskyConfigFactory,
        coreSecurityObservable: CoreSecurityObservable,
        safeWifiFactory: SafeWifiFactory,
        rootDetectionFactory: RootDetectionFactory,
        appsSecurityEventsProviderHolder: AppsSecurityEventsProviderHolder,
        androidDeviceInfoUtils: AndroidDeviceInfoUtils,
        clientHealthSenderFactory: ClientHealthSenderFactory,
        metronSenderConfigs: HashMap<Class<*>, ValueProvider2>,
        telemetryHasherConfig: HashMap<*, *>
    ) {
        this.buildInfo = buildInfo
        // Built from the same buildInfo stored just above, so logUtils() always hands out this one
        // instance.
        this.logUtils = LogUtils(buildInfo)
        this.databaseDowngradeHandler = databaseDowngradeHandler
        this.databaseAccessPermissionHandler = databaseAccessPermissionHandler
        this.context = context
        this.lookoutRestClientFactory = lookoutRestClientFactory
        this.manifestSenderFactory = manifestSenderFactory
        this.deviceDataSchedulerFactory = deviceDataSchedulerFactory
        this.deviceCheckInSchedulerFactory = deviceCheckInSchedulerFactory
        this.clientHealthSenderFactory = clientHealthSenderFactory
        this.enrollmentFactory = enrollmentFactory
        this.riskyConfigFactory = riskyConfigFactory
        this.appsSecurityEventsProviderHolder = appsSecurityEventsProviderHolder
        // Restates the default from the field declaration, so construction alone fixes the
        // starting enrollment type at ENTERPRISE.
        this.enrollmentType = EnrollmentConfig.EnrollmentType.ENTERPRISE
        this.coreSecurityObservable = coreSecurityObservable
        this.safeWifiFactory = safeWifiFactory
        this.rootDetectionFactory = rootDetectionFactory
        this.androidDeviceInfoUtils = androidDeviceInfoUtils
        this.metronSenderConfigs = metronSenderConfigs
        this.telemetryHasherConfig = telemetryHasherConfig
    }

    /**
     * Builds the default object graph from a single Context. Only the stored context field is
     * switched to the application context. The rest client factory, the authorization listener and
     * every factory receive the context exactly as passed. The two maps are stored by reference,
     * so the caller's map and metronSenderConfigs are the same object and later put calls show up
     * in it.
     */
    @Suppress("unused")
    constructor(
        context: Context,
        metronSenderConfigs: HashMap<Class<*>, ValueProvider2>,
        telemetryHasherConfig: HashMap<*, *>
    ) : this(
        context.applicationContext,
        SdkRestClientFactory(
            context,
            DeviceSettingsAuthHandlerGroup(),
            SdkAuthorizationListener(context, CoreSecurityObservable())
        ),
        BuildInfoFactory.create(),
        ExceptionDatabaseDowngradeHandler(),
        DatabaseAccessPermissionMetronHandler(),
        ManifestSenderFactory(context),
        DeviceDataSchedulerFactory(context),
        DeviceCheckInSchedulerFactory(context),
        EnrollmentFactory(context),
        RiskyConfigFactory(context),
        CoreSecurityObservable(),
        SafeWifiFactory(context),
        RootDetectionFactory(context),
        AppsSecurityEventsProviderHolder(),
        AndroidDeviceInfoUtils(context),
        ClientHealthSenderFactory(),
        metronSenderConfigs,
        telemetryHasherConfig
    )

    /**
     * The variant is fixed at the first call. If sdkMode is null or non-enterprise then, a
     * SafeWifiMitmConfigProvider is cached. It keeps being returned even after sdkMode becomes
     * ENTERPRISE, unless cachedMitmConfigProvider is cleared.
     */
    override fun mitmConfigProvider(): MitmConfigProvider {
        // Created once, then reused on later calls.
        if (cachedMitmConfigProvider != null) {
            return cachedMitmConfigProvider!!
        }
        // Only ENTERPRISE selects the default provider, built from a MITM device config wrapping a
        // rogue-WiFi config plus a default probing strategy. Every other value, null included,
        // selects the SafeWifi-backed provider.
        val provider = if (SdkMode.ENTERPRISE == sdkMode) {
            DefaultMitmConfigProvider(
                buildInfo,
                MitmDeviceConfig(context, RogueWifiLesConfig()),
                DefaultProbingStrategy()
            )
        } else {
            SafeWifiMitmConfigProvider(context)
        }

        cachedMitmConfigProvider = provider
        return provider
    }

    /**
     * Builds a new provider on each call over a preference source with this fixed name.
     * deviceDataProto and securityEventData cast the result to PolicyManagerProviderImpl to read
     * the policy version, so the returned type must stay that class.
     */
    override fun policyManagerProvider(): PolicyManagerProvider {
        return PolicyManagerProviderImpl(SharedPrefsSource(context, "appdefense-settingsprovider"))
    }

    /**
     * Private DNS handling is ON only for ENTERPRISE and OFF otherwise, including when sdkMode is
     * unset. It is evaluated per call, so it follows the current sdkMode.
     */
    override fun networkInfoProvider(): NetworkInfoProvider {
        var privateDnsHandling = NetworkInfoProvider.PrivateDnsHandling.OFF

        if (this.sdkMode == SdkMode.ENTERPRISE) {
            privateDnsHandling = NetworkInfoProvider.PrivateDnsHandling.ON
        }

        return NetworkInfoProviderImpl(context, privateDnsHandling)
    }

    override fun androidVersionUtils(): AndroidVersionUtils {
        return AndroidVersionUtils()
    }

    /**
     * Takes its context from the AndroidComponent registered through Components, not from this
     * instance's context field. It therefore relies on that registration having been made before
     * the call.
     */
    override fun logManagerProvider(): LogManagerProvider {
        return SdkLogManagerProvider(
            Components.from(
                AndroidComponent::class.java
            )
                .context(),
            0x80000,
            3,
            BuildInfoFactory.defaultLogger
        )
    }

    override fun logManager(): LogManager {
        return LogManagerFactory().create()
    }

    /**
     * Delegates to the holder passed at construction, so this returns whatever the holder
     * currently holds. appsSecurityEventsProviderHolder() exposes that same holder.
     */
    override fun eventProvider(): EventProvider {
        return appsSecurityEventsProviderHolder.get()
    }

    override fun metronSenderConfigProvider(): MetronSenderConfigProvider {
        return MetronSenderConfigProvider(metronSenderConfigs)
    }

    /**
     * Every put in this class stores a lambda, not a built config. The builder runs only when the
     * provider is invoked, and it builds a fresh config each time. This entry is both
     * queue-bypassing and deduplicated, as is the server-communication health entry.
     */
    fun putClientErrorLogConfig() {
        metronSenderConfigs.put(ClientErrorLog::class.java, {
            MetronSenderConfig.builder()
                .channel("client_error_log")
                .eventType(ClientErrorLog::class.java.simpleName)
                .bypassQueue(true)
                .deduplicate(true)
                .build()
        })
    }

    /**
     * Sets only channel and event type, so the builder's defaults decide queueing, deduplication
     * and the detection flag.
     */
    fun putDeviceCheckinConfig() {
        metronSenderConfigs.put(DeviceCheckin::class.java, {
            MetronSenderConfig.builder().channel("device_checkin")
                .eventType(DeviceCheckin::class.java.simpleName).build()
        })
    }

    /**
     * Software, hardware and client events each get their own channel and are all deduplicated.
     */
    fun putSoftwareHardwareClientConfigs() {
        metronSenderConfigs.put(Software::class.java, {
            MetronSenderConfig.builder().channel("software")
                .eventType(Software::class.java.simpleName).deduplicate(true).build()
        })
        metronSenderConfigs.put(Hardware::class.java, {
            MetronSenderConfig.builder().channel("hardware")
                .eventType(Hardware::class.java.simpleName).deduplicate(true).build()
        })
        metronSenderConfigs.put(Client::class.java, {
            MetronSenderConfig.builder().channel("client")
                .eventType(Client::class.java.simpleName).deduplicate(true).build()
        })
    }

    /**
     * Writes the same Software, Hardware and Client entries as putSoftwareHardwareClientConfigs,
     * plus a deduplicated Celldata entry. Calling both therefore changes only whether Celldata is
     * present, and their order makes no difference.
     */
    @Suppress("unused")
    fun putCelldataConfigs() {
        metronSenderConfigs.put(Software::class.java, {
            MetronSenderConfig.builder().channel("software")
                .eventType(Software::class.java.simpleName).deduplicate(true).build()
        })
        metronSenderConfigs.put(Celldata::class.java, {
            MetronSenderConfig.builder().channel("celldata")
                .eventType(Celldata::class.java.simpleName).deduplicate(true).build()
        })
        metronSenderConfigs.put(Hardware::class.java, {
            MetronSenderConfig.builder().channel("hardware")
                .eventType(Hardware::class.java.simpleName).deduplicate(true).build()
        })
        metronSenderConfigs.put(Client::class.java, {
            MetronSenderConfig.builder().channel("client")
                .eventType(Client::class.java.simpleName).deduplicate(true).build()
        })
    }

    /**
     * Device logs use builder defaults apart from channel and event type, so they are not
     * deduplicated here.
     */
    fun putDeviceLogConfig() {
        metronSenderConfigs.put(DeviceLog::class.java, {
            MetronSenderConfig.builder().channel("device_log")
                .eventType(DeviceLog::class.java.simpleName)
                .build()
        })
    }

    /**
     * Unlike the other puts, these event types are string literals rather than class simple names.
     * Three manifest kinds share the security_telemetry channel and are told apart by the event
     * types config, libraries and binary. All four are deduplicated, and only the binary manifest
     * is flagged as a detection event.
     */
    fun putManifestConfigs() {
        metronSenderConfigs[FilesystemsManifest::class.java] = {
            MetronSenderConfig.builder()
                .channel("filesystems_manifest")
                .eventType("FileSystemsManifest")
                .deduplicate(true)
                .build()
        }

        metronSenderConfigs[ConfigurationManifest::class.java] = {
            MetronSenderConfig.builder()
                .channel("security_telemetry")
                .eventType("config")
                .deduplicate(true)
                .build()
        }

        metronSenderConfigs[LoadedLibrariesManifest::class.java] = {
            MetronSenderConfig.builder()
                .channel("security_telemetry")
                .eventType("libraries")
                .deduplicate(true)
                .build()
        }

        metronSenderConfigs[BinaryManifest::class.java] = {
            MetronSenderConfig.builder()
                .channel("security_telemetry")
                .eventType("binary")
                .isDetectionEvent(true)
                .deduplicate(true)
                .build()
        }
    }

    /**
     * Detection and remediation events go to separate channels. Neither sets deduplication or the
     * detection flag, so builder defaults apply.
     */
    fun putAnomalousTlsConfigs() {
        metronSenderConfigs.put(AnomalousTLSDetectionEvent::class.java, {
            MetronSenderConfig.builder().channel("anomalous_tls_detection_event")
                .eventType(AnomalousTLSDetectionEvent::class.java.simpleName)
                .build()
        })
        metronSenderConfigs.put(AnomalousTLSRemediationEvent::class.java, {
            MetronSenderConfig.builder().channel("anomalous_tls_remediation_event")
                .eventType(AnomalousTLSRemediationEvent::class.java.simpleName)
                .build()
        })
    }

    /**
     * Flagged as a detection event and deduplicated, matching the risky-config entry below.
     */
    fun putNetworkConnectionStateConfig() {
        metronSenderConfigs.put(NetworkConnectionState::class.java, {
            MetronSenderConfig.builder().channel("network_connection_state")
                .eventType(NetworkConnectionState::class.java.simpleName)
                .isDetectionEvent(true)
                .deduplicate(true)
                .build()
        })
    }

    /**
     * Same flags as the network connection state entry: a detection event, deduplicated.
     */
    fun putRiskyConfigConfig() {
        metronSenderConfigs.put(RiskyConfig::class.java, {
            MetronSenderConfig.builder()
                .channel("risky_config")
                .eventType(RiskyConfig::class.java.simpleName)
                .isDetectionEvent(true)
                .deduplicate(true)
                .build()
        })
    }

    /**
     * Shares both keys with putSafeBrowsingDnsConfigs but routes them to the shared
     * security_events channel as detection events. Whichever of the two runs last decides the
     * entries. For example, calling this and then putSafeBrowsingDnsConfigs leaves
     * AnomalousFirmwareEvent on anomalous_firmware_event without the detection flag.
     */
    @Suppress("unused")
    fun putSecurityEventsFirmwareConfigs() {
        metronSenderConfigs.put(AnomalousFirmwareEvent::class.java, {
            MetronSenderConfig.builder().channel("security_events")
                .eventType(AnomalousFirmwareEvent::class.java.simpleName)
                .isDetectionEvent(true)
                .build()
        })
        metronSenderConfigs.put(NormalizedFirmwareEvent::class.java, {
            MetronSenderConfig.builder().channel("security_events")
                .eventType(NormalizedFirmwareEvent::class.java.simpleName)
                .isDetectionEvent(true)
                .build()
        })
    }

    /**
     * Writes the two firmware event keys onto per-event channels without the detection flag. This
     * replaces any entries that putSecurityEventsFirmwareConfigs wrote earlier.
     */
    fun putSafeBrowsingDnsConfigs() {
        metronSenderConfigs.put(AnomalousFirmwareEvent::class.java, {
            MetronSenderConfig.builder().channel("anomalous_firmware_event")
                .eventType(AnomalousFirmwareEvent::class.java.simpleName)
                .build()
        })
        metronSenderConfigs.put(NormalizedFirmwareEvent::class.java, {
            MetronSenderConfig.builder().channel("normalized_firmware_event")
                .eventType(NormalizedFirmwareEvent::class.java.simpleName)
                .build()
        })
    }

    /**
     * Registers safe-browsing usage, secure DNS RTT probes, device settings updates and device
     * permissions, each on its own channel. Only the last two are deduplicated. None of these four
     * keys appears in another put method, so call order does not affect them.
     */
    fun putDetectionAndResponseConfigs() {
        metronSenderConfigs.put(SafeBrowsingUsage::class.java, {
            MetronSenderConfig.builder().channel("safe_browsing_usage")
                .eventType(SafeBrowsingUsage::class.java.simpleName)
                .build()
        })
        metronSenderConfigs.put(SecureDNSRTTProbes::class.java, {
            MetronSenderConfig.builder().channel("secure_dns_rtt_probes")
                .eventType(SecureDNSRTTProbes::class.java.simpleName)
                .build()
        })
        metronSenderConfigs.put(DeviceSettingsUpdate::class.java, {
            MetronSenderConfig.builder().channel("device_settings_update")
                .eventType(DeviceSettingsUpdate::class.java.simpleName)
                .deduplicate(true)
                .build()
        })
        metronSenderConfigs.put(DevicePermissions::class.java, {
            MetronSenderConfig.builder().channel("device_permissions")
                .eventType(DevicePermissions::class.java.simpleName)
                .deduplicate(true)
                .build()
        })
    }

    /**
     * Gives detection and response events their own channels without the detection flag.
     * putDetectionAndResponseConfigsForScan writes the same two keys, so the method called last
     * wins. Calling this one after it moves both events off security_events and drops their
     * detection flag.
     */
    fun putSecurityEventConfigs() {
        metronSenderConfigs.put(DetectionEvent::class.java, {
            MetronSenderConfig.builder().channel("detection_event")
                .eventType(DetectionEvent::class.java.simpleName)
                .build()
        })
        metronSenderConfigs.put(ResponseEvent::class.java, {
            MetronSenderConfig.builder().channel("response_event")
                .eventType(ResponseEvent::class.java.simpleName)
                .build()
        })
    }

    /**
     * Puts scan, detection and response events on the single security_events channel. Detection
     * and response are flagged as detection events; scan events are not.
     */
    fun putDetectionAndResponseConfigsForScan() {
        metronSenderConfigs.put(ScanEvent::class.java, {
            MetronSenderConfig.builder().channel("security_events")
                .eventType(ScanEvent::class.java.simpleName)
                .build()
        })
        metronSenderConfigs.put(DetectionEvent::class.java, {
            MetronSenderConfig.builder().channel("security_events")
                .eventType(DetectionEvent::class.java.simpleName)
                .isDetectionEvent(true)
                .build()
        })
        metronSenderConfigs.put(ResponseEvent::class.java, {
            MetronSenderConfig.builder().channel("security_events")
                .eventType(ResponseEvent::class.java.simpleName)
                .isDetectionEvent(true)
                .build()
        })
    }

    /**
     * Bypasses the queue and deduplicates, the same pair of flags used for client error logs.
     */
    fun putServerCommunicationHealthConfig() {
        metronSenderConfigs.put(ServerCommunicationHealthStatus::class.java, {
            MetronSenderConfig.builder().channel("server_communication_health_status")
                .eventType(ServerCommunicationHealthStatus::class.java.simpleName)
                .bypassQueue(true)
                .deduplicate(true)
                .build()
        })
    }


    /**
     * Reads the GUID from a newly created datastore on every call, so the value follows enrollment
     * changes. StringUtils.isEmpty is true for both null and "", so both yield "". A stored GUID
     * such as "g1" passes through unchanged, read again from a second datastore.
     */
    override fun deviceGuidUtils(): DeviceGuidUtils {
        return object : DeviceGuidUtils() {
            override fun getDeviceGuid(): String {
                return if (StringUtils.isEmpty(enrollmentFactory.createDatastore().deviceGuid))
                    ""
                else
                    enrollmentFactory.createDatastore().deviceGuid
            }
        }
    }

    /**
     * Always the factory given at construction, so every REST user shares one factory instance.
     */
    override fun restClientFactory(): RestClientFactory {
        return lookoutRestClientFactory
    }

    /**
     * The name is "ESDK" only when sdkMode is ENTERPRISE and "SDK" otherwise, null included. The
     * version is the versionName of a freshly built BuildConfigWrapper.
     */
    override fun userAgentConfig(): UserAgentConfig {
        return UserAgentConfig.builder()
            .name(if (sdkMode == SdkMode.ENTERPRISE) "ESDK" else "SDK")
            .version(this.buildConfigWrapper().versionName)
            .build()
    }

    /**
     * Assembled from three sources on each call. The policy version comes from the
     * preference-backed provider and is rendered as a decimal string, so 12 becomes "12". The
     * other two are the SDK version name and the MITM config version of a newly created SafeWifi.
     * The as-cast throws ClassCastException if policyManagerProvider ever returns a different
     * type.
     */
    override fun deviceDataProto(): DeviceDataProto {
        return DeviceDataProto.builder()
            .otaVersion(java.lang.Long.toString((this.policyManagerProvider() as PolicyManagerProviderImpl).securityV3PolicyVersion))
            .sdkVersion(this.buildConfigWrapper().versionName)
            .mitmConfigVersion(safeWifiFactory.create().mitmConfigVersion)
            .removePIIFields(true)
            .build()
    }

    override fun filesystemConfig(): FilesystemConfig {
        return FilesystemConfigImpl()
    }

    override fun filesystemScanManager(): FilesystemScanManager {
        return FilesystemScanManagerFactory(context).create()
    }

    /**
     * Passes only the context and the debug flag from the stored buildInfo.
     */
    override fun acronOptions(): Acron.AcronOptions {
        return Acron.AcronOptions(context, this.buildInfo.isDebug)
    }

    /**
     * Builds a new sender on each call. It is backed by the shared rest client factory and a
     * handler set holding exactly one MetronRestEventHandler.
     */
    override fun metronEventSender(): MetronEventSender {

        return MetronEventSenderFactory(context,
            lookoutRestClientFactory, HashSet<MetronRestEventHandler>().apply {
                this.add(
                    MetronRestEventHandler()
                )
            }).create()
    }

    /**
     * TextUtils.isEmpty treats null and "" alike, so the key is added only for a non-empty
     * identifier. For example, externalIdentifier "abc" yields one entry mapping
     * telemetry.sdk_external_identifier to "abc", while null yields metadata with no entries from
     * here.
     */
    override fun metronMetadata(): MetronMetadata {
        val metadataBuilder = MetronMetadata.builder()
        if (!TextUtils.isEmpty(externalIdentifier)) {
            metadataBuilder.addMetadata(
                "telemetry.sdk_external_identifier",
                externalIdentifier
            )
        }
        return metadataBuilder.build()
    }

    override fun telemetryHasherFactory(): TelemetryHasherFactory {
        return TelemetryHasherFactory(telemetryHasherConfig)
    }

    override fun databaseDowngradeHandler(): DatabaseDowngradeHandler {
        return databaseDowngradeHandler
    }

    override fun context(): Context {
        return context
    }

    override fun coreSecurityObservable(): CoreSecurityObservable {
        return coreSecurityObservable
    }

    /**
     * Returns a new wrapper of constant values on each call. The user agent, device data, ping
     * checkin payload, discovery config and background checker providers all depend on it.
     */
    override fun buildConfigWrapper(): BuildConfigWrapper {
        return BuildConfigWrapper(
            false,
            "com.peltara.sdkcoresecurity",
            30401010,
            "3.4.0.1010",
            false,
            346
        )
    }

    override fun buildInfo(): BuildInfo {
        return buildInfo
    }

    override fun packageUtils(): PackageUtils {
        return PackageUtils(context)
    }

    override fun uuidUtils(): UuidUtils {
        return UuidUtils()
    }

    /**
     * A new holder per call, so any state it keeps is not shared between callers through this
     * method.
     */
    override fun taskSchedulerAccessor(): TaskSchedulerAccessor {
        return TaskSchedulerHolder()
    }

    override fun androidDeviceInfoUtils(): AndroidDeviceInfoUtils {
        return androidDeviceInfoUtils
    }

    override fun wifiUtils(): WifiUtils {
        return WifiUtils(context)
    }

    override fun logUtils(): LogUtils {
        return logUtils
    }

    override fun packageManager(): PackageManager {
        return context.packageManager
    }

    override fun buildWrapper(): BuildWrapper {
        return BuildWrapper()
    }

    override fun systemWrapper(): SystemWrapper {
        return SystemWrapper()
    }

    override fun deviceDataScheduler(): DeviceDataScheduler {
        return deviceDataSchedulerFactory.create()
    }

    override fun databaseUnwriteableHandler(): DatabaseAccessPermissionHandler {
        return databaseAccessPermissionHandler
    }

    override fun powerManager(): PowerManager {
        return context.getSystemService(Context.POWER_SERVICE) as PowerManager
    }

    /**
     * A new checker per call, built from fresh utility objects, this class's build config wrapper
     * and the system ActivityManager.
     */
    override fun backgroundActivityChecker(): BackgroundActivityChecker {
        return OreoBackgroundActivityChecker(
            context,
            PackageUtils(context),
            buildConfigWrapper(),
            AndroidVersionUtils(),
            context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager,
            ProcessUtils()
        )
    }

    override fun threatFilter(): IThreatFilter {
        return IThreatFilter.DefaultThreatFilter()
    }

    override fun rootDetection(): RootDetection {
        return rootDetectionFactory.create()
    }

    override fun runtimeConfig(): RuntimeConfig {
        return RuntimeConfig(context, buildInfo)
    }

    override fun riskyConfigSender(): RiskyConfigSender {
        return riskyConfigFactory.createSender()
    }

    override fun enrollment(): Enrollment {
        return this.enrollmentFactory.create()
    }

    override fun enrollmentDatastore(): EnrollmentDatastore {
        return this.enrollmentFactory.createDatastore()
    }

    /**
     * Uses the stored device GUID as is, without the empty-to-"" mapping that deviceGuidUtils
     * applies. The policy version comes through the same cast as in deviceDataProto.
     */
    override fun securityEventData(): SecurityEventData {
        return SecurityEventData.builder()
            .deviceGuid(this.enrollmentFactory.createDatastore().deviceGuid)
            .clientPolicyVersion((policyManagerProvider() as PolicyManagerProviderImpl).securityV3PolicyVersion)
            .build()
    }

    override fun appsSecurityEventsProviderHolder(): AppsSecurityEventsProviderHolder {
        return appsSecurityEventsProviderHolder
    }

    override fun policyDownloaderOtaServiceName(): String {
        return "ota_avdef"
    }

    /**
     * Returns nine freshly constructed config objects. MitmDeviceConfig here uses its no-argument
     * constructor, unlike the context-taking one built in mitmConfigProvider.
     */
    override fun deviceConfigs(): Set<BaseDeviceConfig<*>> {
        return Immutable.newSet(
            *arrayOf<BaseDeviceConfig<*>>(
                AppSecurityDeviceConfig(),
                DiscoveryServiceDeviceConfig(),
                FeatureSettingsConfig(),
                MitmDeviceConfig(),
                RogueWifiLesConfig(),
                SystemSecurityDeviceConfig(),
                ThreatSuppressionConfig(),
                SafeBrowsingDeviceConfig(),
                CustomThreatMessageDeviceConfig()
            )
        )
    }

    override fun clientHealthSender(): ClientHealthSender {
        return this.clientHealthSenderFactory.create()
    }

    override fun manifestScheduler(): ManifestScheduler {
        return ManifestSchedulerFactory().create(context)
    }

    /**
     * The lock on this instance serializes calls to this method only and covers no other provider.
     * A new factory is built for each call.
     */
    @Synchronized
    override fun policyManager(): PolicyManager {
        return PolicyManagerFactory(context).create()
    }

    override fun deviceCheckInScheduler(): DeviceCheckInScheduler {
        return deviceCheckInSchedulerFactory.create()
    }

    override fun manifestSender(): ManifestSender {
        return manifestSenderFactory.create()
    }

    /**
     * The release label is fixed. The version is read from a new BuildConfigWrapper each time
     * getClientReleaseVersion is called.
     */
    override fun providesPingCheckinClientReleasePayload(): PingCheckinClientReleasePayload {
        return object : PingCheckinClientReleasePayload {
            override fun getClientReleaseLabel(): String {
                return "sdk_release"
            }

            override fun getClientReleaseVersion(): String {
                return buildConfigWrapper().versionName
            }
        }
    }

    override fun providesPingCheckinScheduler(): CheckinScheduler {
        return CheckinSchedulerFactory().create()
    }

    override fun providesPingCheckinResultCallback(): PingCheckinResultCallback {
        return CheckinResultHandler()
    }

    override fun providesThreatPollManager(): ThreatPollManager {
        return ThreatPollManagerFactory(context).create()
    }

    override fun acronEventHandler(): AcronEventHandler {
        return AcronEventHandlerImpl()
    }

    override fun providesRequestHandlerGroup(): PersistentQueueRequestHandlerGroup {
        return DeviceSettingsDropHandlerGroup()
    }

    override fun providesPersistentQueueEventListenerMap(): PersistentQueueEventListenerMap {
        return PersistentQueueEventListenerMap()
    }

    override fun providesOsFeatureGroupProvider(): OsFeatureGroupProvider {
        return OsFeatureGroupProviderImpl()
    }

    /**
     * The listener list belongs to ActivityLifecycleControllerComponent, not to this instance, so
     * registrations are shared across component instances. A listener equal to one already listed
     * is not added twice. The listener is returned so the caller can keep it for unregistering.
     */
    override fun registerActivityLifecycleCallbacksListener(
        listener: ActivityLifecycleCallbacksListener
    ): ActivityLifecycleCallbacksListener {
        val activityLifecycleCallbacksListeners =
            ActivityLifecycleControllerComponent.activityLifecycleCallbacksListeners
        if (!activityLifecycleCallbacksListeners.contains(listener)) {
            activityLifecycleCallbacksListeners.add(listener)
        }
        return listener
    }

    /**
     * Unregistering a listener that is not listed does nothing. Equality, not identity, decides
     * which entry is removed.
     */
    override fun unregisterActivityLifecycleCallbacksListener(listener: ActivityLifecycleCallbacksListener) {
        val activityLifecycleCallbacksListeners =
            ActivityLifecycleControllerComponent.activityLifecycleCallbacksListeners
        if (activityLifecycleCallbacksListeners.contains(listener)) {
            activityLifecycleCallbacksListeners.remove(listener)
        }
    }

    override fun safeWifi(): SafeWifi {
        return safeWifiFactory.create()
    }

    /**
     * Returns the shared INSTANCE, so every caller sees the same registry.
     */
    override fun sdkCoreSecurityStartupTaskRegistry(): SdkCoreSecurityStartupTaskRegistry {
        return SdkCoreSecurityStartupTaskRegistryImpl.INSTANCE
    }

    /**
     * Like the registry, this returns one shared INSTANCE rather than a new manager.
     */
    override fun sdkCoreSecurityTaskManager(): SdkCoreSecurityTaskManager {
        return SdkCoreSecurityTaskManagerImpl.INSTANCE
    }

    override fun sdkMode(): SdkMode? {
        return sdkMode
    }

    /**
     * Takes the mode from whichever CoreSecurityComponent is registered, not directly from this
     * instance's field. It pairs that mode with a new privacy controls config on every call.
     */
    override fun sdkSecurityEnablementGroup(): SdkSecurityEnablementGroup {
        val coreSecurityComponent =
            Components.from(CoreSecurityComponent::class.java)
        return SdkSecurityEnablement(coreSecurityComponent.sdkMode(), PrivacyControlsConfig())
    }

    override fun networkSecurity(): NetworkSecurity {
        return NetworkSecurityFactory(context).create()
    }

    override fun networkSettingsDatastore(): NetworkSettingsDatastore {
        return NetworkSettingsDatastoreFactory().createNetworkSettingsDatastore()
    }

    /**
     * Enterprise mode selects the enterprise discovery config. Any other mode, null included,
     * selects the SDK one, and both receive a fresh BuildConfigWrapper.
     */
    override fun discoveryServiceConfigProvider(): DiscoveryServiceConfigProvider {
        return if (sdkMode == SdkMode.ENTERPRISE) {
            EnterpriseDiscoveryServiceConfigProvider(buildConfigWrapper())
        } else {
            SdkDiscoveryServiceConfigProvider(buildConfigWrapper())
        }
    }

    override fun deviceConfigStatusStore(): DeviceConfigStatusStore {
        return DeviceConfigStatusStoreImpl(context)
    }

    override fun deviceConfigScheduler(): DeviceConfigScheduler {
        return DeviceConfigSchedulerFactory.create()
    }

    override fun deviceConfigUpdater(): DeviceConfigUpdater {
        return DeviceConfigUpdaterFactory.create()
    }

    override fun deviceConfigUpdateSuccessCallback(): DeviceConfigUpdateSuccessCallback {
        return DeviceConfigUpdateHandler()
    }

    override fun manifestCallback(): ManifestCallback {
        return ManifestCallbackImpl()
    }

    override fun deviceCheckInSuccessCallback(): DeviceCheckInSuccessCallback {
        return DeviceCheckInSuccessCallbackFactory().create()
    }

    /**
     * A new set holding one new ThreatSyncListener on each call.
     */
    override fun threatSyncCallback(): Set<ThreatSyncListener> {
        return HashSet<ThreatSyncListener>().apply { this.add(ThreatSyncListener()) }
    }

    override fun unsafeUrlListener(): UnsafeUrlListener {
        return UnsafeUrlListenerImpl()
    }

    override fun safeBrowsingConfigurationProvider(): SafeBrowsingConfigurationProvider {
        return SafeBrowsingConfigurationProviderImpl()
    }

    override fun settingsProvider(): SettingsProvider {
        return SdkSettingsProvider()
    }

    override fun appServicesProvider(): AppServicesProvider {
        return SdkAppServicesProvider(context)
    }

    override fun splitTestingProvider(): SplitTestingProvider {
        return SdkSplitTestingProvider()
    }

    override fun notificationProvider(): NotificationProvider {
        return NotificationProviderImpl()
    }

    /**
     * Registers exactly one executor, keyed by its own class. A lookup by that class finds an
     * instance built during this call.
     */
    override fun taskExecutorProvider(): TaskExecutorProvider {
        return TaskExecutorProviderImpl(hashMapOf(
            Pair(SafeWifiMitmConfigRequestTaskExecutor::class.java, SafeWifiMitmConfigRequestTaskExecutor(context))
        ))
    }

    /**
     * Each answer refetches the enablement group and casts it to SdkSecurityEnablement. Results
     * therefore follow the mode registered when the question is asked, not when this provider was
     * created.
     */
    override fun rootDetectionConfigProvider(): RootDetectionConfigProvider {
        return object : RootDetectionConfigProvider {
            override fun getClientDetectionType(): RootDetectionConfigProvider.ClientDetectionType {
                return (this@SdkCoreSecurityComponentImpl.sdkSecurityEnablementGroup() as SdkSecurityEnablement).getClientDetectionType()
            }

            override fun shouldEnableLocalThreatGeneration(): Boolean {
                return (this@SdkCoreSecurityComponentImpl.sdkSecurityEnablementGroup() as SdkSecurityEnablement).shouldEnableLocalRootDetectionThreatGeneration()
            }

            override fun shouldReportMonitorResponse(): Boolean {
                return (this@SdkCoreSecurityComponentImpl.sdkSecurityEnablementGroup() as SdkSecurityEnablement).shouldReportMonitorResponse()
            }
        }
    }

    override fun newsroomManager(): NewsroomManager {
        return NewsroomManagerFactory(context).create()
    }

    /**
     * Only ENTERPRISE ties local detections to the device config status store from the registered
     * DeviceConfigComponent. Every other mode, null included, gets NeverPerformLocalDetections.
     */
    override fun localDetectionPreconditions(): LocalDetectionPreconditions {
        return if (sdkMode == SdkMode.ENTERPRISE) {
            DeviceConfigPreconditions(
                Components.from(DeviceConfigComponent::class.java).deviceConfigStatusStore()
            )
        } else NeverPerformLocalDetections()

    }

    override fun micropushCommandFetcherServiceController(): MicropushCommandFetcherServiceController {
        return MicropushCommandFetcherServiceControllerFactory(context).create()
    }

    override fun micropushTokenManager(): MicropushTokenManager {
        return MicropushTokenManagerFactory(context).create()
    }

    override fun micropushTokenDatastore(): MicropushTokenDatastore {
        return SharedPreferencesPushTokenDatastore(context)
    }

    /**
     * Builds its own datastore and listener collection on each call, separate from the object
     * micropushTokenDatastore returns. Both datastores are constructed from the same context.
     */
    override fun micropushTokenCallback(): MicropushTokenCallback {
        return PushTokenCallback(SharedPreferencesPushTokenDatastore(context), PushTokenListeners())
    }

    override fun micropushCommandConfigProvider(): MicropushCommandConfig {
        return MicropushCommandConfigImpl()
    }

    /**
     * The lambda creates root detection through the factory each time membership is evaluated. The
     * SELinux scoring answer is therefore not captured when the membership object is created.
     */
    override fun configPropertyMembership(): ConfigPropertyMembership {
        return ConfigPropertyMembership { rootDetectionFactory.create().shouldScanSelinuxEnforcementScore() }
    }

    companion object {
        @JvmField
        val LOG: Logger = LoggerFactory.getLogger(SdkCoreSecurityComponentImpl::class.java)
    }
}
