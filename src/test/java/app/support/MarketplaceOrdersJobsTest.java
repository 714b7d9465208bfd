package app.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import com.google.gson.JsonObject;

import java.util.List;

import io.swagger.client.model.MarketplaceTransaction;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.support.StandInServer.Events;
import sa.com.brasafen.ui.fragment.marketplace.order.MyOrdersViewModel;

/**
 * J80 the marketplace v1 purchase and the orders screen, as the app's repositories and the orders
 * view model chain them against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class MarketplaceOrdersJobsTest extends JobsTestBase {

    @BeforeClass
    public static void seedReferenceData() throws Exception {
        JsonObject item = new JsonObject();
        item.addProperty("id", "501");
        item.addProperty("title", "Games card 50");
        item.addProperty("categoryId", "3");
        StandInServer.post("test-only/store/marketplace/items", item, null);
    }

    /**
     * J80: an order created and paid from the wallet shows on the orders screen as a voucher with
     * its product, amount and serial code, and the code's SMS can be sent again.
     */
    @Test
    public void paidOrderShowsAsVoucher() throws Exception {
        String token = StandInServer.logIn("0567000001", "1067000001", "1357");
        StandInServer.topUp(token, "80.00");
        try (Events events = new Events()) {
            MarketPlaceRepository2.getInstance().createOrder(501, 7, null, "45.00", "50.00", "50.00", "6.52", 1, 1, null, null, "50.00", 9001);
            MarketplaceTransaction order = events.next(MarketplaceTransactionException.class).getTransaction();

            MarketplaceService.getInstance().finishPayment(order.accountId(accountId(token)));
            assertNull(events.next(TransactionResult.class).getError());
        }
        assertEquals("30.00", StandInServer.balance(token));

        MyOrdersViewModel orders = new MyOrdersViewModel();
        orders.getOrders(1, 20);
        StandInServer.await(() -> orders.getOrders().getValue() != null);
        List<RedeemableVoucher> vouchers = orders.getOrders().getValue();
        assertEquals(1, vouchers.size());
        RedeemableVoucher voucher = vouchers.get(0);
        assertEquals("Games card 50", voucher.getName());
        assertEquals("50.00", voucher.getAmount());
        assertFalse(voucher.getExpired());
        assertEquals(12, voucher.getSerialCode().length());

        orders.marketPlaceResendSMS(voucher.getSerialCode());
        StandInServer.await(() -> Boolean.TRUE.equals(orders.getSmsSent().getValue()));
    }

    /**
     * J80: resending the SMS of a code the customer does not hold is refused; after the repository's
     * two retries (two seconds apart) the failure reaches the screen's error.
     */
    @Test
    public void unknownVoucherSmsIsRefused() throws Exception {
        StandInServer.logIn("0567000002", "1067000002", "2468");
        MyOrdersViewModel orders = new MyOrdersViewModel();
        orders.marketPlaceResendSMS("000000000000");
        StandInServer.await(() -> orders.getError().getValue() != null, 15);
        assertNull(orders.getSmsSent().getValue());
    }

    private static Integer accountId(String token) throws Exception {
        return StandInServer.get("account", token).getAsJsonArray("list").get(0).getAsJsonObject().get("id").getAsInt();
    }
}
