package com.peltara.sdksecurity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.peltara.androidcommons.BuildInfo;
import com.peltara.androidcommons.util.AndroidVersionUtils;
import com.peltara.androidcommons.util.LogUtils;
import com.peltara.androidcommons.util.ManageExternalStorage;
import com.peltara.androidcommons.util.PermissionsChecker;
import com.peltara.androidcommons.util.WifiSecurityType;
import com.peltara.bluffdale.enums.AnomalousProperties;
import com.peltara.bluffdale.enums.ProbingTrigger;
import com.peltara.bluffdale.messages.security.NetworkContext;
import com.peltara.metronclient.MetronEventSender;
import com.peltara.networksecurity.NetworkSecurityStatus;
import com.peltara.networksecurity.assessment.NetworkThreatAssessmentProvider;
import com.peltara.networksecurity.metron.NetworkConnectionStateMetronPublisher;
import com.peltara.sdkcoresecurity.SdkCoreSecurity;
import com.peltara.sdkcoresecurity.SdkCoreSecurityConfig;
import com.peltara.sdkcoresecurity.SdkErrorType;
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

import java.util.Collections;

import server.security.SecurityBackend;

/**
 * J112 (the part that runs here): probe outcomes handed to the SDK's network event handler reach
 * the app's listener given to initializeWithConfig. The module that probes is not started: its
 * MITM config download and task scheduler stand nowhere.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NetworkProbeResultTest {

    private SecurityBackend backend;
    private final SdkSecurityTest.Recorder recorder = new SdkSecurityTest.Recorder();

    @Before
    public void startBackend() throws Exception {
        backend = new SecurityBackend(0);
        backend.start();
        System.setProperty(SecurityBackendClient.BASE_URL_PROPERTY, "http://127.0.0.1:" + backend.port() + "/");
    }

    @After
    public void stopBackend() {
        backend.stop();
        System.clearProperty(SecurityBackendClient.BASE_URL_PROPERTY);
    }

    private void waitFor(int events) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 20_000;
        while (recorder.events.size() < events && System.currentTimeMillis() < deadline) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static NetworkSecurityStatus status(AnomalousProperties... anomalies) {
        NetworkContext context = new NetworkContext("home-wifi", "00:11:22:33:44:55", true, null, null,
                Collections.singletonList("192.168.1.1"), "router");
        return new NetworkSecurityStatus(ProbingTrigger.NETWORK_CHANGED, Collections.emptyList(),
                java.util.Arrays.asList(anomalies), context, 3, 0, false, WifiSecurityType.SECURITY_TYPE_WPA2);
    }

    @Test
    public void probeResultsReachTheAppListener() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        SdkSecurity.initializeWithConfig(app, "app-key", recorder, SdkSecurityConfig.builder()
                .sdkCoreSecurityConfig(SdkCoreSecurityConfig.builder().externalIdentifier("device-42")
                        .sdkRegion(SdkCoreSecurity.SdkRegion.US).build()).build());
        waitFor(2);
        assertEquals("success", recorder.events.get(0));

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
}
