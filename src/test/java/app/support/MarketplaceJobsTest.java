package app.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Looper;
import android.view.View;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import io.swagger.client.model.MarketPlaceGenerateJWTTokenResponse;
import io.swagger.client.model.MarketplaceItem;
import io.swagger.client.model.MarketplaceSession;
import io.swagger.client.model.MarketplaceTransaction;
import io.swagger.client.models.AuthResponse;
import io.swagger.client.models.ReadableProduct;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import app.support.StandInServer.Events;

/**
 * J81 the marketplace v2 session and J82 a partner's web store, as the app's repositories chain
 * them against the stand-in server. The v2 catalogue, search, store and order calls
 * (AppSessionManager) check the session's token first by splitting it with a hidden separator, so
 * only the session itself runs here.
 */
@RunWith(RobolectricTestRunner.class)
public class MarketplaceJobsTest extends JobsTestBase {

    @BeforeClass
    public static void seedReferenceData() throws Exception {
        JsonObject store = new JsonObject();
        store.addProperty("id", "701");
        store.addProperty("name", "Partner store");
        store.addProperty("url", "https://partner.example/store");
        StandInServer.post("test-only/store/marketplace/items", store, null);
    }

    /**
     * J81: the marketplace home's session request stores the access token (read back as the brand
     * name) and the refresh token (as the locale) the server issues for the customer, both live.
     */
    @Test
    public void marketplaceSessionKeepsTheCustomersTokens() throws Exception {
        StandInServer.logIn("0568100001", "1068100001", "8181");
        AuthResponse auth;
        try (Events events = new Events()) {
            AppSessionManager.getInstance().refreshSession();
            auth = events.next(AuthResponseException.class).getResponse();
        }
        assertEquals(auth.getAccessToken(), CustomerStore.getInstance().getBrandName());
        assertEquals(auth.getRefreshToken(), CustomerStore.getInstance().getLocale());
        long now = System.currentTimeMillis() / 1000;
        for (String token : new String[] {auth.getAccessToken(), auth.getRefreshToken()}) {
            assertEquals("0568100001", claims(token).get("sub").getAsString());
            assertTrue(claims(token).get("exp").getAsLong() > now);
        }
    }

    /**
     * J81: the product the detail screen asks for (fetchOrder, stopped here at the token check) comes
     * back to the screen as the event it waits on, with the product.
     */
    @Test
    public void askedProductReachesTheDetailScreen() throws Exception {
        ReadableProduct product = new ReadableProduct();
        try (Events events = new Events()) {
            new ProductCallback(AppSessionManager.getInstance(), 7001L).onResponse(null, retrofit2.Response.success(product));
            assertSame(product, events.next(ProductException.class).getProduct());
        }
    }

    /**
     * J82: opening a partner's web store gives a session with the store's page and a signed token
     * naming the customer, which the store's page takes; a new token is issued on request.
     */
    @Test
    public void webStoreSessionCarriesTheCustomersToken() throws Exception {
        StandInServer.logIn("0568200001", "1068200001", "8282");
        try (Events events = new Events()) {
            MarketplaceService.getInstance().submitItem(new MarketplaceItem().id("701"), null);
            MarketplaceSession session = events.next(MarketplaceResult.class).getSession();
            assertEquals("https://partner.example/store", session.getMarketplace().getUrl());
            assertEquals("0568200001", claims(session.getToken()).get("sub").getAsString());

            MarketPlaceOrderRepository.getInstance().resetSession();
            MarketPlaceGenerateJWTTokenResponse renewed = events.next(MarketPlaceTokenResult.class).getResponse();
            assertEquals("0568200001", claims(renewed.getToken()).get("sub").getAsString());
            assertNotNull(renewed.getInAppSessionId());
        }
    }

    /** J82: a store that is not listed is refused, and the server's message reaches the host. */
    @Test
    public void unlistedWebStoreIsRefused() throws Exception {
        StandInServer.logIn("0568200002", "1068200002", "8283");
        MarketplaceResult refused;
        try (Events events = new Events()) {
            MarketplaceService.getInstance().submitItem(new MarketplaceItem().id("799"), null);
            refused = events.next(MarketplaceResult.class);
        }
        assertNull(refused.getSession());
        assertEquals("Nothing found for 799", refused.getName());
    }

    /**
     * J82: the web store's payment request, once its terms are approved, is the order the customer pays
     * from the wallet; the same request is refused once paid.
     */
    @Test
    public void webStorePaymentIsPaidOnce() throws Exception {
        String token = StandInServer.logIn("0568200003", "1068200003", "8284");
        StandInServer.topUp(token, "60.00");
        JsonObject request = new JsonObject();
        request.addProperty("id", "WS-8201");
        request.addProperty("marketplaceId", "701");
        request.addProperty("amount", "25.00");
        request.addProperty("merchantId", "M-701");
        StandInServer.post("test-only/store/marketplace/payments", request, null);
        try (Events events = new Events()) {
            MarketplaceService.getInstance().deleteItem(new MarketplaceItem().id("701"), null);
            MarketplaceSession session = events.next(MarketplaceResult.class).getSession();
            assertEquals("https://partner.example/store", session.getMarketplace().getUrl());

            MarketplaceService.getInstance().startSession("WS-8201", session);
            MarketplaceTransaction payment = events.next(MarketplaceCreatePaymentResponseEvent.class).getTransaction();
            assertEquals("25.00", payment.getAmount());
            int account = StandInServer.get("account", token).getAsJsonArray("list").get(0).getAsJsonObject().get("id").getAsInt();
            MarketplaceService.getInstance().finishPayment(payment.accountId(account));
            assertNull(events.next(TransactionResult.class).getError());
            assertEquals("35.00", StandInServer.balance(token));

            MarketplaceService.getInstance().startSession("WS-8201", session);
            MarketplaceCreatePaymentResponseEvent again = events.next(MarketplaceCreatePaymentResponseEvent.class);
            assertNull(again.getTransaction());
            assertEquals("This order is already paid", again.getName());
        }
    }

    /** The preferred stores screen lists the stores of the third section only, so with one section its list stays hidden. */
    @Test
    public void preferredStoresWithOneSectionShowNoList() throws Exception {
        JsonObject section = new JsonObject();
        section.addProperty("id", "1");
        section.addProperty("label", "Popular");
        StandInServer.post("test-only/store/marketplace/sections", section, null);
        ActivityController<MainActivity2> host = HomeJobsTest.openedOnMore("0568200004", "1068200004");
        try {
            MainActivity2 home = host.get();
            try (Events events = new Events()) {
                home.getNavController().navigate(R.id.marketplace_store_preference_fragment);
                assertEquals(1, events.next(MarketplaceSectionsResponseEvent.class).getSections().size());
            }
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            assertEquals(View.GONE, home.findViewById(R.id.marketplaceStorePreferenceRecyclerView).getVisibility());
        } finally {
            host.pause().stop().destroy();
        }
    }

    /** A JWT's claims (its second, base64url part), after checking it has the three parts of a signed token. */
    private static JsonObject claims(String jwt) {
        String[] parts = jwt.split("\\.");
        assertEquals(3, parts.length);
        return JsonParser.parseString(new String(Base64.getUrlDecoder().decode(parts[1]), StandardCharsets.UTF_8)).getAsJsonObject();
    }
}
