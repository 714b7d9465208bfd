/*
 * Static factories for navigation directions: one action with no arguments and one carrying a
 * single string.
 */
package app.support;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

public abstract class NavigationActions2 {
	public static NavDirections createActionOnly() {
		return new ActionOnlyNavDirections(ViewIds.ACTION_ONLY);
	}
	
	public static StringNavDirections2 createWithName(String my) {
		return new StringNavDirections2(my);
	}
}
