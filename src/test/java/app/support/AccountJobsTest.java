package app.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import io.swagger.client.model.CustomerCloseWalletResponse;
import io.swagger.client.model.MainAction;
import io.swagger.client.model.Rayah;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import app.support.StandInServer.Events;
import sa.com.brasafen.databinding.FragmentBringYourNumberBinding;
import sa.com.brasafen.ui.downgradedusers.view.closeaccount.DowngradedUserCloseAccountViewModel;
import sa.com.brasafen.ui.fragment.panel.LightLoginSettingsFragment;

/**
 * The account jobs against the stand-in server: J13 the light-login settings' forget-me, J20 the ID
 * verification's code (rayah), J92 bring your number, J97 a downgraded customer closing the wallet.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest extends JobsTestBase {

    /**
     * J13: forget-me on the light-login settings unregisters this device: the server forgets it and
     * ends its session, and the settings screen ends the session in the app.
     */
    @Test
    public void forgetMeUnregistersTheDevice() throws Exception {
        String token = StandInServer.logIn("0561300001", "1061300001", "1313");
        EventBus.getDefault().removeStickyEvent(SessionStateEvent.class);
        try (Events events = new Events()) {
            // As the forget-me sheet's confirm button does.
            AuthRepository.getInstance().requestOtp();
            new LightLoginSettingsFragment().onUnregisterEvent(events.next(FlagException.class));

            assertTrue(EventBus.getDefault().getStickyEvent(SessionStateEvent.class).isActive());
            assertEquals(1008, StandInServer.get("v7/customer", token).get("code").getAsInt());
            // The passcode alone no longer logs in from this device: the server asks for the code first.
            JsonObject login = new JsonObject();
            login.addProperty("mobileNumber", "0561300001");
            login.addProperty("password", "1313");
            JsonObject device = new JsonObject();
            device.addProperty("deviceGuid", "device-0561300001");
            login.add("device", device);
            assertEquals("OTP", StandInServer.post("v8/auth/login", login, null).getAsJsonObject("forbidden").get("type").getAsString());
        } finally {
            // The session's end stays sticky until a screen takes it: no later test's screen is to get it.
            EventBus.getDefault().removeStickyEvent(SessionStateEvent.class);
        }
    }

    /**
     * J20: the ID verification's limits box opens the rayah screen in the home host's panel; the rayah
     * check sends a code to the customer; a wrong code is refused with the server's message, the right
     * one verifies the ID and the customer then has the higher limit.
     */
    @Test
    public void rayahCodeVerifiesTheIdAndRaisesTheLimit() throws Exception {
        ActivityController<MainActivity2> host = HomeJobsTest.homeAfterLogin("0562000020", "1062000020");
        // As IDVerificationOptionsFragment's limits box posts it to the host.
        host.get().onOpenLimitsEvent(new OpenLimitsEvent());
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        NavHostFragment panel = (NavHostFragment) host.get().getSupportFragmentManager().findFragmentById(R.id.sliding_panel_fragment);
        assertEquals(R.id.rayah_otp_verification_fragment, panel.getNavController().getCurrentDestination().getId());
        host.destroy();

        try (Events events = new Events()) {
            // As RayahOTPVerificationFragment's continue button demands the code, and its OTP panel submits it.
            CustomerService.getInstance().removeCarPlate(StringTable.decode(40995));
            Rayah rayah = events.next(RayahStartValidationEvent.class).getRayah();
            String code = code("0562000020", "rayah");

            rayah.getOtp().setValue(code.equals("0000") ? "1111" : "0000");
            CustomerService.getInstance().submitRayah(StringTable.decode(41003), rayah);
            BoolFlagException wrong = events.next(BoolFlagException.class);
            assertFalse(wrong.isFlag());
            assertEquals("Wrong verification code", wrong.getError());

            rayah.getOtp().setValue(code);
            CustomerService.getInstance().submitRayah(StringTable.decode(41003), rayah);
            assertTrue(events.next(BoolFlagException.class).isFlag());
            CustomerService.getInstance().updateSetting(false);
            assertEquals("100000.00", events.next(CustomerEvent.class).getCustomer().getMaximumLimit());
        }
    }

    /** J92: a customer whose number is on the network gets the check's success scene. */
    @Test
    public void numberOnTheNetworkShowsTheSuccessScene() throws Exception {
        StandInServer.logIn("0569200001", "1069200001", "9292");
        JsonObject line = new JsonObject();
        line.addProperty("id", "0569200001");
        StandInServer.post("test-only/store/customer/network-lines", line, null);
        CheckNumberEvent checked;
        try (Events events = new Events()) {
            // As BringYourNumberFragment's check button does.
            CustomerService.getInstance().checkStc();
            checked = events.next(CheckNumberEvent.class);
        }
        assertTrue(checked.getResult());

        ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        FragmentBringYourNumberBinding screen = FragmentBringYourNumberBinding.inflate(LayoutInflater.from(context));
        screen.bringYourNumberView.initialize();
        screen.bringYourNumberView.showCheckNumberResultScene(checked.getResult());
        assertEquals(View.VISIBLE, screen.bringYourNumberView.findViewById(R.id.bringYourNumberResultViewContainer).getVisibility());
        assertEquals(context.getString(StringRes.checkNumberSuccessTitle),
                ((TextView) screen.bringYourNumberView.findViewById(R.id.mainTitle)).getText().toString());
    }

    /**
     * J97: the downgraded notice's action offers a customer with nothing left in the wallet its closing;
     * the popup's main action closes it, and its session ends.
     */
    @Test
    public void emptyWalletIsClosed() throws Exception {
        String token = StandInServer.logIn("0569700001", "1069700001", "9797");
        try (Events events = new Events()) {
            // As HomeFragment's downgraded notice asks for the options, and its popup's main action confirms.
            TransferService.getInstance().refreshTransfer();
            CustomerCloseWalletResponse options = events.next(WalletCloseError.class).getWalletResponse();
            assertEquals(CustomerCloseWalletResponse.PopupTypeEnum.CLOSEACCOUNT, options.getPopupType());
            assertEquals(MainAction.MainActionTypeEnum.CLOSEACCOUNT, options.getMainAction().getMainActionType());

            TransferService.getInstance().fetchWalletSummary();
            assertTrue(events.next(BooleanOption.class).isEnabled());
        }
        assertEquals(1008, StandInServer.get("v7/customer", token).get("code").getAsInt());
    }

    /**
     * J97: a customer whose wallet still holds a balance is told it by the close-account help item, and
     * the close-account dialog's confirmation, through the close-wallet source, is refused (the dialog gets an
     * error; the wallet stays).
     */
    @Test
    public void walletWithABalanceIsNotClosed() throws Exception {
        String token = StandInServer.logIn("0569700002", "1069700002", "9798");
        StandInServer.topUp(token, "35.00");
        try (Events events = new Events()) {
            new WalletConfigSource().requestRefresh();
            assertEquals(35.0, events.next(WalletCloseValidationException.class).getResponse().getBalanceAmount(), 0.0);
        }

        // The view model as the home screen gets it: the app's view-model factory hands it the close-wallet source.
        NafathActivity host = Robolectric.buildActivity(NafathActivity.class).create().get();
        DowngradedUserCloseAccountViewModel close = new ViewModelProvider(host).get(DowngradedUserCloseAccountViewModel.class);
        close.onEvent(CloseAccountEvent.CONFIRM);
        StandInServer.await(() -> close.getState().getError() != null);
        assertEquals("Transfer your balance before closing the wallet", close.getState().getError().getValue().getMessage());
        assertNull(close.getState().getClosed());
        assertEquals("0569700002", StandInServer.get("v7/customer", token).getAsJsonObject("customer").get("phone").getAsString());
    }

    /** The code the server sent the customer for purpose (its test-only log). */
    private static String code(String mobile, String purpose) throws Exception {
        for (JsonElement sent : StandInServer.get("test-only/otp?mobile=" + mobile, null).getAsJsonArray("list")) {
            if (purpose.equals(sent.getAsJsonObject().get("purpose").getAsString())) {
                return sent.getAsJsonObject().get("value").getAsString();
            }
        }
        throw new AssertionError("no code sent");
    }

    /**
     * J13: the shared secret's key exchange. The app's own random key is made from a hidden alphabet,
     * so the test encrypts a key of its own with the public key the server gives, as PublicKeyCallback
     * does, and hands it to the app's submitKey: once the server has decrypted and kept it, the waiting
     * callback gets the plain key; a key encrypted with another key pair is refused with the server's message.
     */
    @Test
    public void sharedSecretIsSentUnderTheServersPublicKey() throws Exception {
        String token = StandInServer.logIn("0561300013", "1061300013", "1313");
        byte[] x509 = android.util.Base64.decode(StandInServer.get("customer/publicKey", token).get("key").getAsString(), android.util.Base64.DEFAULT);
        java.security.PublicKey server = java.security.KeyFactory.getInstance("RSA").generatePublic(new java.security.spec.X509EncodedKeySpec(x509));
        assertEquals("client-key-0561300013", sharedSecret(server, "client-key-0561300013").getValue());

        java.security.PublicKey other = java.security.KeyPairGenerator.getInstance("RSA").generateKeyPair().getPublic();
        Payload refused = sharedSecret(other, "client-key-0561300013");
        assertFalse(refused.isValueSet());
        assertEquals("The key was not encrypted with this server's public key", refused.getName());
    }

    /** What the app's key submission hands the waiting callback for a client key encrypted with the given key. */
    private static Payload sharedSecret(java.security.PublicKey key, String clientKey) throws Exception {
        javax.crypto.Cipher rsa = javax.crypto.Cipher.getInstance("RSA/ECB/PKCS1Padding");
        rsa.init(javax.crypto.Cipher.ENCRYPT_MODE, key);
        String encrypted = android.util.Base64.encodeToString(rsa.doFinal(clientKey.getBytes()), android.util.Base64.DEFAULT);
        java.util.concurrent.atomic.AtomicReference<Payload> heard = new java.util.concurrent.atomic.AtomicReference<>();
        ResultCallback completion = new ResultCallback() {
            @Override
            public void onResult(Payload payload) {
                heard.set(payload);
            }
        };
        CustomerService service = CustomerService.getInstance();
        CustomerService.forwardSubmitKey(service, encrypted, new SelectItemTask(new PublicKeyCallback(service, completion), completion, clientKey));
        StandInServer.await(() -> heard.get() != null);
        return heard.get();
    }
}
