/*
 * Back-press handler for a product detail fragment that pops the fragment's navigation back stack.
 */
package app.support;

import androidx.activity.OnBackPressedCallback;

import sa.com.brasafen.ui.fragment.marketplace.product.MarketplaceStoreProductDetailFragment;

public final class ProductBackCallback extends OnBackPressedCallback {
    final MarketplaceStoreProductDetailFragment fragment;

    public ProductBackCallback(MarketplaceStoreProductDetailFragment fragment) {
        // Passing true makes it enabled, so it handles back presses as soon as it is added.
        super(true);
        this.fragment = fragment;
    }

    @Override // androidx.activity.OnBackPressedCallback
    public void handleOnBackPressed() {
        fragment.getNavController().popBackStack();
    }
}
