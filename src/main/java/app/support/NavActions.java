package app.support;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

public abstract class NavActions {

    /**
     * Each call builds a new argument-free direction for ActionIds.navAction.
     */
    public static NavDirections emptyNavAction() {
        return new ActionOnlyNavDirections(ActionIds.navAction);
    }

}
