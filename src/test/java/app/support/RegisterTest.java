package app.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.concurrent.atomic.AtomicReference;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import io.swagger.client.model.CustomerStatus;
import io.swagger.client.model.Device;
import io.swagger.client.model.Forbidden;
import io.swagger.client.model.Register;

/**
 * J14: a new customer's registration, sent as AuthRepository.registerWithFlowStatus builds it through
 * the app's login service and RegisterCallback, is asked for the OTP the server sends; a mobile
 * number that is already registered is refused with the server's message on the event the sign-up
 * screen reads.
 */
@RunWith(RobolectricTestRunner.class)
public class RegisterTest extends JobsTestBase {
    /** What the app's subscribers see: the passcode screen reads LoginEvent, the sign-up host ForbiddenEvent. */
    public static final class SignUpScreen {
        final AtomicReference<LoginEvent> result = new AtomicReference<>();
        final AtomicReference<ForbiddenEvent> forbidden = new AtomicReference<>();

        @Subscribe
        public void onRegisterEvent(LoginEvent event) {
            result.set(event);
        }

        @Subscribe
        public void onForbidden(ForbiddenEvent event) {
            forbidden.set(event);
        }
    }

    @Test
    public void newCustomerIsAskedForTheOtpSent() throws Exception {
        ForbiddenEvent challenge = register("0577000014", "1077000014").forbidden.get();

        assertEquals(Forbidden.TypeEnum.OTP, challenge.getForbidden().getType());
        assertEquals("the challenge names the code sent to the new mobile",
                StandInServer.get("test-only/otp?mobile=0577000014", null).getAsJsonArray("list").get(0).getAsJsonObject().get("key").getAsString(),
                challenge.getForbidden().getOtp().getKey());
    }

    @Test
    public void registeredMobileIsRefusedWithTheServersMessage() throws Exception {
        StandInServer.register("0577000015", "1077000015", "2468", "device-first-phone");

        LoginEvent refused = register("0577000015", "1077000016").result.get();

        assertNull("no customer", refused.getResponse());
        assertEquals("This mobile number is already registered", refused.getName());
    }

    /**
     * Sends the request registerWithFlowStatus builds from the sign-up's answers, from this host's device, through the
     * app's client and its RegisterCallback. The repository itself cannot run here: the device signature digests with
     * an algorithm whose name is a hidden string (CryptoUtils3.digestHex).
     */
    private static SignUpScreen register(String mobile, String id) throws Exception {
        Device device = StandInServer.hostDevice(mobile);
        Register request = new Register().day("01").month("02").year("1990")
                .flowStatus(Register.FlowStatusEnum.fromValue(CustomerStatus.FlowStatusEnum.REGISTER.getValue()))
                .idNumber(id).mobileNumber(mobile).password("1357").device(device);
        SignUpScreen screen = new SignUpScreen();
        EventBus.getDefault().register(screen);
        try {
            ApiClientManager.getInstance().getLoginService()
                    .registerWithHeaders(StringTable.decode(53493), StringTable.decode(53494), StringTable.decode(53495), 0,
                            StringTable.decode(53496), StringTable.decode(53497), mobile, StringTable.decode(53491),
                            StringTable.decode(53492), request)
                    .enqueue(new RegisterCallback(AuthRepository.getInstance(), device.getDeviceGuid(), "01", "02", "1990", id, mobile,
                            "1357", CustomerStatus.FlowStatusEnum.REGISTER));
            StandInServer.await(() -> screen.result.get() != null || screen.forbidden.get() != null, 60);
        } finally {
            EventBus.getDefault().unregister(screen);
        }
        return screen;
    }
}
