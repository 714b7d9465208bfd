package app.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.fragment.app.Fragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonObject;

import io.swagger.client.model.Feature;

import java.lang.reflect.Field;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;

import sa.com.brasafen.core.presentation.StcBaseFragment;

/**
 * The home host after login: J25 MainActivity2 with its bottom navigation, J32 the more menu, and the
 * screens it shows for J37 (add-money info) and J78 (shake and win). The
 * dashboard (the host's start screen) stops here on a hidden string (it reads the grace-period key
 * through a digest whose algorithm name is hidden), so the host is started on the More tab.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest extends JobsTestBase {

    /** Logs the customer in and creates the home host; the permissions it asks for are granted. */
    static ActivityController<MainActivity2> homeAfterLogin(String mobile, String id) throws Exception {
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
        // Reached by a route, not by its tab, the profile screen marks the Profile tab (index 2 without cards).
        home.getNavController().navigate(MainGraphDirections.loginDirections());
        assertTrue(tabs.findItem(R.id.navigationProfile).isChecked());
        nav.setSelectedItemId(R.id.navigationProfile);
        assertEquals(R.id.loginView, home.getNavController().getCurrentDestination().getId());
        nav.setSelectedItemId(R.id.navigationHome);
        assertEquals(R.id.homeView, home.getNavController().getCurrentDestination().getId());
        assertNull(home.getNavController().getPreviousBackStackEntry());
        host.destroy();
    }

    /** J25: the home host's banners (its KYC prompts) edge their card with a dashed stroke in the dash colour over a clear fill. */
    @Test
    public void promoBannerBorderIsADashedStroke() throws Exception {
        // The banner asks for its inflater under a hidden service name: this context answers a name it lacks with it.
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme) {
            @Override
            public Object getSystemService(String name) {
                Object service = super.getSystemService(name);
                return service != null ? service : super.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            }
        };
        GradientDrawable border = (GradientDrawable) PromoBannerView.getContainerView(new PromoBannerView(context)).getBackground();
        assertEquals(Color.TRANSPARENT, border.getColor().getDefaultColor());
        Field stroke = border.getConstantState().getClass().getDeclaredField("mStrokeColors");
        stroke.setAccessible(true);
        assertEquals(context.getColor(R.color.bar_dashed), ((ColorStateList) stroke.get(border.getConstantState())).getDefaultColor());
    }

    /**
     * J32: the more menu, shown from the More tab, lists connected apps for a customer with that
     * feature and opens the connected apps screen from it, and its gift box item
     * opens the gift box list.
     */
    @Test
    public void moreMenuOpensConnectedApps() throws Exception {
        ActivityController<MainActivity2> host = homeAfterLogin("0563200001", "1063200001");
        try {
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
        } finally {
            host.pause().stop().destroy();
        }
    }

    /**
     * J37: the add-money info screens. The bank transfer screen lists the wallet's IBAN and its
     * number without the country and check digits under the IBAN's bank; its info action opens
     * the deposit explanation, whose okay button goes back. The SADAD screen shows the default
     * account's SADAD number.
     */
    @Test
    public void addMoneyInfoScreensShowTheWalletAccount() throws Exception {
        JsonObject bank = new JsonObject();
        bank.addProperty("IBANNO", "80");
        bank.addProperty("Name", "Riyad Bank");
        StandInServer.post("test-only/store/v1/bank/getAll", bank, null);
        ActivityController<MainActivity2> host = openedOnMore("0563700001", "1063700001");
        MainActivity2 home = host.get();
        JsonObject detail = StandInServer.get("account", CustomerStore.getInstance().getStatusText())
                .getAsJsonArray("list").get(0).getAsJsonObject().getAsJsonObject("accountDetail");
        String iban = detail.get("ibanNumber").getAsString();

        // The dashboard, which does not start here, loads the accounts the session keeps; the host loads them as it does.
        home.getCustomerAccounts(true);
        StandInServer.await(() -> !CustomerStore.getInstance().isAccountsEmpty());

        home.getNavController().navigate(R.id.bank_transfer_info_fragment);
        StandInServer.await(() -> texts(laidOut(current(home).requireView().findViewById(R.id.recycler_view))).contains(iban));
        List<String> shown = texts(current(home).requireView());
        assertTrue(shown.toString(), shown.contains(iban.substring(4)) && shown.contains("Riyad Bank"));

        ((StcBaseFragment) current(home)).onMenuItemClicked(new RoboMenuItem(R.id.action_info));
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.bank_deposit_info_fragment, home.getNavController().getCurrentDestination().getId());
        current(home).requireView().findViewById(R.id.okay_button).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.bank_transfer_info_fragment, home.getNavController().getCurrentDestination().getId());

        home.getNavController().navigate(R.id.sadad_transfer_info_fragment);
        StandInServer.await(() -> detail.get("sadadNumber").getAsString().equals(
                String.valueOf(((TextView) current(home).requireView().findViewById(R.id.sadadNumberValue)).getText())));
        host.pause().stop().destroy();
    }

    /**
     * J78: the shake and win join screen shows the campaign the status check gives while it is open
     * to join, with its join button only then; the button joins the customer, and the screen says so.
     * The screen reads the status it is opened with under a hidden key other than the one its
     * arguments are stored under, so here the status comes from the check alone.
     */
    @Test
    public void shakeWinJoinScreenJoinsTheCampaign() throws Exception {
        LocalDate start = LocalDate.now(ZoneOffset.UTC).plusDays(2);
        JsonObject campaign = new JsonObject();
        campaign.addProperty("id", "78");
        campaign.addProperty("campaignTitle", "Shake and win");
        campaign.addProperty("campaignStartDate", start.toString());
        campaign.addProperty("campaignExpireDate", start.plusDays(7).toString());
        campaign.addProperty("campaignPresentsNo", 3);
        campaign.addProperty("presentTitle", "Cash present");
        campaign.addProperty("presentAmount", "20.00");
        StandInServer.post("test-only/store/cardSpendAndWin/v1/campaigns", campaign, null);
        ActivityController<MainActivity2> host = openedOnMore("0567800001", "1067800001");
        try {
            MainActivity2 home = host.get();
            Bundle args = new Bundle();
            args.putString(StringTable.decode(13537), "{}");
            home.getNavController().navigate(R.id.shake_win_join_play_fragment, args);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            View screen = current(home).requireView();
            View join = screen.findViewById(R.id.joinNowButton);
            assertEquals(View.GONE, join.getVisibility());

            CampaignCallbackHandler.getInstance().fetchCampaignStatus();
            StandInServer.await(() -> join.getVisibility() == View.VISIBLE);
            assertEquals("Shake and win", ((TextView) screen.findViewById(R.id.titleText)).getText().toString());
            assertEquals(View.GONE, screen.findViewById(R.id.shakeWinButton).getVisibility());

            join.performClick();
            StandInServer.await(() -> join.getVisibility() == View.GONE);
            TextView said = screen.findViewById(R.id.playSpendWin);
            assertEquals(View.VISIBLE, said.getVisibility());
            assertEquals(home.getString(R.string.joined_campaign_message), said.getText().toString());
            assertEquals(1, StandInServer.get("cardSpendAndWin/v1/getCampaignStatus", CustomerStore.getInstance().getStatusText())
                    .get("status").getAsInt());
        } finally {
            host.pause().stop().destroy();
        }
    }

    /** Logs the customer in and starts the home host on the More tab (the dashboard does not start here). */
    static ActivityController<MainActivity2> openedOnMore(String mobile, String id) throws Exception {
        ActivityController<MainActivity2> host = homeAfterLogin(mobile, id);
        ((BottomNavigationView) host.get().findViewById(R.id.bnv)).setSelectedItemId(R.id.navigationMore);
        host.get().getSupportFragmentManager().findFragmentById(ViewIds.navHostFragment).getChildFragmentManager().executePendingTransactions();
        host.start().resume();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        return host;
    }

    /** The screen the host's nav host shows now. */
    private static Fragment current(MainActivity2 home) {
        Fragment navHost = home.getSupportFragmentManager().findFragmentById(ViewIds.navHostFragment);
        navHost.getChildFragmentManager().executePendingTransactions();
        return navHost.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** Measures and lays the view out on a phone-sized screen, as a frame would (a list makes its rows then). */
    private static View laidOut(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        view.layout(0, 0, 1080, view.getMeasuredHeight());
        return view;
    }

    /** The texts the view and those within it show. */
    private static List<String> texts(View view) {
        List<String> found = new ArrayList<>();
        if (view instanceof TextView) found.add(String.valueOf(((TextView) view).getText()));
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) found.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return found;
    }
}
