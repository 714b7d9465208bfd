/*
 * Builds argument-free navigation directions for ViewIds.DEFAULT_ACTION, a new object on each
 * call.
 */
package app.support;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

public abstract class NavDirectionsFactory10 {
    public static NavDirections getDefaultDirections() {
        return new ActionOnlyNavDirections(ViewIds.DEFAULT_ACTION);
    }
}
