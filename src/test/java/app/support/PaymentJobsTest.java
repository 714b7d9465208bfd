package app.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;

import java.util.Arrays;
import java.util.List;

import io.swagger.client.model.BillTransaction;
import io.swagger.client.model.BulkBillTransaction;
import io.swagger.client.model.CreditCard;
import io.swagger.client.model.Csc;
import io.swagger.client.model.Forbidden;
import io.swagger.client.model.CustomerAccount;
import io.swagger.client.model.LaborInfo;
import io.swagger.client.model.MusanedPaymentRequest;
import io.swagger.client.model.MusanedPaymentResponse;
import io.swagger.client.model.PaymentInboxChannel;
import io.swagger.client.model.SAWACard;
import io.swagger.client.model.ServiceLine;
import io.swagger.client.model.TopUpCreditCardTransaction;
import io.swagger.client.model.TransactionInfo;
import io.swagger.client.model.DailySnapshot;
import io.swagger.client.model.MoneyPath;
import io.swagger.client.models.PrepaidService;
import io.swagger.client.models.SpendingCategory;
import io.swagger.client.models.SpendingMoney;
import io.swagger.client.models.TransactionByCategory;
import sa.com.brasafen.ui.fragment.moven.chart.bycategory.setbudget.SetBudgetViewModel;
import io.swagger.client.models.SawaPackage;
import io.swagger.client.models.SavedAccount;
import io.swagger.client.models.SubmitOrderRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.support.StandInServer.Events;

/**
 * Money into and out of the wallet, as the screens chain the app's services against the stand-in
 * server: J38 top-up by card (inquiry, validate, finish; with J09 the security code and 3-D Secure
 * steps a card's issuer asks for), J57 bill inquiry and payment, J58 bulk
 * bill payment, J33 the
 * payment inbox of merchants' messages, J83 the spend meter, J55 a domestic worker's salary (Musaned),
 * J29 a credit card added as an account and J39 the saved card topping the wallet up and removed,
 * J40 a top-up barcode paid in cash at a shop, J59 a Sawa recharge card bought for a phone, J60 a
 * prepaid package ordered for a number (through the order summary's use case).
 */
@RunWith(RobolectricTestRunner.class)
public class PaymentJobsTest extends JobsTestBase {
    /** J38: the amount screen's inquiry, the validation and the confirmation's finish credit the wallet. */
    @Test
    public void cardTopUpCreditsTheWallet() throws Exception {
        String token = StandInServer.logIn("0563000001", "1063000001", "1357");
        TransactionInfo done;
        try (Events events = new Events()) {
            TopUpCreditCardTransaction validated = validate(events, "150.00").getTransaction();
            assertEquals("150.00", validated.getAmount());

            TopUpCardService.getInstance().topUpByCard(validated);
            done = events.next(TransactionInfoState.class).getTransactionInfo();
        }

        assertEquals("150.00", done.getAmount());
        assertEquals("150.00", StandInServer.balance(token));
    }

    /** J38: an amount under the top-up minimum is refused at validation with the server's message. */
    @Test
    public void topUpUnderTheMinimumIsRefused() throws Exception {
        String token = StandInServer.logIn("0563000002", "1063000002", "2468");
        try (Events events = new Events()) {
            TopUpCreditCardResult refused = validate(events, "5.00");

            assertNull(refused.getTransaction());
            assertTrue(refused.getError(), refused.getError().startsWith("Top-up amounts run from 10.00"));
        }
        assertEquals("0.00", StandInServer.balance(token));
    }

    /** J57: the inquired bill is paid from the wallet and shows as paid on the next inquiry. */
    @Test
    public void billIsPaidFromTheWallet() throws Exception {
        String token = StandInServer.logIn("0563000003", "1063000003", "3579");
        StandInServer.topUp(token, "300.00");
        seedBill("0114000001", "120.50");
        TransactionInfo paid;
        try (Events events = new Events()) {
            BillTransaction bill = inquire(events, "0114000001");
            assertEquals("120.50", bill.getDueAmount());

            BillingRepository.getInstance().submitBillTransaction(bill.accountId(accountId(token)));
            paid = events.next(TransactionInfoHolder.class).getTransactionInfo();
            assertEquals(BillTransaction.BillStatusEnum.PAID, inquire(events, "0114000001").getBillStatus());
        }

        assertEquals("120.50", paid.getAmount());
        assertEquals("179.50", StandInServer.balance(token));
    }

    /** J57: paying more than the amount due is refused, the message reaches the payment screen, no money moves. */
    @Test
    public void billOverpaymentIsRefused() throws Exception {
        String token = StandInServer.logIn("0563000004", "1063000004", "4680");
        StandInServer.topUp(token, "300.00");
        seedBill("0114000002", "80.00");
        TransactionInfoHolder refused;
        try (Events events = new Events()) {
            BillTransaction bill = inquire(events, "0114000002");
            BillingRepository.getInstance().submitBillTransaction(bill.amount("95.00").accountId(accountId(token)));
            refused = events.next(TransactionInfoHolder.class);
        }

        assertNull(refused.getTransactionInfo());
        assertEquals("The amount is more than the amount due (80.00)", refused.getError());
        assertEquals("300.00", StandInServer.balance(token));
    }

    /** J58: the saved lines' bills are inquired together and paid in one go. */
    @Test
    public void bulkBillsArePaidTogether() throws Exception {
        String token = StandInServer.logIn("0563000007", "1063000007", "7913");
        StandInServer.topUp(token, "300.00");
        seedBill("0114000007", "50.00");
        seedBill("0114000008", "70.25");
        try (Events events = new Events()) {
            BillingRepository.getInstance().submitBulkServiceLines(Arrays.asList(
                    new ServiceLine().billAccountNumber("0114000007"), new ServiceLine().billAccountNumber("0114000008")));
            BulkBillTransaction bulk = events.next(BulkBillInquiryResponseEvent.class).getBulkBillTransaction();
            assertEquals("120.25", bulk.getTotalAmount());

            BillingRepository.getInstance().submitBulkBillTransaction(bulk);
            assertTrue(events.next(FlaggedException.class).isEnabled());
        }

        assertEquals("179.75", StandInServer.balance(token));
    }

    /** J33: the inbox lists the merchant's channel with its unread messages; opening the channel reads them. */
    @Test
    public void inboxChannelIsReadWhenOpened() throws Exception {
        StandInServer.logIn("0563000005", "1063000005", "5791");
        inboxMessage("m-1", "2026-01-10T09:00:00Z", "Your order is on its way");
        inboxMessage("m-2", "2026-01-11T09:00:00Z", "Pay 45.00 for order 7781");
        try (Events events = new Events()) {
            PaymentInboxLoader.getInstance().fetchInbox();
            PaymentInboxChannel channel = events.next(PaymentInboxChannelsResult.class).getChannels().get(0);
            assertEquals(Integer.valueOf(2), channel.getUnreadMessageCount());
            assertEquals("Pay 45.00 for order 7781", channel.getLastMessage().getContent());

            PaymentInboxLoader.getInstance().fetchInboxPage(channel.getId(), 0);
            assertEquals(2, events.next(InboxMessagesEvent.class).getMessageList().getMessages().size());

            PaymentInboxLoader.getInstance().fetchInbox();
            assertEquals(Integer.valueOf(0), events.next(PaymentInboxChannelsResult.class).getChannels().get(0).getUnreadMessageCount());
        }
    }

    /** J83: the spend meter counts what left the wallet this month (a bill), not what came in (the top-up). */
    @Test
    public void spendMeterCountsThisMonthsSpending() throws Exception {
        String token = StandInServer.logIn("0563000006", "1063000006", "6802");
        StandInServer.topUp(token, "300.00");
        seedBill("0114000006", "120.00");
        JsonObject payment = new JsonObject();
        payment.addProperty("billAccountNumber", "0114000006");
        StandInServer.post("transaction/bill/finish", payment, token);

        try (Events events = new Events()) {
            SpendingApi.getInstance().loadRecords(1, 20);
            assertEquals(Integer.valueOf(120), events.next(SpendMeterException.class).getSpendMeter().getPulse().getCurrentSpend());
        }
    }

    /**
     * J55: the employer's worker is listed with the salary outstanding; paying it debits the
     * wallet, leaves nothing outstanding on the next inquiry, and the payment has a PDF receipt.
     */
    @Test
    public void workerSalaryIsPaid() throws Exception {
        String token = StandInServer.logIn("0563000008", "1063000008", "8024");
        StandInServer.topUp(token, "2000.00");
        worker("2400000001", "0563000008");
        try (Events events = new Events()) {
            MoneyRequestService.getInstance().loadRejectReasons();
            LaborInfo labor = events.next(EmployerLaborInquiryEvent.class).getResponse().getLaborsInfo().get(0);
            assertEquals(Double.valueOf(1500.0), labor.getAmountOutstanding());

            MoneyRequestService.getInstance().submitRequest(new MusanedPaymentRequest().laborId(labor.getLaborID())
                    .amount(labor.getAmountOutstanding()).months(1).accountIndex(0));
            MusanedPaymentResponse paid = events.next(MusanedPaymentEvent.class).getResponse();

            MoneyRequestService.getInstance().loadRejectReasons();
            assertEquals(Double.valueOf(0.0), events.next(EmployerLaborInquiryEvent.class).getResponse().getLaborsInfo().get(0).getAmountOutstanding());

            MoneyRequestService.getInstance().fetchMusanedTransactionReceipt(paid.getPaymentReference());
            String pdf = events.next(ReceiptResult.class).getReceipt().getPdfContent();
            assertTrue(new String(java.util.Base64.getDecoder().decode(pdf), java.nio.charset.StandardCharsets.ISO_8859_1).startsWith("%PDF"));
        }
        assertEquals("500.00", StandInServer.balance(token));
    }

    /** J55: a salary for a worker registered under another employer is refused with the server's message, no money moves. */
    @Test
    public void otherEmployersWorkerIsRefused() throws Exception {
        String token = StandInServer.logIn("0563000009", "1063000009", "9135");
        StandInServer.topUp(token, "2000.00");
        worker("2400000002", "0563000010");
        MusanedPaymentEvent refused;
        try (Events events = new Events()) {
            MoneyRequestService.getInstance().submitRequest(new MusanedPaymentRequest().laborId("2400000002").amount(1500.0).accountIndex(0));
            refused = events.next(MusanedPaymentEvent.class);
        }

        assertNull(refused.getResponse());
        assertEquals("This worker is not registered under your name", refused.getError());
        assertEquals("2000.00", StandInServer.balance(token));
    }

    /**
     * J29, J39: a credit card added as an account is the saved card the top-up's card selector lists;
     * the top-up from it goes through without its number, and the selector's remove takes it off.
     */
    @Test
    public void savedCardTopsUpAndIsRemoved() throws Exception {
        String token = StandInServer.logIn("0563000011", "1063000011", "1246");
        try (Events events = new Events()) {
            AccountRequests.getInstance().addCreditCard(new CreditCard().cardNumber("4111111111111111").expiryMonth(12).expiryYear(2040).nameOnCard("Card Holder"));
            List<CustomerAccount> accounts = events.next(AccountListDirections.class).getAccounts();
            CustomerAccount added = accounts.get(accounts.size() - 1);
            assertEquals("VISA **** 1111", added.getCreditCardAccountDetail().getCardDisplay());

            TopUpCardService.getInstance().fetchCards();
            TopUpCreditCardTransaction inquiry = events.next(TopUpCardResult.class).getTransaction();
            CustomerAccount saved = inquiry.getAvailableAccounts().get(0);
            assertEquals(added.getId(), saved.getId());
            TopUpCardService.getInstance().refundTopUp(inquiry.amount("100.00").accountId(inquiry.getTargetAccount().getId()).sourceAccount(saved));
            TopUpCardService.getInstance().topUpByCard(events.next(TopUpCreditCardResult.class).getTransaction());
            assertEquals("100.00", events.next(TransactionInfoState.class).getTransactionInfo().getAmount());

            TopUpCardService.getInstance().removeCard(saved.getId());
            assertTrue(events.next(TopUpCardResult.class).getTransaction().getAvailableAccounts().isEmpty());
        }
        assertEquals("100.00", StandInServer.balance(token));
    }

    /**
     * J38/J09: a saved card whose issuer keeps a security code is asked for it when the top-up
     * finishes (the CSC panel); a wrong code is refused on the panel, the right one closes it and the
     * top-up it held goes through.
     */
    @Test
    public void savedCardTopUpAsksForTheSecurityCode() throws Exception {
        String token = StandInServer.logIn("0563000021", "1063000021", "2135");
        issued("4012888888881881", "321", false);
        try (Events events = new Events()) {
            AccountRequests.getInstance().addCreditCard(new CreditCard().cardNumber("4012888888881881").expiryMonth(12).expiryYear(2040).nameOnCard("Card Holder"));
            events.next(AccountListDirections.class);
            TopUpCardService.getInstance().fetchCards();
            TopUpCreditCardTransaction inquiry = events.next(TopUpCardResult.class).getTransaction();
            CustomerAccount saved = inquiry.getAvailableAccounts().get(0);
            TopUpCardService.getInstance().refundTopUp(inquiry.amount("80.00").accountId(inquiry.getTargetAccount().getId()).sourceAccount(saved));
            TopUpCardService.getInstance().topUpByCard(events.next(TopUpCreditCardResult.class).getTransaction());
            Csc asked = events.next(ForbiddenEvent.class).getForbidden().getCsc();
            assertEquals(saved.getId(), asked.getAccountId());

            // As the CVV panel submits the typed code, and once it is taken lets the held top-up go.
            TopUpCardService.getInstance().submitCsc(asked.code("999"));
            SubmitCscResponseEvent wrong = events.next(SubmitCscResponseEvent.class);
            assertFalse(wrong.isFlagged());
            assertEquals("The card's security code is wrong", wrong.getError());
            TopUpCardService.getInstance().submitCsc(asked.code("321"));
            assertTrue(events.next(SubmitCscResponseEvent.class).isFlagged());
            CallbackHolderUtils.clearPendingCallback();
            assertEquals("80.00", events.next(TransactionInfoState.class).getTransactionInfo().getAmount());
        }
        assertEquals("80.00", StandInServer.balance(token));
    }

    /**
     * J38/J09: a card whose issuer asks for 3-D Secure opens the issuer's page (the 3-D Secure panel)
     * at the finish; the top-up goes through only when the issuer confirms it, not when it refuses.
     */
    @Test
    public void threeDSecureCardTopUpWaitsForTheIssuer() throws Exception {
        String token = StandInServer.logIn("0563000022", "1063000022", "3246");
        issued("5555555555554444", null, true);
        try (Events events = new Events()) {
            TopUpCreditCardTransaction validated = validate(events, "60.00", "5555555555554444").getTransaction();
            TopUpCardService.getInstance().topUpByCard(validated);
            String page = events.next(ForbiddenEvent.class).getForbidden().getThreeds().getUrl();
            assertEquals("PENDING", StandInServer.get(page.substring(page.indexOf("threeds/")), null).get("status").getAsString());
            StandInServer.post("test-only/threeds?mobile=0563000022&accept=false", new JsonObject(), null);
            // As the panel's page does once the issuer is done.
            CallbackHolderUtils.clearPendingCallback();
            assertEquals("The card's issuer did not confirm the payment", events.next(TransactionInfoState.class).getError());
            assertEquals("0.00", StandInServer.balance(token));

            TopUpCardService.getInstance().topUpByCard(validated);
            assertEquals(Forbidden.TypeEnum.THREEDS, events.next(ForbiddenEvent.class).getForbidden().getType());
            StandInServer.post("test-only/threeds?mobile=0563000022&accept=true", new JsonObject(), null);
            CallbackHolderUtils.clearPendingCallback();
            assertEquals("60.00", events.next(TransactionInfoState.class).getTransactionInfo().getAmount());
        }
        assertEquals("60.00", StandInServer.balance(token));
    }

    /** J29: an expired card is refused when added as an account, and the message reaches the confirmation screen. */
    @Test
    public void expiredCardIsNotAdded() throws Exception {
        StandInServer.logIn("0563000012", "1063000012", "1357");
        AccountListDirections refused;
        try (Events events = new Events()) {
            AccountRequests.getInstance().addCreditCard(new CreditCard().cardNumber("4111111111111111").expiryMonth(1).expiryYear(2020).nameOnCard("Card Holder"));
            refused = events.next(AccountListDirections.class);
        }

        assertNull(refused.getAccounts());
        assertEquals("The card has expired", refused.getErrorMessage());
    }

    /** J40: the barcode top-up screen's barcode, once a shop takes the cash for it, credits the wallet with its amount, once. */
    @Test
    public void barcodeTopUpCreditsTheWallet() throws Exception {
        String token = StandInServer.logIn("0563000013", "1063000013", "2468");
        String barcode;
        try (Events events = new Events()) {
            CustomerService.getInstance().deleteByKey("75.00");
            barcode = events.next(BarcodeResult.class).getData().getBarcode();
        }
        JsonObject paid = new JsonObject();
        paid.addProperty("barcode", barcode);
        StandInServer.post("test-only/barcode/pay", paid, null);
        StandInServer.post("test-only/barcode/pay", paid, null);

        assertEquals("75.00", StandInServer.balance(token));
    }

    /** J40: a barcode for less than the top-up minimum is refused, and the message reaches the amount screen. */
    @Test
    public void barcodeUnderTheMinimumIsRefused() throws Exception {
        StandInServer.logIn("0563000014", "1063000014", "3579");
        BarcodeResult refused;
        try (Events events = new Events()) {
            CustomerService.getInstance().deleteByKey("5.00");
            refused = events.next(BarcodeResult.class);
        }

        assertNull(refused.getData());
        assertEquals("Top-up amounts run from 10.00 to 10000.00", refused.getErrorMessage());
    }

    /** J59: the Sawa card chosen from the listed cards is bought for the phone from the wallet. */
    @Test
    public void sawaCardIsBought() throws Exception {
        String token = StandInServer.logIn("0563000015", "1063000015", "4680");
        StandInServer.topUp(token, "100.00");
        sawaCard("sawa-30", "Sawa 30", "30.00");
        sawaCard("sawa-50", "Sawa 50", "50.00");
        TransactionInfo bought;
        try (Events events = new Events()) {
            BillingRepository.getInstance().fetchBillDetails();
            SAWACard chosen = null;
            for (SAWACard card : events.next(SawaCardException.class).getCards()) {
                if ("Sawa 30".equals(card.getTitle())) chosen = card;
            }

            // The cards screen puts the card's price on the transaction, the confirmation its service type.
            BillingRepository.getInstance().submitBillTransaction(new BillTransaction().phone("0551234567").amount(chosen.getAmount())
                    .serviceType(BillTransaction.ServiceTypeEnum.SAWA_RECHARGE));
            bought = events.next(TransactionInfoHolder.class).getTransactionInfo();
        }

        assertEquals("30.00", bought.getAmount());
        assertEquals("70.00", StandInServer.balance(token));
    }

    /** J59: an amount that is no Sawa card's is refused with the server's message, no money moves. */
    @Test
    public void sawaAmountNotOfferedIsRefused() throws Exception {
        String token = StandInServer.logIn("0563000016", "1063000016", "5791");
        StandInServer.topUp(token, "100.00");
        sawaCard("sawa-30", "Sawa 30", "30.00");
        TransactionInfoHolder refused;
        try (Events events = new Events()) {
            BillingRepository.getInstance().submitBillTransaction(new BillTransaction().phone("0551234567").amount("33.00")
                    .serviceType(BillTransaction.ServiceTypeEnum.SAWA_RECHARGE));
            refused = events.next(TransactionInfoHolder.class);
        }

        assertNull(refused.getTransactionInfo());
        assertEquals("There is no Sawa card of 33.00 SAR", refused.getError());
        assertEquals("100.00", StandInServer.balance(token));
    }

    /** A Sawa recharge card on sale (reference data). */
    private static void sawaCard(String id, String title, String amount) throws Exception {
        JsonObject card = new JsonObject();
        card.addProperty("id", id);
        card.addProperty("title", title);
        card.addProperty("amount", amount);
        card.addProperty("vat", "0.00");
        card.addProperty("type", "HORIZONTAL");
        StandInServer.post("test-only/store/sawaCards", card, null);
    }

    /**
     * J60: the package chosen from a prepaid category is ordered for a number through the order
     * summary's use case (RequestSubmitter); the wallet pays its price and the number joins the
     * saved accounts. (The summary's view model sets its LiveData from the callback, which on this
     * host runs on Retrofit's thread, not the main one as on Android.)
     */
    @Test
    public void prepaidPackageIsOrdered() throws Exception {
        String token = StandInServer.logIn("0563000017", "1063000017", "6802");
        StandInServer.topUp(token, "100.00");
        prepaidPackage("sawa-like-40", "40.00");
        PrepaidService category = payload(cb -> OrderRepository.Companion.getOrCreateInstance().fetchOrderSummary(cb), PrepaidService.class);
        SawaPackage pack = payload(cb -> OrderRepository.Companion.getOrCreateInstance().fetchOrderDetail(cb, category.getId()), SawaPackage.class);
        assertEquals("40.00", pack.getTotal());

        Payload ordered = order(new SubmitOrderRequest(accountId(token).toString(), false, pack.getCode(), "0551234567", category.getCode(), pack.getTotal()));
        assertTrue(ordered.isValueSet());

        assertEquals("0551234567", payload(cb -> OrderRepository.Companion.getOrCreateInstance().fetchOrderList(cb), SavedAccount.class).getServiceNumber());
        assertEquals("60.00", StandInServer.balance(token));
    }

    /** J60: an order whose total is not the package's price is refused with the server's message, no money moves. */
    @Test
    public void prepaidOrderAtAnotherPriceIsRefused() throws Exception {
        String token = StandInServer.logIn("0563000018", "1063000018", "7913");
        StandInServer.topUp(token, "100.00");
        prepaidPackage("sawa-like-40", "40.00");
        Payload refused = order(new SubmitOrderRequest(accountId(token).toString(), false, "sawa-like-40", "0551234567", "SAWA", "4.00"));

        assertFalse(refused.isValueSet());
        assertEquals("The package costs 40.00 SAR", refused.getName());
        assertEquals("100.00", StandInServer.balance(token));
    }

    /** What the order summary's use case hands its callback for the order. */
    private static Payload order(SubmitOrderRequest request) throws Exception {
        java.util.concurrent.atomic.AtomicReference<Payload> got = new java.util.concurrent.atomic.AtomicReference<>();
        new RequestSubmitter().submit(new SubmitOrderParams(new ResultCallback() {
            @Override
            public void onResult(Payload payload) {
                got.set(payload);
            }
        }, request));
        StandInServer.await(() -> got.get() != null);
        return got.get();
    }

    /** The first item of a list a repository hands its callback. */
    private static <T> T payload(java.util.function.Consumer<ResultCallback> call, Class<T> type) throws Exception {
        java.util.concurrent.atomic.AtomicReference<Payload> got = new java.util.concurrent.atomic.AtomicReference<>();
        call.accept(new ResultCallback() {
            @Override
            public void onResult(Payload payload) {
                got.set(payload);
            }
        });
        StandInServer.await(() -> got.get() != null);
        return type.cast(((List<?>) got.get().getValue()).get(0));
    }

    /** A prepaid category and one of its packages (reference data). */
    private static void prepaidPackage(String code, String price) throws Exception {
        JsonObject category = new JsonObject();
        category.addProperty("id", "SAWA");
        category.addProperty("Id", "SAWA");
        category.addProperty("Code", "SAWA");
        category.addProperty("Title", "Sawa");
        StandInServer.post("test-only/store/stc-bill/api/v1/prepaid-bills/categories", category, null);
        JsonObject pack = new JsonObject();
        pack.addProperty("id", code);
        pack.addProperty("categoryId", "SAWA");
        pack.addProperty("ProductCode", code);
        pack.addProperty("Title", "Sawa " + price);
        pack.addProperty("Amount", price);
        StandInServer.post("test-only/store/stc-bill/api/v1/prepaid-bills/packages", pack, null);
    }

    /** A domestic worker registered under the employer (reference data the labour registry holds). */
    private static void worker(String id, String employer) throws Exception {
        JsonObject labor = new JsonObject();
        labor.addProperty("id", id);
        labor.addProperty("laborID", id);
        labor.addProperty("employerMobileNumber", employer);
        labor.addProperty("laborName", "Worker " + id);
        labor.addProperty("payrollAmt", 1500.0);
        labor.addProperty("amountOutstanding", 1500.0);
        StandInServer.post("test-only/store/musaned/v1/employerLaborInquiry", labor, null);
    }

    /** Inquiry (amount screen) then validation with a new card, as the validation's event reaches the screen. */
    private static TopUpCreditCardResult validate(Events events, String amount) throws Exception {
        return validate(events, amount, "4111111111111111");
    }

    private static TopUpCreditCardResult validate(Events events, String amount, String cardNumber) throws Exception {
        TopUpCardService.getInstance().fetchCards();
        TopUpCreditCardTransaction inquiry = events.next(TopUpCardResult.class).getTransaction();
        inquiry.amount(amount).accountId(inquiry.getTargetAccount().getId())
                .sourceCreditCard(new CreditCard().cardNumber(cardNumber).expiryMonth(12).expiryYear(2040).nameOnCard("Card Holder"));
        TopUpCardService.getInstance().refundTopUp(inquiry);
        return events.next(TopUpCreditCardResult.class);
    }

    /** A card as its issuer keeps it (reference data): its security code, and whether it asks for 3-D Secure. */
    private static void issued(String number, String csc, boolean threeDSecure) throws Exception {
        JsonObject card = new JsonObject();
        card.addProperty("id", number);
        card.addProperty("csc", csc);
        card.addProperty("threeDSecure", threeDSecure);
        StandInServer.post("test-only/store/transaction/topup/creditCard/issued", card, null);
    }

    private static BillTransaction inquire(Events events, String number) throws Exception {
        BillingRepository.getInstance().submitPaymentRequest(number, "LL_BILL_PAYMENT", true);
        return events.next(BillPaymentException.class).getBill();
    }

    private static void seedBill(String number, String amount) throws Exception {
        JsonObject bill = new JsonObject();
        bill.addProperty("amount", amount);
        StandInServer.post("test-only/bills?billAccountNumber=" + number, bill, null);
    }

    /** A merchant's message in its inbox channel (reference data the merchants' side sends). */
    private static void inboxMessage(String id, String date, String content) throws Exception {
        JsonObject message = new JsonObject();
        message.addProperty("id", id);
        message.addProperty("channelId", "merchant-7");
        message.addProperty("channelName", "Jarir");
        message.addProperty("date", date);
        message.addProperty("content", content);
        StandInServer.post("test-only/store/paymentInbox/messages", message, null);
    }

    private static Integer accountId(String token) throws Exception {
        return StandInServer.get("account", token).getAsJsonArray("list").get(0).getAsJsonObject().get("id").getAsInt();
    }

    /**
     * J83: by category, the bill paid this month is its category's spending; the budget the set-budget
     * screen sends is read back as the category's target, and the category's entries list the bill. (SpendingApi's
     * loadTargets, submitTarget and loadSummary pass a hidden string as the Content-Type header, which the HTTP
     * client refuses: the tests send those calls through the app's API and callbacks with a readable one.)
     */
    @Test
    public void spendingByCategoryKeepsTheBudgetSet() throws Exception {
        String token = StandInServer.logIn("0563900001", "1063900001", "3571");
        StandInServer.topUp(token, "300.00");
        seedBill("0114009001", "120.00");
        JsonObject payment = new JsonObject();
        payment.addProperty("billAccountNumber", "0114009001");
        StandInServer.post("transaction/bill/finish", payment, token);
        java.time.LocalDate today = java.time.LocalDate.now(java.time.ZoneOffset.UTC);
        int month = today.getMonthValue(), year = today.getYear();

        try (Events events = new Events()) {
            categories(month, year);
            SpendingMoney money = events.next(SpendingMoneyException.class).getSpendingMoney();
            SpendingCategory bills = money.getSpendingCategories().get(0);
            assertEquals("BILL_PAYMENT", bills.getCode());
            assertEquals(120, bills.getCurrentSpend());
            assertNull(bills.getTargetSpend());

            SetBudgetViewModel budget = new SetBudgetViewModel();
            budget.setCategoryList(money.getSpendingCategories());
            budget.onBudgetTextChanged("BILL_PAYMENT", "200");
            ApiClientManager.getInstance().getStatementService().setSpendingTarget(null, null, null, JSON, month, year, budget.getRequestList().get(0))
                    .enqueue(new TargetCallback(SpendingApi.getInstance(), budget.getRequestList().get(0), month, year));
            events.next(SpendingTargetResult.class);
            categories(month, year);
            assertEquals(Double.valueOf(200.0), events.next(SpendingMoneyException.class).getSpendingMoney().getSpendingCategories().get(0).getTargetSpend());

            SpendingApi.getInstance().createTarget("BILL_PAYMENT", today.withDayOfMonth(1).toString(), today.withDayOfMonth(today.lengthOfMonth()).toString(), 0, 4);
            List<?> entries = events.next(ListResult.class).getCategories();
            assertEquals(1, entries.size());
            assertEquals("120.00", ((TransactionByCategory) entries.get(0)).getAmount());
        }
    }

    /** J83: the money path's day today holds this month's spending and the balance left; its pulse the month's total. */
    @Test
    public void moneyPathFollowsTheMonthsSpending() throws Exception {
        String token = StandInServer.logIn("0563900002", "1063900002", "4682");
        StandInServer.topUp(token, "300.00");
        seedBill("0114009002", "75.00");
        JsonObject payment = new JsonObject();
        payment.addProperty("billAccountNumber", "0114009002");
        StandInServer.post("transaction/bill/finish", payment, token);
        java.time.LocalDate today = java.time.LocalDate.now(java.time.ZoneOffset.UTC);

        try (Events events = new Events()) {
            ApiClientManager.getInstance().getTransactionService().getMoneyPath(null, null, null, JSON, today.getMonthValue(), today.getYear())
                    .enqueue(new SummaryCallback(SpendingApi.getInstance(), today.getMonthValue(), today.getYear()));
            MoneyPath path = events.next(MoneyPathWrapper.class).getPath();
            assertEquals(today.lengthOfMonth(), path.getDailySnapshots().size());
            DailySnapshot day = path.getDailySnapshots().get(today.getDayOfMonth() - 1);
            assertEquals(Integer.valueOf(75), day.getCurrentSpend());
            assertEquals(0, new java.math.BigDecimal("225.00").compareTo(day.getBalance()));
            assertEquals(75, path.getPulse().getCurrentSpend());
        }
    }

    private static final String JSON = "application/json";

    /** The by-category call as SpendingApi.loadTargets sends it, with a readable Content-Type. */
    private static void categories(int month, int year) {
        ApiClientManager.getInstance().getStatementService().getSpendingCategory(null, null, null, null, JSON, month, year)
                .enqueue(new MoneyResponseCallback(SpendingApi.getInstance(), month, year));
    }

    /**
     * J57: the bills saved when paid are the service lines the store screen lists, each with its bill's
     * amount still due; removing one answers the lines left, and a line not saved is refused.
     */
    @Test
    public void savedServiceLinesAreListedAndRemoved() throws Exception {
        String token = StandInServer.logIn("0563000057", "1063000057", "5757");
        StandInServer.topUp(token, "300.00");
        for (String number : new String[] {"0114000057", "0114000058"}) {
            seedBill(number, "50.00");
            JsonObject payment = new JsonObject();
            payment.addProperty("billAccountNumber", number);
            payment.addProperty("amount", "20.00");
            payment.addProperty("saveToBeneficary", true);
            StandInServer.post("transaction/bill/finish", payment, token);
        }

        List<ServiceLine> lines = ((io.swagger.client.model.ServiceLineList) serviceLines(callback -> Presenter.getInstance().loadStore(callback)).getValue()).getServiceLines();
        assertEquals(2, lines.size());
        assertEquals("0114000057", lines.get(0).getBillAccountNumber());
        assertEquals("30.00", lines.get(0).getBillTransaction().getDueAmount());

        // The remove answer is the lines left, after which the callback adds its three empty rows.
        List<ServiceLine> left = ((io.swagger.client.model.ServiceLineList) serviceLines(callback -> Presenter.getInstance().removeLine(lines.get(0), callback)).getValue()).getServiceLines();
        assertEquals("0114000058", left.get(0).getBillAccountNumber());
        assertEquals(4, left.size());
        Payload refused = serviceLines(callback -> Presenter.getInstance().removeLine(lines.get(0), callback));
        assertFalse(refused.isValueSet());
        assertEquals("No saved line 0114000057", refused.getName());
    }

    /** What the app's service-line call hands its callback. */
    private static Payload serviceLines(java.util.function.Consumer<ResultCallback> call) throws Exception {
        java.util.concurrent.atomic.AtomicReference<Payload> heard = new java.util.concurrent.atomic.AtomicReference<>();
        call.accept(new ResultCallback() {
            @Override
            public void onResult(Payload payload) {
                heard.set(payload);
            }
        });
        StandInServer.await(() -> heard.get() != null);
        return heard.get();
    }
}
