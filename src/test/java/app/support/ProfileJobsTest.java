package app.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.util.Date;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import io.swagger.client.model.App;
import io.swagger.client.model.ChangePassword;
import io.swagger.client.model.Customer;
import io.swagger.client.model.CustomerAddress;
import io.swagger.client.model.CustomerCarPlate;
import io.swagger.client.model.CustomerMobileVerificationStatusResponse;
import io.swagger.client.model.CustomerProfileInfo;
import io.swagger.client.model.KYCV2Request;
import io.swagger.client.model.KYCV2Response;
import io.swagger.client.model.KYCV2ValidateResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import android.os.Looper;
import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModelProvider;

import kotlinx.coroutines.Dispatchers;
import sa.com.brasafen.data.Key;
import sa.com.brasafen.ui.fragment.accountverification.PhoneNumberNeedVerificationViewModel;
import sa.com.brasafen.ui.fragment.profile.KycHighRiskCustomersViewModel;
import sa.com.brasafen.ui.fragment.profile.ProfileInformationViewModel;
import sa.com.brasafen.ui.fragment.profile.changephonenumber.changephonenumber.ChangePhoneNumberViewModel;
import sa.com.brasafen.ui.fragment.accountverification.renweid.RenewIdViewModel;
import sa.com.brasafen.ui.fragment.connectedapps.ConnectedAppsViewModel;

import app.support.StandInServer.Events;

/**
 * The profile and settings jobs, through the customer service the screens call (the screens name it
 * Analytics) against the stand-in server: J88 change passcode, J24 terms, J86 national address, J84
 * profile information, J85 KYC update and validation, J23 logout, J87 car plates, J91 connected apps, J90 renewing the ID
 * and the phone number's ownership,
 * J89 changing the mobile number.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileJobsTest extends JobsTestBase {
    /** J88: the changed passcode is the one the next login takes. */
    @Test
    public void changedPasscodeIsTheOneTheNextLoginTakes() throws Exception {
        StandInServer.logIn("0562000001", "1062000001", "1357");
        try (Events events = new Events()) {
            CustomerService.getInstance().changePassword(new ChangePassword().oldPassword("1357").newPassword("8642"));
            assertTrue(events.next(PasswordResult.class).isSuccess());
        }

        StandInServer.signIn("0562000001", "8642");
    }

    /** J88: a wrong current passcode is refused, and the server's message reaches the screen's error. */
    @Test
    public void wrongCurrentPasscodeIsRefused() throws Exception {
        StandInServer.logIn("0562000002", "1062000002", "2468");
        PasswordResult result;
        try (Events events = new Events()) {
            CustomerService.getInstance().changePassword(new ChangePassword().oldPassword("1111").newPassword("8642"));
            result = events.next(PasswordResult.class);
        }

        assertFalse(result.isSuccess());
        assertEquals("Wrong passcode", result.getError());
    }

    /** J24: once the customer accepts the terms, the customer the session check brings is signed. */
    @Test
    public void acceptedTermsAreSignedOnTheCustomer() throws Exception {
        StandInServer.logIn("0562000003", "1062000003", "3579");
        try (Events events = new Events()) {
            CustomerService.getInstance().updateSetting(false);
            assertEquals(Customer.SignedStatusEnum.REQUIRED, events.next(CustomerEvent.class).getCustomer().getSignedStatus());

            CustomerService.getInstance().fetchTerms();
            assertTrue(events.next(ResponseEvent.class).isSuccess());
            CustomerService.getInstance().updateSetting(false);
            assertEquals(Customer.SignedStatusEnum.SIGNED, events.next(CustomerEvent.class).getCustomer().getSignedStatus());
        }
    }

    /** J86: the saved national address is the one the address screen loads in a later session. */
    @Test
    public void savedNationalAddressIsLoadedAgain() throws Exception {
        StandInServer.logIn("0562000004", "1062000004", "4680");
        saveAddress("7788", "King Fahd Road");
        SessionManager.getInstance().clearSession();
        StandInServer.signIn("0562000004", "4680");

        AtomicReference<Payload> loaded = new AtomicReference<>();
        SessionManager.getInstance().loadNationalAddress(new ResultCallback() {
            @Override
            public void onResult(Payload payload) {
                loaded.set(payload);
            }
        });
        StandInServer.await(() -> loaded.get() != null);

        CustomerAddress address = (CustomerAddress) loaded.get().getValue();
        assertEquals("7788", address.getBuildingNumber());
        assertEquals("King Fahd Road", address.getStreet());
    }

    /** J84: the profile information screen shows the customer's national address from the profile. */
    @Test
    public void profileInformationShowsTheNationalAddress() throws Exception {
        StandInServer.logIn("0562000005", "1062000005", "5791");
        saveAddress("1203", "Olaya Street");

        AtomicReference<Payload> loaded = new AtomicReference<>();
        SessionManager.getInstance().loadProfileInfo(new ResultCallback() {
            @Override
            public void onResult(Payload payload) {
                loaded.set(payload);
            }
        });
        StandInServer.await(() -> loaded.get() != null);

        CustomerProfileInfo profile = (CustomerProfileInfo) loaded.get().getValue();
        assertEquals("Olaya Street", profile.getNationalAddress().getStreet());
    }

    /** J85: the KYC the update screen sends is the one the KYC screen reads back. */
    @Test
    public void updatedKycIsReadBack() throws Exception {
        StandInServer.logIn("0562000007", "1062000007", "7913");
        try (Events events = new Events()) {
            CustomerService.getInstance().updateKyc(new KYCV2Request().email("noura@example.com").city("Riyadh"));
            events.next(KycException.class);
        }

        AtomicReference<Payload> read = new AtomicReference<>();
        CustomerService.getInstance().fetchHistory(new ResultCallback() {
            @Override
            public void onResult(Payload payload) {
                read.set(payload);
            }
        });
        StandInServer.await(() -> read.get() != null);
        KYCV2Response kyc = (KYCV2Response) read.get().getValue();
        assertEquals("noura@example.com", kyc.getEmail());
        assertEquals("Riyadh", kyc.getCity());
    }

    /**
     * J85: the KYC screen's validation sends a politically exposed profession (as the profession list
     * marks it) to the PEP questions and takes them once the PEP screen answers them; a high-risk
     * profession gets the high-risk questions; another goes straight on to the update.
     */
    @Test
    public void kycValidationAsksByProfession() throws Exception {
        profession("p-minister", "PEP");
        profession("p-jeweller", "HIGH");
        profession("p-teacher", null);
        StandInServer.logIn("0562000014", "1062000014", "5813");

        assertTrue(validateKyc(kyc("p-minister")).isIsPEPQuestionRequired());
        KYCV2Request answered = kyc("p-minister").expectedMonthlyCashInCountId(1).expectedMonthlyCashInRangeAmountId(2)
                .expectedMonthlyCashOutCountId(1).expectedMonthlyCashOutRangeAmountId(2).sourceOfWealth("Salary");
        answered.setWealthRangeValueId(3);
        answered.setValidatePEPQuestions(true);
        assertFalse(validateKyc(answered).isIsPEPQuestionRequired());
        KYCV2ValidateResponse highRisk = validateKyc(kyc("p-jeweller"));
        assertFalse(highRisk.isIsPEPQuestionRequired());
        assertTrue(highRisk.isHighRiskQuestionsRequired());
        KYCV2ValidateResponse plain = validateKyc(kyc("p-teacher"));
        assertFalse(plain.isIsPEPQuestionRequired());
        assertFalse(plain.isHighRiskQuestionsRequired());
    }

    /** J85: the high-risk KYC form names the cash-out range the customer picks, from the cash-out ranges. */
    @Test
    public void highRiskKycFormNamesTheChosenCashOutRange() throws Exception {
        StandInServer.post("test-only/store/init/customer/financial-statement", JsonParser.parseString(
                "{\"expectedMonthlyCashInRange\":[{\"id\":1,\"name\":\"Up to 5,000\"}],"
                        + "\"expectedMonthlyCashOutRange\":[{\"id\":7,\"name\":\"Up to 2,000\"}]}").getAsJsonObject(), null);
        StandInServer.logIn("0562000017", "1062000017", "2581");
        KycHighRiskCustomersViewModel model = new KycHighRiskCustomersViewModel(new KycRepository(), new SavedStateHandle());
        StandInServer.await(() -> !model.getExpectedMonthlyCashOutRangeList().getValue().isEmpty());

        model.setSelectedCashOutAmountId(7);
        assertEquals("Up to 2,000", model.getFormDetailsUiState().getValue().getSelectedOutRangeName());
    }

    /**
     * J90: the phone-number check verifies a number registered to the customer's ID, and the
     * screen's status then says so; a number registered to another ID stays unverified, the status
     * counts down to the next check with the options to verify or change it, and a check before then
     * is refused.
     */
    @Test
    public void phoneNumberOwnershipFollowsTheRegistry() throws Exception {
        mobileLine("0562000015", "1062000015");
        mobileLine("0562000016", "1099999999");
        StandInServer.logIn("0562000015", "1062000015", "6924");
        try (Events events = new Events()) {
            CustomerService.getInstance().fetchCustomerInfo();
            assertFalse(events.next(VerifyStatusResult.class).getResponse().isMobileVerificationStatus());
            CustomerService.getInstance().fetchPromotions();
            assertTrue(events.next(MobileVerificationException.class).getResponse().isMobileVerificationStatus());
            CustomerService.getInstance().fetchCustomerInfo();
            assertTrue(events.next(VerifyStatusResult.class).getResponse().isMobileVerificationStatus());
        }

        StandInServer.logIn("0562000016", "1062000016", "7035");
        try (Events events = new Events()) {
            CustomerService.getInstance().fetchPromotions();
            assertFalse(events.next(MobileVerificationException.class).getResponse().isMobileVerificationStatus());
            CustomerService.getInstance().fetchCustomerInfo();
            CustomerMobileVerificationStatusResponse waiting = events.next(VerifyStatusResult.class).getResponse();
            assertFalse(waiting.isMobileVerificationStatus());
            assertNotNull(waiting.getVerificationAvailableTime());
            assertEquals(2, waiting.getMobileVerificationOptions().size());
            CustomerService.getInstance().fetchPromotions();
            assertTrue(events.next(MobileVerificationException.class).getError().startsWith("You can check your number again after"));
        }
    }

    /** J90: the wait before the next phone-number check counts down on the screen when it is over a month. */
    @Test
    public void countdownToANextCheckMonthsAwayTicks() {
        MutableLiveData<String> text = new MutableLiveData<>();
        PhoneNumberNeedVerificationViewModel model = new PhoneNumberNeedVerificationViewModel(new CountdownTimerHelper(text));
        model.setCountDownTimer(new Date(System.currentTimeMillis() + 40L * 24 * 60 * 60 * 1000));
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(text.getValue());
        model.cancelCountDown();
    }

    /** J23: logging out ends the session on the server and clears it in the app. */
    @Test
    public void logoutEndsTheSession() throws Exception {
        String token = StandInServer.logIn("0562000006", "1062000006", "6802");

        AuthRepository.getInstance().requestActivationCode();
        StandInServer.await(() -> CustomerStore.getInstance().getStatusText() == null);

        assertNull(SessionManager.getInstance().getCustomer());
        assertEquals(1008, StandInServer.get("account", token).get("code").getAsInt());
    }

    /**
     * J87: a plate added on the add screen is in the list the car plates screen loads; removing it
     * from that screen leaves the other, and removing it again is refused with the server's message.
     */
    @Test
    public void carPlateIsAddedListedAndRemoved() throws Exception {
        StandInServer.logIn("0562000008", "1062000008", "8024");
        try (Events events = new Events()) {
            CustomerService.getInstance().saveCarPlate(new CustomerCarPlate().charOne("A").charTwo("B").charThree("D").digits("1234"));
            assertNull(events.next(ErrorException.class).getError());
            CustomerService.getInstance().saveCarPlate(new CustomerCarPlate().charOne("K").charTwo("S").charThree("A").digits("77"));
            assertNull(events.next(ErrorException.class).getError());
        }
        List<CustomerCarPlate> plates = plates();
        assertEquals(2, plates.size());
        CustomerCarPlate first = plates.get(0);
        assertEquals("1234", first.getDigits());

        try (Events events = new Events()) {
            // As CarPlatesFragment.showDeleteBottomSheet removes the chosen plate.
            CustomerService.getInstance().addAddress(first.getId());
            assertNull(events.next(SimpleException.class).getError());
            plates = plates();
            assertEquals(1, plates.size());
            assertEquals("77", plates.get(0).getDigits());

            CustomerService.getInstance().addAddress(first.getId());
            assertEquals("Nothing found for " + first.getId(), events.next(SimpleException.class).getError());
        }
    }

    /**
     * J91: the connected apps screen lists the partner apps the customer linked; removing one from its
     * detail screen leaves the other, and removing an app the customer did not link is refused.
     */
    @Test
    public void connectedAppIsListedAndRemoved() throws Exception {
        StandInServer.logIn("0562000009", "1062000009", "9135");
        linkApp("app-91a", "Fuel club", "0562000009");
        linkApp("app-91b", "Cinema", "0562000009");
        linkApp("app-91c", "Groceries", "0562000010");

        List<App> apps = connectedApps();
        assertEquals(2, apps.size());
        assertEquals("Fuel club", apps.get(0).getAppName());

        try (Events events = new Events()) {
            // As ConnectedAppDetailFragment's remove button confirms it.
            AppRepository.getInstance().updateApp(apps.get(0));
            assertNull(events.next(DefaultException.class).getError());
            apps = connectedApps();
            assertEquals(1, apps.size());
            assertEquals("app-91b", apps.get(0).getAppId());

            AppRepository.getInstance().updateApp(new App().appId("app-91c"));
            assertEquals("Unknown app app-91c", events.next(DefaultException.class).getError());
        }
    }

    /**
     * J90: a customer whose ID has expired submits the renew-ID screen before the national registry
     * holds a renewed one and is told so (the submit stays available); once the registry holds it,
     * the submit updates the ID and the customer the session check brings no longer has it expired.
     */
    @Test
    public void renewedIdIsTakenFromTheRegistry() throws Exception {
        registry("1062000011", "2020-01-31");
        StandInServer.logIn("0562000011", "1062000011", "1482");
        try (Events events = new Events()) {
            CustomerService.getInstance().updateSetting(false);
            assertTrue(events.next(CustomerEvent.class).getCustomer().isIsIdExpired());
        }
        RenewIdViewModel renew = new RenewIdViewModel(new CoroutineFlowProvider2(), CustomerService.getInstance(), Dispatchers.getIO());
        renew.onEvent(SubmitEvent.INSTANCE);
        StandInServer.await(() -> renew.getState().getPopUpVisibility());
        assertEquals("ID not renewed yet", renew.getState().getPopUpTitle());
        assertTrue(renew.getState().isSubmitValid());

        registry("1062000011", java.time.LocalDate.now().plusYears(5).toString());
        try (Events events = new Events()) {
            RenewIdViewModel again = new RenewIdViewModel(new CoroutineFlowProvider2(), CustomerService.getInstance(), Dispatchers.getIO());
            again.onEvent(SubmitEvent.INSTANCE);
            StandInServer.await(() -> again.getState().getPopUpVisibility());
            assertEquals("ID updated", again.getState().getPopUpTitle());
            assertFalse(events.next(CustomerEvent.class).getCustomer().isIsIdExpired());
        }
    }

    /**
     * J89: the profile screen finds the current number may change; the change-number screen submits
     * the new one, which the customer then logs in with (same passcode), and no second change is
     * allowed until the wait is over.
     */
    @Test
    public void changedMobileNumberIsTheOneTheNextLoginTakes() throws Throwable {
        String token = StandInServer.logIn("0562000012", "1062000012", "3591");
        DataFlowRepository numbers = changePhoneNumberRepository();
        assertTrue(((VerificationResult) StandInServer.first(new ChangePhoneNumberValidateUseCase(numbers).getFlow())).isVerified());

        ButtonState changed = changeNumber(numbers, "0562000092");

        assertTrue(changed.getPrimaryAction().getValue());
        assertEquals("0562000092", StandInServer.get("v7/customer", token).getAsJsonObject("customer").get("phone").getAsString());
        StandInServer.logInWithOtp("0562000092", "3591", "device-new-phone");
        VerificationResult again = (VerificationResult) StandInServer.first(new ChangePhoneNumberValidateUseCase(numbers).getFlow());
        assertFalse(again.isVerified());
        assertTrue(again.getAttemptsLeft() > 0);
    }

    /** J89: a number another customer holds is refused; the server's message reaches the change-number screen. */
    @Test
    public void takenMobileNumberIsRefused() throws Throwable {
        StandInServer.register("0562000093", "1062000093", "1111", "device-other");
        String token = StandInServer.logIn("0562000013", "1062000013", "4702");

        ButtonState refused = changeNumber(changePhoneNumberRepository(), "0562000093");

        assertNull(refused.getPrimaryAction());
        assertEquals("This mobile number is already registered", refused.getSecondaryAction().getValue().getMessage());
        assertEquals("0562000013", StandInServer.get("v7/customer", token).getAsJsonObject("customer").get("phone").getAsString());
    }

    /** The change-number repository as ViewModelFactoryModule builds it for the profile and change-number screens. */
    private static DataFlowRepository changePhoneNumberRepository() {
        SingletonComponentImpl graph = (SingletonComponentImpl) ((HiltApplication) RuntimeEnvironment.getApplication()).generatedComponent();
        return new DataFlowRepository(new ChangePhoneNumberFlows(new TrustDeviceViewModelProvider().resolveViewModel(
                (RetrofitClientFactory) SingletonComponentImpl.accessProvider6(graph).get())), new ChangePhoneNumberMapper(),
                new ChangePhoneNumberRequestMapper(), new ChangePhoneNumberMapper2());
    }

    /** Submits a new number on the change-number screen's view model; its state once the answer came. */
    private static ButtonState changeNumber(DataFlowRepository numbers, String mobile) throws Exception {
        ChangePhoneNumberViewModel model = new ChangePhoneNumberViewModel(CustomerStore.getInstance(), new SearchUseCase2(numbers), Dispatchers.getIO());
        model.onEvent(new TextItem(mobile));
        StandInServer.await(() -> model.getState().getPrimaryAction() != null || model.getState().getSecondaryAction() != null);
        return model.getState();
    }

    private static void saveAddress(String building, String street) throws Exception {
        try (Events events = new Events()) {
            CustomerService.getInstance().saveAddress(new CustomerAddress().buildingNumber(building).street(street).postalCode("12345"));
            assertEquals(street, events.next(AddressResult.class).getAddress().getStreet());
        }
    }
    /** The plates the car plates screen loads (SessionManager.loadPlates, as CarPlatesCallback hears them). */
    @SuppressWarnings("unchecked")
    private static List<CustomerCarPlate> plates() throws Exception {
        AtomicReference<Payload> loaded = new AtomicReference<>();
        SessionManager.getInstance().loadPlates(new ResultCallback() {
            @Override
            public void onResult(Payload payload) {
                loaded.set(payload);
            }
        });
        StandInServer.await(() -> loaded.get() != null);
        return (List<CustomerCarPlate>) loaded.get().getValue();
    }
    /** A partner app linked to the customer's wallet (reference data of the stand-in server). */
    private static void linkApp(String appId, String name, String mobile) throws Exception {
        JsonObject app = new JsonObject();
        app.addProperty("appId", appId);
        app.addProperty("appName", name);
        app.addProperty("mobileNumber", mobile);
        StandInServer.post("test-only/store/apps", app, null);
    }

    /** The apps the connected apps screen shows (ConnectedAppsViewModel.getApps). */
    private static List<App> connectedApps() throws Exception {
        ConnectedAppsViewModel model = new ConnectedAppsViewModel();
        model.getApps();
        StandInServer.await(() -> model.getApps$app().getValue() != null);
        return model.getApps$app().getValue();
    }
    /** A profession of the KYC profession list, with the risk it carries (reference data of the stand-in server). */
    private static void profession(String id, String risk) throws Exception {
        JsonObject profession = new JsonObject();
        profession.addProperty("id", id);
        profession.addProperty("name", id);
        profession.addProperty("risk", risk);
        StandInServer.post("test-only/store/init/professionSearch", profession, null);
    }

    /** The KYC the KYC screen sends for validation with the chosen profession, not declared a PEP. */
    private static KYCV2Request kyc(String professionId) {
        KYCV2Request request = new KYCV2Request().professionId(professionId).isPEP(KYCV2Request.IsPEPEnum.NO);
        request.setValidatePEPQuestions(false);
        return request;
    }

    /** The validation's answer as the KYC screens hear it (CustomerService.submitKyc). */
    private static KYCV2ValidateResponse validateKyc(KYCV2Request request) throws Exception {
        try (Events events = new Events()) {
            CustomerService.getInstance().submitKyc(request);
            return events.next(KycValidateException.class).getValidateResponse();
        }
    }

    /** The ID number a mobile number is registered to (reference data of the stand-in server). */
    private static void mobileLine(String mobile, String idNumber) throws Exception {
        JsonObject line = new JsonObject();
        line.addProperty("id", mobile);
        line.addProperty("idNumber", idNumber);
        StandInServer.post("test-only/store/customer/v1/mobile-registry", line, null);
    }

    /** The expiry the national ID registry holds for an ID number (reference data of the stand-in server). */
    private static void registry(String idNumber, String expiryDate) throws Exception {
        JsonObject entry = new JsonObject();
        entry.addProperty("id", idNumber);
        entry.addProperty("expiryDate", expiryDate);
        StandInServer.post("test-only/store/customer/v1/id-registry", entry, null);
    }

    /** J84: the profile screen's bottom sheet, hidden with a listener registered, runs its pending action. */
    @Test
    public void hiddenSheetWithAListenerRunsItsPendingAction() {
        AnimatorHolder sheet = new AnimatorHolder(RuntimeEnvironment.getApplication());
        View content = new View(sheet.getContext());
        sheet.addView(content);
        AnimatorHolder.getListeners(sheet).add(new Object());
        AtomicReference<String> ran = new AtomicReference<>();
        AnimatorHolder.setPendingAction(sheet, () -> ran.set("ran"));
        new HideAnimatorListener(sheet, content).onAnimationEnd(null);
        assertEquals("ran", ran.get());
    }

    /**
     * J84: the profile screen's contact-centre number is the global setting the server holds; while none
     * is set, the screen gets a failure.
     */
    @Test
    public void contactCentreNumberIsTheGlobalSetting() throws Exception {
        StandInServer.logIn("0568400009", "1068400009", "8490");
        ProfileInformationViewModel profile = new ViewModelProvider(Robolectric.buildActivity(NafathActivity.class).create().get())
                .get(ProfileInformationViewModel.class);
        profile.onEvent(FetchContactCenterPhone.INSTANCE);
        StandInServer.await(() -> profile.getState().getFailure() != null);
        assertNull(profile.getState().getContactPhone());

        JsonObject setting = new JsonObject();
        setting.addProperty("key", Key.CONTACT_CENTER_PHONE_NUMBER.getValue());
        setting.addProperty("value", "8001240000");
        StandInServer.post("test-only/store/global/key-value", setting, null);
        profile.onEvent(FetchContactCenterPhone.INSTANCE);
        StandInServer.await(() -> profile.getState().getContactPhone() != null);
        assertEquals("8001240000", profile.getState().getContactPhone().consume());
    }
}
