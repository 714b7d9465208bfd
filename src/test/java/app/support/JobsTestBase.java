package app.support;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import okhttp3.OkHttpClient;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;

import server.wallet.WalletServer;

/** The job test classes' one stand-in wallet server, started before a class's tests and stopped after them. */
public abstract class JobsTestBase {
    private static WalletServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StandInServer.start(60_000);
    }

    /**
     * Lets the app's calls still under way answer, and runs the main looper until their answers are
     * delivered, before Robolectric clears the looper's queue for the next test. The event bus hands
     * an event from a background thread to the main thread through one message at a time: one
     * cleared away unread leaves it waiting for good, and no later test's screen hears its answers.
     */
    @After
    public void settle() throws InterruptedException {
        OkHttpClient client = ApiClientManager.getInstance().getHttpClient();
        StandInServer.idleUntil(() -> shadowOf(Looper.getMainLooper()).isIdle()
                && (client == null || client.dispatcher().runningCallsCount() == 0), 5);
    }

    @AfterClass
    public static void stopServer() {
        StandInServer.stop(server);
    }
}
