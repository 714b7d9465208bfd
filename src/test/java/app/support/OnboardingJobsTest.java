package app.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.rxjava3.core.Single;
import io.swagger.client.model.CreateForgetPasscodeSmsOtpSecurityTokenRequest;
import io.swagger.client.model.CustomerDetail;
import io.swagger.client.model.Device;
import io.swagger.client.model.Forbidden;
import io.swagger.client.model.OTP;
import io.swagger.client.model.RedirectKey;
import io.swagger.client.model.SecurityToken;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import app.support.StandInServer.Events;
import sa.com.brasafen.data.checkCustomerStatus.domain.entities.CheckCustomerStatusRequestDto;
import sa.com.brasafen.data.checkCustomerStatus.domain.entities.CustomerStatuses;
import sa.com.brasafen.data.features.trusting.domain.entities.RegisterDeviceSettings;
import sa.com.brasafen.data.features.trusting.domain.entities.dto.FullRegisterDeviceDto;
import sa.com.brasafen.data.exception.StcException;

/**
 * The jobs before a session, against the stand-in server: J15 customer status check (the repository
 * the status screen's view model gets from the application's component graph), J16 forgotten
 * passcode (the SMS code the OTP screen's view model asks for and submits, the login screen's reset)
 * and J17 trusting a new device by a verification call; J22 the bank's customers sent to its app.
 */
@RunWith(RobolectricTestRunner.class)
public class OnboardingJobsTest extends JobsTestBase {
    /** J15: a registered customer on a device it has not trusted is told so, with the device it trusts. */
    @Test
    public void statusOfACustomerOnAnotherDevice() throws Throwable {
        StandInServer.register("0566000001", "1066000001", "1357", "device-first-phone");

        CustomerStatuses status = StandInServer.first(statusCheck().checkCustomerStatus(new CheckCustomerStatusRequestDto(
                "1066000001", "01", "02", "1990", "0566000001", StandInServer.hostDevice("0566000001"))));

        assertEquals("NOT_TRUSTED", status.getDeviceVerificationStatus());
        assertEquals("device-first-phone", status.getTrustedDeviceInfo().getDeviceGuid());
    }

    /** J15: an ID number that is not the mobile's is refused, and the server's message reaches the screen. */
    @Test
    public void statusWithAnotherIdNumberIsRefused() throws Throwable {
        StandInServer.register("0566000002", "1066000002", "2468", "device-first-phone");

        try {
            StandInServer.first(statusCheck().checkCustomerStatus(new CheckCustomerStatusRequestDto(
                    "1099999999", "01", "02", "1990", "0566000002", StandInServer.hostDevice("0566000002"))));
            fail("the status was given");
        } catch (StcException e) {
            assertEquals("The ID number does not match this mobile number", e.getMessage());
        }
    }

    /** J16: the SMS code the forgotten-passcode screen asks for, entered, gives the security token the app keeps. */
    @Test
    public void forgottenPasscodeCodeGivesTheSecurityToken() throws Exception {
        StandInServer.register("0566000003", "1066000003", "3579", "device-first-phone");
        Device device = StandInServer.hostDevice("0566000003");

        OTP otp = value(PinVerifier.getInstance().createSecurityToken("0566000003", "1066000003", "01", "02", "1990", device,
                CreateForgetPasscodeSmsOtpSecurityTokenRequest.ReasonEnum.FORGETPASSCODE));
        SecurityToken token = value(PinVerifier.getInstance().requestForgotPasswordOtp(otp.getKey(), code("0566000003"), device));

        assertEquals("the token is kept for the reset", token.getToken(), SessionManager.getInstance().getAuthToken());
    }

    /** J16: the login screen's passcode reset asks for the SMS code first (the OTP challenge reaches the host). */
    @Test
    public void passcodeResetAsksForTheCode() throws Exception {
        StandInServer.register("0566000004", "1066000004", "4680", "device-first-phone");
        StandInServer.hostDevice("0566000004");

        try (Events events = new Events()) {
            AuthRepository.getInstance().resetPassword("01", "02", "1990", "1066000004", "0566000004", "8642");
            assertEquals(Forbidden.TypeEnum.OTP, events.next(ForbiddenEvent.class).getForbidden().getType());
        }
    }

    /** J17: on a new device the trust screen places a verification call; once the customer answers it, the device is trusted. */
    @Test
    public void answeredVerificationCallTrustsTheDevice() throws Throwable {
        StandInServer.register("0566000005", "1066000005", "5791", "device-first-phone");
        JsonObject session = StandInServer.logInWithOtp("0566000005", "5791", StandInServer.hostDevice("0566000005").getDeviceGuid());
        String token = session.getAsJsonObject("customer").get("token").getAsString();
        AuthRepository.saveCustomerSession(new Gson().fromJson(session, CustomerDetail.class)); // as the login stores it
        // The trusting repository as ViewModelFactoryModule builds it for the trust screens.
        DeviceRepository trusting = new TrustDeviceRepository(new TrustedDeviceRepositoryImpl(new AppSettingsProvider().getSettings()),
                new TrustedDeviceMapper(), new TrustedDeviceRequestMapper(), new UnregisterDeviceMapper(), new UnregisterDeviceResponseMapper());
        assertEquals("NOT_TRUSTED", session.getAsJsonObject("customer").get("deviceVerificationStatus").getAsString());

        RegisterDeviceSettings call = StandInServer.first(trusting.registerDevice(
                new FullRegisterDeviceDto(null, null, FullRegisterDeviceDto.ActionType.VERIFY_DEVICE)));
        StandInServer.post("test-only/ivr?mobile=0566000005", new JsonObject(), null);
        StandInServer.first(trusting.registerDevice(
                new FullRegisterDeviceDto(null, call.getReferenceNumber(), FullRegisterDeviceDto.ActionType.INQUIRY_IVR)));

        assertEquals("TRUSTED", StandInServer.get("v7/customer", token).getAsJsonObject("customer").get("deviceVerificationStatus").getAsString());
    }

    /**
     * J22: an identity the bank holds registers no new wallet, and its wallet customer is sent to the
     * bank's app, which the force-update screen's button starts once installed.
     */
    @Test
    public void bankCustomersAreSentToTheBankApp() throws Throwable {
        StandInServer.register("0566000022", "1066000022", "2222", "device-first-phone");
        for (String id : new String[] {"1066000022", "1066000023"}) {
            JsonObject customer = new JsonObject();
            customer.addProperty("id", id);
            StandInServer.post("test-only/store/bank/customers", customer, null);
        }

        assertEquals(RedirectKey.BETA_FORCE_DOWNLOAD, StandInServer.first(statusCheck().checkCustomerStatus(new CheckCustomerStatusRequestDto(
                "1066000022", "01", "02", "1990", "0566000022", StandInServer.hostDevice("0566000022")))).getRedirectKey());
        assertEquals(RedirectKey.BLOCK_NEW_REGISTRATION_WALLET, StandInServer.first(statusCheck().checkCustomerStatus(new CheckCustomerStatusRequestDto(
                "1066000023", "01", "02", "1990", "0566000023", StandInServer.hostDevice("0566000023")))).getRedirectKey());

        // The bank's app (its package name is a hidden string) installed with a launcher activity.
        Application app = RuntimeEnvironment.getApplication();
        ComponentName bank = new ComponentName(aHf.a(38537), aHf.a(38537) + ".Main");
        Shadows.shadowOf(app.getPackageManager()).addActivityIfNotPresent(bank);
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        Shadows.shadowOf(app.getPackageManager()).addIntentFilterForActivity(bank, launcher);
        // As ForceUpdateBankFragment's open-bank button does.
        IntentUtils.INSTANCE.openAppOrStore(app);
        assertEquals(bank, Shadows.shadowOf(app).getNextStartedActivity().getComponent());
    }

    /** The customer-status data source as the status screen's view model gets it (ViewModelFactoryModule). */
    private static CustomerStatusRepository statusCheck() {
        SingletonComponentImpl graph = (SingletonComponentImpl) ((HiltApplication) RuntimeEnvironment.getApplication()).generatedComponent();
        return new CustomerStatusRepository((CustomerStatusChecker) SingletonComponentImpl.accessProvider21(graph).get());
    }

    /** The forgotten-passcode code the server sent by SMS (its test-only log). */
    private static String code(String mobile) throws Exception {
        for (JsonElement sent : StandInServer.get("test-only/otp?mobile=" + mobile, null).getAsJsonArray("list")) {
            if ("forget-passcode".equals(sent.getAsJsonObject().get("purpose").getAsString())) {
                return sent.getAsJsonObject().get("value").getAsString();
            }
        }
        throw new AssertionError("no code sent");
    }

    /** Subscribes as the view models do (the answer comes on the main thread) and runs the looper until it comes. */
    @SuppressWarnings("unchecked")
    private static <T> T value(Single<?> single) throws Exception {
        AtomicReference<Object> outcome = new AtomicReference<>();
        single.subscribe(outcome::set, outcome::set);
        StandInServer.await(() -> outcome.get() != null);
        if (outcome.get() instanceof Throwable) {
            throw new AssertionError("refused", (Throwable) outcome.get());
        }
        return (T) outcome.get();
    }
}
