/*
 * Static factory for three navigation actions: one passes six values into
 * TransferConfirmationDirections, and two carry only an action id.
 */
package app.support;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

public abstract class TransferNavDirectionsFactory {
   /**
    * The six arguments go to TransferConfirmationDirections in the same order.
    */
   public static TransferConfirmationDirections createDirections(String first, String second, float third, String fourth, int fifth, String sixth) {
      return new TransferConfirmationDirections(first, second, third, fourth, fifth, sixth);
   }

   /**
    * Action-only directions carry no arguments, just ActionIds.ACTION_QU.
    */
   public static NavDirections createActionOnlyDirections() {
      return new ActionOnlyNavDirections(ActionIds.ACTION_QU);
   }

   /**
    * Same as above but with ActionIds.ACTION_QH.
    */
   public static NavDirections createSecondaryDirections() {
      return new ActionOnlyNavDirections(ActionIds.ACTION_QH);
   }
}
