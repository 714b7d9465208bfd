/*
 * Factory for an argument-free navigation action using the home action id.
 */
package app.support;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

public abstract class HomeNavigation {
  public static NavDirections createHomeAction() {
    return new ActionOnlyNavDirections(ActionIds.homeAction);
  }
}
