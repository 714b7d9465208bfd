package app.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.google.gson.JsonObject;

import io.swagger.client.model.RemittanceCalculate;
import io.swagger.client.model.RemittanceTransaction;
import io.swagger.client.model.SelectItem;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.support.StandInServer.Events;
import server.wallet.WalletServer;

/**
 * J51 the remittance price estimator, as its screen calls RemittanceService against the stand-in
 * server: the corridor's rate once a currency is chosen, then the estimate of the typed amount.
 */
@RunWith(RobolectricTestRunner.class)
public class RemittanceJobsTest {
    private static WalletServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StandInServer.start(60_000);
        JsonObject corridor = new JsonObject();
        corridor.addProperty("id", "PK-BANK-PKR");
        corridor.addProperty("countryId", "PK");
        corridor.addProperty("deliveryOptionId", "BANK");
        corridor.addProperty("currencyId", "PKR");
        corridor.addProperty("exchangeRate", "74.50");
        corridor.addProperty("fee", "20.00");
        StandInServer.post("test-only/store/remittance/estimate/v1/rate", corridor, null);
    }

    @AfterClass
    public static void stopServer() {
        StandInServer.stop(server);
    }

    /**
     * J51: the chosen currency's rate comes back; an amount sent in SAR is estimated with what the
     * receiver gets, and an amount to receive with the SAR it costs, each with the fee and its VAT.
     */
    @Test
    public void estimateFollowsTheCorridorsRate() throws Exception {
        StandInServer.logIn("0566000001", "1066000001", "1593");
        try (Events events = new Events()) {
            RemittanceService.getInstance().createFormFieldValue("PK", "BANK", "PKR");
            assertEquals("74.50", events.next(RemittanceTransactionException.class).getTransaction().getExchangeRate());

            RemittanceService.getInstance().calculateRemittance(calculate("100.00", RemittanceCalculate.TransferTypeEnum.SEND));
            RemittanceTransaction sent = events.next(RemittanceTransactionResult.class).getTransaction();
            assertEquals("7450.00", sent.getAmountTo());
            assertEquals("3.00", sent.getVat());
            assertEquals("123.00", sent.getTotalAmount());

            RemittanceService.getInstance().calculateRemittance(calculate("1000.00", RemittanceCalculate.TransferTypeEnum.RECEIVE));
            RemittanceTransaction received = events.next(RemittanceTransactionResult.class).getTransaction();
            assertEquals("13.43", received.getAmountFrom());
            assertEquals("36.43", received.getTotalAmount());
        }
    }

    /** J51: a currency the country is not served in gets no rate; the server's message reaches the screen. */
    @Test
    public void unservedCurrencyHasNoRate() throws Exception {
        StandInServer.logIn("0566000002", "1066000002", "2604");
        RemittanceTransactionException refused;
        try (Events events = new Events()) {
            RemittanceService.getInstance().createFormFieldValue("PK", "BANK", "USD");
            refused = events.next(RemittanceTransactionException.class);
        }

        assertNull(refused.getTransaction());
        assertEquals("Transfers in this currency are not available to this country", refused.getMessage());
    }

    private static RemittanceCalculate calculate(String amount, RemittanceCalculate.TransferTypeEnum type) {
        return new RemittanceCalculate().amount(amount).country(new SelectItem().id("PK"))
                .deliveryOption(new SelectItem().id("BANK")).currency(new SelectItem().id("PKR")).transferType(type);
    }
}
