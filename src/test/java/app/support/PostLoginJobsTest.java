package app.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.os.Bundle;
import android.os.Looper;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.view.ContextThemeWrapper;

import com.google.android.material.chip.ChipGroup;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import io.swagger.client.model.Contact;
import io.swagger.client.model.ContactTransferRequest;
import io.swagger.client.model.ContactTransferResponse;
import io.swagger.client.model.CustomerAccount;
import io.swagger.client.model.GenesysCallRequest;
import io.swagger.client.model.MoneyRequestDetail;
import io.swagger.client.model.MoneyRequestList;
import io.swagger.client.model.MoneyRequestTransaction;
import io.swagger.client.model.TransactionInfo;
import io.swagger.client.model.TransactionList;
import io.swagger.client.model.TransferTransactionStatus;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import kotlin.Unit;

import sa.com.brasafen.data.exception.StcException;
import sa.com.brasafen.data.model.LocalContact;
import sa.com.brasafen.ui.view.StcTextView;

/**
 * The jobs a logged-in customer runs, each through the app's own services and callbacks against
 * the stand-in server, after a login as the login screen makes it: J07 session check, J28 accounts,
 * J30 shared account, J31 transaction history, J42 wallet transfer, J21 its verification call, J43
 * contacts with a wallet, J47 money requests, J06 language change.
 */
@RunWith(RobolectricTestRunner.class)
public class PostLoginJobsTest extends JobsTestBase {
    /**
     * What the screens hear: the home host the session check's customer and the account list after
     * it, the money-request screens the sent request, the list and the payment.
     */
    public static final class Screens {
        final AtomicReference<CustomerEvent> customer = new AtomicReference<>();
        final AtomicReference<AccountListDirections> accounts = new AtomicReference<>();
        final AtomicReference<RejectResponseEvent> sent = new AtomicReference<>();
        final AtomicReference<MoneyRequestListException> list = new AtomicReference<>();
        final AtomicReference<TransactionException> paid = new AtomicReference<>();

        @Subscribe
        public void onCustomer(CustomerEvent event) {
            customer.set(event);
        }

        @Subscribe
        public void onAccounts(AccountListDirections event) {
            accounts.set(event);
        }

        @Subscribe
        public void onSent(RejectResponseEvent event) {
            sent.set(event);
        }

        @Subscribe
        public void onList(MoneyRequestListException event) {
            list.set(event);
        }

        @Subscribe
        public void onPaid(TransactionException event) {
            paid.set(event);
        }
    }

    /** J07: the session check the home host starts is answered with the logged-in customer's session. */
    @Test
    public void sessionCheckAfterLoginKeepsTheSession() throws Exception {
        String token = StandInServer.logIn("0561000001", "1061000001", "1470");
        Screens screens = new Screens();
        EventBus.getDefault().register(screens);
        try {
            CustomerService.getInstance().startSession(false);
            StandInServer.await(() -> screens.customer.get() != null);
        } finally {
            EventBus.getDefault().unregister(screens);
        }

        assertEquals("the server saw the stored session", token, screens.customer.get().getCustomer().getToken());
    }

    /** J28: after the session check the accounts pager reads the account list with the server's balance. */
    @Test
    public void accountsPagerShowsTheAccountsTheServerHolds() throws Exception {
        String token = StandInServer.logIn("0561000002", "1061000002", "2581");
        StandInServer.topUp(token, "50.00");
        Screens screens = new Screens();
        EventBus.getDefault().register(screens);
        try {
            CustomerService.getInstance().startSession(false);
            StandInServer.await(() -> screens.accounts.get() != null);
        } finally {
            EventBus.getDefault().unregister(screens);
        }

        AtomicReference<Payload> read = new AtomicReference<>();
        CustomerStore.getInstance().loadAccountList(new ResultCallback() {
            @Override
            public void onResult(Payload payload) {
                read.set(payload);
            }
        }, false);
        List<?> accounts = (List<?>) read.get().getValue();
        assertEquals(1, accounts.size());
        assertEquals("50.00", ((CustomerAccount) accounts.get(0)).getAccountDetail().getBalance());
    }

    /** J31: the transaction history the session loads lists the customer's top-up. */
    @Test
    public void historyListsTheCustomersTransactions() throws Exception {
        String token = StandInServer.logIn("0561000003", "1061000003", "3692");
        StandInServer.topUp(token, "75.00");
        AtomicReference<TransactionList> history = new AtomicReference<>();
        SessionManager.getInstance().loadTransactionList(new ResultCallback() {
            @Override
            public void onResult(Payload payload) {
                // A list cached before the refresh comes first; the fetched page follows.
                if (payload.getValue() instanceof TransactionList) {
                    history.set((TransactionList) payload.getValue());
                }
            }
        }, true);
        StandInServer.await(() -> history.get() != null && history.get().getTransactions() != null
                && history.get().getTransactions().size() == 1);

        TransactionInfo topUp = history.get().getTransactions().get(0);
        assertEquals("75.00", topUp.getAmount());
        assertEquals("CREDIT", topUp.getNarrative());
    }

    /** J31: a history row bound to a highlighted transaction, then reused for an ordinary one, loses the status icon and colour. */
    @Test
    public void reusedHistoryRowDropsTheHighlight() {
        // The row as transaction_item would hold it (that layout is empty here).
        FrameLayout row = new FrameLayout(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        for (int id : new int[] {ViewIds.subtitle, ViewIds.title, ViewIds.status}) {
            StcTextView text = new StcTextView(row.getContext());
            text.setId(id);
            row.addView(text);
        }
        ImageView icon = new ImageView(row.getContext());
        icon.setId(ViewIds.icon);
        row.addView(icon);
        TextView amount = new TextView(row.getContext());
        amount.setId(ViewIds.amount);
        row.addView(amount);
        TextView status = row.findViewById(ViewIds.status);
        int plain = status.getCurrentTextColor();

        TransactionInfo highlighted = new TransactionInfo().amount("-5.00").narrative("DEBIT").transDate("2024-05-01");
        highlighted.setTransStatus(StringTable.decode(75275));
        TransactionInfo ordinary = new TransactionInfo().amount("-5.00").narrative("DEBIT").transDate("2024-05-01");
        TransactionListAdapter2 adapter = new TransactionListAdapter2(Arrays.asList(highlighted, ordinary), position -> { });
        TransactionViewHolder3 holder = new TransactionViewHolder3(row, position -> { });
        adapter.onBindViewHolder(holder, 0);
        assertNotNull(status.getCompoundDrawables()[2]);
        adapter.onBindViewHolder(holder, 1);
        assertNull(status.getCompoundDrawables()[2]);
        assertEquals(plain, status.getCurrentTextColor());
    }

    /** J42: a transfer to another customer moves the amount from the sender's balance to the receiver's. */
    @Test
    public void walletTransferMovesTheBalance() throws Throwable {
        String receiver = StandInServer.register("0561000005", "1061000005", "5814", "device-receiver")
                .getAsJsonObject("customer").get("token").getAsString();
        String sender = StandInServer.logIn("0561000004", "1061000004", "4703");
        StandInServer.topUp(sender, "100.00");

        ContactTransferResponse response = StandInServer.first(WalletTransactionRepository.Companion.getInstance()
                .streamContactTransfer(new ContactTransferRequest(0, 40.0, "rent", "0561000005", null, false)));

        assertNotNull(response.getPaymentReference());
        assertEquals("60.00", StandInServer.balance(sender));
        assertEquals("40.00", StandInServer.balance(receiver));
    }

    /** J42: the transfer's amount card tells the screen when its amount field takes the focus. */
    @Test
    public void amountCardReportsItsFocus() {
        AmountInputCard card = new AmountInputCard(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        AtomicReference<Boolean> focused = new AtomicReference<>();
        card.setOnFocusChangedListener(hasFocus -> {
            focused.set(hasFocus);
            return Unit.INSTANCE;
        });
        card.getAmountEditText().requestFocus();
        assertEquals(Boolean.TRUE, focused.get());
    }

    /** J42: a transfer above the balance is refused with the server's message, and no money moves. */
    @Test
    public void transferAboveTheBalanceIsRefused() throws Throwable {
        String receiver = StandInServer.register("0561000007", "1061000007", "7036", "device-receiver")
                .getAsJsonObject("customer").get("token").getAsString();
        String sender = StandInServer.logIn("0561000006", "1061000006", "6925");
        StandInServer.topUp(sender, "20.00");

        try {
            StandInServer.first(WalletTransactionRepository.Companion.getInstance()
                    .streamContactTransfer(new ContactTransferRequest(0, 40.0, "rent", "0561000007", null, false)));
            fail("the transfer went through");
        } catch (StcException e) {
            assertTrue(e.getMessage(), e.getMessage().contains("Insufficient balance"));
        }
        assertEquals("20.00", StandInServer.balance(sender));
        assertEquals("0.00", StandInServer.balance(receiver));
    }

    /**
     * J21: a contact transfer above the call threshold is held until the customer asks for the
     * verification call (the call screen's repository) and answers it; its status check then carries
     * it out, and another call for it is refused.
     */
    @Test
    public void largeTransferWaitsForTheVerificationCall() throws Throwable {
        String receiver = StandInServer.register("0561000027", "1061000027", "2727", "device-receiver")
                .getAsJsonObject("customer").get("token").getAsString();
        String sender = StandInServer.logIn("0561000026", "1061000026", "2626");
        StandInServer.topUp(sender, "6000.00");
        ContactTransferResponse held = StandInServer.first(WalletTransactionRepository.Companion.getInstance()
                .streamContactTransfer(new ContactTransferRequest(0, 5500.0, "car", "0561000027", null, false)));
        assertEquals(Boolean.TRUE, held.isReceiveCall());
        String reference = held.getPaymentReference();
        ContactTransferRepository calls = new TransferFlowRepository(ApiClientManager.getInstance().getCashbackService());

        assertTrue(StandInServer.first(calls.getCallFlow(new GenesysCallRequest(reference, 1, "1"))).isSuccessful());
        assertEquals(TransferTransactionStatus.Pending, StandInServer.first(calls.getPaymentFlow(reference)).getStatus());
        assertEquals("6000.00", StandInServer.balance(sender));
        StandInServer.post("test-only/ivr?mobile=0561000026", new JsonObject(), null);

        assertEquals(TransferTransactionStatus.Approved, StandInServer.first(calls.getPaymentFlow(reference)).getStatus());
        assertEquals("500.00", StandInServer.balance(sender));
        assertEquals("5500.00", StandInServer.balance(receiver));
        assertEquals(400, StandInServer.first(calls.getCallFlow(new GenesysCallRequest(reference, 2, "2"))).code());
    }

    /** J47: a customer requests money, the other sees the request in the list and pays it. */
    @Test
    public void moneyRequestIsListedAndPaid() throws Exception {
        String payer = StandInServer.logIn("0561000009", "1061000009", "9147");
        StandInServer.topUp(payer, "30.00");
        String requester = StandInServer.logIn("0561000008", "1061000008", "8036");
        ValidateEvent validated;
        Screens screens = new Screens();
        EventBus.getDefault().register(screens);
        try {
            MoneyRequestApi.getInstance().rejectTransaction(
                    new MoneyRequestTransaction().mobileNumber("0561000009").amount("25.00").customerNote("dinner"));
            StandInServer.await(() -> screens.sent.get() != null);
            assertTrue("the request is sent", screens.sent.get().isSuccess());

            payer = StandInServer.signIn("0561000009", "9147");
            MoneyRequestApi.getInstance().submitRequestList(new MoneyRequestList().direction(MoneyRequestList.DirectionEnum.INCOMING).offset(0));
            StandInServer.await(() -> screens.list.get() != null);
            List<MoneyRequestDetail> incoming = screens.list.get().getResponse().getMoneyRequests();
            assertEquals(1, incoming.size());

            MoneyRequestDetail detail = incoming.get(0);
            try (StandInServer.Events events = new StandInServer.Events()) {
                MoneyRequestApi.getInstance().updateTransaction(
                        new MoneyRequestTransaction().requestId(detail.getRequestId()).amount(detail.getAmount()));
                validated = events.next(ValidateEvent.class);
            }
            assertEquals("the pay step validates the request", null, validated.getError());
            assertEquals("0561000008", validated.getResponse().getMobileNumber());
            MoneyRequestApi.getInstance().approveTransaction(validated.getResponse());
            StandInServer.await(() -> screens.paid.get() != null);

            screens.list.set(null);
            MoneyRequestApi.getInstance().submitRequestList(new MoneyRequestList().direction(MoneyRequestList.DirectionEnum.INCOMING).offset(0));
            StandInServer.await(() -> screens.list.get() != null);
            assertEquals("the request is finished", "PAID", screens.list.get().getResponse().getMoneyRequests().get(0).getStatus());
        } finally {
            EventBus.getDefault().unregister(screens);
        }

        assertEquals("25.00", validated.getResponse().getAmount());
        assertEquals("25.00", screens.paid.get().getTransactionInfo().getAmount());
        assertEquals("5.00", StandInServer.balance(payer));
        assertEquals("25.00", StandInServer.balance(requester));
    }

    /** J47: paying a request above the balance is refused at the pay step's validation with the server's message. */
    @Test
    public void moneyRequestAboveTheBalanceIsRefused() throws Exception {
        String payer = StandInServer.logIn("0561000025", "1061000025", "9258");
        StandInServer.topUp(payer, "10.00");
        StandInServer.logIn("0561000024", "1061000024", "8369");
        ValidateEvent refused;
        try (StandInServer.Events events = new StandInServer.Events()) {
            MoneyRequestApi.getInstance().rejectTransaction(new MoneyRequestTransaction().mobileNumber("0561000025").amount("40.00"));
            assertTrue("the request is sent", events.next(RejectResponseEvent.class).isSuccess());
            payer = StandInServer.signIn("0561000025", "9258");
            MoneyRequestApi.getInstance().submitRequestList(new MoneyRequestList().direction(MoneyRequestList.DirectionEnum.INCOMING).offset(0));
            MoneyRequestDetail detail = events.next(MoneyRequestListException.class).getResponse().getMoneyRequests().get(0);
            MoneyRequestApi.getInstance().updateTransaction(
                    new MoneyRequestTransaction().requestId(detail.getRequestId()).amount(detail.getAmount()));
            refused = events.next(ValidateEvent.class);
        }

        assertEquals("Insufficient balance", refused.getError());
        assertEquals("10.00", StandInServer.balance(payer));
    }

    /** J43: of the device's contacts, the sync finds the ones that have a wallet (the contacts list marks them). */
    @Test
    public void contactsWithAWalletAreFound() throws Exception {
        StandInServer.register("0561000021", "1061000021", "2121", "device-receiver");
        StandInServer.logIn("0561000020", "1061000020", "2020");
        List<?> found;
        try (StandInServer.Events events = new StandInServer.Events()) {
            ContactsApiRepository.getInstance().syncContacts(Arrays.asList(
                    new Contact().mobileNumber("0561000021"), new Contact().mobileNumber("0561999999")));
            found = events.next(ContactsEvent.class).getPayload();
        }

        assertEquals(1, found.size());
        assertEquals("0561000021", ((Contact) found.get(0)).getMobileNumber());
    }

    /**
     * J43: a contact picked from the contact selector's suggestions shows as a removable chip, and the
     * selector's OK button hands its number on.
     */
    @Test
    public void contactPickedInTheSelectorShowsAsAChip() throws Exception {
        LocalContactPhone phone = new LocalContactPhone();
        phone.setValue("0561000044");
        LocalContact sara = new LocalContact();
        sara.setDisplayName("Sara");
        sara.addLocalContactPhone(phone);
        ActivityController<MainActivity2> host = HomeJobsTest.homeAfterLogin("0561000043", "1061000043");
        ContactsRepository contacts = ContactsRepository.resolve(host.get());
        contacts.getContactsLiveData().setValue(Arrays.asList(sara));
        try (StandInServer.Events events = new StandInServer.Events()) {
            Bundle args = new Bundle();
            args.putString(StringTable.decode(33034), "[]");
            host.get().getNavController().navigate(R.id.contact_selector_fragment, args);
            host.get().getSupportFragmentManager().findFragmentById(ViewIds.navHostFragment).getChildFragmentManager().executePendingTransactions();
            // Started, not resumed: on resume the screen opens the keyboard, whose service name is hidden.
            host.start();
            Shadows.shadowOf(Looper.getMainLooper()).idle();

            // As the customer taps the suggestion the field's drop-down list shows (the field's text is
            // then set to a hidden string, whose stand-in filters the field's own list empty at once).
            AutoCompleteTextView field = host.get().findViewById(R.id.autoCompleteTextView);
            ListView suggestions = new ListView(host.get());
            suggestions.setAdapter(new ArrayAdapter<>(host.get(), 0, Arrays.asList(field.getAdapter().getItem(0))));
            field.getOnItemClickListener().onItemClick(suggestions, null, 0, 0);
            ChipGroup chips = host.get().findViewById(R.id.accountListChipGroup);
            assertEquals(1, chips.getChildCount());
            assertEquals("0561000044", chips.getChildAt(0).getTag());

            host.get().findViewById(R.id.okButton).performClick();
            assertEquals(Arrays.asList("0561000044"), events.next(ItemHolder.class).getItems());
        } finally {
            host.stop().destroy();
            contacts.getContactsLiveData().setValue(Collections.emptyList());
        }
    }

    /** J30: the shared account the customer opens with a contact is in the app's accounts and in the contact's. */
    @Test
    public void sharedAccountIsSharedWithTheContact() throws Exception {
        String member = StandInServer.register("0561000023", "1061000023", "2323", "device-receiver")
                .getAsJsonObject("customer").get("token").getAsString();
        StandInServer.logIn("0561000022", "1061000022", "2222");
        try (StandInServer.Events events = new StandInServer.Events()) {
            AccountRequests.getInstance().updateSharedAccount(null, "Family", 500, Arrays.asList("groceries"), Arrays.asList("0561000023"));
            events.next(ApiException.class);
        }

        AtomicReference<Payload> read = new AtomicReference<>();
        CustomerStore.getInstance().loadAccountList(new ResultCallback() {
            @Override
            public void onResult(Payload payload) {
                read.set(payload);
            }
        }, false);
        CustomerAccount mine = (CustomerAccount) ((List<?>) read.get().getValue()).get(1);
        assertEquals("Family", mine.getAlias());
        JsonArray theirs = StandInServer.get("account", member).getAsJsonArray("list");
        assertEquals(mine.getId().intValue(), theirs.get(1).getAsJsonObject().get("id").getAsInt());
    }

    /** J06: the language the profile screen picks is saved for the customer on the server. */
    @Test
    public void languageChangeIsSavedForTheCustomer() throws Exception {
        String token = StandInServer.logIn("0561000010", "1061000010", "1593");
        AtomicReference<String> outcome = new AtomicReference<>();
        CustomerService.getInstance().fetchForQuery("ar", new ResultCallback2() {
            @Override
            public void onComplete() {
                outcome.set("done");
            }

            @Override
            public void onError(String message) {
                outcome.set("error " + message);
            }
        });
        StandInServer.await(() -> outcome.get() != null);

        assertEquals("done", outcome.get());
        assertEquals("ar", StandInServer.get("customer/v2/profile", token).get("language").getAsString());
    }

    /** J06: a language change refused with an empty error body reaches the screen once, as an error. */
    @Test
    public void languageChangeRefusedWithEmptyBodyIsOneError() {
        List<String> heard = new java.util.ArrayList<>();
        new ErrorResponseCallback(null, new ResultCallback2() {
            @Override
            public void onComplete() {
                heard.add("done");
            }

            @Override
            public void onError(String message) {
                heard.add("error " + message);
            }
        }).onResponse(null, retrofit2.Response.error(400, okhttp3.ResponseBody.create("", null)));

        assertEquals(1, heard.size());
        assertTrue(heard.get(0).startsWith("error"));
    }
}
