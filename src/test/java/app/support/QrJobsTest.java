package app.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import io.swagger.client.model.ATMQR;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.support.StandInServer.Events;
import server.wallet.WalletServer;

/**
 * J46 ATM cash withdrawal by QR, as the withdrawal screens send it through the app's QR service
 * against the stand-in server: the amount screen's inquiry (tag 3), then the confirmation's submit.
 */
@RunWith(RobolectricTestRunner.class)
public class QrJobsTest {
    private static WalletServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StandInServer.start(60_000);
    }

    @AfterClass
    public static void stopServer() {
        StandInServer.stop(server);
    }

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
}
