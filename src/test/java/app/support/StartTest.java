package app.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.google.firebase.FirebaseApp;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import server.wallet.WalletServer;

/**
 * J02 and J04: the application from the manifest (MainApplication) starts its services, then the
 * launcher SplashActivity's loader loads init from the wallet gateway (the stand-in server, named
 * by the program.baseUrl setting), keeps it in the session and, once loaded, opens the login host MainActivity.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    private static WalletServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = new WalletServer(0, 60_000);
        server.start();
        System.setProperty(ApiClientConfig.BASE_URL_PROPERTY, "http://127.0.0.1:" + server.port() + "/");
    }

    @AfterClass
    public static void stopServer() {
        System.clearProperty(ApiClientConfig.BASE_URL_PROPERTY);
        server.stop();
    }

    @Test
    public void applicationStartsItsServicesThenSplashLoadsInitAndOpensLogin() throws Exception {
        assertFalse("onCreate initialises Firebase", FirebaseApp.getApps(RuntimeEnvironment.getApplication()).isEmpty());

        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        try {
            Intent next = null;
            for (int i = 0; i < 200 && next == null; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                next = shadowOf(splash.get()).getNextStartedActivity();
                if (next == null) {
                    Thread.sleep(50);
                }
            }
            assertNotNull("the loader opens the next screen once init is loaded", next);
            assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
            assertNotNull("the loaded init stays in the session, where the screens read it", SessionManager.getInstance().getInitConfig());
        } finally {
            // The splash and its loader screen leave the event bus, where they would take later tests' session events.
            splash.pause().stop().destroy();
        }
    }
}
