/*
 * Gives navigation directions for the home action, with no arguments attached.
 */
package app.support;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

public abstract class RenewIdDirections {

   public static NavDirections createHomeDirections() {
      return new ActionOnlyNavDirections(ActionIds.action_home);
   }
}
