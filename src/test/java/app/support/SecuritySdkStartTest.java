package app.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.peltara.commonplatform.BuildConfigWrapper;
import com.peltara.enrollment.internal.SecureEnrollmentDatastore;
import com.peltara.metronclient.MetronEventSenderFactory;
import com.peltara.policymanager.PolicyManager;
import com.peltara.rootdetectioncore.internal.RootDetectionRule;
import com.peltara.rootdetectioncore.internal.RootDetectionRules;
import com.peltara.rootdetectioncore.internal.db.RootDetectionThreatStore;
import com.peltara.rootdetectioncore.internal.procmountdetection.ProcMountScanDetectionPublisher;
import com.peltara.rootdetectioncore.internal.procmountdetection.ProcMountScanDetectionResult;
import com.peltara.sdkcoresecurity.SdkCoreSecurity;
import com.peltara.sdkcoresecurity.SdkCoreSecurityConfig;
import com.peltara.sdkcoresecurity.internal.SdkCoreSecurityStarter;
import com.peltara.sdkcoresecurity.internal.SdkRestClientFactory;
import com.peltara.sdkdevicesecurity.internal.ScanListenerProvider;
import com.peltara.sdkdevicesecurity.internal.SdkDeviceSecurityStarter;
import com.peltara.sdksecurity.SdkSecurity;
import com.peltara.sdksecurity.SdkSecurityConfig;
import com.peltara.sdksecurity.SdkSecurityTest;
import com.peltara.sdksecurity.internal.SecurityBackendClient;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.internal.DoNotInstrument;

import java.lang.reflect.Proxy;
import java.security.Permission;
import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.ReentrantLock;

import server.security.SecurityBackend;

/**
 * The application from the manifest starts the device-security SDK on its own path
 * (MainApplication.onCreate -> ServiceInitializer.init -> SecuritySdkInitializer.initialize), with the
 * app's SecurityScanListener, against the backend stand-in. The app-start test runs first, on the initializer
 * and listener as @BeforeClass leaves them: the other test sets both with its own start.
 */
@RunWith(RobolectricTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class SecuritySdkStartTest {
    private static SecurityBackend backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = new SecurityBackend(0);
        backend.start();
        System.setProperty(SecurityBackendClient.BASE_URL_PROPERTY, "http://127.0.0.1:" + backend.port() + "/");
        // The initializer and the SDK's listener are process-wide: an app started earlier in this JVM set them.
        SecuritySdkInitializer.Companion.getInstance().setInitialized(false);
        SdkCoreSecurityStarter.sSdkCoreSecurityListener = null;
    }

    @AfterClass
    public static void stopBackend() {
        System.clearProperty(SecurityBackendClient.BASE_URL_PROPERTY);
        backend.stop();
    }

    @Test
    public void appStartInitialisesTheSdkWithTheAppListener() throws Exception {
        for (int i = 0; i < 400 && !(SdkCoreSecurityStarter.sSdkCoreSecurityListener instanceof SecurityScanListener); i++) {
            Thread.sleep(50);
        }
        assertTrue(SdkCoreSecurityStarter.sSdkCoreSecurityListener instanceof SecurityScanListener);
    }

    /**
     * J108: behind this test's own key (the app's key check stays in force), a high-severity device finding
     * reaches the app's SecurityScanListener, which ends the process. No condition the detectors check can be
     * set on this host (see J110's test), so the finding is handed to the engine as the KernelSU mount scan's
     * publisher reports one: recorded under the shipped policy's assessment, it goes on through the device
     * starter's publisher to the app's listener.
     */
    @Test
    public void highSeverityDeviceFindingMakesTheAppListenerExit() throws Exception {
        SdkRestClientFactory.cachedRestClient = null;
        SdkRestClientFactory.cachedMasterToken = null;
        SecureEnrollmentDatastore.cachedMasterToken = null;
        MetronEventSenderFactory.cachedSender = null;
        SdkSecurityTest.resetDeviceStarter();
        AtomicInteger exitStatus = new AtomicInteger(-1);
        SecurityManager before = System.getSecurityManager();
        System.setSecurityManager(new ExitTrap(exitStatus));
        try {
            SdkSecurity.initializeWithConfig(MainApplication.getInstance(), "test-key", new SecurityScanListener(),
                    SdkSecurityConfig.builder().sdkCoreSecurityConfig(SdkCoreSecurityConfig.builder()
                            .externalIdentifier("device-7").sdkRegion(SdkCoreSecurity.SdkRegion.US).build()).build());
            // The main looper is left alone until the start has registered its listeners: the manifest broadcasts
            // queued on it (an earlier start's scans end at their own time) iterate the set the start adds to.
            for (int i = 0; i < 400 && !(SdkDeviceSecurityStarter.INSTANCE.preRegistrationScanStarted
                    && ScanListenerProvider.sharedListener != null && ScanListenerProvider.sharedListener.ready); i++) {
                Thread.sleep(50);
            }
            Executors.newSingleThreadExecutor().submit(() -> {
                RootDetectionRule rule = new RootDetectionRules().getRule(RootDetectionRule.DetectionType.PROC_MOUNT_SCAN_KERNEL_SU);
                // Under the store's lock: the engine's own KernelSU scan, running too, finds nothing here, and its
                // clean result would otherwise clear the finding between its recording and its publishing.
                ReentrantLock lock = RootDetectionThreatStore.getInstance(MainApplication.getInstance()).lock;
                lock.lock();
                try {
                    new ProcMountScanDetectionPublisher(MainApplication.getInstance()).publishScanResult(rule.getAssessmentId(),
                            new ProcMountScanDetectionResult("KSU /data/adb/modules overlay ro,relatime 0 0"));
                } finally {
                    lock.unlock();
                }
            }).get();
            for (int i = 0; i < 400 && exitStatus.get() < 0; i++) {
                Thread.sleep(50);
                try {
                    shadowOf(Looper.getMainLooper()).idle();
                } catch (SecurityException expected) {
                    // the listener's exit, thrown on the main thread
                }
            }
        } finally {
            System.setSecurityManager(before);
            // The finding stays in the SDK's store until the starter is torn down.
            Executors.newSingleThreadExecutor().submit(SdkDeviceSecurityStarter.INSTANCE::tearDown).get();
        }
        assertEquals(0, exitStatus.get());
    }

    @Test
    public void policyWithoutTheGetenforceRuleLeavesTheGetenforceCheckInactive() {
        PolicyManager noRules = (PolicyManager) Proxy.newProxyInstance(PolicyManager.class.getClassLoader(),
                new Class<?>[]{PolicyManager.class}, (proxy, method, args) -> Collections.emptyList());
        RootDetectionRules rules = new RootDetectionRules(new ArrayList<>(),
                new BuildConfigWrapper(false, "sa.com.brasafen", 1, "1", false, 1), noRules);
        assertFalse(rules.isSelinuxGetenforceActive());
    }

    /** Turns the process exit into an exception and keeps its status (left uninstrumented: it sees every check). */
    @DoNotInstrument
    static final class ExitTrap extends SecurityManager {
        private final AtomicInteger status;

        ExitTrap(AtomicInteger status) {
            this.status = status;
        }

        @Override
        public void checkPermission(Permission permission) {
        }

        @Override
        public void checkExit(int code) {
            status.compareAndSet(-1, code);
            throw new SecurityException("exit " + code);
        }
    }
}
