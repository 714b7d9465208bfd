/*
 * Handles the system back press on the marketplace store product list screen by popping that
 * fragment's navigation back stack.
 */
package app.support;

import androidx.activity.OnBackPressedCallback;

import sa.com.brasafen.ui.fragment.marketplace.productlist.MarketplaceStoreProductListFragment;

public final class BackPressHandler extends OnBackPressedCallback {
    final MarketplaceStoreProductListFragment fragment;

    public BackPressHandler(MarketplaceStoreProductListFragment marketplaceStoreProductListFragment) {
        // Passing true creates the callback enabled, so it intercepts back presses as soon as it
        // is added.
        super(true);
        this.fragment = marketplaceStoreProductListFragment;
    }

    @Override
    public void handleOnBackPressed() {
        this.fragment.getNavController().popBackStack();
    }
}
