package app.support;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

/**
 * Direction factories. defaultDirections carries only the action id, with no arguments.
 */
public abstract class NavigationActions {
    public static NavDirections defaultDirections() {
        return new ActionOnlyNavDirections(ViewIds.defaultAction);
    }

    public static SingleArgNavDirections2 directionsTo(String str) {
        return new SingleArgNavDirections2(str);
    }
}
