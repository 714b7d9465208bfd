/*
 * Static factories for navigation directions. actionOnly returns ActionOnlyNavDirections for
 * R.id.action_only with no arguments. Each of the other factories wraps its one or two given
 * values in a directions object of its own type.
 */
package app.support;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

public abstract class NavigationActions3 {
    public static NavDirections actionOnly() {
        return new ActionOnlyNavDirections(R.id.action_only);
    }

    public static MessageArgDirections toMessage(String value) {
        return new MessageArgDirections(value);
    }


    /**
     * The two strings are passed in the given order, first then second.
     */
    public static TwoArgDirections toBundle(String first, String second) {
        return new TwoArgDirections(first, second);
    }

    /**
     * Pairs one string with a boolean flag in a single directions object.
     */
    public static FlaggedDirections toFlagged(String value, boolean flag) {
        return new FlaggedDirections(value, flag);
    }

    public static TextArgDirections toText(String value) {
        return new TextArgDirections(value);
    }

    public static ValueArgDirections toValue(String value) {
        return new ValueArgDirections(value);
    }
}
