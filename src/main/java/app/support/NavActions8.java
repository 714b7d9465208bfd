/*
 * Builds navigation directions that carry only the actionOnly id and no arguments.
 */
package app.support;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

public abstract class NavActions8 {
  public static NavDirections createActionOnly() {
    return new ActionOnlyNavDirections(ViewIds.actionOnly);
  }
}
