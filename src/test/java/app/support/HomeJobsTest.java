package app.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.os.Looper;
import android.view.Menu;
import android.view.View;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import io.swagger.client.model.Feature;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

/**
 * The home host after login: J25 MainActivity2 with its bottom navigation, J32 the more menu. The
 * dashboard (the host's start screen) stops here on a hidden string (it reads the grace-period key
 * through a digest whose algorithm name is hidden), so the host is started on the More tab.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest extends JobsTestBase {

    /** Logs the customer in and creates the home host; the permissions it asks for are granted. */
    private static ActivityController<MainActivity2> homeAfterLogin(String mobile, String id) throws Exception {
        StandInServer.logIn(mobile, id, "2525");
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(StringTable.decode(37127),
                StringTable.decode(48007), StringTable.decode(55407), StringTable.decode(55408));
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PermissionRequester.permissions);
        ActivityController<MainActivity2> home = Robolectric.buildActivity(MainActivity2.class).create();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        return home;
    }

    /**
     * J25: a logged-in customer without the pay service gets the bottom navigation less the cards
     * tab; the More and Profile tabs open their screens and the Home tab goes back to the dashboard.
     */
    @Test
    public void bottomNavigationRoutesTheTabs() throws Exception {
        ActivityController<MainActivity2> host = homeAfterLogin("0562500001", "1062500001");
        MainActivity2 home = host.get();

        BottomNavigationView nav = home.findViewById(R.id.bnv);
        Menu tabs = nav.getMenu();
        assertEquals(4, tabs.size());
        assertNull(tabs.findItem(R.id.navigationCards));
        assertNotNull(tabs.findItem(R.id.navigationMore));

        nav.setSelectedItemId(R.id.navigationMore);
        assertEquals(R.id.moreView, home.getNavController().getCurrentDestination().getId());
        nav.setSelectedItemId(R.id.navigationProfile);
        assertEquals(R.id.loginView, home.getNavController().getCurrentDestination().getId());
        nav.setSelectedItemId(R.id.navigationHome);
        assertEquals(R.id.homeView, home.getNavController().getCurrentDestination().getId());
        assertNull(home.getNavController().getPreviousBackStackEntry());
        host.destroy();
    }

    /**
     * J32: the more menu, shown from the More tab, lists connected apps for a customer with that
     * feature and opens the connected apps screen from it, and its gift box item
     * opens the gift box list.
     */
    @Test
    public void moreMenuOpensConnectedApps() throws Exception {
        ActivityController<MainActivity2> host = homeAfterLogin("0563200001", "1063200001");
        MainActivity2 home = host.get();
        // The feature's action is a hidden string, which the server cannot name: the customer gets it here.
        CustomerStore.getInstance().setFeatures(Collections.singletonList(new Feature().action(aHf.a(60135))));
        ((BottomNavigationView) home.findViewById(R.id.bnv)).setSelectedItemId(R.id.navigationMore);
        home.getSupportFragmentManager().findFragmentById(ViewIds.navHostFragment).getChildFragmentManager().executePendingTransactions();
        host.start().resume();
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        View connectedApps = home.findViewById(R.id.connectedApps);
        assertEquals(View.VISIBLE, connectedApps.getVisibility());
        connectedApps.performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        assertEquals(R.id.connected_apps_fragment, home.getNavController().getCurrentDestination().getId());

        // Back on the menu, the gift box item opens the gift box list.
        home.getNavController().popBackStack(R.id.moreView, false);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        home.findViewById(R.id.giftBox).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.gift_box_list_fragment, home.getNavController().getCurrentDestination().getId());
        host.pause().stop().destroy();
    }
}
