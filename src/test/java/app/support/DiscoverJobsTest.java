package app.support;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import com.google.gson.JsonObject;

import io.swagger.client.model.Discover;
import io.swagger.client.model.GeoLocation;
import io.swagger.client.model.GeoLocationSearch;
import io.swagger.client.model.SelectItem;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.support.StandInServer.Events;

/**
 * J35 discover / near me, through the discover repository the near-me screens call against the
 * stand-in server: the filter's categories, the places near the customer (nearest first, only the
 * categories left enabled), and the places in the map's area.
 */
@RunWith(RobolectricTestRunner.class)
public class DiscoverJobsTest extends JobsTestBase {
    private static final GeoLocation HERE = location("24.7136", "46.6753");

    @BeforeClass
    public static void seedReferenceData() throws Exception {
        category("cafe", "Cafes");
        category("grocery", "Groceries");
        place("m1", "Far Cafe", "MERCHANT", "cafe", "24.7500", "46.7000");
        place("m2", "Near Cafe", "MERCHANT", "cafe", "24.7140", "46.6760");
        place("m3", "Corner Grocery", "MERCHANT", "grocery", "24.7200", "46.6800");
        place("a1", "Street ATM", "ATM", null, "24.7137", "46.6754");
    }

    /**
     * J35: the merchant categories come for the filter; the places near the customer come nearest
     * first, without a category the customer switched off; the map's area holds only what lies in it.
     */
    @Test
    public void placesNearTheCustomerFollowTheFilter() throws Exception {
        StandInServer.logIn("0568000001", "1068000001", "1593");
        AtomicReference<Payload> loaded = new AtomicReference<>();
        DiscoverRepository.getInstance().fetchDiscover(Discover.DiscoverTypeEnum.MERCHANT, new ResultCallback() {
            @Override
            public void onResult(Payload payload) {
                loaded.set(payload);
            }
        });
        StandInServer.await(() -> loaded.get() != null);
        assertEquals(2, ((List<?>) loaded.get().getValue()).size());

        try (Events events = new Events()) {
            DiscoverRepository.getInstance().fetchNearbyPage(GeoLocationSearch.DiscoverTypeEnum.MERCHANT, HERE, 0);
            assertEquals(List.of("Near Cafe", "Corner Grocery", "Far Cafe"), names(events.next(DiscoverSearchParams.class)));

            for (SelectItem item : SessionManager.getInstance().getEnabledSelectItems()) {
                if ("grocery".equals(item.getId())) item.setEnable(false);
            }
            DiscoverRepository.getInstance().fetchNearbyPage(GeoLocationSearch.DiscoverTypeEnum.MERCHANT, HERE, 0);
            assertEquals(List.of("Near Cafe", "Far Cafe"), names(events.next(DiscoverSearchParams.class)));

            DiscoverRepository.getInstance().fetchByBounds(GeoLocationSearch.DiscoverTypeEnum.MERCHANT, HERE,
                    location("24.7000", "46.6900"), location("24.7300", "46.6700"));
            assertEquals(List.of("Near Cafe"), names(events.next(DiscoverSearchParams.class)));
        }
    }

    /** J35: a map search without its area is refused; the server's message reaches the near-me screen. */
    @Test
    public void searchWithoutAnAreaIsRefused() throws Exception {
        StandInServer.logIn("0568000002", "1068000002", "2604");
        try (Events events = new Events()) {
            DiscoverRepository.getInstance().fetchByBounds(GeoLocationSearch.DiscoverTypeEnum.MERCHANT, HERE, null, null);
            assertEquals("Choose the area of the map to search", events.next(DiscoverSearchParams.class).getError());
        }
    }

    private static List<String> names(DiscoverSearchParams found) {
        List<String> names = new ArrayList<>();
        for (Discover d : found.getDiscoverList().getDiscovers()) names.add(d.getName());
        return names;
    }

    private static GeoLocation location(String latitude, String longitude) {
        return new GeoLocation().latitude(latitude).longitude(longitude);
    }

    /** A category of places (reference data of the stand-in server). */
    private static void category(String id, String name) throws Exception {
        JsonObject c = new JsonObject();
        c.addProperty("id", id);
        c.addProperty("key", id);
        c.addProperty("name", name);
        c.addProperty("discoverType", "MERCHANT");
        StandInServer.post("test-only/store/v1/discover/category/list", c, null);
    }

    /** A place on the map (reference data of the stand-in server). */
    private static void place(String id, String name, String type, String category, String latitude, String longitude) throws Exception {
        JsonObject p = new JsonObject();
        p.addProperty("id", id);
        p.addProperty("name", name);
        p.addProperty("discoverType", type);
        JsonObject at = new JsonObject();
        at.addProperty("latitude", latitude);
        at.addProperty("longitude", longitude);
        p.add("location", at);
        if (category != null) {
            JsonObject c = new JsonObject();
            c.addProperty("id", category);
            p.add("category", c);
        }
        StandInServer.post("test-only/store/v1/discover/list", p, null);
    }
}
