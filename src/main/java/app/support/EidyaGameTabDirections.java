/*
 * Static factories for this screen's navigation. Two return argument-free directions bound to a
 * fixed id, and two wrap a string value in category or confirm directions.
 */
package app.support;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

public abstract class EidyaGameTabDirections {

    public static NavDirections actionOnly() {
         return new ActionOnlyNavDirections(ViewIds.actionOnly );
    }

    public static CategoryDirections categoryDirections(String value) {
        return new CategoryDirections(value );
    }

    public static ConfirmDirections confirmDirections(String value) {
        return new ConfirmDirections(value );
    }

    /**
     * A new game starts at the game's contact selector.
     */
    public static NavDirections actionStartEidyaGame() {
        return new ActionOnlyNavDirections(R.id.catchEidyaGameFragment);
    }
}
