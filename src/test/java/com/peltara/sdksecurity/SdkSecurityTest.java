package com.peltara.sdksecurity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.util.Base64;

import com.peltara.acron.scheduler.ExecutionParams;
import com.peltara.acron.scheduler.task.TaskExtra;
import com.peltara.androidcommons.BuildInfo;
import com.peltara.androidcommons.util.AndroidVersionUtils;
import com.peltara.androidcommons.util.LogUtils;
import com.peltara.androidcommons.util.ManageExternalStorage;
import com.peltara.androidcommons.util.PermissionsChecker;
import com.peltara.androidcommons.util.WifiSecurityType;
import com.peltara.bluffdale.enums.AnomalousProperties;
import com.peltara.bluffdale.enums.ProbingTrigger;
import com.peltara.bluffdale.messages.security.NetworkContext;
import com.peltara.bluffdale.messages.types.LoadedLibrariesManifest;
import com.peltara.commonplatform.Components;
import com.peltara.devicecheckin.DeviceCheckInSchedulerFactory;
import com.peltara.enrollment.EnrollmentConfig;
import com.peltara.enrollment.internal.EnrollmentResult;
import com.peltara.enrollment.internal.SecureEnrollmentDatastore;
import com.peltara.enrollment.internal.appdefenseregistrar.TokenResponseParser;
import com.peltara.metronclient.MetronEventSender;
import com.peltara.metronclient.MetronEventSenderFactory;
import com.peltara.networksecurity.NetworkSecurityEventPublisher;
import com.peltara.policymanager.PolicyManagerComponent;
import com.peltara.policymanager.internal.KeystoreCryptoProvider;
import com.peltara.policymanager.internal.SecurityPolicyManager;
import com.peltara.networksecurity.NetworkSecurityStatus;
import com.peltara.networksecurity.assessment.NetworkThreatAssessmentProvider;
import com.peltara.networksecurity.internal.NetworkSecurityModule;
import com.peltara.networksecurity.metron.NetworkConnectionStateMetronPublisher;
import com.peltara.restclient.RestResponse;
import com.peltara.riskyconfig.internal.RiskyConfigStarterFactory;
import com.peltara.rootdetectioncore.RootDetectionStatus;
import com.peltara.rootdetectioncore.internal.RootDetectionListenerRegistry;
import com.peltara.rootdetectioncore.internal.db.PreferenceMigrationCallback;
import com.peltara.rootdetectioncore.internal.db.RootDetectionDatabase;
import com.peltara.rootdetectioncore.internal.db.RootDetectionEntryDao;
import com.peltara.rootdetectioncore.internal.db.RootDetectionThreat;
import com.peltara.rootdetectioncore.internal.manifestdetection.remote.RemoteManifestRootDetectionManagerFactory;
import com.peltara.safewifi.SafeWifi;
import com.peltara.safewifi.SafeWifiComponent;
import com.peltara.safewifi.internal.SafeWifiEventPublisher;
import com.peltara.safewifi.internal.config.SafeWifiMitmConfigStore;
import com.peltara.scan.file.media.iso.BoxReader;
import com.peltara.scan.file.media.iso.BoxType;
import com.peltara.scan.file.media.iso.IsoBox;
import com.peltara.scan.file.media.iso.IsoMediaSource;
import com.peltara.sdkappsecurity.SdkAppSecurityStatus;
import com.peltara.sdkcoresecurity.SdkCoreException;
import com.peltara.sdkcoresecurity.SdkCoreSecurity;
import com.peltara.sdkcoresecurity.SdkCoreSecurityConfig;
import com.peltara.sdkcoresecurity.SdkErrorType;
import com.peltara.sdkcoresecurity.SdkRegistrationRetryConfig;
import com.peltara.sdkcoresecurity.internal.SdkCoreSecurityComponentImpl;
import com.peltara.sdkcoresecurity.internal.SdkCoreSecurityStartupTaskRegistry;
import com.peltara.sdkcoresecurity.internal.SdkCoreSecurityTaskManagerImpl;
import com.peltara.sdkcoresecurity.internal.SdkRestClientFactory;
import com.peltara.sdkdevicesecurity.SdkDeviceSecurityStatus;
import com.peltara.sdkdevicesecurity.internal.RootDetectionController;
import com.peltara.sdkdevicesecurity.internal.ScanListenerProvider;
import com.peltara.sdkdevicesecurity.internal.SdkDeviceSecurityStarter;
import com.peltara.sdknetworksecurity.SdkNetworkSecurityStatus;
import com.peltara.sdknetworksecurity.internal.NetworkSecurityEventHandler;
import com.peltara.sdknetworksecurity.internal.SafeWifiListenerAdapter;
import com.peltara.sdksecurity.internal.SecurityBackendClient;
import com.peltara.threatcore.ThreatDataStoreFactory;
import com.squareup.wire.Wire;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowProcess;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;

import org.json.JSONObject;

import server.security.SecurityBackend;

/**
 * The SDK's start as the app drives it (SecuritySdkInitializer's config), against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SdkSecurityTest {

    private SecurityBackend backend;
    private final Recorder recorder = new Recorder();

    @Before
    public void startBackend() throws Exception {
        backend = new SecurityBackend(0);
        backend.start();
        System.setProperty(SecurityBackendClient.BASE_URL_PROPERTY, "http://127.0.0.1:" + backend.port() + "/");
        // The SDK's REST client is shared and built for the backend of its time: each test has its own.
        SdkRestClientFactory.cachedRestClient = null;
        SdkRestClientFactory.cachedMasterToken = null;
        // The enrolment store caches its master token across tests: each test's device starts unenrolled.
        SecureEnrollmentDatastore.cachedMasterToken = null;
        // So is the telemetry sender, with the backend of its time and the events it could not deliver.
        MetronEventSenderFactory.cachedSender = null;
    }

    @After
    public void stopBackend() {
        backend.stop();
        System.clearProperty(SecurityBackendClient.BASE_URL_PROPERTY);
    }

    private static SdkSecurityConfig appConfig(int retries) {
        return SdkSecurityConfig.builder().sdkCoreSecurityConfig(SdkCoreSecurityConfig.builder()
                .externalIdentifier("device-42")
                .sdkRegistrationRetryConfig(SdkRegistrationRetryConfig.builder()
                        .doesPerformRetries(true).maximumRetryCount(retries).build())
                .sdkRegion(SdkCoreSecurity.SdkRegion.US)
                .build()).build();
    }

    private void start(String key, SdkSecurityConfig config) throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(SdkSecurity.isSecurityAvailable(app));
        SdkSecurity.initializeWithConfig(app, key, recorder, config);
        waitFor(recorder.starts, 1);
    }

    /** Waits until the given outcomes of the recorder number at least count. */
    private void waitFor(List<String> outcomes, int count) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 20_000;
        while (outcomes.size() < count && System.currentTimeMillis() < deadline) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private void waitUntil(BooleanSupplier condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 30_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    /** Runs a scheduled task's work off the main thread, as the scheduler's job does. */
    private static void runAsScheduler(Callable<?> task) throws Exception {
        Executors.newSingleThreadExecutor().submit(task).get();
    }

    /** The telemetry events of the given type the backend kept. */
    private List<SecurityBackend.Upload> telemetry(String eventType) {
        return backend.uploads().stream().filter(u -> u.path.equals("/telemetry")
                && u.body.contains("\"event_type\":\"" + eventType + "\"")).collect(Collectors.toList());
    }

    /**
     * The device starter, its controller's results and the listeners of the root-detection engine are
     * process-wide: an SDK started earlier in this JVM holds them, so this test's start begins afresh.
     */
    public static void resetDeviceStarter() {
        SdkDeviceSecurityStarter.INSTANCE = new SdkDeviceSecurityStarter();
        RootDetectionController.sLastSeenAggregateStatus = null;
        RootDetectionController.lastScanResult = null;
        ScanListenerProvider.sharedListener = null;
        synchronized (RootDetectionListenerRegistry.listeners) {
            RootDetectionListenerRegistry.listeners.clear();
        }
    }

    /**
     * J107: initializeWithConfig has the SDK's own enrolment register the device under the app's identifier;
     * the enrolment store keeps it and the session is reported.
     */
    @Test
    public void initializeEnrolsAndReportsSuccess() throws Exception {
        start("app-key", appConfig(10));
        assertEquals("success", recorder.starts.get(0));
        assertNotNull(recorder.session);
        assertTrue(backend.devices().get(recorder.session).contains("device-42"));
        SecureEnrollmentDatastore store = new SecureEnrollmentDatastore(RuntimeEnvironment.getApplication());
        assertTrue(store.isEnrolled());
        assertEquals(recorder.session, store.getDeviceGuid());
    }

    /**
     * J110: once enrolled, the device starter runs the root-detection engine: the state machine starts
     * each detector under its category, and the scheduled device scan (run here as the scheduler runs
     * it) has every tracked category report for this host, so the app's listener hears a safe device.
     * No condition a detector checks can be set up here without root: the mount scans need a mount source
     * or a mount line, the su-pty, Unix-socket and /proc attr scans SELinux labels (this host has no LSM),
     * the TCP scan a socket of another uid, the SELinux scan sysfs or the netlink native; the slash-dev,
     * prop, proc-audit and socket-peer scans call the native library, whose stand-in answers nothing; the
     * proc-mem scan's markers are hidden strings; the quick scan and the on-device manifest detector match
     * path hashes against the shipped root-artefact table, which holds no entries. So no finding is made
     * here; J108's test hands one on.
     */
    @Test
    public void deviceScanReportsThisHostSafe() throws Exception {
        resetDeviceStarter();
        start("app-key", appConfig(0));
        waitUntil(() -> SdkDeviceSecurityStarter.INSTANCE.preRegistrationScanStarted);
        Application app = RuntimeEnvironment.getApplication();
        runAsScheduler(() -> new RootDetectionController.RootDetectionControllerFactory().createTaskExecutor(app)
                .onRunTask(new ExecutionParams("RootDetectionController.SCHEDULED_TASK", new TaskExtra())));
        waitUntil(() -> recorder.deviceReports.contains("device"));
        assertTrue(recorder.device.isSafe());
        assertEquals(SdkDeviceSecurityStatus.Severity.NONE, recorder.device.getSeverity());
    }

    /**
     * J109: the device check-in the start puts on the scheduler (run here as the scheduler runs it)
     * reaches the backend's telemetry under the enrolled device; after the policy fetch (run the same
     * way) the policy the app ships is loaded; a refused key fails initialisation.
     */
    @Test
    public void checkInIsKeptAndRefusedKeyFails() throws Exception {
        // The policy store and its keys are process-wide: this test's app brings its own.
        SecurityPolicyManager.instance = null;
        KeystoreCryptoProvider.cryptoProvider = null;
        start("app-key", appConfig(0));
        Application app = RuntimeEnvironment.getApplication();
        runAsScheduler(() -> new DeviceCheckInSchedulerFactory(app).createTaskExecutor(app)
                .onRunTask(new ExecutionParams("DeviceCheckInScheduler.SCHEDULED_TASK", new TaskExtra())));
        assertEquals(1, telemetry("DeviceCheckin").size());
        assertEquals(recorder.session, telemetry("DeviceCheckin").get(0).deviceGuid);

        PolicyManagerComponent policies = Components.from(PolicyManagerComponent.class);
        assertTrue(Executors.newSingleThreadExecutor().submit(() -> {
            new SdkCoreSecurityTaskManagerImpl.PolicyFetchTaskFactory().createTaskExecutor(app)
                    .onRunTask(new ExecutionParams("policy-fetch", null));
            return policies.policyManager().isPolicyLoaded();
        }).get());
        assertTrue(policies.policyManagerProvider().getSecurityV3PolicyVersion() > 0);

        recorder.starts.clear();
        start("", appConfig(0));
        assertEquals("failure", recorder.starts.get(0));
        assertEquals(SdkErrorType.MISSING_APP_KEY, recorder.startFailure.getErrorType());
    }

    /** J109: a key the server refuses with a bare 401 (no body) is an auth error, not an unreadable answer. */
    @Test
    public void refusalWithoutABodyIsAnAuthError() {
        EnrollmentResult result = new TokenResponseParser().parse(EnrollmentConfig.EnrollmentType.APP_DEFENSE_REGISTRAR,
                new RestResponse(new byte[0], 401, Collections.emptyMap()));
        assertEquals(EnrollmentResult.ErrorType.AUTH_ERROR, result.getErrorType());
    }

    /**
     * J113: the risky-config task the device starter hands the task manager (in the enterprise mode,
     * which asks for it), run as the scheduler runs it, sends the device's risky configuration to the
     * backend's telemetry under the enrolled device.
     */
    @Test
    public void riskyConfigTaskSendsTheSnapshot() throws Exception {
        start("app-key", appConfig(0));
        Application app = RuntimeEnvironment.getApplication();
        SdkCoreSecurityTaskManagerImpl.INSTANCE.initializeTasks(
                EnumSet.of(SdkCoreSecurityStartupTaskRegistry.TaskType.TELEMETRY_RISKY_CONFIG));
        runAsScheduler(() -> new RiskyConfigStarterFactory().createTaskExecutor(app)
                .onRunTask(new ExecutionParams("RiskyConfig.SCHEDULED_TASK", new TaskExtra())));
        assertEquals(1, telemetry("RiskyConfig").size());
        assertEquals(recorder.session, telemetry("RiskyConfig").get(0).deviceGuid);
    }

    /**
     * J114: a manifest telemetry run (the remote manifest task, run as the scheduler runs it) has the
     * newsroom's libraries investigator profile the libraries loaded in the app's process (this JVM's),
     * and their manifest reaches the backend's telemetry.
     */
    @Test
    public void manifestRunPublishesTheLoadedLibraries() throws Exception {
        ShadowProcess.setPid((int) ProcessHandle.current().pid());
        start("app-key", appConfig(0));
        int before = telemetry("LoadedLibrariesManifest").size();
        Application app = RuntimeEnvironment.getApplication();
        runAsScheduler(() -> new RemoteManifestRootDetectionManagerFactory().createTaskExecutor(app)
                .onRunTask(new ExecutionParams("RemoteManifestRootDetection-scheduled", new TaskExtra())));
        waitUntil(() -> telemetry("LoadedLibrariesManifest").size() > before);
        SecurityBackend.Upload upload = telemetry("LoadedLibrariesManifest").get(before);
        LoadedLibrariesManifest manifest = new Wire().parseFrom(Base64.decode(
                new JSONObject(upload.body).getString("payload"), Base64.DEFAULT), LoadedLibrariesManifest.class);
        assertTrue(manifest.libraries.stream().anyMatch(l -> l.file_attributes.path.endsWith("/libjava.so")));
    }

    /**
     * A root-detection status an older release kept in preferences moves into the root-detection database as
     * a row of its category, with the kept value as its event guid, and leaves the preferences.
     */
    @Test
    public void legacyRootDetectionStatusMovesIntoTheDatabase() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        SharedPreferences prefs = app.getSharedPreferences("legacy-root-detection", Context.MODE_PRIVATE);
        prefs.edit().putString("RootDetection_unixDomainSocketStatus", "legacy-guid").commit();
        RootDetectionEntryDao dao = RootDetectionDatabase.getInstance(app).rootDetectionEntryDao();
        RootDetectionThreat row = Executors.newSingleThreadExecutor().submit(() -> {
            new PreferenceMigrationCallback(app, prefs).migrateLegacyStatuses();
            RootDetectionThreat found = dao.findByAssessmentAndCategory(11431L,
                    RootDetectionStatus.Category.UNIX_DOMAIN_SOCKET);
            // The database is the engine's: the row goes again, so other tests see the device as before.
            if (found != null) {
                dao.delete(found);
            }
            return found;
        }).get();
        assertEquals("legacy-guid", row.eventGuid);
        assertNull(prefs.getString("RootDetection_unixDomainSocketStatus", null));
    }

    private static NetworkSecurityStatus status(AnomalousProperties... anomalies) {
        NetworkContext context = new NetworkContext("home-wifi", "00:11:22:33:44:55", true, null, null,
                Collections.singletonList("192.168.1.1"), "router");
        return new NetworkSecurityStatus(ProbingTrigger.NETWORK_CHANGED, Collections.emptyList(),
                java.util.Arrays.asList(anomalies), context, 3, 0, false, WifiSecurityType.SECURITY_TYPE_WPA2);
    }

    /**
     * J112: initializeWithConfig starts the network-security module through the safe-wifi module (with
     * a MITM config stored); once the SDK's enrolment store holds the device, the outcomes the started
     * module's publisher gets reach the app's listener. Probing itself needs the network, which the host
     * does not give. Outcomes handed to the SDK's network event handler reach the listener as well.
     */
    @Test
    public void probeResultsReachTheAppListener() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The config store encrypts under a key the SDK's component gives, before the SDK starts here.
        Components.register(new SdkCoreSecurityComponentImpl(app, new HashMap<>(), new HashMap<>()));
        SafeWifiMitmConfigStore configStore = SafeWifiMitmConfigStore.getInstance(app);
        assertTrue(configStore.saveConfig("{\"endpoints\":[],\"version\":\"7\"}"));
        SecureEnrollmentDatastore enrollment = new SecureEnrollmentDatastore(app);
        try {
            start("app-key", appConfig(0));
            SafeWifi safeWifi = Components.from(SafeWifiComponent.class).safeWifi();
            assertEquals("7", safeWifi.getMitmConfigVersion());
            NetworkSecurityEventPublisher publisher = NetworkSecurityModule.getInstance().getEventPublisher();
            assertTrue(publisher instanceof SafeWifiEventPublisher);
            enrollment.saveMasterToken("master-token");

            publisher.onNewNetworkState(status(AnomalousProperties.HOST_CERTIFICATE));
            waitFor(recorder.networkOutcomes, 1);
            assertEquals(Collections.singletonList("network"), recorder.networkOutcomes);
            assertEquals("home-wifi", recorder.network.getNetworkName());
            assertEquals(SdkNetworkSecurityStatus.Severity.HIGH, recorder.network.getSeverity());

            publisher.onNewNetworkState(status());
            waitFor(recorder.networkOutcomes, 2);
            assertEquals(SdkNetworkSecurityStatus.Severity.NONE, recorder.network.getSeverity());
            safeWifi.stop();
        } finally {
            enrollment.clear();
            configStore.preferences.edit().clear().commit();
            configStore.cachedResponse = null;
            configStore.cachedConfigJson = null;
        }

        SecurityBackendClient client = new SecurityBackendClient(SecurityBackendClient.baseUrl(), "app-key");
        NetworkSecurityEventHandler handler = new NetworkSecurityEventHandler(new ThreatDataStoreFactory(app),
                new NetworkConnectionStateMetronPublisher(new MetronEventSender(client, recorder.session)),
                new PermissionsChecker(app, new AndroidVersionUtils(), new ManageExternalStorage()),
                new NetworkThreatAssessmentProvider(), new LogUtils(new BuildInfo(true)), null,
                new SafeWifiListenerAdapter(null));
        recorder.networkOutcomes.clear();

        handler.onNewNetworkState(status());
        waitFor(recorder.networkOutcomes, 1);
        assertEquals(Collections.singletonList("network"), recorder.networkOutcomes);
        assertEquals(SdkNetworkSecurityStatus.Severity.NONE, recorder.network.getSeverity());

        // An intercepted certificate: a threat is recorded, reported to the backend, and HIGH.
        handler.onNewNetworkState(status(AnomalousProperties.HOST_CERTIFICATE));
        waitFor(recorder.networkOutcomes, 2);
        assertEquals("network", recorder.networkOutcomes.get(1));
        assertEquals(SdkNetworkSecurityStatus.Severity.HIGH, recorder.network.getSeverity());
        assertTrue(recorder.network.getNetworkAttacks()
                .contains(SdkNetworkSecurityStatus.NetworkAttack.SSL_CERTIFICATE_ATTACK));
        assertTrue(backend.uploads().stream().anyMatch(u -> u.path.equals("/telemetry")
                && u.body.contains("NetworkConnectionState")));

        handler.onNetworkProbeFailed();
        waitFor(recorder.networkOutcomes, 3);
        assertEquals("networkFail", recorder.networkOutcomes.get(2));
        assertEquals(SdkErrorType.CONNECTION_TIMEOUT, recorder.networkFailure.getErrorType());
    }

    /**
     * The file scan's ISO media heuristic reads a media file's boxes: a container with no children (an
     * empty udta) is followed by its sibling, which keeps its own size and the file as its parent.
     */
    @Test
    public void isoBoxAfterAnEmptyContainerIsItsSibling() throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        out.writeInt(8);
        out.writeBytes("udta");
        out.writeInt(16);
        out.writeBytes("free");
        out.write(new byte[8]);
        byte[] media = bytes.toByteArray();
        InputStream in = new ByteArrayInputStream(media);
        Set<Object> anomalies = new HashSet<>();
        BoxReader reader = new BoxReader(new IsoMediaSource() {
            @Override public InputStream getInputStream() { return in; }
            @Override public long getLength() { return media.length; }
            @Override public Set getAnomalies() { return anomalies; }
        }, Collections.emptyList());
        try {
            assertEquals(BoxType.udta, reader.next().boxType);
            IsoBox free = reader.next();
            assertEquals(BoxType.free, free.boxType);
            assertEquals(16, free.size);
            assertEquals(BoxType.ROOT, free.parent.boxType);
        } finally {
            reader.close();
        }
    }

    /**
     * The app's listener, each kind of outcome in a list of its own: the root-detection engine's device reports
     * arrive whenever its scans end (the engine keeps running across tests), so a test reads and waits for the
     * kind it asserts. The app-security module's outcomes (AppScanTest hears them) are not kept: its scans end
     * at their own time too.
     */
    static final class Recorder implements SdkSecurityListener {
        final List<String> starts = new ArrayList<>();
        final List<String> networkOutcomes = new ArrayList<>();
        final List<String> deviceReports = new ArrayList<>();
        String session;
        SdkCoreException startFailure;
        SdkCoreException networkFailure;
        SdkDeviceSecurityStatus device;
        SdkNetworkSecurityStatus network;

        @Override public void onInitializationSuccess(String session) { this.session = session; starts.add("success"); }
        @Override public void onInitializationFailure(SdkCoreException e) { startFailure = e; starts.add("failure"); }
        @Override public void onDeviceScanComplete(SdkDeviceSecurityStatus status) { device = status; deviceReports.add("device"); }
        @Override public void onAdvancedDeviceScanComplete(SdkDeviceSecurityStatus status) { deviceReports.add("advancedDevice"); }
        @Override public void onNetworkProbeSuccess(SdkNetworkSecurityStatus status) { network = status; networkOutcomes.add("network"); }
        @Override public void onNetworkProbeFail(SdkCoreException e) { networkFailure = e; networkOutcomes.add("networkFail"); }
        @Override public void onAppScanComplete(SdkAppSecurityStatus status) { }
        @Override public void onAdvancedAppScanComplete(SdkAppSecurityStatus status) { }
        @Override public void onMaliciousAppDetected(SdkAppSecurityStatus.App app) { }
        @Override public void onMaliciousAppRemoved(SdkAppSecurityStatus.App app) { }
        @Override public void onMaliciousFileDetected(SdkAppSecurityStatus.File file) { }
        @Override public void onMaliciousFileRemoved(SdkAppSecurityStatus.File file) { }
    }
}
