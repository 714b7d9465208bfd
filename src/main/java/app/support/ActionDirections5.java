/*
 * Supplies a navigation action with no arguments whose id is
 * ActionIds.actionActivationToHeyActivation; every call returns a new ActionOnlyNavDirections.
 */
package app.support;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

public abstract class ActionDirections5 {
    public static NavDirections actionActivationFragmentToActionHeyActivationFragment() {
        return new ActionOnlyNavDirections(ActionIds.actionActivationToHeyActivation);
    }
}
