/*
 * Builds a navigation direction that carries only ViewIds.ACTION_ID and no arguments.
 */
package app.support;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

public abstract class NavActions3 {
    public static NavDirections actionOnly() {
        return new ActionOnlyNavDirections(ViewIds.ACTION_ID);
    }
}
