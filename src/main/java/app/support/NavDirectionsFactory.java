package app.support;

import android.os.Bundle;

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

   /** A marketplace order's details: its id and whether it is archived, under the keys MarketplaceOrderDetailsFragmentArgs reads. */
   public static NavDirections toOrderDetails(String orderId, boolean isArchive) {
      Bundle arguments = new Bundle();
      arguments.putString(StringTable.get(49838), orderId);
      arguments.putBoolean(StringTable.get(49839), isArchive);
      return new DestinationDirections(R.id.marketplace_order_details_fragment, arguments);
   }

   /** To a card subscription's details, the subscription detail as JSON. */
   public static NavDirections actionToViewBrasafenCardInfo(String subscription) {
      return CardSettingsDirections.INSTANCE.subscription(subscription);
   }
}
