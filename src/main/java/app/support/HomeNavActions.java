/*
 * Builds a NavDirections for ViewIds.actionOpenHome that carries no arguments, via
 * ActionOnlyNavDirections.
 */
package app.support;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

public abstract class HomeNavActions {
  public static NavDirections openHome() {
    return new ActionOnlyNavDirections(ViewIds.actionOpenHome);
  }
}
