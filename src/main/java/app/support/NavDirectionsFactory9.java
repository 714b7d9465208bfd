/*
 * Static factory returning navigation directions that carry only the ViewIds.simpleAction id and
 * no arguments.
 */
package app.support;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

public abstract class NavDirectionsFactory9 {
    public static NavDirections createActionOnly() {
        return new ActionOnlyNavDirections(ViewIds.simpleAction);
    }
}
