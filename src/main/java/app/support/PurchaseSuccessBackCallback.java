/*
 * Sends a back press on the purchase-success screen to a fixed navigation destination.
 */
package app.support;

import androidx.activity.OnBackPressedCallback;

import sa.com.brasafen.ui.fragment.marketplace.product.MarketplaceStoreProductPurchaseSuccessFragment;

public final class PurchaseSuccessBackCallback extends OnBackPressedCallback {


    final MarketplaceStoreProductPurchaseSuccessFragment fragment;

    public PurchaseSuccessBackCallback(MarketplaceStoreProductPurchaseSuccessFragment fragment) {
        // Passing true registers the callback as enabled from the start.
        super(true);
        this.fragment = fragment;
    }

    @Override
    public void handleOnBackPressed() {
        // Handle the back button event
        fragment.getNavController().popBackStack(R.id.backDestination, false);
    }
}
