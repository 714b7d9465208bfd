/*
 * Builds new argument-free navigation directions on each call, for the action ID held in
 * ViewIds.actionOnly.
 */
package app.support;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

/**
 * Defines an action-only navigation directions
 */
public abstract class NavDirectionsFactory5 {
    public static NavDirections createActionOnly() {
        return new ActionOnlyNavDirections(ViewIds.actionOnly);
    }
}
