package app.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.provider.Settings;

import java.util.concurrent.atomic.AtomicReference;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import io.swagger.client.model.Device;
import io.swagger.client.model.Forbidden;
import io.swagger.client.model.Login;

import server.wallet.WalletServer;

/**
 * J12: a customer registered on the stand-in server logs in with the passcode through the app's
 * client and login callback, which stores the session; a wrong passcode is refused with the
 * server's error body mapped to the event the login screen reads; a login from a device the
 * customer has not trusted is asked for the OTP.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    private static WalletServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StandInServer.start(60_000);
    }

    @AfterClass
    public static void stopServer() {
        StandInServer.stop(server);
    }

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

    /**
     * Registers the customer (on this host's device, or on registeredOn), then sends the login
     * request AuthRepository.login builds, through the app's client and its LoginCallback.
     * AuthRepository.login itself cannot run here: its device signature digests with an algorithm
     * whose name is a hidden string (CryptoUtils3.digestHex).
     */
    private static LoginScreen login(String mobile, String id, String passcode, String entered, String registeredOn) throws Exception {
        // The device id the app reads from the secure settings (under a hidden name): this host's device has one.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), StringTable.decode(83124), "device-" + mobile);
        Device device = AppConfig.getInstance().buildDevice();
        StandInServer.register(mobile, id, passcode, registeredOn != null ? registeredOn : device.getDeviceGuid());

        LoginScreen screen = new LoginScreen();
        EventBus.getDefault().register(screen);
        Login request = new Login().mobileNumber(mobile).password(entered).device(device.loginType(Device.LoginTypeEnum.PASSWORD));
        ApiClientManager.getInstance().getLoginService()
                .login(StringTable.decode(53473), StringTable.decode(53474), StringTable.decode(53475), 0, StringTable.decode(53476),
                        StringTable.decode(53477), StringTable.decode(53478), mobile, StringTable.decode(53479), StringTable.decode(53480), request)
                .enqueue(new LoginCallback(AuthRepository.getInstance(), false, device.getDeviceGuid(), mobile, entered));
        for (int i = 0; i < 200 && screen.result.get() == null && screen.forbidden.get() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        EventBus.getDefault().unregister(screen);
        assertTrue("the login screen hears back", screen.result.get() != null || screen.forbidden.get() != null);
        return screen;
    }
}
