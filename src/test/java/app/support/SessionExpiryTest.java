package app.support;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.gson.Gson;

import io.swagger.client.model.CustomerDetail;

import org.greenrobot.eventbus.EventBus;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.wallet.WalletServer;

/**
 * J07: a call on a session the server has let expire gets the error code 1005, and the app's error
 * handling turns it into the session-expired event (the inactive SessionStateEvent) that
 * BaseActivity2 acts on.
 */
@RunWith(RobolectricTestRunner.class)
public class SessionExpiryTest {
    private static final long SESSION_MILLIS = 300;
    private static WalletServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StandInServer.start(SESSION_MILLIS);
    }

    @AfterClass
    public static void stopServer() {
        StandInServer.stop(server);
        // The session's end stays sticky until a screen takes it: no later test's screen is to get it.
        EventBus.getDefault().removeStickyEvent(SessionStateEvent.class);
    }

    @Test
    public void expiredSessionEndsInTheSessionExpiredEvent() throws Exception {
        CustomerDetail session = new Gson().fromJson(
                StandInServer.register("0559876543", "1055555555", "8642", "device-1"), CustomerDetail.class);
        AuthRepository.saveCustomerSession(session); // as a login stores it
        EventBus.getDefault().removeStickyEvent(SessionStateEvent.class);
        Thread.sleep(SESSION_MILLIS * 2);

        // The campaign-status call sends the stored session token.
        CampaignCallbackHandler.getInstance().fetchCampaignStatus();
        SessionStateEvent state = null;
        for (int i = 0; i < 200 && state == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
            state = EventBus.getDefault().getStickyEvent(SessionStateEvent.class);
        }

        assertNotNull("the expiry reaches the app's session handling", state);
        assertFalse(state.isActive());
    }
}
