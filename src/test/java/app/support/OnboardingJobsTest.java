package app.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.widget.ImageView;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicReference;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModelKt;

import io.reactivex.rxjava3.core.Single;
import io.swagger.client.model.CreateForgetPasscodeSmsOtpSecurityTokenRequest;
import io.swagger.client.model.CustomerDetail;
import io.swagger.client.model.Device;
import io.swagger.client.model.Forbidden;
import io.swagger.client.model.OTP;
import io.swagger.client.model.PasswordRule;
import io.swagger.client.model.RedirectKey;
import io.swagger.client.model.SecurityToken;
import io.swagger.client.models.nafath.Status;
import io.swagger.client.models.nafath.StatusCode;
import io.swagger.client.models.nafath.dto.NafathConfigResponse;
import io.swagger.client.models.nafath.dto.NafathModelResponse;
import io.swagger.client.models.nafath.dto.StatusEnum;
import io.swagger.client.models.nafath.dto.StatusResponseModel;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.Flow;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import app.support.StandInServer.Events;
import sa.com.brasafen.data.checkCustomerStatus.domain.entities.CheckCustomerStatusRequestDto;
import sa.com.brasafen.data.checkCustomerStatus.domain.entities.CustomerStatuses;
import sa.com.brasafen.data.features.trusting.domain.entities.RegisterDeviceSettings;
import sa.com.brasafen.data.features.trusting.domain.entities.dto.FullRegisterDeviceDto;
import sa.com.brasafen.data.exception.StcException;
import sa.com.brasafen.ui.forgotpassword.login.ForgotPasswordFragment;
import sa.com.brasafen.ui.nafath.app.AppNafathViewModel;

/**
 * The jobs before a session, against the stand-in server: J15 customer status check (the repository
 * the status screen's view model gets from the application's component graph), J16 forgotten
 * passcode (the SMS code the OTP screen's view model asks for and submits, the login screen's reset)
 * and J17 trusting a new device by a verification call; J19 Nafath identity verification (the
 * request screen's view model); J22 the bank's customers sent to its app.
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

    /** J16: the code submitted through the OTP screen's callback keeps its security token as the submit above does. */
    @Test
    public void forgottenPasscodeCodeThroughTheCallbackKeepsTheToken() throws Exception {
        StandInServer.register("0566000009", "1066000009", "3579", "device-first-phone");
        Device device = StandInServer.hostDevice("0566000009");
        OTP otp = value(PinVerifier.getInstance().createSecurityToken("0566000009", "1066000009", "01", "02", "1990", device,
                CreateForgetPasscodeSmsOtpSecurityTokenRequest.ReasonEnum.FORGETPASSCODE));
        String before = SessionManager.getInstance().getAuthToken();

        try (Events events = new Events()) {
            PinVerifier.getInstance().submitOtpRequest(otp.value(code("0566000009")), "0566000009", device, true);
            assertTrue(events.next(OtpVerificationResultEvent.class).isSessionActive());
        }
        assertNotEquals("the new token is kept", before, SessionManager.getInstance().getAuthToken());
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

    /**
     * J16: the forgotten-passcode screen marks a rule failed on a new passcode the rule refuses: the passcode moves on
     * to the confirmation exactly when its hint shows the rule passed.
     */
    @Test
    public void forgottenPasscodeHintsAgreeWithTheCheck() {
        List<PasswordRule> rules = SessionManager.getInstance().getQuickActions();
        List<Integer> pattern = new ArrayList<>();
        "(\\d)\\1".chars().forEach(pattern::add);
        SessionManager.getInstance().setQuickActions(Collections.singletonList(new PasswordRule().name("No digit twice in a row").r(pattern)));
        ActivityController<NafathActivity> host = Robolectric.buildActivity(NafathActivity.class).create().start();
        try {
            ForgotPasswordFragment screen = new ForgotPasswordFragment();
            host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, screen).commitNow();
            screen.getBinding().pincodeForgotLayout.passwordPinCodeView.setText("112358");
            ImageView hint = screen.getBinding().passcodeRulesHints.getChildAt(0).findViewById(R.id.row_image);
            boolean shownFailed = Shadows.shadowOf(hint.getDrawable()).getCreatedFromResId() == R.drawable.icon_failed;
            assertEquals(shownFailed, screen.getBinding().pincodeConfirmLayout.getRoot().getVisibility() != View.VISIBLE);
        } finally {
            host.stop().destroy();
            SessionManager.getInstance().setQuickActions(rules);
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
     * J19: the verification request screen's request shows the number to pick in the Nafath app; its
     * status waits until the customer decides there, then is the decision: completed for one request,
     * rejected for the next (the screen's success and rejection results).
     */
    @Test
    public void nafathRequestEndsAsTheCustomerDecides() throws Exception {
        StandInServer.logIn("0566000019", "1066000019", "1919");
        AppNafathViewModel model = nafathViewModel();
        List<Status<?>> requests = heard(model, model.getNafathResponseSharedFlow());
        List<Status<?>> statuses = heard(model, model.getNafathStatusResponseSharedFlow());

        model.callNafathRequest(false);
        StandInServer.await(() -> requests.size() == 1);
        assertEquals(2, ((NafathModelResponse) requests.get(0).getData()).getRandomNumber().length());
        assertEquals(StatusEnum.WAITING, nextStatus(model, statuses));
        StandInServer.post("test-only/nafath?mobile=0566000019&status=COMPLETED", new JsonObject(), null);
        assertEquals(StatusEnum.COMPLETED, nextStatus(model, statuses));

        model.resetNafathRequest();
        model.callNafathRequest(false);
        StandInServer.await(() -> requests.size() == 2);
        StandInServer.post("test-only/nafath?mobile=0566000019&status=REJECTED", new JsonObject(), null);
        assertEquals(StatusEnum.REJECTED, nextStatus(model, statuses));
    }

    /**
     * J19: past the requests allowed in a while, the next is refused with the code that opens the
     * too-many-tries screen, whose countdown is the wait the configs give.
     */
    @Test
    public void nafathRequestsPastTheLimitWait() throws Exception {
        StandInServer.logIn("0566000020", "1066000020", "2020");
        AppNafathViewModel model = nafathViewModel();
        List<Status<?>> requests = heard(model, model.getNafathResponseSharedFlow());
        List<Status<?>> configs = heard(model, model.getNafathConfigResponseSharedFlow());
        for (int i = 1; i <= 4; i++) {
            model.callNafathRequest(true);
            int n = i;
            StandInServer.await(() -> requests.size() == n);
        }

        assertEquals(StatusCode.SERVER_ERROR, requests.get(3).getStatusCode());
        assertEquals(Integer.valueOf(784291), requests.get(3).getErrorModel().getCode());
        model.getNafathConfigTimeOut();
        StandInServer.await(() -> configs.size() == 1);
        assertTrue(((NafathConfigResponse) configs.get(0).getData()).get_requestTimeOut() > 0);
    }

    /**
     * The Nafath screens' view model as ViewModelFactoryModule builds it from the component graph's
     * sources. Their connectivity check asks for a system service under a hidden name, so the
     * repositories are started behind it, with a check that finds the network up.
     */
    private static AppNafathViewModel nafathViewModel() {
        SingletonComponentImpl graph = (SingletonComponentImpl) ((HiltApplication) RuntimeEnvironment.getApplication()).generatedComponent();
        AppProvidersModule module = SingletonComponentImpl.accessHolder(graph);
        ServiceFactory2 flows = SingletonComponentImpl.accessServiceFactory(graph);
        NafathRemoteSource api = (NafathRemoteSource) SingletonComponentImpl.accessProvider10(graph).get();
        NafathBundleWriter writer = (NafathBundleWriter) SingletonComponentImpl.accessProvider1(graph).get();
        Gson gson = (Gson) SingletonComponentImpl.accessProvider2(graph).get();
        Checkable online = () -> true;
        return new AppNafathViewModel(ResultResolver.resolve(flows, module.provideCardRepository(online, api, writer, gson)),
                CryptoUtils2.toCipher(flows, module.provideAccountRepository(online, api, writer, gson)),
                new NafathStatusMapper(ApiFactory.create(module, online, api, writer, gson)), new SavedStateHandle());
    }

    /** What one of the view model's flows emits from now on, collected on the main thread as the screens collect it. */
    private static List<Status<?>> heard(AppNafathViewModel model, Flow<? extends Status<?>> flow) {
        List<Status<?>> heard = new CopyOnWriteArrayList<>();
        BuildersKt.launch(ViewModelKt.getViewModelScope(model), EmptyCoroutineContext.INSTANCE, CoroutineStart.UNDISPATCHED,
                (scope, cont) -> flow.collect((value, c) -> {
                    heard.add(value);
                    return Unit.INSTANCE;
                }, cont));
        return heard;
    }

    /** The status the screen's poll (on resume) gets for the current request. */
    private static StatusEnum nextStatus(AppNafathViewModel model, List<Status<?>> statuses) throws Exception {
        int before = statuses.size();
        model.getNafathStatus();
        StandInServer.await(() -> statuses.size() == before + 1);
        return ((StatusResponseModel) statuses.get(before).getData()).getStatusEnum();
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
