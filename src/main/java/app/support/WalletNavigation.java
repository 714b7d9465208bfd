/*
 * Factory for an argument-free navigation action bound to the wallet action id.
 */
package app.support;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

public abstract class WalletNavigation {
  public static NavDirections createWalletAction() {
    return new ActionOnlyNavDirections(ActionIds.walletAction);
  }
}
