/*
 * Static factory for a navigation step that has no arguments: create() returns a fresh
 * ActionOnlyNavDirections bound to ViewIds.ACTION_ONLY, whose arguments bundle is empty.
 */
package app.support;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

public abstract class ActionOnlyDirections {

    public static NavDirections create() {
        return new ActionOnlyNavDirections(ViewIds.ACTION_ONLY);
    }
}
