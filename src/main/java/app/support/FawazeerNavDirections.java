/*
 * Builds navigation directions that carry only the ViewIds.ACTION_ONLY action and no arguments.
 * Each call returns a new object.
 */
package app.support;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

public abstract class FawazeerNavDirections {

    public static NavDirections actionOnly() {
        return new ActionOnlyNavDirections(ViewIds.ACTION_ONLY);
    }
}
