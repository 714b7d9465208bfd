package app.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.peltara.sdkcoresecurity.internal.SdkCoreSecurityStarter;
import com.peltara.sdksecurity.SdkSecurity;
import com.peltara.sdksecurity.internal.SecurityBackendClient;

import java.lang.reflect.Field;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.security.SecurityBackend;

/**
 * Issue 7: the application from the manifest starts the device-security SDK on its own path
 * (MainApplication.onCreate -> ServiceInitializer.init -> SecuritySdkInitializer.initialize), with the
 * app's SecurityScanListener, against the backend stand-in. Here the hidden key the app hands is its
 * stand-in token put through TextDecoder2, which gives "" for a token shorter than one block: the SDK
 * refuses it (MISSING_APP_KEY, which the listener only logs) before enrolment, so no device is enrolled
 * and no scan runs.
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
    public void appStartInitialisesTheSdkWithItsListenerButItsKeyIsEmptyHere() throws Exception {
        for (int i = 0; i < 400 && !(SdkCoreSecurityStarter.sSdkCoreSecurityListener instanceof SecurityScanListener); i++) {
            Thread.sleep(50);
        }
        assertTrue("the app's start reaches initializeWithConfig with the app's listener",
                SdkCoreSecurityStarter.sSdkCoreSecurityListener instanceof SecurityScanListener);
        SecurityBackendClient client;
        synchronized (SdkSecurity.class) { // initializeWithConfig has returned
            Field field = SdkSecurity.class.getDeclaredField("sClient");
            field.setAccessible(true);
            client = (SecurityBackendClient) field.get(null);
        }
        assertEquals(SecurityBackendClient.baseUrl(), client.baseUrl);
        assertEquals("the app's key reaches the SDK empty", "", client.apiKey);
        assertTrue("nothing is enrolled at the backend", backend.devices().isEmpty());
    }
}
