/*
 * Back-press callback, enabled from construction, that pops the fragment's navigation back stack
 * when back is pressed.
 */
package app.support;

import androidx.activity.OnBackPressedCallback;

import sa.com.brasafen.ui.fragment.marketplacev2.product.MarketplaceStoreProductDetailFragmentV2;

public final class MarketplaceStoreProductDetailBackPressHandler extends OnBackPressedCallback {

    public MarketplaceStoreProductDetailBackPressHandler(MarketplaceStoreProductDetailFragmentV2 fragment) {
        super(true);
        this.fragment =fragment;
    }

    final MarketplaceStoreProductDetailFragmentV2 fragment;

    @Override
    public void handleOnBackPressed() {
        fragment.getNavController().popBackStack();
    }
}
