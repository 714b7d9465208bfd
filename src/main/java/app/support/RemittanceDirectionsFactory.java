/*
 * Static factories for navigation directions: two return ActionOnlyNavDirections with no arguments
 * that differ only in their ActionIds constant, and the rest pass their arguments straight to the
 * matching constructor.
 */
package app.support;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

public abstract class RemittanceDirectionsFactory {

    public static NavDirections createActionOnly() {
        return new ActionOnlyNavDirections(ActionIds.ACTION_ONLY);
    }

    public static NameDirections createStringArgs(String stringValue) {
        return new NameDirections(stringValue);
    }

    public static EidyaDetailsWithFlagAction createStringFlagArgs(String Account, boolean enabled) {
        return new EidyaDetailsWithFlagAction(Account, enabled);
    }

    public static DualArgNavDirections createDefault() {
        return new DualArgNavDirections();
    }

    public static NavDirections createActionOnlyAlt() {
        return new ActionOnlyNavDirections(ActionIds.ACTION_ONLY_ALT);
    }
}
