/*
 * Builds argument-free directions for one fixed action id.
 */
package app.support;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

public abstract class NavDirectionsFactory6 {
    public static NavDirections create() {
        return new ActionOnlyNavDirections(ViewIds.NAV_DIRECTIONS_FACTORY6);
    }
}
