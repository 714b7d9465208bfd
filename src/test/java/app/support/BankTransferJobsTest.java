package app.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Intent;

import androidx.lifecycle.ViewModelProvider;

import com.google.gson.JsonObject;

import io.swagger.client.model.AccountSelection;
import io.swagger.client.model.ContactTransferRequest;
import io.swagger.client.model.ContactTransferResponse;
import io.swagger.client.model.Forbidden;
import io.swagger.client.model.LocalTransaction;
import io.swagger.client.model.LocalTransferCloseWalletRequest;
import io.swagger.client.model.LocalTransferCloseWalletValidateRequest;
import io.swagger.client.model.LocalTransferCloseWalletValidateResponse;
import io.swagger.client.model.GenesysCallRequest;
import io.swagger.client.model.TransactionInfo;
import io.swagger.client.model.TransferTransactionStatus;

import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.function.ThrowingRunnable;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import sa.com.brasafen.data.exception.StcException;
import sa.com.brasafen.ui.downgradedusers.domain.model.DowngradedLocalTransferBeneficiaryModel;
import sa.com.brasafen.ui.downgradedusers.view.localtransfer.DowngradedUsersLocalTransferViewModel;
import sa.com.brasafen.ui.downgradedusers.view.transfertocontact.DowngradedUsersContactTransferViewModel;

import app.support.StandInServer.Events;

/**
 * Money to a bank account against the stand-in server: J49 local bank transfer, as the transfer and
 * confirmation screens send it through the app's transaction requester (validate, then finish), and
 * J50 the whole balance to the bank through the transfer service; J98 a closing wallet's whole balance to
 * a contact (the downgraded user's contact transfer screen and the confirmation's opt-out transfer,
 * a large one held for the verification call).
 */
@RunWith(RobolectricTestRunner.class)
public class BankTransferJobsTest extends JobsTestBase {

    @BeforeClass
    public static void seedReferenceData() throws Exception {
        JsonObject bank = new JsonObject();
        bank.addProperty("IBANNO", "80");
        bank.addProperty("Name", "Riyad Bank");
        StandInServer.post("test-only/store/v1/bank/getAll", bank, null);
    }

    /** J49: the validated transfer names the beneficiary's bank; the confirmed one leaves the wallet. */
    @Test
    public void bankTransferLeavesTheWallet() throws Exception {
        String token = StandInServer.logIn("0567000001", "1067000001", "1357");
        StandInServer.topUp(token, "500.00");
        TransactionInfo done;
        try (Events events = new Events()) {
            TransactionRequester.getInstance().submitTransaction(transfer(token, "SA0380000000608010167519", "200"));
            LocalTransaction validated = events.next(LocalTransactionException.class).getTransaction();
            assertEquals("Riyad Bank", validated.getBankName());

            TransactionRequester.getInstance().cancelTransaction(validated);
            done = events.next(TransactionInfoException.class).getInfo();
        }

        assertEquals("200.00", done.getAmount());
        assertEquals("300.00", StandInServer.balance(token));
    }

    /** J49: an IBAN whose check digits do not hold is refused at validation, with the server's message. */
    @Test
    public void invalidIbanIsRefused() throws Exception {
        String token = StandInServer.logIn("0567000002", "1067000002", "2468");
        StandInServer.topUp(token, "500.00");
        LocalTransactionException refused;
        try (Events events = new Events()) {
            TransactionRequester.getInstance().submitTransaction(transfer(token, "SA0380000000608010167518", "200"));
            refused = events.next(LocalTransactionException.class);
        }

        assertNull(refused.getTransaction());
        assertEquals("Enter a valid IBAN", refused.getError());
    }

    /** J50: moving the whole balance to the bank is shown with the whole balance and asks for the SMS code before paying. */
    @Test
    public void wholeBalanceToTheBankAsksForTheCode() throws Exception {
        String token = StandInServer.logIn("0567000003", "1067000003", "3579");
        StandInServer.topUp(token, "275.50");
        try (Events events = new Events()) {
            TransferService.getInstance().validateLocalTransferClose(new LocalTransferCloseWalletValidateRequest().iban("SA0380000000608010167519"));
            LocalTransferCloseWalletValidateResponse summary = events.next(WalletCloseException.class).getResponse();
            assertEquals("275.50", summary.getTotalAmount());
            assertEquals("Riyad Bank", summary.getBankName());

            TransferService.getInstance().closeLocalTransfer(new LocalTransferCloseWalletRequest().iban("SA0380000000608010167519")
                    .beneficiaryName("Khalid Fahad").amount(summary.getTotalAmount()).fees(summary.getFees()).vat(summary.getVat()));
            assertEquals(Forbidden.TypeEnum.OTP, events.next(ForbiddenEvent.class).getForbidden().getType());
        }

        assertEquals("275.50", StandInServer.balance(token));
    }

    /** The transfer the transfer screen builds from its form, paid from the customer's default account. */
    private static LocalTransaction transfer(String token, String iban, String amount) throws Exception {
        int account = StandInServer.get("account", token).getAsJsonArray("list").get(0).getAsJsonObject().get("id").getAsInt();
        return new LocalTransaction().challengeAccountId(account).beneficiaryAccount(iban).beneficiaryName("Khalid Fahad")
                .amount(amount).purposeOfTransferId("family").customerNote("rent").saveToBeneficary(false);
    }

    /**
     * J98: the app's view-model factory builds both transfer screens' view models with the close-wallet
     * source, given their arguments under the keys their Args read them from; each stops in its
     * constructor on its Args, which keeps an argument under one hidden key and gives it back under
     * another (the contact one's amount: 76764 against 76780; the bank one's beneficiary: 25080 against
     * 25084). So the transfer goes on through the same source and validator: the validation names the
     * contact for the whole balance and the confirmation's opt-out transfer moves it there; less than the
     * whole balance is refused.
     */
    @Test
    public void closingWalletBalanceGoesToAContact() throws Throwable {
        String contact = StandInServer.register("0567000092", "1067000092", "9214", "device-0567000092").getAsJsonObject("customer").get("token").getAsString();
        String token = StandInServer.logIn("0567000091", "1067000091", "9103");
        StandInServer.topUp(token, "45.00");
        // The screens' view models as the app's view-model factory gives them, their arguments under the keys their Args read.
        Intent arguments = new Intent(RuntimeEnvironment.getApplication(), NafathActivity.class)
                .putExtra(StringTable.decode(76760), "Khalid Fahad").putExtra(StringTable.decode(76761), "0567000092")
                .putExtra(StringTable.decode(76762), (String) null).putExtra(StringTable.decode(76763), false)
                .putExtra(StringTable.decode(76764), "45.00").putExtra(StringTable.decode(76765), "CLOSE_WALLET")
                .putExtra(StringTable.decode(25080), new DowngradedLocalTransferBeneficiaryModel("SA0380000000608010167519", "Khalid Fahad", null, "family", 45.0));
        ViewModelProvider screens = new ViewModelProvider(Robolectric.buildActivity(NafathActivity.class, arguments).create().get());
        assertStopsOnArgs(() -> screens.get(DowngradedUsersContactTransferViewModel.class), DowngradedUsersContactTransferViewModel.class);
        assertStopsOnArgs(() -> screens.get(DowngradedUsersLocalTransferViewModel.class), DowngradedUsersLocalTransferViewModel.class);

        // The source and the validator as ViewModelFactoryModule gives them to the downgraded user's contact transfer screen.
        SingletonComponentImpl graph = (SingletonComponentImpl) ((HiltApplication) RuntimeEnvironment.getApplication()).generatedComponent();
        FlowSource4 closing = (FlowSource4) SingletonComponentImpl.accessProvider27(graph).get();
        int account = ((AccountSelection) StandInServer.first(closing.getStates())).getAvailableAccounts().get(0).getId();
        OptOutContactTransferValidator validator = new OptOutContactTransferValidator((OptOutTransferApi) SingletonComponentImpl.accessProvider24(graph).get());

        try {
            StandInServer.first(validator.validateTransfer(new LabeledAmount("0567000092", 20.0)));
            fail("part of the balance accepted");
        } catch (StcException e) {
            assertEquals("The whole balance of 45.00 must be moved before the wallet closes", e.getMessage());
        }
        OptOutTransferValidation valid = (OptOutTransferValidation) StandInServer.first(validator.validateTransfer(new LabeledAmount("0567000092", 45.0)));
        assertTrue(valid.getSelected());

        StandInServer.first(WalletTransactionRepository.Companion.getInstance().streamContactRequest(
                new ContactTransferRequest(account, 45.0, null, "0567000092", valid.getSubtitle(), false)));
        assertEquals("0.00", StandInServer.balance(token));
        assertEquals("45.00", StandInServer.balance(contact));
    }

    /** The factory built the view model with the close-wallet source (no cast failed) and its constructor got null from its Args. */
    private static void assertStopsOnArgs(ThrowingRunnable request, Class<?> viewModel) {
        List<String> frames = new ArrayList<>();
        for (StackTraceElement frame : assertThrows(NullPointerException.class, request).getStackTrace()) {
            frames.add(frame.getClassName() + "." + frame.getMethodName());
        }
        assertTrue(frames.contains(viewModel.getName() + ".<init>"));
        assertTrue(frames.contains(ViewModelFactoryModule.class.getName() + "$SwitchingProvider.get"));
    }

    /**
     * J98: a closing wallet's whole balance above the call threshold is held for the verification
     * call; the confirmation's opt-out status shows it pending, then, once the call the customer asked
     * for is answered, carried out.
     */
    @Test
    public void largeClosingBalanceWaitsForTheCall() throws Throwable {
        String contact = StandInServer.register("0567000094", "1067000094", "9436", "device-0567000094").getAsJsonObject("customer").get("token").getAsString();
        String token = StandInServer.logIn("0567000093", "1067000093", "9325");
        StandInServer.topUp(token, "6000.00");
        ContactTransferResponse held = StandInServer.first(WalletTransactionRepository.Companion.getInstance().streamContactRequest(
                new ContactTransferRequest(0, 6000.0, null, "0567000094", "CLOSE_WALLET", false)));
        assertEquals(Boolean.TRUE, held.isReceiveCall());
        ContactTransferRepository status = new TransferFlowRepository(ApiClientManager.getInstance().getCashbackService());
        assertEquals(TransferTransactionStatus.Pending, StandInServer.first(status.getReceiptFlow(held.getPaymentReference())).getStatus());

        StandInServer.first(status.getCallFlow(new GenesysCallRequest(held.getPaymentReference(), 1, "1")));
        StandInServer.post("test-only/ivr?mobile=0567000093", new JsonObject(), null);
        assertEquals(TransferTransactionStatus.Approved, StandInServer.first(status.getReceiptFlow(held.getPaymentReference())).getStatus());
        assertEquals("0.00", StandInServer.balance(token));
        assertEquals("6000.00", StandInServer.balance(contact));
    }

    /**
     * J98: the transfer options' contact choice reads the whole balance to move from the contact
     * transfer info; the contact list screen's phone book numbers come back for the wallet customers
     * among them, the one whose ID is verified marked so, a number with no wallet left out.
     */
    @Test
    public void closingWalletSeesItsBalanceAndWhichContactsHaveAWallet() throws Throwable {
        String verified = StandInServer.register("0567000096", "1067000096", "9658", "device-0567000096").getAsJsonObject("customer").get("token").getAsString();
        JsonObject otp = new JsonObject();
        otp.add("otp", StandInServer.get("customer/rayah/ID", verified).getAsJsonObject("otp"));
        for (com.google.gson.JsonElement sent : StandInServer.get("test-only/otp?mobile=0567000096", null).getAsJsonArray("list")) {
            if ("rayah".equals(sent.getAsJsonObject().get("purpose").getAsString())) otp.getAsJsonObject("otp").add("value", sent.getAsJsonObject().get("value"));
        }
        StandInServer.post("customer/rayah/ID", otp, verified);
        StandInServer.register("0567000097", "1067000097", "9769", "device-0567000097");
        String token = StandInServer.logIn("0567000095", "1067000095", "9547");
        StandInServer.topUp(token, "35.00");
        SingletonComponentImpl graph = (SingletonComponentImpl) ((HiltApplication) RuntimeEnvironment.getApplication()).generatedComponent();
        OptOutTransferApi closing = (OptOutTransferApi) SingletonComponentImpl.accessProvider24(graph).get();

        // As ViewModelFactoryModule gives them to the transfer options' and the contact list's view models.
        assertEquals(35.0, ((MoneyAmount) StandInServer.first(new FlowDelegate(closing).getFlow())).getAmount(), 0.0);
        List<?> contacts = (List<?>) StandInServer.first(new OptOutContactTransfer(closing)
                .transferOptOut(new ItemsWrapper(java.util.Arrays.asList("0567000096", "0567000097", "0567000098"))));
        assertEquals(2, contacts.size());
        assertEquals("0567000096", ((OptionItem) contacts.get(0)).getLabel());
        assertTrue(((OptionItem) contacts.get(0)).getSelected());
        assertEquals("0567000097", ((OptionItem) contacts.get(1)).getLabel());
        assertTrue(!((OptionItem) contacts.get(1)).getSelected());
    }
}
