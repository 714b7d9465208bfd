/*
 * Builds navigation directions that carry only the action_navigate id and no arguments.
 */
package app.support;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

public abstract class NavDirectionsProvider2 {
    public static NavDirections create() {
        return new ActionOnlyNavDirections(R.id.action_navigate);
    }
}
