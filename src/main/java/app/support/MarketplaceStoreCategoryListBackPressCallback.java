/*
 * Handles back presses for the marketplace store category list by popping the fragment's
 * navigation back stack instead of using the default handling. It is constructed enabled, so it
 * takes effect as soon as it is registered with a dispatcher.
 */
package app.support;

import androidx.activity.OnBackPressedCallback;

import sa.com.brasafen.ui.fragment.marketplace.categorylist.MarketplaceStoreCategoryListFragment;

public final class MarketplaceStoreCategoryListBackPressCallback extends OnBackPressedCallback {
  final MarketplaceStoreCategoryListFragment categoryFragment;

  public MarketplaceStoreCategoryListBackPressCallback(MarketplaceStoreCategoryListFragment categoryFragment) {
    super(true);
    this.categoryFragment = categoryFragment;
  }

  @Override
  public void handleOnBackPressed() {
    this.categoryFragment.getNavController().popBackStack();
  }
}
