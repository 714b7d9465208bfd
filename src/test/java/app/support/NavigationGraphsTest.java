package app.support;

import static org.junit.Assert.assertEquals;

import androidx.navigation.NavAction;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavDirections;
import androidx.navigation.Navigator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The navigation graphs carry the actions that the directions classes return: a NavController on the
 * main graph follows each sampled direction to that action's destination.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class) // the graphs need no app start
public class NavigationGraphsTest {

    /** Shows a fragment or dialog destination without a fragment manager: the controller only tracks where it is. */
    private static final class DestinationNavigator extends Navigator<NavDestination> {
        private final String name;

        DestinationNavigator(String name) {
            this.name = name;
        }

        @Override
        public NavDestination createDestination() {
            return new NavDestination(name);
        }
    }

    private static NavController controllerOn(int graph) {
        NavController controller = new NavController(RuntimeEnvironment.getApplication());
        controller.getNavigatorProvider().addNavigator("fragment", new DestinationNavigator("fragment"));
        controller.getNavigatorProvider().addNavigator("dialog", new DestinationNavigator("dialog"));
        controller.setGraph(graph);
        return controller;
    }

    @Test
    public void directionsReachTheDestinationsOfTheirActions() {
        NavController controller = controllerOn(R.xml.main_graph);
        NavDirections[] sample = {
                NavActions.emptyNavAction(),
                WalletNavigation.createWalletAction(),
                HomeNavigation.createHomeAction(),
                NavActions5.createHomeDirections(),
                ActionDirections5.actionActivationFragmentToActionHeyActivationFragment(),
        };
        for (NavDirections directions : sample) {
            NavAction action = controller.getGraph().getAction(directions.getActionId());
            controller.navigate(directions);
            assertEquals(action.getDestinationId(), controller.getCurrentDestination().getId());
        }
    }
}
