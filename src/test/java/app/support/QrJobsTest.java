package app.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;

import java.util.List;

import io.swagger.client.model.ATMQR;
import io.swagger.client.model.CashWithdrawal;
import io.swagger.client.model.CustomerPaymentCode;
import io.swagger.client.model.PushTransaction;
import io.swagger.client.model.QRTransaction;
import io.swagger.client.model.TransactionInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.support.StandInServer.Events;

/**
 * QR codes against the stand-in server: J46 ATM cash withdrawal by QR, as the withdrawal screens send
 * it through the app's QR service (the amount screen's inquiry, tag 3, then the confirmation's
 * submit); J41 the customer's own payment code (my QR) charged at a merchant's till, and J34 the push
 * transaction that charge leaves, approved from the wallet (and refused above the balance); J36 the
 * cash withdrawal screen's ways (ATM, merchant), open or closed by the balance; J45 cash-out at a
 * merchant by the till's code (and refused above the balance); J44 another customer's QR code
 * scanned and paid (and refused once a fixed-amount code is paid).
 */
@RunWith(RobolectricTestRunner.class)
public class QrJobsTest extends JobsTestBase {
    /** J46: an amount that is not whole notes is offered rounded; the rounded-up amount is paid out. */
    @Test
    public void atmPaysTheRoundedAmount() throws Exception {
        String token = StandInServer.logIn("0569000001", "1069000001", "1357");
        StandInServer.topUp(token, "400.00");
        try (Events events = new Events()) {
            QrService.getInstance().submitAtmQrWithRetry(new ATMQR().qr("ATM-RUH-0042").amount("120.0"), 3);
            QrCodeResult inquiry = events.next(QrCodeResult.class);
            assertEquals(3, inquiry.getIndex());
            ATMQR offer = inquiry.getQrCode();
            assertTrue(offer.isAmountChangeRequired());
            assertEquals("100.00", offer.getRoundingDown());
            assertEquals("150.00", offer.getRoundingUp());

            QrService.getInstance().submitAtmQr(offer.amount(offer.getRoundingUp()));
            assertTrue(events.next(AtmQrResult.class).getActive());
        }

        assertEquals("250.00", StandInServer.balance(token));
    }

    /** J46: a withdrawal above the balance is refused at the confirmation, and the message reaches it. */
    @Test
    public void atmWithdrawalAboveTheBalanceIsRefused() throws Exception {
        String token = StandInServer.logIn("0569000002", "1069000002", "2468");
        StandInServer.topUp(token, "100.00");
        AtmQrResult refused;
        try (Events events = new Events()) {
            QrService.getInstance().submitAtmQr(new ATMQR().qr("ATM-RUH-0042").amount("150.00"));
            refused = events.next(AtmQrResult.class);
        }

        assertFalse(refused.getActive());
        assertEquals("Insufficient balance", refused.getErrorType());
        assertEquals("100.00", StandInServer.balance(token));
    }

    /**
     * J41, J34: the my-QR screen's code, once a merchant's till charges it, answers the screen's
     * inquiry with the merchant's push transaction; approving it pays the merchant from the wallet.
     */
    @Test
    public void myQrCodePaysTheMerchant() throws Exception {
        String token = StandInServer.logIn("0569000003", "1069000003", "3579");
        StandInServer.topUp(token, "200.00");
        TransactionInfo paid;
        try (Events events = new Events()) {
            CustomerPaymentCode qr = myQr(events);
            CustomerService.getInstance().addPaymentCode(qr.getCode(), qr.getType());
            assertNull(events.next(PaymentInquiryException.class).getInquiry().getPushTransaction());

            charge(qr.getCode(), "45.50");
            CustomerService.getInstance().addPaymentCode(qr.getCode(), qr.getType());
            PushTransaction push = events.next(PaymentInquiryException.class).getInquiry().getPushTransaction();
            assertEquals("Jarir", push.getBeneficiaryName());
            assertEquals("45.50", push.getAmount());

            // The merchant-payment screen pays the whole amount from the first account offered.
            push.setPaymentAccounts(AccountHelper.INSTANCE.buildPaymentAccounts(push.getAvailableAccounts().get(0), push.getAmount()));
            MarketPlaceRepository.getInstance().submitPushTransaction(push, 12);
            paid = events.next(PushTransactionFinishEvent.class).getInfo();
        }

        assertEquals("45.50", paid.getAmount());
        assertEquals("154.50", StandInServer.balance(token));
    }

    /** J34: a merchant's charge above the balance is refused at the approval, the message reaches the screen, no money moves. */
    @Test
    public void pushPaymentAboveTheBalanceIsRefused() throws Exception {
        String token = StandInServer.logIn("0569000004", "1069000004", "4680");
        StandInServer.topUp(token, "100.00");
        PushTransactionFinishEvent refused;
        try (Events events = new Events()) {
            CustomerPaymentCode qr = myQr(events);
            charge(qr.getCode(), "300.00");
            CustomerService.getInstance().addPaymentCode(qr.getCode(), qr.getType());
            PushTransaction push = events.next(PaymentInquiryException.class).getInquiry().getPushTransaction();

            push.setPaymentAccounts(AccountHelper.INSTANCE.buildPaymentAccounts(push.getAvailableAccounts().get(0), push.getAmount()));
            MarketPlaceRepository.getInstance().submitPushTransaction(push, 12);
            refused = events.next(PushTransactionFinishEvent.class);
        }

        assertNull(refused.getInfo());
        assertEquals("Insufficient balance", refused.getErrorMessage());
        assertEquals("100.00", StandInServer.balance(token));
    }

    /** J36: with money in the wallet, the cash withdrawal screen offers the ATM networks and the merchants that pay out cash. */
    @Test
    public void cashWithdrawalWaysAreOffered() throws Exception {
        String token = StandInServer.logIn("0569000005", "1069000005", "5791");
        StandInServer.topUp(token, "120.00");
        cashPoints();
        List<CashWithdrawal> ways = withdrawalWays();

        assertEquals(CashWithdrawal.TypeEnum.ATM, ways.get(0).getType());
        assertTrue(ways.get(0).isEnable());
        assertEquals("https://img.example/atm-network.png", ways.get(0).getLogos().get(0));
        assertEquals(CashWithdrawal.TypeEnum.MERCHANT, ways.get(1).getType());
        assertTrue(ways.get(1).isEnable());
        assertEquals("Panda", ways.get(1).getFilterItems().get(0).getName());
    }

    /** J36: under one banknote in the wallet the ATM way is closed, with the reason the screen shows when it is tapped. */
    @Test
    public void atmWayIsClosedUnderABanknote() throws Exception {
        String token = StandInServer.logIn("0569000006", "1069000006", "6802");
        StandInServer.topUp(token, "20.00");
        cashPoints();
        List<CashWithdrawal> ways = withdrawalWays();

        assertFalse(ways.get(0).isEnable());
        assertEquals("ATM withdrawals start from 50.00 SAR; your balance is 20.00", ways.get(0).getErrorMessage());
        assertTrue(ways.get(1).isEnable());
    }

    /**
     * J45: the merchant cash-withdrawal screen's scan of a till's code answers the merchant and the
     * amount to hand out; the cash-out screen's confirmation takes it from the wallet.
     */
    @Test
    public void cashOutAtAMerchant() throws Exception {
        String token = StandInServer.logIn("0569000007", "1069000007", "7913");
        StandInServer.topUp(token, "200.00");
        till("TILL-7-0001", "60.00");
        TransactionInfo paid;
        try (Events events = new Events()) {
            QrService.getInstance().createQr("TILL-7-0001", null, "CASH_OUT");
            QRTransaction cashOut = events.next(QrTransactionException.class).getTransaction();
            assertEquals("Panda", cashOut.getBeneficiaryName());
            assertEquals("60.00", cashOut.getAmount());

            // One account offered: the cash-out screen takes the whole amount from it.
            cashOut.setPaymentAccounts(AccountHelper.INSTANCE.buildPaymentAccounts(cashOut.getAvailableAccounts().get(0), cashOut.getAmount()));
            QrService.getInstance().submitQrTransaction(cashOut);
            paid = events.next(TransactionFinishEvent.class).getInfo();
        }

        assertEquals("60.00", paid.getAmount());
        assertEquals("140.00", StandInServer.balance(token));
    }

    /** J45: a cash-out above the balance is refused at the confirmation, the message reaches the screen, no money moves. */
    @Test
    public void cashOutAboveTheBalanceIsRefused() throws Exception {
        String token = StandInServer.logIn("0569000008", "1069000008", "8024");
        StandInServer.topUp(token, "40.00");
        till("TILL-7-0002", "60.00");
        TransactionFinishEvent refused;
        try (Events events = new Events()) {
            QrService.getInstance().createQr("TILL-7-0002", null, "CASH_OUT");
            QRTransaction cashOut = events.next(QrTransactionException.class).getTransaction();
            cashOut.setPaymentAccounts(AccountHelper.INSTANCE.buildPaymentAccounts(cashOut.getAvailableAccounts().get(0), cashOut.getAmount()));
            QrService.getInstance().submitQrTransaction(cashOut);
            refused = events.next(TransactionFinishEvent.class);
        }

        assertNull(refused.getInfo());
        assertEquals("Insufficient balance", refused.getError());
        assertEquals("40.00", StandInServer.balance(token));
    }

    /** A merchant's till code for cash to hand out (the merchant's side). */
    private static void till(String code, String amount) throws Exception {
        JsonObject till = new JsonObject();
        till.addProperty("id", code);
        till.addProperty("merchantId", "M-7");
        till.addProperty("name", "Panda");
        till.addProperty("amount", amount);
        StandInServer.post("test-only/store/qr/cashout", till, null);
    }

    /**
     * J44: the scan screen sends the payee's code; the answer names the payee and the code's
     * amount, and the transfer confirmation pays it from the wallet to the payee's.
     */
    @Test
    public void scannedCodeIsPaid() throws Exception {
        String payee = StandInServer.logIn("0569000009", "1069000009", "9135");
        String code = payeeCode(payee, "25.00");
        String payer = StandInServer.logIn("0569000010", "1069000010", "1246");
        StandInServer.topUp(payer, "100.00");
        TransactionInfo paid;
        try (Events events = new Events()) {
            QRTransaction scanned = scan(events, code).getTransaction();
            assertEquals("0569000009", scanned.getMobileNumber());
            assertEquals("25.00", scanned.getAmount());

            // One account offered: the confirmation pays the whole amount from it.
            scanned.setPaymentAccounts(AccountHelper.INSTANCE.buildPaymentAccounts(scanned.getAvailableAccounts().get(0), scanned.getAmount()));
            QrService.getInstance().updateQrTransaction(scanned, 2);
            paid = events.next(TransactionItem.class).getTransactionInfo();
        }

        assertEquals("25.00", paid.getAmount());
        assertEquals("75.00", StandInServer.balance(payer));
        assertEquals("25.00", StandInServer.balance(payee));
    }

    /** J44: a fixed-amount code once paid is refused when scanned again, and the message reaches the scan screen. */
    @Test
    public void paidCodeIsRefusedWhenScanned() throws Exception {
        String payee = StandInServer.logIn("0569000011", "1069000011", "1357");
        String code = payeeCode(payee, "25.00");
        String payer = StandInServer.logIn("0569000012", "1069000012", "2468");
        StandInServer.topUp(payer, "100.00");
        JsonObject pay = new JsonObject();
        pay.addProperty("qr", code);
        StandInServer.post("transaction/qr", pay, payer);

        QrTransactionEvent refused;
        try (Events events = new Events()) {
            refused = scan(events, code);
        }
        assertNull(refused.getTransaction());
        assertEquals("This code is already paid", refused.getError());
    }

    /** What the scan screens get for a scanned code's text (QrService.createQrAndNotify). */
    private static QrTransactionEvent scan(Events events, String code) throws Exception {
        QrService.getInstance().createQrAndNotify(code, null, null, null, null, null, false);
        return events.next(QrTransactionEvent.class);
    }

    /** A code with a fixed amount the payee shows (set-up); its text. */
    private static String payeeCode(String token, String amount) throws Exception {
        JsonObject qr = new JsonObject();
        qr.addProperty("amount", amount);
        return StandInServer.post("transaction/qr/create", qr, token).get("qr").getAsString();
    }

    /** The ways the cash withdrawal screen loads when it opens. */
    private static List<CashWithdrawal> withdrawalWays() throws Exception {
        try (Events events = new Events()) {
            DiscoverRepository.getInstance().fetchDefault();
            return events.next(CashWithdrawalList.class).getWithdrawals();
        }
    }

    /** An ATM network and a merchant that pay out cash (reference data). */
    private static void cashPoints() throws Exception {
        JsonObject atm = new JsonObject();
        atm.addProperty("id", "atm-1");
        atm.addProperty("type", "ATM");
        atm.addProperty("name", "ATM network");
        atm.addProperty("logo", "https://img.example/atm-network.png");
        StandInServer.post("test-only/store/v1/discover/cashWithdrawal", atm, null);
        JsonObject merchant = new JsonObject();
        merchant.addProperty("id", "merchant-1");
        merchant.addProperty("type", "MERCHANT");
        merchant.addProperty("name", "Panda");
        merchant.addProperty("logo", "https://img.example/panda.png");
        StandInServer.post("test-only/store/v1/discover/cashWithdrawal", merchant, null);
    }

    /** The QR code the my-QR screen shows when it resumes (it also polls at the code's interval until the code's timeout). */
    private static CustomerPaymentCode myQr(Events events) throws Exception {
        CustomerService.getInstance().resetPassword();
        for (CustomerPaymentCode code : events.next(PaymentCodesResult.class).getPaymentCodes()) {
            if (code.getType() == CustomerPaymentCode.TypeEnum.QR) {
                assertTrue(code.getTimeout() > 0 && code.getInterval() > 0);
                return code;
            }
        }
        throw new AssertionError("no QR code");
    }

    /** A merchant's till charges the customer's code (the merchant's side). */
    private static void charge(String code, String amount) throws Exception {
        JsonObject charge = new JsonObject();
        charge.addProperty("code", code);
        charge.addProperty("amount", amount);
        charge.addProperty("merchantName", "Jarir");
        charge.addProperty("merchantId", "M-77");
        StandInServer.post("test-only/paymentCode/charge", charge, null);
    }
}
