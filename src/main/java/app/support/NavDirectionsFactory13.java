/*
 * Static factories for navigation directions: one carries only the ViewIds.navAction action, and
 * the other is a StringArgDirections holding a string.
 */
package app.support;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

public abstract class NavDirectionsFactory13 {
    public static NavDirections defaultDirections(){
        return new ActionOnlyNavDirections(ViewIds.navAction);
    }

    public static StringArgDirections pageDirections(String param) {
       return new StringArgDirections(param);
    }
}
