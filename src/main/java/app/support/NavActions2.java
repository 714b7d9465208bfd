/*
 * Static factories for navigation directions. Dashboard and home get action-only directions from
 * ViewIds, details and URL get argument-bearing directions, and settings is delegated to
 * MainGraphDirections.
 */
package app.support;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

public abstract class NavActions2 {

    public static NavDirections openDashboard() {
        return new ActionOnlyNavDirections(ViewIds.actionOpenDashboard);
    }

    public static IntArgNavDirections openDetails(int amount) {
        return new IntArgNavDirections(amount);
    }

    public static StringArgumentDirections openWithUrl(String url) {
        return new StringArgumentDirections(url);
    }

    public static NavDirections openHome() {
        return new ActionOnlyNavDirections(ViewIds.actionOpenHome);
    }

    public static NavDirections openSettings() {
        return MainGraphDirections.openSettings();
    }
}
