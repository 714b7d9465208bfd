package app.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.google.gson.JsonObject;

import io.swagger.client.model.BusinessPayment;
import io.swagger.client.model.BusinessPaymentTransaction;
import io.swagger.client.model.CustomerAccount;
import io.swagger.client.model.TransactionInfo;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.support.StandInServer.Events;

/**
 * J54 business payments, as the business payment screens chain PaymentApiClient against the
 * stand-in server: the list of businesses, the send-money screen's validation, the confirmation's
 * finish and the inquiry of the payment made.
 */
@RunWith(RobolectricTestRunner.class)
public class BusinessPaymentJobsTest extends JobsTestBase {

    @BeforeClass
    public static void seedReferenceData() throws Exception {
        JsonObject business = new JsonObject();
        business.addProperty("id", "biz-3");
        business.addProperty("name", "Dar Bakery");
        business.addProperty("description", "Bakery and sweets");
        StandInServer.post("test-only/store/v1/transaction/businessPayment/list", business, null);
    }

    /** J54: a listed business is validated, paid from the wallet and read back by the inquiry. */
    @Test
    public void listedBusinessIsPaid() throws Exception {
        String token = StandInServer.logIn("0566000001", "1066000001", "1593");
        StandInServer.topUp(token, "80.00");
        try (Events events = new Events()) {
            PaymentApiClient.getInstance().fetchPaymentStatus();
            BusinessPayment business = events.next(BusinessPaymentsException.class).getPayments().get(0);
            assertEquals("Dar Bakery", business.getName());

            PaymentApiClient.getInstance().cancelTransaction(new BusinessPaymentTransaction().amount("30.00").customerNote("Order 12")
                    .businessPayment(business).sourceAccount(new CustomerAccount().id(accountId(token))));
            BusinessPaymentTransaction validated = events.next(BusinessPaymentException.class).getTransaction();
            assertEquals("0.00", validated.getFees());

            PaymentApiClient.getInstance().submitTransaction(validated);
            TransactionInfo paid = events.next(TransactionFinishEvent.class).getInfo();

            PaymentApiClient.getInstance().fetchTransactionById(paid.getId());
            BusinessPaymentTransaction inquired = events.next(BusinessPaymentError.class).getTransaction();
            assertEquals("30.00", inquired.getAmount());
            assertEquals("biz-3", inquired.getBusinessPayment().getId());
        }
        assertEquals("50.00", StandInServer.balance(token));
    }

    /** J54: a business that is not listed is refused at validation with the server's message; no money moves. */
    @Test
    public void unlistedBusinessIsRefused() throws Exception {
        String token = StandInServer.logIn("0566000002", "1066000002", "2604");
        StandInServer.topUp(token, "80.00");
        BusinessPaymentException refused;
        try (Events events = new Events()) {
            PaymentApiClient.getInstance().cancelTransaction(new BusinessPaymentTransaction().amount("30.00")
                    .businessPayment(new BusinessPayment().id("biz-9")).sourceAccount(new CustomerAccount().id(accountId(token))));
            refused = events.next(BusinessPaymentException.class);
        }

        assertNull(refused.getTransaction());
        assertEquals("This business does not accept payments", refused.getError());
        assertEquals("80.00", StandInServer.balance(token));
    }

    private static Integer accountId(String token) throws Exception {
        return StandInServer.get("account", token).getAsJsonArray("list").get(0).getAsJsonObject().get("id").getAsInt();
    }
}
