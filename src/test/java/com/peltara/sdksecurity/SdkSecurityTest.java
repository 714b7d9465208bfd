package com.peltara.sdksecurity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.peltara.acron.scheduler.ExecutionParams;
import com.peltara.androidcommons.BuildInfo;
import com.peltara.androidcommons.util.AndroidVersionUtils;
import com.peltara.androidcommons.util.LogUtils;
import com.peltara.androidcommons.util.ManageExternalStorage;
import com.peltara.androidcommons.util.PermissionsChecker;
import com.peltara.androidcommons.util.WifiSecurityType;
import com.peltara.bluffdale.enums.AnomalousProperties;
import com.peltara.bluffdale.enums.ProbingTrigger;
import com.peltara.bluffdale.messages.security.NetworkContext;
import com.peltara.commonplatform.Components;
import com.peltara.enrollment.internal.SecureEnrollmentDatastore;
import com.peltara.metronclient.MetronEventSender;
import com.peltara.networksecurity.NetworkSecurityEventPublisher;
import com.peltara.policymanager.PolicyManagerComponent;
import com.peltara.policymanager.internal.KeystoreCryptoProvider;
import com.peltara.policymanager.internal.SecurityPolicyManager;
import com.peltara.networksecurity.NetworkSecurityStatus;
import com.peltara.networksecurity.assessment.NetworkThreatAssessmentProvider;
import com.peltara.networksecurity.internal.NetworkSecurityModule;
import com.peltara.networksecurity.metron.NetworkConnectionStateMetronPublisher;
import com.peltara.safewifi.SafeWifi;
import com.peltara.safewifi.SafeWifiComponent;
import com.peltara.safewifi.internal.SafeWifiEventPublisher;
import com.peltara.safewifi.internal.config.SafeWifiMitmConfigStore;
import com.peltara.sdkappsecurity.SdkAppSecurityStatus;
import com.peltara.sdkcoresecurity.SdkCoreException;
import com.peltara.sdkcoresecurity.SdkCoreSecurity;
import com.peltara.sdkcoresecurity.SdkCoreSecurityConfig;
import com.peltara.sdkcoresecurity.SdkErrorType;
import com.peltara.sdkcoresecurity.SdkRegistrationRetryConfig;
import com.peltara.sdkcoresecurity.internal.SdkCoreSecurityTaskManagerImpl;
import com.peltara.sdkcoresecurity.internal.SdkRestClientFactory;
import com.peltara.sdkdevicesecurity.SdkDeviceSecurityStatus;
import com.peltara.sdknetworksecurity.SdkNetworkSecurityStatus;
import com.peltara.sdknetworksecurity.internal.NetworkSecurityEventHandler;
import com.peltara.sdknetworksecurity.internal.SafeWifiListenerAdapter;
import com.peltara.sdksecurity.internal.SecurityBackendClient;
import com.peltara.threatcore.ThreatDataStoreFactory;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowBuild;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executors;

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

    private void start(String key, SdkSecurityConfig config, int events) throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(SdkSecurity.isSecurityAvailable(app));
        SdkSecurity.initializeWithConfig(app, key, recorder, config);
        waitFor(events);
    }

    private void waitFor(int events) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 20_000;
        while (recorder.events.size() < events && System.currentTimeMillis() < deadline) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * J107: initializeWithConfig has the SDK's own enrolment register the device under the app's identifier;
     * the enrolment store keeps it and the session is reported.
     */
    @Test
    public void initializeEnrolsAndReportsSuccess() throws Exception {
        start("app-key", appConfig(10), 2);
        assertEquals("success", recorder.events.get(0));
        assertNotNull(recorder.session);
        assertTrue(backend.devices().get(recorder.session).contains("device-42"));
        SecureEnrollmentDatastore store = new SecureEnrollmentDatastore(RuntimeEnvironment.getApplication());
        assertTrue(store.isEnrolled());
        assertEquals(recorder.session, store.getDeviceGuid());
    }

    /** J108/J110: a rooted host gives an unsafe HIGH device status to the listener, and the threat is uploaded. */
    @Test
    public void highSeverityDeviceFindingReachesListener() throws Exception {
        ShadowBuild.setTags("release-keys,test-keys");
        start("app-key", appConfig(0), 2);
        assertEquals("device", recorder.events.get(1));
        assertFalse(recorder.device.isSafe());
        assertEquals(SdkDeviceSecurityStatus.Severity.HIGH, recorder.device.getSeverity());
        assertEquals(1, backend.uploads().stream().filter(u -> u.path.equals("/threats")).count());
    }

    /**
     * J109: the check-in reaches the backend under the enrolled device; the policy fetch the start puts
     * on the scheduler (run here as the scheduler runs it) loads the policy the app ships; a refused key
     * fails initialisation.
     */
    @Test
    public void checkInIsKeptAndRefusedKeyFails() throws Exception {
        start("app-key", appConfig(0), 2);
        assertTrue(backend.uploads().stream()
                .anyMatch(u -> u.path.equals("/checkin") && u.deviceGuid.equals(recorder.session)));

        // The policy store and its keys are process-wide: this test's app brings its own.
        SecurityPolicyManager.instance = null;
        KeystoreCryptoProvider.cryptoProvider = null;
        Application app = RuntimeEnvironment.getApplication();
        PolicyManagerComponent policies = Components.from(PolicyManagerComponent.class);
        assertTrue(Executors.newSingleThreadExecutor().submit(() -> {
            new SdkCoreSecurityTaskManagerImpl.PolicyFetchTaskFactory().createTaskExecutor(app)
                    .onRunTask(new ExecutionParams("policy-fetch", null));
            return policies.policyManager().isPolicyLoaded();
        }).get());
        assertTrue(policies.policyManagerProvider().getSecurityV3PolicyVersion() > 0);

        recorder.events.clear();
        start("", appConfig(0), 1);
        assertEquals("failure", recorder.events.get(0));
        assertEquals(SdkErrorType.MISSING_APP_KEY, recorder.failure.getErrorType());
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
        SafeWifiMitmConfigStore configStore = SafeWifiMitmConfigStore.getInstance(app);
        assertTrue(configStore.saveConfig("{\"endpoints\":[],\"version\":\"7\"}"));
        SecureEnrollmentDatastore enrollment = new SecureEnrollmentDatastore(app);
        try {
            start("app-key", appConfig(0), 2);
            SafeWifi safeWifi = Components.from(SafeWifiComponent.class).safeWifi();
            assertEquals("7", safeWifi.getMitmConfigVersion());
            NetworkSecurityEventPublisher publisher = NetworkSecurityModule.getInstance().getEventPublisher();
            assertTrue(publisher instanceof SafeWifiEventPublisher);
            enrollment.saveMasterToken("master-token");
            recorder.events.clear();

            publisher.onNewNetworkState(status(AnomalousProperties.HOST_CERTIFICATE));
            waitFor(1);
            assertEquals(Collections.singletonList("network"), recorder.events);
            assertEquals("home-wifi", recorder.network.getNetworkName());
            assertEquals(SdkNetworkSecurityStatus.Severity.HIGH, recorder.network.getSeverity());

            publisher.onNewNetworkState(status());
            waitFor(2);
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
                new NetworkConnectionStateMetronPublisher(new MetronEventSender(client, SdkSecurity.getDeviceGuid())),
                new PermissionsChecker(app, new AndroidVersionUtils(), new ManageExternalStorage()),
                new NetworkThreatAssessmentProvider(), new LogUtils(new BuildInfo(true)), null,
                new SafeWifiListenerAdapter(null));
        recorder.events.clear();

        handler.onNewNetworkState(status());
        waitFor(1);
        assertEquals(Collections.singletonList("network"), recorder.events);
        assertEquals(SdkNetworkSecurityStatus.Severity.NONE, recorder.network.getSeverity());

        // An intercepted certificate: a threat is recorded, reported to the backend, and HIGH.
        handler.onNewNetworkState(status(AnomalousProperties.HOST_CERTIFICATE));
        waitFor(2);
        assertEquals("network", recorder.events.get(1));
        assertEquals(SdkNetworkSecurityStatus.Severity.HIGH, recorder.network.getSeverity());
        assertTrue(recorder.network.getNetworkAttacks()
                .contains(SdkNetworkSecurityStatus.NetworkAttack.SSL_CERTIFICATE_ATTACK));
        assertTrue(backend.uploads().stream().anyMatch(u -> u.path.equals("/telemetry")
                && u.body.contains("NetworkConnectionState")));

        handler.onNetworkProbeFailed();
        waitFor(3);
        assertEquals("networkFail", recorder.events.get(2));
        assertEquals(SdkErrorType.CONNECTION_TIMEOUT, recorder.failure.getErrorType());
    }

    static final class Recorder implements SdkSecurityListener {
        final List<String> events = new ArrayList<>();
        String session;
        SdkCoreException failure;
        SdkDeviceSecurityStatus device;
        SdkNetworkSecurityStatus network;

        @Override public void onInitializationSuccess(String session) { this.session = session; events.add("success"); }
        @Override public void onInitializationFailure(SdkCoreException e) { failure = e; events.add("failure"); }
        @Override public void onDeviceScanComplete(SdkDeviceSecurityStatus status) { device = status; events.add("device"); }
        @Override public void onAdvancedDeviceScanComplete(SdkDeviceSecurityStatus status) { events.add("advancedDevice"); }
        @Override public void onNetworkProbeSuccess(SdkNetworkSecurityStatus status) { network = status; events.add("network"); }
        @Override public void onNetworkProbeFail(SdkCoreException e) { failure = e; events.add("networkFail"); }
        @Override public void onAppScanComplete(SdkAppSecurityStatus status) { events.add("app"); }
        @Override public void onAdvancedAppScanComplete(SdkAppSecurityStatus status) { events.add("advancedApp"); }
        @Override public void onMaliciousAppDetected(SdkAppSecurityStatus.App app) { events.add("appDetected"); }
        @Override public void onMaliciousAppRemoved(SdkAppSecurityStatus.App app) { events.add("appRemoved"); }
        @Override public void onMaliciousFileDetected(SdkAppSecurityStatus.File file) { events.add("fileDetected"); }
        @Override public void onMaliciousFileRemoved(SdkAppSecurityStatus.File file) { events.add("fileRemoved"); }
    }
}
