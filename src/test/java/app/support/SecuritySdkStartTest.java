package app.support;

import static org.junit.Assert.assertTrue;

import com.peltara.sdkcoresecurity.internal.SdkCoreSecurityStarter;
import com.peltara.sdksecurity.internal.SecurityBackendClient;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.security.SecurityBackend;

/**
 * The application from the manifest starts the device-security SDK on its own path
 * (MainApplication.onCreate -> ServiceInitializer.init -> SecuritySdkInitializer.initialize), with the
 * app's SecurityScanListener, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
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
}
