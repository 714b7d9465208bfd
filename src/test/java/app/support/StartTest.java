package app.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.core.content.pm.PackageInfoCompat;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.firebase.FirebaseApp;
import com.google.gson.JsonObject;

import java.lang.reflect.Field;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import sa.com.brasafen.ui.loader.LoaderFragment;
import server.wallet.WalletServer;

/**
 * J02 and J04: the application from the manifest (MainApplication) starts its services, then the
 * launcher SplashActivity's loader loads init from the wallet gateway (the stand-in server, named
 * by the program.baseUrl setting), keeps it in the session and, once loaded, opens the login host MainActivity;
 * an init naming a newer Android build than the app's gives the version dialog instead, which closes the app.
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

        ActivityController<SplashActivity> splash = startSplash(appBuild());
        try {
            Intent next = nextScreen(splash.get());
            assertNotNull("the loader opens the next screen once init is loaded", next);
            assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
            assertNotNull("the loaded init stays in the session, where the screens read it", SessionManager.getInstance().getInitConfig());
        } finally {
            // The splash and its loader screen leave the event bus, where they would take later tests' session events.
            splash.pause().stop().destroy();
        }
    }

    @Test
    public void initNamingANewerBuildGivesTheVersionDialogThatClosesTheApp() throws Exception {
        ActivityController<SplashActivity> splash = startSplash(appBuild() + 1);
        try {
            LoaderFragment loader = (LoaderFragment) splash.get().getSupportFragmentManager().findFragmentById(R.id.loaderFragment);
            StandInServer.await(() -> loader.versionMessageDialog != null, 10);
            MaterialDialog dialog = loader.versionMessageDialog;
            assertTrue(dialog.isShowing());
            assertFalse("it cannot be cancelled", shadowOf(dialog).isCancelable());
            assertNull("no login screen", shadowOf(splash.get()).getNextStartedActivity());

            dialog.getActionButton(DialogAction.POSITIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue("its button closes the app", splash.get().isFinishing());
        } finally {
            splash.pause().stop().destroy();
        }
    }

    /** The activity the splash opens once its loader has init, or null when none is opened within 10 s. */
    static Intent nextScreen(SplashActivity splash) throws InterruptedException {
        Intent next = null;
        for (int i = 0; i < 200 && next == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(splash).getNextStartedActivity();
            if (next == null) {
                Thread.sleep(50);
            }
        }
        return next;
    }

    /** This app's own build number: its package's version code. */
    private static long appBuild() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        return PackageInfoCompat.getLongVersionCode(app.getPackageManager().getPackageInfo(app.getPackageName(), 0));
    }

    /**
     * Releases the Android build on the server (its init names the newest) and starts the launcher's splash in a new
     * process, as far as the session goes: with no init kept from an earlier start.
     */
    private static ActivityController<SplashActivity> startSplash(long releasedBuild) throws Exception {
        Field initConfig = SessionManager.class.getDeclaredField("initConfig");
        initConfig.setAccessible(true);
        initConfig.set(SessionManager.getInstance(), null);
        JsonObject release = new JsonObject();
        release.addProperty("id", "android");
        release.addProperty("androidBuildNumber", Long.toString(releasedBuild));
        StandInServer.post("test-only/store/releases", release, null);
        return Robolectric.buildActivity(SplashActivity.class).setup();
    }
}
