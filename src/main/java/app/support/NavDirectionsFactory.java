package app.support;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

public abstract class NavDirectionsFactory {
   /**
    * Returns directions that name only the action and carry no arguments.
    */
   public static NavDirections actionOnly() {
      return new ActionOnlyNavDirections(R.id.nav_action);
   }
}
