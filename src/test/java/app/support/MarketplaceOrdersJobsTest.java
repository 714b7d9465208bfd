package app.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.os.Looper;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import io.swagger.client.model.ActionResultViewDecorationShared;
import io.swagger.client.model.MarketplaceItem;
import io.swagger.client.model.MarketplaceList;
import io.swagger.client.model.MarketplaceTransaction;
import io.swagger.client.model.ViewRawStructureShared;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import app.support.StandInServer.Events;
import sa.com.brasafen.ui.fragment.marketplace.MarketFragment;
import sa.com.brasafen.ui.fragment.marketplace.order.MyOrdersViewModel;
import sa.com.brasafen.ui.fragment.marketplace.product.MarketplaceStoreProductDetailViewModel;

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
            MarketPlaceOrderRepository.getInstance().createOrder(501, 7, null, "45.00", "50.00", "50.00", "6.52", 1, 1, null, null, "50.00", 9001);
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

    /** J80: the refusal of an unknown voucher's SMS reaches the screen with the server's message. */
    @Test
    public void unknownVoucherSmsRefusalKeepsTheServersMessage() throws Exception {
        StandInServer.logIn("0567000005", "1067000005", "5791");
        MyOrdersViewModel orders = new MyOrdersViewModel();
        orders.marketPlaceResendSMS("000000000000");
        StandInServer.await(() -> orders.getError().getValue() != null, 15);
        assertEquals("Unknown voucher", orders.getError().getValue().getMessage());
    }

    /**
     * J80: a category's page marks the customer's favourites and ends the paging on its last page; a
     * favourite toggled on shows on the favourites screen and toggled off leaves it; an unlisted item
     * cannot be made a favourite.
     */
    @Test
    public void favouritesFollowTheCustomersToggles() throws Exception {
        StandInServer.logIn("0567000003", "1067000003", "3579");
        try (Events events = new Events()) {
            MarketplaceService.getInstance().updatePage("501", 7);
            assertTrue(events.next(SuccessfulResultEvent.class).getSuccess());
            MarketplaceList asked = new MarketplaceList();
            asked.setCategoryId("3");
            MarketplaceService.getInstance().createList(asked);
            MarketplaceList page = events.next(MarketplaceException.class).getMarketplace();
            assertEquals(1, page.getMarketplaceItems().size());
            assertTrue(page.getMarketplaceItems().get(0).isFavourite());
            assertEquals(0, (int) page.getOffset());

            MarketplaceService.getInstance().fetchHistory();
            List<MarketplaceItem> favourites = events.next(MarketplaceResponse.class).getItems();
            assertEquals("501", favourites.get(0).getId());
            MarketplaceService.getInstance().updatePage("501", 7);
            assertTrue(events.next(SuccessfulResultEvent.class).getSuccess());
            MarketplaceService.getInstance().fetchHistory();
            assertTrue(events.next(MarketplaceResponse.class).getItems().isEmpty());

            MarketplaceService.getInstance().updatePage("599", 7);
            assertEquals("Nothing found for 599", events.next(SuccessfulResultEvent.class).getName());
        }
    }

    /** J80: the product screen shows a listed item's details; an unlisted one reaches the screen's error. */
    @Test
    public void productDetailsComeFromTheListing() throws Exception {
        MarketplaceStoreProductDetailViewModel model = new MarketplaceStoreProductDetailViewModel();
        model.getProductById(501L);
        StandInServer.await(() -> model.getProduct().getValue() != null);
        assertEquals("Games card 50", model.getProduct().getValue().getValue().getTitle());
        model.getProductById(599L);
        StandInServer.await(() -> model.getError().getValue() != null);
    }

    /**
     * J80: the marketplace's views come a level at a time: the top views, then the asked view's children
     * in their order; an unknown view is refused, which the screen shows as an error.
     */
    @Test
    public void viewsComeALevelAtATime() throws Exception {
        StandInServer.logIn("0567000004", "1067000004", "4680");
        view("9100", null, "Vouchers", 1);
        view("9102", "9100", "Games", 2);
        view("9101", "9100", "Music", 1);
        try (Events events = new Events()) {
            ViewRepository.getInstance().loadViews(-1, null);
            ActionResultViewDecorationShared top = events.next(ViewsResponseEvent.class).getResult();
            assertEquals(Arrays.asList(9100L), ids(top));

            ViewRepository.getInstance().loadViews(0, Arrays.asList(9100L));
            ViewsResponseEvent children = events.next(ViewsResponseEvent.class);
            assertEquals(0, children.getIndex());
            assertEquals(Arrays.asList(9101L, 9102L), ids(children.getResult()));

            ViewRepository.getInstance().loadViews(0, Arrays.asList(9199L));
            ActionResultViewDecorationShared unknown = events.next(ViewsResponseEvent.class).getResult();
            assertFalse(unknown.isSuccess());
            assertNull(unknown.getValue());
        }
    }

    /**
     * J80: the marketplace tab shown again while the session keeps its sections lists them without a
     * request, so it leaves no loader up.
     */
    @Test
    public void keptSectionsShowWithoutALoader() throws Exception {
        ActivityController<MainActivity2> host = HomeJobsTest.openedOnMore("0567000006", "1067000006");
        try {
            SessionManager.getInstance().getServicesLive().setValue(Arrays.asList(new CategoryNode(9100L, 9100L, 0L, "Vouchers", 0L, 0L, null,
                    ViewRawStructureShared.TypeEnum.SIMPLE, new ArrayList<>(), new ArrayList<>(), new ArrayList<>(), true, false, null, false)));
            host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, new MarketFragment()).commitNow();
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            assertFalse(ShadowDialog.getShownDialogs().stream().anyMatch(Dialog::isShowing));
        } finally {
            SessionManager.getInstance().getServicesLive().setValue(null);
            host.pause().stop().destroy();
        }
    }

    private static void view(String id, String parentId, String title, int order) throws Exception {
        JsonObject view = new JsonObject();
        view.addProperty("id", id);
        view.addProperty("parentId", parentId);
        view.addProperty("title", title);
        view.addProperty("order", order);
        StandInServer.post("test-only/store/filter-service/api/external/views", view, null);
    }

    private static List<Long> ids(ActionResultViewDecorationShared result) {
        List<Long> ids = new ArrayList<>();
        result.getValue().getViewStructure().forEach(v -> ids.add(v.getId()));
        return ids;
    }

    private static Integer accountId(String token) throws Exception {
        return StandInServer.get("account", token).getAsJsonArray("list").get(0).getAsJsonObject().get("id").getAsInt();
    }
}
