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

   /**
    * The IVR result screen, reached when the verification call is rejected; it takes no arguments.
    */
   public static NavDirections actionToIvrResult() {
      return new ActionOnlyNavDirections(R.id.action_to_ivr_result);
   }

   public static NavDirections createDirections(String value) { return new ParamDirections(value); }
}
