/*
 * Static factory returning action-only navigation directions for the ViewIds.actionOpenMain
 * action.
 */
package app.support;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

public abstract class SimpleNavActions {

    public static NavDirections openMain() {
        return new ActionOnlyNavDirections(ViewIds.actionOpenMain);
    }
}
