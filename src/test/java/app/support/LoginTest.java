package app.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import java.util.concurrent.atomic.AtomicReference;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import io.swagger.client.model.Forbidden;

/**
 * J12: a customer registered on the stand-in server logs in with the passcode through the app's
 * client and login callback, which stores the session; a wrong passcode is refused with the
 * server's error body mapped to the event the login screen reads; a login from a device the
 * customer has not trusted is asked for the OTP.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginTest extends JobsTestBase {
    /** What the app's subscribers see: the login screen reads CustomerResponse, its host ForbiddenEvent. */
    public static final class LoginScreen {
        final AtomicReference<CustomerResponse> result = new AtomicReference<>();
        final AtomicReference<ForbiddenEvent> forbidden = new AtomicReference<>();

        @Subscribe
        public void onLoginEvent(CustomerResponse response) {
            result.set(response);
        }

        @Subscribe
        public void onForbidden(ForbiddenEvent event) {
            forbidden.set(event);
        }
    }

    @Test
    public void registeredCustomerLogsInWithPasscode() throws Exception {
        CustomerResponse response = login("0551234567", "1012345678", "1357", "1357", null).result.get();

        assertNotNull("the customer comes back from the server", response.getCustomer());
        assertEquals("the session token is stored for later calls",
                response.getCustomer().getToken(), CustomerStore.getInstance().getStatusText());
    }

    @Test
    public void wrongPasscodeIsRefusedWithTheServersError() throws Exception {
        CustomerResponse response = login("0557654321", "1087654321", "2468", "1111", null).result.get();

        assertNull(response.getCustomer());
        assertEquals("the error body's message reaches the login screen", "Wrong passcode", response.getName());
    }

    @Test
    public void loginFromAnotherDeviceAsksForTheOtp() throws Exception {
        LoginScreen screen = login("0553333333", "1033333333", "9753", "9753", "registered-elsewhere");

        assertNull("no login yet", screen.result.get());
        assertEquals(Forbidden.TypeEnum.OTP, screen.forbidden.get().getForbidden().getType());
    }

    /** Registers the customer (on this host's device, or on registeredOn), then logs in with the entered passcode. */
    private static LoginScreen login(String mobile, String id, String passcode, String entered, String registeredOn) throws Exception {
        StandInServer.register(mobile, id, passcode, registeredOn != null ? registeredOn : StandInServer.hostDevice(mobile).getDeviceGuid());
        LoginScreen screen = new LoginScreen();
        EventBus.getDefault().register(screen);
        try {
            StandInServer.sendLogin(mobile, entered);
            StandInServer.await(() -> screen.result.get() != null || screen.forbidden.get() != null);
        } finally {
            EventBus.getDefault().unregister(screen);
        }
        return screen;
    }
}
