/*
 * Builds NavDirections for ViewIds.defaultAction with no arguments, using ActionOnlyNavDirections.
 */
package app.support;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

public abstract class GiftTransferDirections {
    public static NavDirections defaultDirections() {
        return new ActionOnlyNavDirections(ViewIds.defaultAction);
    }
}
