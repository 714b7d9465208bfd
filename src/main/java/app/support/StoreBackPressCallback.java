/*
 * Back-press handler, enabled from construction, that pops the fragment's navigation back stack
 * instead of the default back action.
 */
package app.support;

import androidx.activity.OnBackPressedCallback;
import androidx.navigation.NavController;

import sa.com.brasafen.ui.fragment.marketplace.store.MarketplaceStorePreferenceFragment;

public final class StoreBackPressCallback extends OnBackPressedCallback {
  final MarketplaceStorePreferenceFragment fragment;

  public StoreBackPressCallback(MarketplaceStorePreferenceFragment fragment) {
    super(true);
    this.fragment = fragment;
  }

  @Override
  public void handleOnBackPressed() {
    // The controller is fetched on each press rather than kept from construction.
    NavController navController = fragment.getNavController();
    navController.popBackStack();
  }
}
